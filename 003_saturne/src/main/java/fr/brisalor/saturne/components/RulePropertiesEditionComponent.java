/*
 * Binds a single-part EEF properties form to a Rule model object and keeps ten of its features in
 * step in both directions. initPart fills the Base part's editors from the Rule and installs
 * filters on the context and subject combos. updateSemanticModel writes editor events back into
 * the Rule. updatePart pushes model notifications back into the visible editors, limited by
 * getNotificationFilters to the same ten features that associatedFeature maps editor keys to.
 * validateValue checks a proposed value against its attribute's data type. The contextSettings and
 * subjectSettings fields are created in initPart and reused by updateSemanticModel, so initPart
 * must run before reference edits arrive.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.RulePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Non-validating edition component for one Rule. The editor keys it handles are constants of
 * SaturneViewsRepository.Rule.Properties, always compared by identity, never with equals.
 */
public class RulePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {


	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/**
	 * The EObjectFlatComboViewer referencing the EReference context
	 */
	private EObjectFlatComboSettings contextSettings;

	/**
	 * The EObjectFlatComboViewer referencing the EReference subject
	 */
	private EObjectFlatComboSettings subjectSettings;

	/**
	 * 
	 * @param editingContext the {@link EObject} editing context
	 * @param rule the {@link EObject} to edit
	 * @param editing_mode the editing mode could be:
	 * <ul>
	 * <li>{@link PropertiesEditingProvider#EDITING_MODE_ALL all} to get all properties which are functionnaly consistent
	 * <li>{@link PropertiesEditingProvider#EDITING_MODE_PART parts} to get the widget of components (available for this {@link IPropertiesEditionComponent})
	 * <li>{@link PropertiesEditingProvider#EDITING_MODE_FIELD field} to get a specific widget
	 * </ul> 
	 * 
	 */
	public RulePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject rule, String editing_mode) {
		// The superclass receives the editing context, the edited object and the mode; the three
		// assignments that follow narrow this component to exactly one part.
		super(editingContext, rule, editing_mode);
		// A one-element array, so the form has only the Base part.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its key to partKey by identity, so only the Rule part of this
		// repository gets populated.
		partKey = SaturneViewsRepository.Rule.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.resource.ResourceSet)
	 */
	public void initPart(Object key, int kind, EObject rule, ResourceSet allResource) {
		// The initializing flag brackets all population and is cleared at the end, even when the
		// guard below skips the body.
		setInitializing(true);
		// Only the part this component was built for is filled. With no editing part, or any other
		// key, the method just toggles the initializing flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(rule, allResource);

			// Precondition: the edited object must be a Rule, or this cast throws
			// ClassCastException.
			Rule ruleObject = (Rule) rule;
			RulePropertiesEditionPart basePart = (RulePropertiesEditionPart) editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.Rule.Properties.name)) {
				// Each editor is set only when isAccessible allows it, so an inaccessible editor
				// is left untouched. Name and id are converted with EEFConverterUtil, the other
				// string features with EcoreUtil, all against the EString data type.
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING,
						ruleObject.getName()));
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.description)) {
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING,
						ruleObject.getDescription()));
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.comment)) {
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING,
						ruleObject.getComment()));
			}

			if (isAccessible(SaturneViewsRepository.Rule.Properties.context)) {
				// The settings tie the combo to the Rule's context reference. The field is kept
				// because updateSemanticModel later writes context values through it; if the
				// context editor is not accessible, the field stays unset.
				contextSettings = new EObjectFlatComboSettings(ruleObject,
						new EReference[] { SaturnePackage.eINSTANCE.getGenericRule_Context() });
				basePart.initContext(contextSettings);
				basePart.setContextButtonMode(ButtonsModeEnum.BROWSE);
			}

			if (isAccessible(SaturneViewsRepository.Rule.Properties.subject)) {
				// Same pattern as context, for the subject reference; subjectSettings is likewise
				// read later by updateSemanticModel.
				subjectSettings = new EObjectFlatComboSettings(ruleObject,
						new EReference[] { SaturnePackage.eINSTANCE.getGenericRule_Subject() });
				basePart.initSubject(subjectSettings);
				basePart.setSubjectButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.message)) {
				basePart.setMessage(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING,
						ruleObject.getMessage()));
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.dslExpression)) {
				basePart.setDslExpression(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING,
						ruleObject.getDslExpression()));
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.type)) {
				// The combo is offered the values EEFUtils returns for the type feature of this
				// Rule and preselects the Rule's current type; criticity below is set up the same
				// way.
				basePart.initType(
						EEFUtils.choiceOfValues(ruleObject, SaturnePackage.eINSTANCE.getGenericRule_Type()),
								ruleObject.getType());
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.criticity)) {
				basePart.initCriticity(
						EEFUtils.choiceOfValues(ruleObject, SaturnePackage.eINSTANCE.getGenericRule_Criticity()),
								ruleObject.getCriticity());
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.id)) {
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING,
						ruleObject.getId()));
			}
			// init filters
			if (isAccessible(SaturneViewsRepository.Rule.Properties.context)) {
				// Filters are added after the values are set; they only narrow which candidate
				// elements the context combo lists.
				basePart.addFilterToContext(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Because && binds tighter than ||, this reads as (String equal to "") or
						// Block. So "" and any Block are kept, while "abc" or a Field is dropped.
						if (element instanceof String && element.equals("") || element instanceof Block) //$NON-NLS-1$
						{
							return true;
						}
						return false;
					}

				});
			}
			if (isAccessible(SaturneViewsRepository.Rule.Properties.subject)) {
				basePart.addFilterToSubject(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Only Field instances are listed for the subject; unlike the context
						// filter, no empty-string entry gets through.
						return element instanceof Field;
					}

				});
			}

		}
		setInitializing(false);
	}

	/**
	 * 
	 * @param editorKey
	 * @return the feature edited by the given editor
	 * 
	 */
	@Override
	public EStructuralFeature associatedFeature(final Object editorKey) {
		// Maps each editor key to the model feature it edits. These ten keys match the ten
		// features listed in getNotificationFilters. Name, description and comment come from
		// NamedElement, dslExpression from Rule, and the rest from GenericRule.
		if (editorKey == SaturneViewsRepository.Rule.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.context) {
			return SaturnePackage.eINSTANCE.getGenericRule_Context();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.subject) {
			return SaturnePackage.eINSTANCE.getGenericRule_Subject();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.message) {
			return SaturnePackage.eINSTANCE.getGenericRule_Message();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.dslExpression) {
			return SaturnePackage.eINSTANCE.getRule_DslExpression();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.type) {
			return SaturnePackage.eINSTANCE.getGenericRule_Type();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.criticity) {
			return SaturnePackage.eINSTANCE.getGenericRule_Criticity();
		}
		if (editorKey == SaturneViewsRepository.Rule.Properties.id) {
			return SaturnePackage.eINSTANCE.getGenericRule_Id();
		}
		// Any key not handled above is resolved by the superclass.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Precondition: semanticObject is a Rule. Each branch below tests its own editor key, so
		// an event for an editor not listed here changes nothing in the model.
		Rule rule = (Rule) semanticObject;
		if (SaturneViewsRepository.Rule.Properties.name == event.getAffectedEditor()) {
			// String editors cast the new value to String before converting it to the EString
			// type, so a non-String value would throw ClassCastException here.
			rule.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Rule.Properties.description == event.getAffectedEditor()) {
			rule.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Rule.Properties.comment == event.getAffectedEditor()) {
			rule.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Rule.Properties.context == event.getAffectedEditor()) {
			// kind 1: set an existing reference, kind 3: create and add a new one
			if (event.getKind() == 1) {
				// Relies on contextSettings having been created by initPart while the context
				// editor was accessible. setToReference stores the chosen Block in the Rule's
				// context reference, and the value must be a Block or the cast throws.
				contextSettings.setToReference((Block)event.getNewValue());
			} else if (event.getKind() == 3) {
				// For kind 3, a fresh Block is created from the factory. When the adapter factory
				// yields a provider that has a policy, that policy is executed on the Block inside
				// a child editing context built around it, before the Block is attached.
				Block eObject = SaturneFactory.eINSTANCE.createBlock();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(
						editingContext, this, eObject,
						editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider) editingContext
						.getAdapterFactory().adapt(eObject,
								PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider
							.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}		
				// The new Block is attached even when no provider or policy was found, in which
				// case it keeps its factory defaults. Event kinds other than 1 and 3 leave the
				// context unchanged.
				contextSettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.Rule.Properties.subject == event.getAffectedEditor()) {
			if (event.getKind() == 1) {
				// Mirrors the context branch for the subject reference, with Field as the
				// referenced type; the new value must be a Field or the cast throws.
				subjectSettings.setToReference((Field)event.getNewValue());
			} else if (event.getKind() == 3) {
				Field eObject = SaturneFactory.eINSTANCE.createField();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(
						editingContext, this, eObject,
						editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider) editingContext
						.getAdapterFactory().adapt(eObject,
								PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider
							.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}		
				// As with context, the new Field is set whether or not a policy ran.
				subjectSettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.Rule.Properties.message == event.getAffectedEditor()) {
			rule.setMessage((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Rule.Properties.dslExpression == event.getAffectedEditor()) {
			rule.setDslExpression((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Rule.Properties.type == event.getAffectedEditor()) {
			// Enum-typed editors pass the selected literal through unchanged, so the value must
			// already be a ControlType, not a String; criticity below follows the same rule with
			// RuleCriticity.
			rule.setType((fr.brisalor.saturne.ControlType) event.getNewValue());
		}
		if (SaturneViewsRepository.Rule.Properties.criticity == event.getAffectedEditor()) {
			rule.setCriticity((fr.brisalor.saturne.RuleCriticity) event.getNewValue());
		}
		if (SaturneViewsRepository.Rule.Properties.id == event.getAffectedEditor()) {
			rule.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notifcation)
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass handles the notification first. The rest refreshes the Base part only
		// while it is visible, so a hidden part is not updated here.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			RulePropertiesEditionPart basePart = (RulePropertiesEditionPart) editingPart;
			// A string feature is refreshed only when it changed on the edited Rule itself and its
			// editor is accessible. A null new value becomes an empty string, so unsetting the
			// name shows a blank field.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// The context editor receives the new referenced object directly, null included, with
			// no conversion; subject below is handled the same way.
			if (SaturnePackage.eINSTANCE.getGenericRule_Context().equals(msg.getFeature())
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.context))
				basePart.setContext((EObject) msg.getNewValue());


			if (SaturnePackage.eINSTANCE.getGenericRule_Subject().equals(msg.getFeature())
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.subject))
				basePart.setSubject((EObject) msg.getNewValue());


			// Message follows the same null-to-empty rule as name, so the text field never
			// receives null.
			if (SaturnePackage.eINSTANCE.getGenericRule_Message().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.message)) {
				if (msg.getNewValue() != null) {
					basePart.setMessage(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setMessage("");
				}
			}


			if (SaturnePackage.eINSTANCE.getRule_DslExpression().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.dslExpression)) {
				if (msg.getNewValue() != null) {
					basePart.setDslExpression(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDslExpression("");
				}
			}

			// Type and criticity pass the notified value straight to the part, cast to their enum
			// types, with no null-to-empty substitution.
			if (SaturnePackage.eINSTANCE.getGenericRule_Type().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& isAccessible(SaturneViewsRepository.Rule.Properties.type)) {
				basePart.setType((ControlType)msg.getNewValue());
			}

			if (SaturnePackage.eINSTANCE.getGenericRule_Criticity().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& isAccessible(SaturneViewsRepository.Rule.Properties.criticity)) {
				basePart.setCriticity((RuleCriticity)msg.getNewValue());
			}

			// Id is refreshed like the other string features, including the empty-string fallback
			// for null.
			if (SaturnePackage.eINSTANCE.getGenericRule_Id().equals(msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& basePart != null && isAccessible(SaturneViewsRepository.Rule.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// Only notifications for these ten features reach updatePart. A feature handled in
		// associatedFeature and updatePart must also be listed here to be refreshed from model
		// changes.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(new EStructuralFeature[] {
				SaturnePackage.eINSTANCE.getNamedElement_Name(),
				SaturnePackage.eINSTANCE.getNamedElement_Description(),
				SaturnePackage.eINSTANCE.getNamedElement_Comment(),
				SaturnePackage.eINSTANCE.getGenericRule_Context(),
				SaturnePackage.eINSTANCE.getGenericRule_Subject(),
				SaturnePackage.eINSTANCE.getGenericRule_Message(),
				SaturnePackage.eINSTANCE.getRule_DslExpression(),
				SaturnePackage.eINSTANCE.getGenericRule_Type(),
				SaturnePackage.eINSTANCE.getGenericRule_Criticity(),
				SaturnePackage.eINSTANCE.getGenericRule_Id() });
		// A single filter carries all ten features.
		return new NotificationFilter[] { filter, };
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#isRequired(java.lang.String, int)
	 * 
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		// Context, description and comment are left out, so they are optional in the
		// form. Every other editor is required.
		return key == SaturneViewsRepository.Rule.Properties.name
				|| key == SaturneViewsRepository.Rule.Properties.subject
				|| key == SaturneViewsRepository.Rule.Properties.message
				|| key == SaturneViewsRepository.Rule.Properties.dslExpression
				|| key == SaturneViewsRepository.Rule.Properties.type
				|| key == SaturneViewsRepository.Rule.Properties.criticity
				|| key == SaturneViewsRepository.Rule.Properties.id
				;
	}

	/**
	 * 
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The default OK result is what is returned for a null new value and for the context and
		// subject editors, which have no branch here.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.Rule.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// A String value is first converted to the attribute's data type, so
						// validation checks the converted object, not the raw text. Non-String
						// values are validated as they are.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					// Diagnostician validates the value against its data type and the result
					// replaces the OK default; the other string editors below repeat this for
					// their own attributes.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Rule.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Rule.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Rule.Properties.message == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Message().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getGenericRule_Message().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Rule.Properties.dslExpression == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getRule_DslExpression().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getRule_DslExpression().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Rule.Properties.type == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// For the enum-typed type and criticity, a String is converted to a
						// literal of that enum before validation, while a literal chosen from the
						// combo is validated directly.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Type().getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getGenericRule_Type()
							.getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Rule.Properties.criticity == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Criticity().getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
							SaturnePackage.eINSTANCE.getGenericRule_Criticity()
							.getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Rule.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getGenericRule_Id().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation step that throws IllegalArgumentException is turned
				// into a diagnostic instead of propagating, so a bad entry is reported through the
				// returned Diagnostic.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException is converted into a diagnostic the same way.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
