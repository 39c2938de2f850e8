/*
 * Supplies the message tree behaviour for Value elements: their children come from the generic
 * EObject helper, while parent, refresh and selection lookups all go through the DataType that
 * contains the value. Through the shared ContentTypeFactory it asks the data type helper which
 * Fields use that DataType. When getParentDeclarationBlock gives a non-null result for a field,
 * the value is paired with each Declaration of its Standard for which isDisplayed holds; otherwise
 * it gets one tree object with no declaration. Refresh collects every such pairing over all
 * fields, whereas selection stops at the first one found.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperValue extends AbstractContentHelper<Value> {


	/**
	 * Gives access to the sibling helpers; ContentTypeFactory passes itself here, so the data type
	 * and EObject helpers reached through it are the factory's cached instances.
	 */
	private ContentTypeFactory contentTypeFactory;

	/**
	 * @param adapteursMap
	 * @param saturneFactory
	 * @param contentTypeFactory
	 */
	public ContentHelperValue(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory,
			ContentTypeFactory contentTypeFactory) {
		super(adapteursMap, saturneFactory);
		this.contentTypeFactory = contentTypeFactory;
	}

	/**
	 * EObject Helper is used for Value Type 
	 */
	@Override
	public List<Object> getChildrenElt(final Value inputElt, MessageTreeObject currentMessageTreeObject,
			boolean registerAdapter) {
		// A Value has no children of its own kind, so the generic EObject helper builds the child
		// list and registers adapters.
		return contentTypeFactory.getEObjectHelper().getChildrenElt(inputElt, currentMessageTreeObject, registerAdapter);
	}

	@Override
	public MessageTreeObject getParent(Value inputElt, MessageTreeObject currentMessageTreeObject) {
		// Stays null when the value is not held by a DataType, including when it has no container
		// at all.
		MessageTreeObject returnMsg = null;
		Object parent = inputElt.eContainer();
		Declaration declaration = currentMessageTreeObject.getDeclaration();
		if (parent!=null&&parent instanceof DataType) {
			// The parent node keeps the current node's declaration and takes the field returned by
			// getFirstFieldWithDT as its context object.
			returnMsg = new MessageTreeObject(parent, declaration,
							contentTypeFactory.getDataTypeHelper().getFirstFieldWithDT((DataType)parent));
		}
		return returnMsg;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(Value inputElt, Notification notification) {
		List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();
		EObject  eContent = inputElt.eContainer();
		if (eContent instanceof DataType) {
			DataType dataType = (DataType) eContent;
			// Every field that uses this data type contributes its tree objects. Example: field A
			// passes the declaration-block check and its standard has three declarations, two of
			// which display the value, giving 2 objects; field B fails the check, giving 1; the
			// result holds 3.
			List<Field> fields = contentTypeFactory.getDataTypeHelper().getFieldListWithDT(dataType);
			if (fields!=null){
				for(Field field : fields) {
					resultList.addAll(getFieldListShownWithDT(inputElt, dataType, field));
				}
				
			} else {
				return resultList;
			}
		}
		return resultList;
	}

	private List<MessageTreeObject> getFieldListShownWithDT(Value inputElt,  DataType dataType, Field field) {
		List<MessageTreeObject> result = new ArrayList<MessageTreeObject>();
		Standard standard = getStandard(inputElt);
		// A null result from getParentDeclarationBlock means the field gets one declaration-free
		// node instead of one node per displaying declaration.
		if (getParentDeclarationBlock(field) != null) {
			for(Declaration declaration : standard.getDeclarations()) {
				if (isDisplayed(inputElt, declaration)) {
					MessageTreeObject messageTreeObjectValue = new MessageTreeObject(inputElt, declaration, dataType);
					// The value's parent node is rebuilt as the data type under the field, with
					// the same declaration, so each refreshed node carries its full ancestry.
					MessageTreeObject messageTreeObjectDataType = new MessageTreeObject(dataType, declaration, field);
					messageTreeObjectValue.setParentMessageTreeObject(messageTreeObjectDataType);
					result.add(messageTreeObjectValue);
				}
				
			}
		} else {
			MessageTreeObject messageTreeObjectValue = new MessageTreeObject(inputElt, null, dataType);
			// Without a declaration, the parent node is the field itself, with the field's
			// container as its context.
			messageTreeObjectValue.setParentMessageTreeObject(new MessageTreeObject(field, null, field.eContainer()));
			result.add(messageTreeObjectValue);
		}
		return result;
	}


	

	@Override
	public MessageTreeObject getObjectToSelect(final Value inputElt) {
		// Stays null when the value is not in a DataType, when no field list comes back, or when
		// no field yields a shown value.
		MessageTreeObject result=null;
		EObject eContainer = inputElt.eContainer();
		if(eContainer!=null && eContainer instanceof DataType) {
			DataType dataType = (DataType)eContainer;
			List<Field> fieldsListWithDT = contentTypeFactory.getDataTypeHelper().getFieldListWithDT(dataType);
			if(fieldsListWithDT!=null) {
				for(Field field : fieldsListWithDT) {
					// The first field that yields a shown value wins; later fields are not
					// examined.
					Optional<MessageTreeObject> optionalMsgTO = getFirstShownValue(inputElt, dataType, field) ;
					if(optionalMsgTO.isPresent()) {
						result = optionalMsgTO.get();
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns (if present) the Msg Tree Object of <b>inputElt</b> with the first Declaration
	 * of its Standard in which it is displayed in the MessageTree
	 * @param inputElt the Value to display
	 * @param dataType having the <b>field</b> param item as child
	 * @param field having a value list as children
	 * @return an Optional Msg Tree Object, that can be empty if the value can't be displayed
	 */
	private Optional<MessageTreeObject> getFirstShownValue(Value inputElt,  DataType dataType, Field field) {
		// Unlike getFieldListShownWithDT, no parent node is set and only the first displaying
		// declaration is used; the Optional is empty only when the declaration branch finds no
		// declaration that displays the value.
		Optional<MessageTreeObject>  result = Optional.empty();
		Standard standard = getStandard(inputElt);
		if (getParentDeclarationBlock(field) != null) {
			for(Declaration declaration : standard.getDeclarations()) {
				if (isDisplayed(inputElt, declaration)) {
					MessageTreeObject messageTreeObject = new MessageTreeObject(inputElt, declaration, dataType) ;
					result = Optional.of(messageTreeObject);
					break;
				}
			}
		} else {
			MessageTreeObject messageTreeObject = new MessageTreeObject(inputElt, null, dataType) ;
			result = Optional.of(messageTreeObject);
		}
		return result;
	}
	

}
