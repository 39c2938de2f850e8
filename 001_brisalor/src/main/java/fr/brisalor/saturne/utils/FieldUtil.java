package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/** 
 * Util class that holds references to fields in the loaded {@link Standard} instances.
 */
public class FieldUtil {

	/** The cache. This is simply a set of {@link Field} by {@link DataType}.  */
	private Map<DataType, List<Field>> mapDataTypeToFields;
	
	private List<DataType> dataTypeNoUsed;
	
	/**
	 * Get the list of {@link DataType} defined in the provided {@link Standard} and not used in a message.
	 */
	public List<DataType> getDataTypeNoUsed(Standard standard){
		// The cache is built only on first access; a later call with another Standard returns the
		// earlier result until reset is called.
		if ( dataTypeNoUsed == null ){
			initFieldsCache(standard);
		}
		return dataTypeNoUsed;
	}

	/**
	 * @param dataType
	 * @return list of Fields that reference the {@link DataType} provided as parameter. 
	 */
	public List<Field> getFields(DataType dataType) {
		List<Field> result = Collections.emptyList();
		if (dataType != null) {
			
			StandardUtil standardUtil = new StandardUtil();
			Standard std = standardUtil.getStandard(dataType);

			// The Standard is looked up from the data type, but it only matters when the cache is
			// empty; otherwise the existing cache is reused.
			if ( mapDataTypeToFields == null || dataTypeNoUsed == null) {
				initFieldsCache(std);
			}
			List<Field> listFields = mapDataTypeToFields.get(dataType);

			// A data type that no field uses gives an empty list, never null.
			if(listFields != null) { result = listFields; }
		}
		return result;
	}
	
	/** 
	 * Resets the cache. Use this when the Standard shift.
	 */
	public void reset(){
		this.dataTypeNoUsed = null;
		this.mapDataTypeToFields = null;
	}
	
	/** 
	 * Determines if the field provided as parameter is a descendant of a forbidden block or not (in the declaration provided as parameter). 
	 * 
	 * @param field The field we need to test.
	 * @param declaration The {@link Declaration} that defines usages.
	 * @return TRUE if the field is a descendant of a block that is forbidden. Else FALSE.
	 */
	public boolean isFieldDescendantOfForbiddenBlock(Field field, Declaration declaration){
		
		boolean isFromAForbiddenParent = false;
		
		if(field == null || declaration == null){ return isFromAForbiddenParent; }
		
		Block parentBloc = (Block) field.eContainer();
		// The walk stops at the block directly under the Message, so that top-level block is never
		// checked for a FORBIDDEN usage.
		while(isFromAForbiddenParent == false && parentBloc != null && !(parentBloc.eContainer() instanceof Message)){
			if(declaration.getUsage(parentBloc) == UsageType.FORBIDDEN){
				isFromAForbiddenParent = true;
			}
			parentBloc =  (Block) parentBloc.eContainer();
		}
		
		return isFromAForbiddenParent;
	}
	
	/** Initializes the fields cache. */
	private void initFieldsCache(Standard standard) {
		mapDataTypeToFields = new HashMap<DataType, List<Field>>();
		if (standard.getMessage() != null) {
			TreeIterator<EObject> treeIterator = standard.getMessage().eAllContents();
			while (treeIterator.hasNext()) {
				EObject eObject = treeIterator.next();
				if (eObject instanceof Field) {
					Field field = (Field) eObject;
					setDataTypeMap(field);
				}
			}
		}
		//on cherche tous les dataType de la norme
		dataTypeNoUsed = new ArrayList<DataType>();
		for (DataType dataType : standard.getDataTypes().getDatatypes()) {
			//une fois dans la map ?
			if ( !mapDataTypeToFields.containsKey(dataType) ) {
				dataTypeNoUsed.add(dataType);
			}
		}
	}

	private void setDataTypeMap(Field field) {
		DataType dataType = field.getDataType();
		if (dataType != null) {
			if (!mapDataTypeToFields.containsKey(dataType)) {
				mapDataTypeToFields.put(dataType, new ArrayList<Field>());
			}

			List<Field> fields = mapDataTypeToFields.get(dataType);
			fields.add(field);
		}
	}
	
	/** 
	 * Returns the position of the field relatively to its siblings. This doesn't consider any reused field.
	 * 
	 * @param field The field we need to find out the index of. The field must (and should systematically) be included in a Block.
	 * @return the index of the field, <code>-1</code> if no sibling fields have been found (can only happen if the field is a direct child of a Message).
	 */
	public int indexOfField(Field field){
		EObject eContainer = field.eContainer();

		int index = -1;
		
		// Only the block's own children fields are searched, so a field whose container is not a
		// Block gives -1.
		if(eContainer != null && eContainer instanceof Block){
			index = ((Block) eContainer).getChildrenFields().indexOf(field);
		}
		return index;		
	}

}
