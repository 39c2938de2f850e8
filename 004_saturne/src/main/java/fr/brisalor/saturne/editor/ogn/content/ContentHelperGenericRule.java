/*
 * Maps generic rules into the message tree. Children come from the generic EObject helper, while
 * parent, refresh and selection are all worked out from the rule's subject field. Refresh reacts
 * only to changes of the subject, id or type features, and adds one rule node per declaration of
 * the standard. Selection picks the first declaration where the subject is displayed and not
 * forbidden.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ContentHelperGenericRule extends AbstractContentHelper<GenericRule> {

	/**
	 * Both delegates are private instances built here, sharing this helper's adapter map and item
	 * provider factory.
	 */
	private IContentHelper<EObject> contentHelperEObject;
	private IContentHelper<Field> contentHelperField;

	public ContentHelperGenericRule(Map<EObject, Adapter> adapteursMap,
			SaturneItemProviderAdapterFactory saturneFactory) {
		
		super(adapteursMap, saturneFactory);
		contentHelperEObject = new ContentHelperEObject(adapteursMap, saturneFactory);
		contentHelperField = new ContentHelperField(adapteursMap, saturneFactory);
	}

	@Override
	public List<Object> getChildrenElt(GenericRule inputElt,
			MessageTreeObject currentMessageTreeObject,
			boolean registerAdapter) {
		return contentHelperEObject.getChildrenElt(inputElt, currentMessageTreeObject, registerAdapter);
	}

	@Override
	public MessageTreeObject getParent(GenericRule rule,
			MessageTreeObject currentMessageTreeObject) {
		
		MessageTreeObject returnMsg = null;
		EObject parent = null;

		// The subject field is the rule's tree parent, and the field's own container becomes the
		// node's container argument. The current node's declaration is kept, so going up stays in
		// the same declaration view. A rule with no subject yields null.
		parent = rule.getSubject();

		Declaration declaration = currentMessageTreeObject.getDeclaration();

		if (parent != null) {
			returnMsg = new MessageTreeObject(parent, declaration, parent.eContainer());
		}

		return returnMsg;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(GenericRule rule,
			Notification notification) {

		List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();

		EStructuralFeature feature = (EStructuralFeature) notification.getFeature();

		// feature IDs of the generic rule that impact the tree display
		if (SaturnePackage.GENERIC_RULE__SUBJECT == feature.getFeatureID() ||
			SaturnePackage.GENERIC_RULE__ID == feature.getFeatureID() ||
			SaturnePackage.GENERIC_RULE__TYPE == feature.getFeatureID()) {

			List<Field> fields = new ArrayList<Field>();
			
			// Old and new values are both checked, so a subject change refreshes the previous
			// field and the new one. Values that are not Field instances add nothing.
			if (notification.getOldValue() instanceof Field) {
				fields.add((Field)notification.getOldValue());
			}
			
			if (notification.getNewValue() instanceof Field) {
				fields.add((Field)notification.getNewValue());
			}
			
			for (Field field : fields) {
				resultList.addAll(contentHelperField.getObjectsToRefresh(field, notification));
			}

			Field parent = rule.getSubject();

			// Inside a declaration block the rule node is queued once per declaration of its
			// standard, after the field targets. For example, three declarations give three rule
			// nodes. Outside any block, a single node with no declaration is added.
			DeclarationBlock declarationBlockContainer = this.getParentDeclarationBlock(parent);
			
			if (declarationBlockContainer != null) {
				
				Standard standard = this.getStandard(rule);
				
				for (Declaration declaration: standard.getDeclarations()) {
					resultList.add(new MessageTreeObject(rule, declaration, parent));
				}
				return resultList;

			} else {
				resultList.add(new MessageTreeObject(rule, null, parent));
				return resultList;
			}

		} else {
			return resultList;
		}

	}

	@Override
	public MessageTreeObject getObjectToSelect(GenericRule rule) {
		MessageTreeObject result = null;

		Field field = rule.getSubject();

		// Without a standard for the subject field there is nothing to select, and null is
		// returned.
		Standard std = this.getStandard(field);
		if (std != null) {

			DeclarationBlock declarationBlock = this.getParentDeclarationBlock(field);

			if (declarationBlock != null) {

				// Declarations are tried in list order, and the first that qualifies wins through
				// break. The field must be displayed for that declaration. If a refinement exists
				// for the field, the refinement's usage must not be FORBIDDEN; otherwise the
				// field's own usage is checked. If none qualifies, the result stays null.
				for (Declaration decl : std.getDeclarations()) {

					boolean fieldDisplayed = isDisplayed(field, decl);

					FieldRefinement refinement = decl.getFieldRefinements().get(field);

					if (fieldDisplayed && refinement == null) {
						// la déclaration est sans refinement, OK
						if (!UsageType.FORBIDDEN.equals(field.getUsage())) {
							result = new MessageTreeObject(rule, decl, field);
							break;
						}
					}

					if (fieldDisplayed && refinement != null && !UsageType.FORBIDDEN.equals(refinement.getUsage())) {
						// la déclaration est affiché et le champ n'est pas interdit, OK
						result = new MessageTreeObject(rule, decl, field);
						break;
					}
				}

			} else {
				result = new MessageTreeObject(rule, null, field);
			}
		}

		return result;
	}

}
