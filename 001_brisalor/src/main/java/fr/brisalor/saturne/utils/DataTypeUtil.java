package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.CSVExternalDataTable;
import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FilterType;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.ExternalDataTypeDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Class util to get all Fields for a specified data type
 *
 */
public class DataTypeUtil {

	public static final String DEFAULT_SL_DATA_SOURCE = "DefaultSLDataSource";

	/** Minimum length of a datatype*/
	private static final int MIN_LENGHT = 1;

	/** Maximum length of a datatype*/
	private static final int MAX_LENGTH = 20;

	/**
	 * Built lazily on the first lookup from the standard of the first data type asked for, and
	 * afterwards only patched through the adapter. Null means not built yet, so change
	 * notifications are ignored until then.
	 */
	private Map<DataType, List<Field>> mapDataTypeToFieldList;
	
	private StandardUtil standardUtil = new StandardUtil();

	/**
	 * Listen Standard modification in model of map
	 */
	private EContentAdapter dataType2FieldEContentAdapter = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			// RESOLVE only swaps a proxy for the resolved object, so it changes no data type and
			// no field; every other event may change the cache.
			if (notification.getEventType() != Notification.RESOLVE) {
				updateCache(notification);
			}
		};
	};

	/**
	 * Initialize the map Data type -> Field list
	 * 
	 * @param standard
	 */
	private void initMap(Standard standard) {
		mapDataTypeToFieldList = new HashMap<DataType, List<Field>>();
		// The adapter is attached before the walk so later edits keep the map in step.
		// adaptStandard never adds the same adapter twice.
		adaptStandard(standard);

		// Only fields under the message are indexed; fields held elsewhere in the standard are
		// never counted.
		TreeIterator<EObject> iter = standard.getMessage().eAllContents();
		while (iter.hasNext()) {
			EObject eObject = iter.next();
			if (eObject instanceof Field) {
				Field field = (Field) eObject;
				DataType dataType = field.getDataType();
				// A field with no data type gets no entry, so its later removal finds nothing to
				// take out.
				if (dataType != null) {
					if (mapDataTypeToFieldList.get(dataType) == null) {
						mapDataTypeToFieldList.put(dataType, new ArrayList<Field>());
					}
					List<Field> fields = mapDataTypeToFieldList.get(dataType);
					fields.add(field);
				}
			}
		}
	}

	public boolean hasFieldListWithDT(DataType dataType) {
		// Null and an empty list both mean no field uses the type. The lookup runs twice here, and
		// the first call may build the map.
		if (getFieldListWithDT(dataType) == null || getFieldListWithDT(dataType).size() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * Get all Fields for a specified {@link DataType}
	 * 
	 * @param dataType
	 * @return {@link List}<{@link Field}>
	 */
	public List<Field> getFieldListWithDT(DataType dataType) {
		// The map belongs to the standard of the first data type asked for. A data type from
		// another standard later gets null, not its own fields.
		if (mapDataTypeToFieldList == null) {
			Standard standard = standardUtil.getStandard(dataType);
			initMap(standard);
		}
		return mapDataTypeToFieldList.get(dataType);
	}

	/**
	 * Get the first field using the DataType
	 */
	public Field getFirstFieldWithDT(DataType dataType) {
		Field result = null;

		List<Field> fields = getFieldListWithDT(dataType);
		if (fields != null && !fields.isEmpty()) {
			result = fields.get(0);
		}
		return result;
	}

	/**
	 * Listen to standard changes
	 * 
	 * @param standard
	 * @return
	 */
	private boolean adaptStandard(Standard standard) {
		boolean result = false;
		if (standard != null && !standard.eAdapters().contains(dataType2FieldEContentAdapter)) {
			standard.eAdapters().add(dataType2FieldEContentAdapter);
			result = true;
		}
		return result;
	}

	/**
	 * Update map when model changed
	 * 
	 * @param notification
	 */
	private void updateCache(Notification notification) {
		if (mapDataTypeToFieldList == null) {
			return;
		}
		// Removing a child from a block drops the removed field, and adding one files it. Setting a
		// feature on a field may move it to another data type; other events leave the map as it is.
		if (notification.getNotifier() instanceof Block) {
			if (notification.getEventType() == Notification.REMOVE) {
				updateMapWhenRemoveFieldInMap(notification);
			} else if (notification.getEventType() == Notification.ADD && notification.getFeatureID(Block.class) == SaturnePackage.BLOCK__FIELDS
					&& notification.getNewValue() instanceof Field) {
				Field newField = (Field) notification.getNewValue();
				if (newField.getDataType() != null) {
					mapDataTypeToFieldList.computeIfAbsent(newField.getDataType(), k -> new ArrayList<Field>()).add(newField);
				}
			}
		} else if (notification.getNotifier() instanceof Field) {
			if (notification.getEventType() == Notification.SET) {
				Field field = (Field) notification.getNotifier();
				updateMapWhenSetDataTypeToField(notification, field);
			}
		}
	}

	/**
	 * Update Data Type Map when set dataType to field
	 * 
	 * @param notification
	 * @param field
	 */
	private void updateMapWhenSetDataTypeToField(Notification notification, Field field) {
		// The feature ID is read against Block while the notifier is a Field, so the check relies
		// on that read returning the Field's own feature ID.
		if (notification.getFeatureID(Block.class) == SaturnePackage.FIELD__DATA_TYPE) {
			// The field leaves its old list first and then joins the new one, so a change of data
			// type never leaves it in both lists.
			if (notification.getOldValue() instanceof DataType) {
				DataType dataTypeOldValue = (DataType) notification.getOldValue();
				removeFieldToMap(field, dataTypeOldValue);
			}
			if (notification.getNewValue() instanceof DataType) {
				DataType dataTypeNewValue = (DataType) notification.getNewValue();
				List<Field> fields = null;
				if (!mapDataTypeToFieldList.containsKey(dataTypeNewValue)) {
					mapDataTypeToFieldList.put(dataTypeNewValue, new ArrayList<Field>());
				}
				fields = mapDataTypeToFieldList.get(dataTypeNewValue);
				fields.add(field);
			}
		}
	}

	/**
	 * Update data type map when remove field in block
	 * 
	 * @param notification
	 */
	private void updateMapWhenRemoveFieldInMap(Notification notification) {
		if (notification.getFeatureID(Block.class) == SaturnePackage.BLOCK__FIELDS && notification.getOldValue() instanceof Field) {
			Field oldField = (Field) notification.getOldValue();

			// The removed field still holds its data type, so the list it was filed under can be
			// found.
			DataType dataType = oldField.getDataType();
			removeFieldToMap(oldField, dataType);
		}
	}

	/**
	 * Remove field in map
	 * 
	 * @param field
	 * @param dataType
	 */
	private void removeFieldToMap(Field field, DataType dataType) {
		if (dataType != null && mapDataTypeToFieldList.get(dataType) != null) {
			List<Field> fields = mapDataTypeToFieldList.get(dataType);
			fields.remove(field);
			if (fields.isEmpty()) {
				// An empty list is removed, so a present key always has at least one field.
				// getFieldListWithDT then gives null rather than an empty list.
				mapDataTypeToFieldList.remove(dataType);
			}
		}
	}

	/**
	 * Is there at least one field using the DataType in the standard
	 * 
	 * @param dataType
	 * @return true if there is at least one field using this data type
	 */
	public boolean hasAtLeastOneFieldWithDT(DataType dataType) {
		Standard standard = this.standardUtil.getStandard(dataType);
		
		// Unlike the cache, this walks the header and footer blocks on every call and compares
		// data types by identity.
		if (hasAtLeastOneFieldWithDataType(standard.getMessage().getHeaderBlock(), dataType)) {
			return true;
		}

		if (hasAtLeastOneFieldWithDataType(standard.getMessage().getFooterBlock(), dataType)) {
			return true;
		}

		return false;
	}

	/**
	 * Is there at least one field using the dataType on the current block or in
	 * children blocks
	 * 
	 * @param block
	 * @param dataType
	 * @return true if there is a field using this data type
	 */
	private boolean hasAtLeastOneFieldWithDataType(Block block, DataType dataType) {
		for (Field child : block.getChildrenFields()) {
			if (child.getDataType() == dataType) {
				return true;
			}
		}
		for (Block nextBlock : block.getChildrenBlocks()) {
			if (hasAtLeastOneFieldWithDataType(nextBlock, dataType)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Check if there is at least one field that has a key with the given value
	 * 
	 * @param value
	 * @return
	 */
	public boolean hasAtLeastOneKeyWithValue(Value value) {
		Standard standard = this.standardUtil.getStandard(value);
		// Searches the key values of every declaration in the standard. The same value object must
		// appear, found by the list's contains.
		for (Declaration declaration : standard.getDeclarations()) {
			EMap<Field, EList<Value>> keyValues = declaration.getKeyValues();
			if (!keyValues.isEmpty()) {
				for (Map.Entry<Field, EList<Value>> mapentry : keyValues.entrySet()) {
					EList<Value> values =	mapentry.getValue();
					if (values.contains(value)) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	
	/**
	 * Initialize a new {@link DataType} according to the nature of the new {@link DataType}
	 * @param standard
	 * @param dataTypeId
	 * @param natureType
	 * @return
	 */
	public DataType createAndAddDataType(Standard standard, String dataTypeId, NatureType natureType) {
		DataType newDataType = null;
		// Any other nature, null included, creates nothing and returns null. The standard is then
		// left unchanged.
		if(natureType ==  NatureType.ALPHANUMERIC) {
			newDataType = SaturneFactory.eINSTANCE.createAlphanumericDataType();
		}
		else if(natureType ==  NatureType.NUMERIC) {
			newDataType = SaturneFactory.eINSTANCE.createNumericDataType();
		}
		else if(natureType ==  NatureType.DATE) {
			newDataType = SaturneFactory.eINSTANCE.createDateDataType();
		}
		else if(natureType ==  NatureType.ENUMERATION) {
			newDataType = SaturneFactory.eINSTANCE.createEnumDataType();
		}
		else if(natureType ==  NatureType.EXTERNAL_REFERENTIAL) {
			newDataType = SaturneFactory.eINSTANCE.createExternalDataType();
		}
		if(newDataType != null) {
			// Id and name are the same, e.g. nature literal "Date" with id "3" gives "NewDate3".
			// Uniqueness rests on the dataTypeId the caller passes.
			newDataType.setId("New"+natureType.getLiteral()+dataTypeId);
			newDataType.setName("New"+natureType.getLiteral()+dataTypeId);
			newDataType.setDescription("New "+natureType.getLiteral()+dataTypeId+" Description");
			newDataType.setComment("New "+natureType.getLiteral()+dataTypeId+" Comment");
			
			newDataType.setNature(natureType);
			
			newDataType.setMinLength(MIN_LENGHT);
			newDataType.setMaxLength(MAX_LENGTH);
			// The new type is added to the standard here, so a caller must not add it again.
			standard.getDataTypes().getDatatypes().add(newDataType);
		}
		return newDataType;
	}

	/**
	 * Check if the value is filtered by this {@link ExternalDataType} filter and values
	 * Via include / exclude values, check if a value is accepted or not
	 * @param value
	 * @param externalDataType
	 * @return
	 */
	public boolean isFilteredValue(String value, ExternalDataType externalDataType) {
		FilterType filterType = externalDataType.getFilter();
		// The value of each include/exclude entry is compared.
		List<String> filterValues = externalDataType.getIncludeExcludeValues().stream().map(csvValue -> csvValue.getValue()).collect(Collectors.toList());
		return isFilteredValue(value, filterType, filterValues);
	}

	/**
	 * Same as isFilteredValue(String, ExternalDataType)
	 * 
	 * @param value
	 * @return
	 */
	public boolean isFilteredValue(String value, DataTypeDescription dataType) {
		if (dataType instanceof ExternalDataTypeDescription) {
			ExternalDataTypeDescription externalDataType = (ExternalDataTypeDescription) dataType;
			FilterType filterType = externalDataType.getFilterType();
			List<String> filterValues = externalDataType.getIncludeExcludeValues();
			return isFilteredValue(value, filterType, filterValues);
		}
		return false;
	}

	/**
	 * Returns true when the value is rejected: listed under EXCLUDE, or missing from the list
	 * under INCLUDE. With any other filter type nothing is filtered.
	 */
	private boolean isFilteredValue(String value, FilterType filterType, List<String> filterValues) {
		if (filterType == FilterType.EXCLUDE) {
			return filterValues.contains(value);
		} else if (filterType == FilterType.INCLUDE) {
			return !filterValues.contains(value);
		} else {
			return false;
		}
	}
	
	
	/**
	 * Get default SL for all Basics DataTypes
	 * @param standard
	 */
	public Optional<DataSource> getDefaultSLDataSource(final Standard standard) {
		Optional<DataSource> dataSourceTarget = Optional.empty(); 
		// No break, so if several data sources share the default id, the last one wins.
		for (DataSource dataSource : standard.getDataSources().getDatasources()) {
			if(DEFAULT_SL_DATA_SOURCE.equals(dataSource.getId())) {
				dataSourceTarget = Optional.of(dataSource);
			}
		}
		return dataSourceTarget;
	}
	
	/**
	 * For SL creation, get New DataSource if the standard does not contains any
	 * @return
	 */
	public Optional<DataSource> getNewDefaultSLDataSource() {
		// Creates a detached data source on every call; adding it to the standard is left to the
		// caller.
		CSVDataSource csvDataSource = SaturneFactory.eINSTANCE.createCSVDataSource();
		csvDataSource.setId(DEFAULT_SL_DATA_SOURCE);
		csvDataSource.setName(DEFAULT_SL_DATA_SOURCE);
		csvDataSource.setDescription("Description : " + DEFAULT_SL_DATA_SOURCE);
		csvDataSource.setFilename(DEFAULT_SL_DATA_SOURCE + ".csv");
		return Optional.of(csvDataSource);
	}
	
	/**
	 * For SL creation, get New new External DataTable is the ExternalDataType does not contain any
	 * @param externalDataType
	 * @param dataSource
	 * @return
	 */
	public Optional<ExternalDataTable> getNewExternalDataTables(ExternalDataType externalDataType, Optional<DataSource> dataSource) {
		Optional<ExternalDataTable> externalDataTableTarget = Optional.empty();
		
		// Empty only when the type already has tables; the new table is not added to the type
		// here.
		if(externalDataType.getExternalDataTables().isEmpty()) {
			CSVExternalDataTable csvExternalDataTable = SaturneFactory.eINSTANCE.createCSVExternalDataTable();
			if(dataSource.isPresent()) {
				csvExternalDataTable.setDataSource(dataSource.get());	
			}
			// The column id is the string "1", and the data source is left unset when none is
			// given.
			csvExternalDataTable.setColumnId("1");
			
			return Optional.of(csvExternalDataTable);
		}
		
		return externalDataTableTarget;
	}
	
}
