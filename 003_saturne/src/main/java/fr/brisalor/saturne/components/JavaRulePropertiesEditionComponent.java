/*
 * Connects a JavaRule model object to a one-part properties form. initPart copies each accessible
 * feature into the part and installs the reference filters. updateSemanticModel writes user edits
 * back into the rule, updatePart copies model notifications into the form, and validateValue
 * checks a typed value before it is applied. Editor keys from the views repository are compared by
 * identity with the property constants. The two combo settings fields are created in initPart and
 * reused by updateSemanticModel, so initPart must have run with those editors accessible before a
 * context or subject edit arrives.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.JavaRule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.JavaRulePropertiesEditionPart;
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
 * The same ten features are listed in associatedFeature, initPart, updateSemanticModel, updatePart
 * and getNotificationFilters, so adding or removing a feature means changing every one of these
 * lists; validateValue covers the eight non-reference features.
 */
public class JavaRulePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	* Key of the base part
	*/
	public static String BASE_PART = "Base";


	/**
	* Settings for context EObjectFlatComboViewer
	*/
	private EObjectFlatComboSettings contextSettings;
	
	
	/**
	* Settings for subject EObjectFlatComboViewer
	*/
	private EObjectFlatComboSettings subjectSettings;
	
	/**
	 * Default constructor
	 * 
	 */
	public JavaRulePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject javaRule, String editing_mode) {
		super(editingContext, javaRule, editing_mode);
		// The component exposes a single part, so BASE_PART is the only entry here.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its key argument with this value using ==, so only this exact JavaRule
		// view key object loads the form.
		partKey = SaturneViewsRepository.JavaRule.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object,
	 *      int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised before any setter on the part is called and lowered at
		// the end, so the part setters below run while the component reports itself as
		// initializing.
		setInitializing(true);
		// Nothing is loaded unless a part exists and the key is the very object stored in partKey;
		// any other key only toggles the initializing flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// elt is cast without a check, so initPart must be given a JavaRule; any other EObject
			// throws ClassCastException here.
			final JavaRule javaRule = (JavaRule)elt;
			final JavaRulePropertiesEditionPart basePart = (JavaRulePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, javaRule.getName()));
			
			// Description, comment and message are converted with EcoreUtil while name, ruleClass
			// and id use EEFConverterUtil; all of them go through the ESTRING data type.
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, javaRule.getDescription()));
			
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, javaRule.getComment()));
			
			
			// The settings object binds the combo to this rule and the GenericRule context
			// reference, and it is kept in a field because updateSemanticModel later calls
			// setToReference on it.
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.context)) {
				contextSettings = new EObjectFlatComboSettings(javaRule, new EReference[] { SaturnePackage.eINSTANCE.getGenericRule_Context() });
				basePart.initContext(contextSettings);
				basePart.setContextButtonMode(ButtonsModeEnum.BROWSE);
			}
			// Same pattern as context, using the GenericRule subject reference; subjectSettings
			// stays null if this editor is not accessible.
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.subject)) {
				subjectSettings = new EObjectFlatComboSettings(javaRule, new EReference[] { SaturnePackage.eINSTANCE.getGenericRule_Subject() });
				basePart.initSubject(subjectSettings);
				basePart.setSubjectButtonMode(ButtonsModeEnum.BROWSE);
			}
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.message))
				basePart.setMessage(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, javaRule.getMessage()));
			
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.ruleClass))
				basePart.setRuleClass(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, javaRule.getRuleClass()));
			
			// The combo receives every allowed value that EEFUtils.choiceOfValues returns for the
			// type feature, with the rule's current type preselected; criticity below follows the
			// same steps.
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.type)) {
				basePart.initType(EEFUtils.choiceOfValues(javaRule,  SaturnePackage.eINSTANCE.getGenericRule_Type()), javaRule.getType());
			}
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.criticity)) {
				basePart.initCriticity(EEFUtils.choiceOfValues(javaRule,  SaturnePackage.eINSTANCE.getGenericRule_Criticity()), javaRule.getCriticity());
			}
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, javaRule.getId()));
			
			
			
			// Start of user code for additional businessfilters for context
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.context)) {
				// The filter is added only when the context editor is accessible, and it runs
				// after initContext has already given the combo its settings.
				basePart.addFilterToContext(new ViewerFilter() {
			
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Only an empty string entry and Block instances are kept: for example ""
						// and any Block pass, while a Field or a string such as " " is hidden.
						if ((element instanceof String && element.equals("")) || element instanceof Block) {
							return true;						
						}
						return false;
					}
			
				});
				}
			
			// End of user code
			
			// Start of user code for additional businessfilters for subject
			if (isAccessible(SaturneViewsRepository.JavaRule.Properties.subject)) {
				// Unlike the context filter, this one keeps no empty string entry.
				basePart.addFilterToSubject(new ViewerFilter() {
			
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Only Field instances pass this test; every other candidate, the empty
						// string included, is hidden.
						return element instanceof Field;
					}
			
				});
				}
			
			// End of user code
			
		}
		// The flag is lowered on both paths, whether or not the part was loaded.
		setInitializing(false);
	}


	/**
	 * {@inheritDoc}
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Each key is matched by identity: name, description and comment map to NamedElement
		// features, ruleClass to the JavaRule feature, and the rest to GenericRule features.
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.context) {
			return SaturnePackage.eINSTANCE.getGenericRule_Context();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.subject) {
			return SaturnePackage.eINSTANCE.getGenericRule_Subject();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.message) {
			return SaturnePackage.eINSTANCE.getGenericRule_Message();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.ruleClass) {
			return SaturnePackage.eINSTANCE.getJavaRule_RuleClass();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.type) {
			return SaturnePackage.eINSTANCE.getGenericRule_Type();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.criticity) {
			return SaturnePackage.eINSTANCE.getGenericRule_Criticity();
		}
		if (editorKey == SaturneViewsRepository.JavaRule.Properties.id) {
			return SaturnePackage.eINSTANCE.getGenericRule_Id();
		}
		// Keys this component does not know are passed to the base class unchanged.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is cast without a check, so the component must have been built around a
		// JavaRule.
		JavaRule javaRule = (JavaRule)semanticObject;
		// The checks are separate ifs with no else, so every comparison runs for each event and
		// each matching branch applies its change.
		if (SaturneViewsRepository.JavaRule.Properties.name == event.getAffectedEditor()) {
			// For the string features the new value is cast to String before conversion; a
			// non-String value throws ClassCastException, while null passes the cast and goes
			// straight to createFromString.
			javaRule.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.JavaRule.Properties.description == event.getAffectedEditor()) {
			javaRule.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.JavaRule.Properties.comment == event.getAffectedEditor()) {
			javaRule.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.JavaRule.Properties.context == event.getAffectedEditor()) {
			// kind 1: an existing element is set, kind 3: a new element is added
			if (event.getKind() == 1) {
				// This depends on contextSettings having been set by initPart; the new value must
				// be a Block or the cast fails.
				contextSettings.setToReference((Block)event.getNewValue());
			} else if (event.getKind() == 3) {
				// A fresh Block is created, and the editing policy that the adapter factory gives
				// for it, if there is one, is run inside a nested context whose parent is this
				// component.
				Block eObject = SaturneFactory.eINSTANCE.createBlock();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				// The new Block becomes the reference even when no provider or policy was found,
				// so it is attached with only its default values.
				contextSettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.JavaRule.Properties.subject == event.getAffectedEditor()) {
			if (event.getKind() == 1) {
				// Same steps as context, but with Field: an existing Field is set directly, or a
				// new one is created, edited through its policy and then set.
				subjectSettings.setToReference((Field)event.getNewValue());
			} else if (event.getKind() == 3) {
				Field eObject = SaturneFactory.eINSTANCE.createField();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				subjectSettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.JavaRule.Properties.message == event.getAffectedEditor()) {
			javaRule.setMessage((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.JavaRule.Properties.ruleClass == event.getAffectedEditor()) {
			javaRule.setRuleClass((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.JavaRule.Properties.type == event.getAffectedEditor()) {
			// Type and criticity arrive from the combos as enum values and are cast directly, with
			// no string conversion.
			javaRule.setType((ControlType)event.getNewValue());
		}
		if (SaturneViewsRepository.JavaRule.Properties.criticity == event.getAffectedEditor()) {
			javaRule.setCriticity((RuleCriticity)event.getNewValue());
		}
		if (SaturneViewsRepository.JavaRule.Properties.id == event.getAffectedEditor()) {
			javaRule.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The base class handles the notification first, and the fields below are refreshed only
		// while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			JavaRulePropertiesEditionPart basePart = (JavaRulePropertiesEditionPart)editingPart;
			// The form is updated only when the changed feature is name, the notifier is this very
			// rule (a name change on another object is ignored) and the name editor is accessible.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature())  && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.name)) {
				// A null new value is shown as an empty string; for example, unsetting the name
				// clears the text field instead of leaving the old text.
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature())  && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature())  && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// The context and subject checks do not compare the notifier, so a change to this
			// feature on any notifier that reaches this method updates the combo; the raw new
			// value is passed, null included.
			if (SaturnePackage.eINSTANCE.getGenericRule_Context().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.context))
				basePart.setContext((EObject)msg.getNewValue());
			
			if (SaturnePackage.eINSTANCE.getGenericRule_Subject().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.subject))
				basePart.setSubject((EObject)msg.getNewValue());
			
			if (SaturnePackage.eINSTANCE.getGenericRule_Message().equals(msg.getFeature())  && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.message)) {
				if (msg.getNewValue() != null) {
					basePart.setMessage(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setMessage("");
				}
			}
			if (SaturnePackage.eINSTANCE.getJavaRule_RuleClass().equals(msg.getFeature())  && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.ruleClass)) {
				if (msg.getNewValue() != null) {
					basePart.setRuleClass(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setRuleClass("");
				}
			}
			// Type and criticity forward the new value as an enum, null included, and these two
			// checks do not test basePart for null.
			if (SaturnePackage.eINSTANCE.getGenericRule_Type().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && isAccessible(SaturneViewsRepository.JavaRule.Properties.type))
				basePart.setType((ControlType)msg.getNewValue());
			
			if (SaturnePackage.eINSTANCE.getGenericRule_Criticity().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && isAccessible(SaturneViewsRepository.JavaRule.Properties.criticity))
				basePart.setCriticity((RuleCriticity)msg.getNewValue());
			
			// Id follows the same pattern as name: only changes on this rule are shown, and null
			// becomes an empty string.
			if (SaturnePackage.eINSTANCE.getGenericRule_Id().equals(msg.getFeature())  && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.JavaRule.Properties.id)) {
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
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// One filter lists every feature that updatePart reacts to; a feature left out here would
		// still appear in updatePart but its notifications could be filtered out before they
		// arrive.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name()
			,SaturnePackage.eINSTANCE.getNamedElement_Description()
			,SaturnePackage.eINSTANCE.getNamedElement_Comment()
			,SaturnePackage.eINSTANCE.getGenericRule_Context()
			,SaturnePackage.eINSTANCE.getGenericRule_Subject()
			,SaturnePackage.eINSTANCE.getGenericRule_Message()
			,SaturnePackage.eINSTANCE.getJavaRule_RuleClass()
			,SaturnePackage.eINSTANCE.getGenericRule_Type()
			,SaturnePackage.eINSTANCE.getGenericRule_Criticity()
			,SaturnePackage.eINSTANCE.getGenericRule_Id()		);
		// The filter is returned as the only element of the array.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		// Context, description and comment are optional; every other editor key is
		// reported as required.
		return key == SaturneViewsRepository.JavaRule.Properties.name ||
			key == SaturneViewsRepository.JavaRule.Properties.subject ||
			key == SaturneViewsRepository.JavaRule.Properties.message ||
			key == SaturneViewsRepository.JavaRule.Properties.ruleClass ||
			key == SaturneViewsRepository.JavaRule.Properties.type ||
			key == SaturneViewsRepository.JavaRule.Properties.criticity ||
			key == SaturneViewsRepository.JavaRule.Properties.id		;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts with OK. When the new value is null no check runs, and context and subject keys,
		// which have no branch below, also return OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.JavaRule.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A string typed in the form is first converted to the attribute's data type,
					// and the Diagnostician then validates the converted value against that same
					// data type.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.JavaRule.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.JavaRule.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				// Message and ruleClass use the same convert-then-validate steps as name, each
				// with its own feature's data type.
				if (SaturneViewsRepository.JavaRule.Properties.message == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Message().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getGenericRule_Message().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.JavaRule.Properties.ruleClass == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getJavaRule_RuleClass().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getJavaRule_RuleClass().getEAttributeType(), newValue);
				}
				// Type and criticity values from the combos are usually already enum values, so
				// the conversion is skipped and the value is validated as it is; a string value is
				// converted first.
				if (SaturneViewsRepository.JavaRule.Properties.type == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Type().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getGenericRule_Type().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.JavaRule.Properties.criticity == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Criticity().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getGenericRule_Criticity().getEAttributeType(), newValue);
				}
				// Id is the last checked key; like the others it overwrites ret only when its own
				// editor matches.
				if (SaturneViewsRepository.JavaRule.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getGenericRule_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getGenericRule_Id().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException raised during conversion or validation is turned into a
				// diagnostic in the same way.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// The result is OK unless a matching branch replaced it with a validation result or a
		// diagnostic built from an exception.
		return ret;
	}


}
