/*
 * Places ExternalDataTable elements in the message tree. Children come from the generic EObject
 * helper. The parent is the table's container, anchored on a field using it when that container is
 * a DataType. Refresh and selection both rely on a lazily built map from each external data type
 * to the message fields referencing it. They expand a table into one entry per such field and, for
 * fields inside a declaration block, per displayed declaration. The map is built from the standard
 * seen on the first refresh or selection and then kept for the life of this helper.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Permet la gestion de l'affichage de l'arbre des ExternalDataTable
 *
 */
public class ContentHelperExternalDataTable extends AbstractContentHelper<ExternalDataTable>  {

	/**
	 * Delegate for children, built in the constructor.
	 */
	private IContentHelper<EObject> contentHelperEObject;
	/**
	 * Supplied by the caller; used to find the first field of a data type when building the parent
	 * entry.
	 */
	private ContentHelperDataType contentHelperDataType;
	/**
	 * Filled on the first refresh or selection call and not rebuilt afterwards.
	 */
	private Map<ExternalDataType, List<Field>> mapExtDataTypeToFieldList;

	public ContentHelperExternalDataTable(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory,ContentHelperDataType contentHelperDataType) {
		super(adapteursMap, saturneFactory);
		this.contentHelperDataType=contentHelperDataType;
		contentHelperEObject=new ContentHelperEObject(adapteursMap, saturneFactory);
	}

	@Override
	public List<Object> getChildrenElt(
			final ExternalDataTable inputElt,
			final MessageTreeObject currentMessageTreeObject,
			final boolean registerAdapter) {
		return contentHelperEObject.getChildrenElt(
				inputElt,
				currentMessageTreeObject,
				registerAdapter);
	}
	@Override
	public MessageTreeObject getParent(
			final ExternalDataTable extDataTable, 
			final MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		Object parent=extDataTable.eContainer();
		Declaration declaration = currentMessageTreeObject.getDeclaration();
		if (parent!=null)
		{
			// grandParent stays null unless the parent is a data type, in which case its first field is used.
			Object grandParent=null;
			if (parent instanceof DataType )
			{
				grandParent=contentHelperDataType.getFirstFieldWithDT((DataType) parent);
			}
			returnMsg =new MessageTreeObject(parent,declaration, grandParent);
		}
		return returnMsg;
	}
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(
			final ExternalDataTable extDataTable,
			final Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<>();
		Standard standard=getStandard(extDataTable);
		if (mapExtDataTypeToFieldList==null)
		{
			mapExtDataTypeToFieldList=initMap(standard);
		}
		// The cast requires the table to sit directly inside an ExternalDataType.
		ExternalDataType extDataType=(ExternalDataType)extDataTable.eContainer();
		if (mapExtDataTypeToFieldList.get(extDataType)!=null)
		{
			for (Field field : mapExtDataTypeToFieldList.get(extDataType)) 
			{	
				// A field outside any declaration block gives one entry with no declaration. A
				// field inside one gives one entry per declaration for which the table is
				// displayed. Each entry records the field's own entry as its parent.
				if (getParentDeclarationBlock(field)==null)
				{

					MessageTreeObject messageTreeObjectValue=
							new MessageTreeObject(extDataTable,null,extDataType);
					messageTreeObjectValue.setParentMessageTreeObject(new MessageTreeObject(field,null, field.eContainer()));
					resultList.add(messageTreeObjectValue);
				}
				else
				{
					// For example, two declarations where the table is displayed only for the
					// first give one entry for this field.
					for (Declaration declaration : standard.getDeclarations()) 
					{
						if (isDisplayed(extDataTable,declaration))
						{
							MessageTreeObject messageTreeObjectValue=new MessageTreeObject(extDataTable,declaration,extDataType);
							messageTreeObjectValue.setParentMessageTreeObject(new MessageTreeObject(field,declaration, field.eContainer()));
							resultList.add(messageTreeObjectValue);
						}
					}
				}
			}
		}
		return resultList;
	}
	@Override
	public MessageTreeObject getObjectToSelect(ExternalDataTable extDataTable) {
		MessageTreeObject result=null;
		Standard standard=getStandard(extDataTable);
		if (mapExtDataTypeToFieldList==null)
		{
			mapExtDataTypeToFieldList=initMap(standard);
		}
		ExternalDataType extDataType=(ExternalDataType)extDataTable.eContainer();
		List<Field> fieldsOfType=mapExtDataTypeToFieldList.get(extDataType);
		// A type that no field references has no list in the map, so nothing is selected.
		if (fieldsOfType==null)
		{
			return result;
		}
		// Returns the first match in list order: the first field outside a declaration block, or
		// for a field inside one, the first declaration for which the table is displayed. If no
		// declaration displays it, the next field is tried.
		for (Field field : fieldsOfType) 
		{
			if (getParentDeclarationBlock(field)==null)
			{
				return(
						new MessageTreeObject(extDataTable,null,extDataType));
			}
			else
			{
				for (Declaration declaration : standard.getDeclarations()) 
				{
					if (isDisplayed(extDataTable,declaration))
					{
						return new MessageTreeObject(extDataTable,declaration,extDataType);
					}
				}
			}
		}
		return result;
	}
	/**
	 * Walks every object contained in the standard's message and groups fields whose data type has
	 * the EXTERNAL_REFERENTIAL nature under that type. Fields keep walk order within each list,
	 * and a type referenced by no field gets no key.
	 */
	private Map<ExternalDataType, List<Field>> initMap(Standard standard) {
		Map<ExternalDataType, List<Field>> result= new HashMap<>();
		TreeIterator<EObject> iter = standard.getMessage().eAllContents();
		while (iter.hasNext()) 
		{
			EObject eObject = iter.next();
			if (eObject instanceof Field)
			{
				Field field=(Field) eObject;
				if (field.getDataType()!=null)
				{
					if (field.getDataType().getNature() == NatureType.EXTERNAL_REFERENTIAL)
					{
						// The cast requires every data type of this nature to be an
						// ExternalDataType.
						ExternalDataType extDataType=(ExternalDataType)field.getDataType();
						if (result.get(extDataType)==null)
						{
							result.put(extDataType, new ArrayList<Field>());
						}
						List<Field> fields=result.get(extDataType);
						fields.add(field);
					}
				}
			}

		}
		return result;
	}

}
