/*
 * Places a FieldRefinement in the message tree, under the field it refines. It has no children of
 * its own, delegating to the generic EObject helper. Refreshing applies only when the refinement
 * is held by a Declaration. It then covers the refinement entry, the declaration block of the
 * standard's header block and, when the notification changed the refined field, both the previous
 * and the new field, all under that declaration.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Permet la gestion de l'affichage de l'arbre des FieldRefinement
 *
 */
public class ContentHelperFieldRefinement extends AbstractContentHelper<FieldRefinement>  {

	/**
	 * Delegate built in the constructor; used only for children.
	 */
	private IContentHelper<EObject> contentHelperEObject;

	public ContentHelperFieldRefinement(Map<EObject, Adapter> adapteursMap,	SaturneItemProviderAdapterFactory saturneFactory) {
		super(adapteursMap, saturneFactory);
		contentHelperEObject=new ContentHelperEObject(adapteursMap, saturneFactory);
	}
	@Override
	public List<Object> getChildrenElt(	final FieldRefinement inputElt,	final MessageTreeObject currentMessageTreeObject,final boolean registerAdapter) {
		return contentHelperEObject.getChildrenElt(inputElt,currentMessageTreeObject,registerAdapter);
	}
	@Override
	public MessageTreeObject getParent(	final FieldRefinement fieldRefinement, final MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg=null;
		// The parent is the refined field rather than the EMF container, so the refinement appears
		// below that field; with no field set the method returns null.
		EObject parent=  fieldRefinement.getField();
		Declaration declaration = currentMessageTreeObject.getDeclaration();
		if (parent!=null)
		{
			returnMsg =new MessageTreeObject(
					parent,
					declaration, 
					parent.eContainer()
					);
		}
		return returnMsg;
	}
	@Override
	public List<MessageTreeObject> getObjectsToRefresh(
			final FieldRefinement fieldRef,
			final Notification notification) {
		List<MessageTreeObject> resultList=new ArrayList<>();
		EObject container = fieldRef.eContainer();
		// A refinement not held by a Declaration yields an empty list.
		if (container instanceof Declaration)
		{
			Declaration declaration = (Declaration) container;
			resultList.add(new MessageTreeObject(fieldRef,declaration,fieldRef.getField()));
			Standard std = getStandard(fieldRef);
			// Walks standard, message, header block and declaration block, stopping at the first
			// null, in which case only the declaration block entry is left out.
			Message message = null;
			if (std!=null)
			{
				message=std.getMessage();
			}
			HeaderBlock headBlock = null;
			if (message!=null)
			{ 
				headBlock=message.getHeaderBlock();
			}
			DeclarationBlock declBlock = null;
			if (headBlock!=null)
			{
				declBlock=headBlock.getDeclarationBlock();
			}
			if (declBlock!=null)
			{
				resultList.add(new MessageTreeObject(declBlock,declaration,declBlock.eContainer()));
			}
			// Changed fields are appended after the block entry, and the refinement entry is added
			// again at the end.
			resultList.addAll(getFieldsMessageTreeObjects(notification, declaration));
			resultList.add(new MessageTreeObject(fieldRef,declaration,fieldRef.getField()));
		}
		return resultList;
	}
	private List<MessageTreeObject> getFieldsMessageTreeObjects(Notification notification, Declaration declaration) {
		List<MessageTreeObject> messageTreeObjects =new ArrayList<>();
		// Both the old and the new value are refreshed when the changed feature is the refined field
		// and the values are Fields.
		EStructuralFeature feature= (EStructuralFeature) notification.getFeature();
		// A notification without a feature adds nothing.
		if (feature!=null)
		{
			if (SaturnePackage.FIELD_REFINEMENT__FIELD==feature.getFeatureID())
			{
				List<Field> fields = new ArrayList<>();
				// For example, switching the refined field from A to B refreshes A, then B; a
				// value that is null or not a Field is skipped.
				if (notification.getOldValue() instanceof Field)
				{
					fields.add((Field) notification.getOldValue());
				}
				if (notification.getNewValue() instanceof Field)
				{
					fields.add((Field) notification.getNewValue());
				}
				for (Field field : fields) 
				{
					messageTreeObjects.add(new MessageTreeObject(field,declaration,field.eContainer()));
				}
			}
		}
		return messageTreeObjects;
	}
	@Override
	public MessageTreeObject getObjectToSelect(final FieldRefinement fieldRefinement) {
		MessageTreeObject result=null;
		// The cast requires the refinement to be held by a Declaration, whereas
		// getObjectsToRefresh checks this first.
		Declaration declaration=(Declaration)fieldRefinement.eContainer();
		result=new MessageTreeObject(fieldRefinement,declaration,fieldRefinement.getField());
		return result;
	}

}
