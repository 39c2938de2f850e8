/*
 * Builds tree nodes for data types shown beneath the fields that use them. Enum types list their
 * values and external types list their tables; each child is linked back to the current node.
 * Which fields use a data type comes from DataTypeUtil. Refresh and selection build one node per
 * such field, with no declaration outside declaration blocks and, inside them, a declaration from
 * the Standard under which isDisplayed holds.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;
import fr.brisalor.saturne.utils.DataTypeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperDataType  extends AbstractContentHelper<DataType> {

	/**
	 * All lookups of the fields that use a data type go through this utility.
	 */
	private DataTypeUtil dataTypeUtil= new DataTypeUtil();

	public ContentHelperDataType(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory) {
		super(adapteursMap, saturneFactory);
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getChildrenElt(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public List<Object> getChildrenElt(DataType dataType, MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {
		List<Object> result= new ArrayList<Object>();
		// Any other kind of data type has no children.
		if(dataType instanceof EnumDataType){
			EnumDataType enumDataType=(EnumDataType)dataType;
			Declaration declaration=currentMessageTreeObject.getDeclaration();
			for(Value value: enumDataType.getValues()){
				MessageTreeObject messageTreeObject=new MessageTreeObject(value, declaration, enumDataType);
				// Linking the child to the current node keeps its position under this particular
				// field and declaration.
				messageTreeObject.setParentMessageTreeObject(currentMessageTreeObject);
				result.add(messageTreeObject);
			}
		} else if(dataType instanceof ExternalDataType){
			ExternalDataType externalDataType=(ExternalDataType)dataType;
			Declaration declaration=currentMessageTreeObject.getDeclaration();
			for(ExternalDataTable externalDataTable: externalDataType.getExternalDataTables()){
				MessageTreeObject messageTreeObject=new MessageTreeObject(externalDataTable, declaration, externalDataType);
				messageTreeObject.setParentMessageTreeObject(currentMessageTreeObject);
				result.add(messageTreeObject);
			}
		}

		// Registers an adapter on each enum value or external table, so edits to them reach the
		// tree.
		for(Object obj:result){
			if((obj instanceof MessageTreeObject)&&(((MessageTreeObject)obj).getElement() instanceof EObject)){
				registerAdapter((EObject)((MessageTreeObject)obj).getElement(), registerAdapter);
			}
		}
		
		return result;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getParent(java.lang.Object, fr.brisalor.saturne.editor.MessageTreeObject)
	 */
	@Override
	public MessageTreeObject getParent(DataType dataType, MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		// The parent comes from the current node rather than the data type's container, since the
		// type is shown under the field that uses it; that field's container becomes the
		// grandparent.
		Object parent=currentMessageTreeObject.getParentElement();
		Declaration declaration=currentMessageTreeObject.getDeclaration();
		if((parent != null) && (parent instanceof EObject)){
			EObject grandPrent = ((EObject)parent).eContainer();
			returnMsg=new MessageTreeObject(parent, declaration, grandPrent);
		}
		return returnMsg;
	}

	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectsToRefresh(java.lang.Object, org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(DataType dataType,Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<MessageTreeObject>();
		// With no field using the type, nothing is refreshed.
		if(hasFieldListWithDT(dataType)){	
			List<Field> fields=getFieldListWithDT(dataType);
			for(Field field:fields){		
				// A field outside any declaration block gives one node without a declaration.
				// Otherwise one node per declaration is produced for which isDisplayed holds on
				// the data type, which walks the data type's own containers.
				if(!hasParentDeclarationBlock(field)){
					MessageTreeObject messageTreeObject=new MessageTreeObject(dataType, null, field);
					resultList.add(messageTreeObject);
				}else{
					Standard standard=getStandard(dataType);
					for(Declaration declaration:standard.getDeclarations()){
						if(isDisplayed(dataType, declaration)){
							MessageTreeObject messageTreeObject=new MessageTreeObject(dataType, declaration, field);
							resultList.add(messageTreeObject);
						}
					}
				}
			}
			return resultList;
		}else{
			return resultList;
		}
	}
	
	/* (non-Javadoc)
	 * @see fr.brisalor.saturne.editor.ogn.content.IContentHelper#getObjectToSelect(java.lang.Object)
	 */
	@Override
	public MessageTreeObject getObjectToSelect(DataType dataType) {
		
		MessageTreeObject result = null;
        Standard standard=getStandard(dataType);
		// Returns the first match: the first field outside a declaration block, or, for a field
		// inside one, the first displayed declaration of the Standard; null if no field uses the
		// type.
		if(hasFieldListWithDT(dataType)){	
			List<Field> fields=getFieldListWithDT(dataType);
			for(Field field:fields){		
				if(!hasParentDeclarationBlock(field)){
					result = new MessageTreeObject(dataType, null, field);
					return result;
				}else{
					for(Declaration declaration:standard.getDeclarations()){
						if(isDisplayed(dataType, declaration)){
							result = new MessageTreeObject(dataType, declaration, field);
							return result;
						}
					}
				}
			}
		}
        
        return result;
	}
	
	/**
	 * False when the utility returns null or an empty list.
	 */
	public boolean hasFieldListWithDT(DataType dataType){
		if((getFieldListWithDT(dataType)==null)||(getFieldListWithDT(dataType).size()==0)){
			return false;
		}else{
			return true;
		}
	}
	
	public List<Field> getFieldListWithDT(DataType dataType){
		return dataTypeUtil.getFieldListWithDT(dataType);
	}
	
	/**
	 * Passes straight through to DataTypeUtil.
	 */
	public Field getFirstFieldWithDT(DataType dataType){
		return dataTypeUtil.getFirstFieldWithDT(dataType);
	}

}
