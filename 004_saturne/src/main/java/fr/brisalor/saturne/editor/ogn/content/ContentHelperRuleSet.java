/*
 * Handles the standard's rule set. Children and selection are delegated to a private generic
 * EObject helper, and the parent is the standard carrying the current declaration. Refresh turns
 * list changes of generic rules into refreshes of the fields those rules target, using the field
 * helper taken from the ContentTypeFactory.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperRuleSet extends AbstractContentHelper<RuleSet> {

	private IContentHelper<EObject> contentHelperEObject;
	private IContentHelper<Field> contentHelperField;

	public ContentHelperRuleSet(Map<EObject, Adapter> adapteursMap,
			SaturneItemProviderAdapterFactory saturneFactory, ContentTypeFactory contentTypeFactory) {
		
		super(adapteursMap, saturneFactory);
		contentHelperEObject = new ContentHelperEObject(adapteursMap, saturneFactory);
		contentHelperField = contentTypeFactory.getFieldHelper();
	}

	@Override
	public List<Object> getChildrenElt(RuleSet inputElt,
			MessageTreeObject currentMessageTreeObject,
			boolean registerAdapter) {
		return contentHelperEObject.getChildrenElt(inputElt, currentMessageTreeObject, registerAdapter);
	}

	@Override
	public MessageTreeObject getParent(RuleSet ruleSet,
			MessageTreeObject currentMessageTreeObject) {
		MessageTreeObject returnMsg = null;
		Object parent = null;

		parent = getStandard(ruleSet);

		// The current node's declaration is kept, so going up from a rule set stays in the same
		// declaration view. currentMessageTreeObject must not be null.
		Declaration declaration = currentMessageTreeObject.getDeclaration();

		if (parent != null) {
			returnMsg = new MessageTreeObject(parent, declaration, null);
		}

		return returnMsg;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(RuleSet inputElt, Notification notification) {

		List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();

		// Only single ADD, REMOVE and MOVE events matter. Any other event type, such as SET, gives
		// an empty list.
		if (Notification.REMOVE == notification.getEventType() ||
			Notification.ADD == notification.getEventType() ||
			Notification.MOVE == notification.getEventType()) {

			List<Field> fields = new ArrayList<Field>();

			// A removal carries the rule as the old value, and an addition carries it as the new
			// value, so checking both covers either case. For MOVE, EMF puts the old index in the
			// old value, so only the new value contributes. Rules without a subject are skipped.
			if (notification.getOldValue() instanceof GenericRule) {
				GenericRule genericRule = (GenericRule)notification.getOldValue();
				if (genericRule.getSubject() != null) {
					fields.add(genericRule.getSubject());
				}
			}

			if (notification.getNewValue() instanceof GenericRule) {
				GenericRule genericRule = (GenericRule)notification.getNewValue();
				if (genericRule.getSubject() != null) {
					fields.add(genericRule.getSubject());
				}
			}

			for (Field field : fields) {
				resultList.addAll(contentHelperField.getObjectsToRefresh(field, notification));
			}
			return resultList;
		} else {
			return resultList;
		}
	}

	@Override
	public MessageTreeObject getObjectToSelect(RuleSet inputElt) {
		return contentHelperEObject.getObjectToSelect(inputElt);
	}

}
