/*
 * Connects a FieldRefinement model object to its property-editing view part. Seven editor settings
 * start at the refinement, follow the first entry of its field reference, and read or write
 * features of that target object. The declaration usage and inhibited-rules editors work on the
 * refinement itself. initPart must run first: it registers the settings with a composite part,
 * fills the widgets, and creates the inhibited-rules table settings that updateSemanticModel later
 * changes. User edits pass through shouldProcess, validateValue and updateSemanticModel into the
 * model, and model notifications come back through updatePart to refresh the widgets.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.FieldRefinementPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Enumerator;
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
import org.eclipse.emf.eef.runtime.impl.filters.EObjectFilter;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettingsBuilder;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.NavigationStepBuilder;

/**
 * Editing component for one FieldRefinement. Most editors show data of the refined field, reached
 * by navigation; two show data held on the refinement itself.
 */
public class FieldRefinementPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
	/**
	 * Key of the single part this component declares; the constructor places it alone in the parts
	 * array.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	/**
	 * Settings for declarationInhibitedRules ReferencesTable
	 */

	private ReferencesTableSettings declarationInhibitedRulesSettings;
	
	
/**
	 * Editor settings for the features of the refined field, reached through the field reference
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl nameSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder
			.create(semanticObject, SaturnePackage.eINSTANCE.getNamedElement_Name())
			.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getFieldRefinement_Field()).index(0).build())
			.build();
	/**
	 * Built the same way as nameSettings, but targeting the description feature. Field
	 * initializers run after the superclass constructor returns, so every builder here sees
	 * semanticObject as that constructor left it.
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl descriptionSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder
			.create(semanticObject, SaturnePackage.eINSTANCE.getNamedElement_Description())
			.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getFieldRefinement_Field()).index(0).build())
			.build();
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl commentSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder
			.create(semanticObject, SaturnePackage.eINSTANCE.getNamedElement_Comment())
			.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getFieldRefinement_Field()).index(0).build())
			.build();
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl idSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder
			.create(semanticObject, SaturnePackage.eINSTANCE.getIdQualifiedElement_Id())
			.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getFieldRefinement_Field()).index(0).build())
			.build();
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl usageSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder
			.create(semanticObject, SaturnePackage.eINSTANCE.getMessageElement_Usage())
			.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getFieldRefinement_Field()).index(0).build())
			.build();
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl dataTypeSettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder
			.create(semanticObject, SaturnePackage.eINSTANCE.getField_DataType())
			.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getFieldRefinement_Field()).index(0).build())
			.build();
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl declarationKeySettings = (EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder
			.create(semanticObject, SaturnePackage.eINSTANCE.getField_DeclarationKey())
			.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getFieldRefinement_Field()).index(0).build())
			.build();

	
	/**
	 * Records which view this component drives. initPart later compares its key argument against
	 * partKey by identity.
	 */
	public FieldRefinementPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject fieldRefinement, String editing_mode) {
		
		super(editingContext, fieldRefinement, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.FieldRefinement.class;
	}


	/**
	 * {@inheritDoc}
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The initializing flag stays raised while the widgets are filled and is lowered at the
		// end, whether or not the part matched.
		setInitializing(true);
		// Work happens only when a part exists and the key is the very partKey object; any other
		// key leaves the part untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);

			
			// Each navigated setting is handed to the part's settings list, one check per setting.
			// A part that is not composite receives none of them.
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(nameSettings);
			}
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(descriptionSettings);
			}
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(commentSettings);
			}
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(idSettings);
			}
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(usageSettings);
			}
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(dataTypeSettings);
			}
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(declarationKeySettings);
			}

			// Both casts assume the element is a FieldRefinement and the part implements
			// FieldRefinementPropertiesEditionPart; anything else throws ClassCastException here.
			FieldRefinement refinement = (FieldRefinement) element;
			FieldRefinementPropertiesEditionPart basePart = (FieldRefinementPropertiesEditionPart)editingPart;
			// init part
			// init name value
			if (nameSettings.getValue() != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, nameSettings.getValue()));
			
			// init description value
			if (descriptionSettings.getValue() != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, descriptionSettings.getValue()));
						
			// init comment value
			if (commentSettings.getValue() != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, commentSettings.getValue()));

			// init id value
			if (idSettings.getValue() != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, idSettings.getValue()));

			// init usage edition part + choice of values

			if (usageSettings.getSignificantObject() != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.usage)) {
				// Usage is guarded on the navigated target object rather than on the value. The
				// allowed choices come from that object's usage feature, so the widget can show
				// its options even when no usage is set.
				basePart.initUsage(EEFUtils.choiceOfValues(usageSettings.getSignificantObject(), SaturnePackage.eINSTANCE.getMessageElement_Usage()),
						(Enumerator)usageSettings.getValue());
			}



			// init declaration key value

			if (isAccessible(SaturneViewsRepository.FieldRefinement.Properties.declarationKey)) {
				// Unlike the text features, the key flag is pushed whenever the editor is
				// accessible, whatever value the setting returns.
				basePart.setDeclarationKey((Boolean)declarationKeySettings.getValue());
			}



			// init declaration usage edition part + choice of values

			if (isAccessible(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage)) {
				// This combo reads the refinement's own usage, not the field's. That is what
				// separates the declaration usage editor from the usage editor.
				basePart.initDeclarationUsage(EEFUtils.choiceOfValues(refinement, SaturnePackage.eINSTANCE.getRefinement_Usage()),
						refinement.getUsage());
			}

			
			// The table settings are created only here. updateSemanticModel uses them for
			// inhibited-rule events, so those events depend on initPart having run with this
			// editor accessible.
			if (isAccessible(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules)) {
				declarationInhibitedRulesSettings = new ReferencesTableSettings(refinement, new EReference[]{SaturnePackage.eINSTANCE.getRefinement_InhibitedRules()});
				basePart.initDeclarationInhibitedRules(declarationInhibitedRulesSettings);
			}
			// init filters
			
			
			
			if (isAccessible(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules)) {
			
				// Restricts the candidates offered to GenericRule instances, which matches the
				// type check applied to ADD events in updateSemanticModel.
				basePart.addFilterToDeclarationInhibitedRules(new  EObjectFilter(SaturnePackage.Literals.GENERIC_RULE));
				
			}
			
		}
		// Cleared after the whole fill, so the widget setters above run entirely while the
		// initializing flag is set.
		setInitializing(false);
	}

	/**
	 * For the seven navigated editors, an event is processed only when its value differs from the
	 * current setting value. Example: the name is "A" and an event carries "A", so the result is
	 * false and no model write follows. The remaining editors defer to the superclass.
	 */
	@Override
	protected boolean shouldProcess(IPropertiesEditionEvent event) {
		if (event.getAffectedEditor() == SaturneViewsRepository.FieldRefinement.Properties.name) {
			// When the stored value is null, only a non-null new value counts as a change.
			// Otherwise equals decides; for instance "A" against null gives true.
			return (nameSettings.getValue() == null) ? event.getNewValue() != null : !nameSettings.getValue().equals(event.getNewValue());
		}
		if (event.getAffectedEditor() == SaturneViewsRepository.FieldRefinement.Properties.description) {
			return (descriptionSettings.getValue() == null) ? event.getNewValue() != null : !descriptionSettings.getValue().equals(event.getNewValue());
		}
		if (event.getAffectedEditor() == SaturneViewsRepository.FieldRefinement.Properties.comment) {
			return (commentSettings.getValue() == null) ? event.getNewValue() != null : !commentSettings.getValue().equals(event.getNewValue());
		}
		if (event.getAffectedEditor() == SaturneViewsRepository.FieldRefinement.Properties.id) {
			return (idSettings.getValue() == null) ? event.getNewValue() != null : !idSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.FieldRefinement.Properties.usage) {
			return (usageSettings.getValue() == null) ? event.getNewValue() != null : !usageSettings.getValue().equals(event.getNewValue());
		}
		if (event.getAffectedEditor() == SaturneViewsRepository.FieldRefinement.Properties.dataType) {
			return (dataTypeSettings.getValue() == null) ? event.getNewValue() != null : !dataTypeSettings.getValue().equals(event.getNewValue());
		}
		if (event.getAffectedEditor() == SaturneViewsRepository.FieldRefinement.Properties.declarationKey) {
			return (declarationKeySettings.getValue() == null) ? event.getNewValue() != null : !declarationKeySettings.getValue().equals(event.getNewValue());
		}
		


		// Declaration usage, inhibited rules and unknown editors reach this point and are decided
		// by the superclass.
		return super.shouldProcess(event);
	}


	

	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps the two editors that act on the refinement directly to their features. The
		// navigated editors are not listed here and go to the superclass.
		if (editorKey == SaturneViewsRepository.FieldRefinement.Properties.declarationUsage) {
			return SaturnePackage.eINSTANCE.getRefinement_Usage();
		}
		
		if (editorKey == SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules) {
			return SaturnePackage.eINSTANCE.getRefinement_InhibitedRules();
		}
		

		return super.associatedFeature(editorKey);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Navigated editors write through their settings, which apply the value along the field
		// path. The declaration editors write to the refinement obtained from this cast.
		FieldRefinement refinement = (FieldRefinement) semanticObject;
		if (SaturneViewsRepository.FieldRefinement.Properties.name == event.getAffectedEditor()) {
			// Converts the widget text through the ESTRING data type before storing it in the
			// field's name.
			nameSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING,(String)event.getNewValue()));			
		}
		if (SaturneViewsRepository.FieldRefinement.Properties.description == event.getAffectedEditor()) {
			descriptionSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING,(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.FieldRefinement.Properties.comment == event.getAffectedEditor()) {
			commentSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING,(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.FieldRefinement.Properties.id == event.getAffectedEditor()) {
			idSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING,(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.FieldRefinement.Properties.usage == event.getAffectedEditor()) {
			// The new value is expected to already be a UsageType literal from the combo, so it is
			// only cast, not converted.
			usageSettings.setValue((fr.brisalor.saturne.UsageType)event.getNewValue());
		}
		if (SaturneViewsRepository.FieldRefinement.Properties.dataType == event.getAffectedEditor())
			;
		if (SaturneViewsRepository.FieldRefinement.Properties.declarationKey == event.getAffectedEditor()) {
			// Cast directly to Boolean; a null event value is stored as null.
			declarationKeySettings.setValue((java.lang.Boolean)event.getNewValue());
		}
			
		// Writes the usage held on the refinement itself and leaves the field's usage alone.
		if (SaturneViewsRepository.FieldRefinement.Properties.declarationUsage == event.getAffectedEditor())
			refinement.setUsage((fr.brisalor.saturne.UsageType)event.getNewValue());
				
		if (SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules == event.getAffectedEditor()) {
			// ADD is applied only for GenericRule values. REMOVE and MOVE are applied without a
			// type check, and any other event kind is ignored.
			if (event.getKind() == IPropertiesEditionEvent.ADD) {
				if (event.getNewValue() instanceof GenericRule) {
					declarationInhibitedRulesSettings.addToReference((EObject) event.getNewValue());
				}
			} else if (event.getKind() == IPropertiesEditionEvent.REMOVE) {
				declarationInhibitedRulesSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == IPropertiesEditionEvent.MOVE) {
				// MOVE places the given rule at the event's new index in the inhibited-rules
				// reference.
				declarationInhibitedRulesSettings.move(event.getNewIndex(), (fr.brisalor.saturne.GenericRule) event.getNewValue());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass handles the notification first. The widgets are then refreshed only while
		// the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			FieldRefinementPropertiesEditionPart basePart = (FieldRefinementPropertiesEditionPart)editingPart;
			// Notifications whose new value is an EObject are skipped, so only plain values reach
			// the text setters. A null value clears the text box to "" instead of leaving stale
			// text.
			if (!(msg.getNewValue() instanceof EObject)  && nameSettings.isAffectingEvent(msg)) {
				if (basePart != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.name)) {
					if (msg.getNewValue() != null) {
						basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setName("");
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject)  && descriptionSettings.isAffectingEvent(msg)) {
				if (basePart != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.description)) {
					if (msg.getNewValue() != null) {
						basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setDescription("");						
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject) && commentSettings.isAffectingEvent(msg)) {
				if (basePart != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.comment)) {
					if (msg.getNewValue() != null) {
						basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setComment("");
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject) && idSettings.isAffectingEvent(msg)) {
				if (basePart != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.id)) {
					if (msg.getNewValue() != null) {
						basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setId("");
					}
				}
			}
			// Usage has no EObject filter, and a null new value is passed straight to the combo.
			if (usageSettings.isAffectingEvent(msg)) {
				if (isAccessible(SaturneViewsRepository.FieldRefinement.Properties.usage))
					basePart.setUsage((UsageType)msg.getNewValue());
			}
			if (declarationKeySettings.isAffectingEvent(msg)) {
				if (basePart != null && isAccessible(SaturneViewsRepository.FieldRefinement.Properties.declarationKey)) {
				// The new value is cast to Boolean and shown as is, including null.
				basePart.setDeclarationKey((java.lang.Boolean)msg.getNewValue());
				}
			}

			// Reacts only when the refinement itself changed its own usage. A change to the
			// field's usage goes through usageSettings above instead.
			if (SaturnePackage.eINSTANCE.getRefinement_Usage().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& isAccessible(SaturneViewsRepository.FieldRefinement.Properties.declarationUsage))
				basePart.setDeclarationUsage((fr.brisalor.saturne.UsageType)msg.getNewValue());
			
			
			// Any inhibited-rules notification refreshes the whole table from its settings; the
			// notifier is not checked.
			if (SaturnePackage.eINSTANCE.getRefinement_InhibitedRules().equals(msg.getFeature()))
				if (isAccessible(SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules)) {
					basePart.updateDeclarationInhibitedRules();
				}
			
		}
		

		
		
	}

	/**
	 * {@inheritDoc}
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Lists the nine features this component listens to: every feature updatePart reacts to,
		// plus data type.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(new EStructuralFeature[] {
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getMessageElement_Usage(),
			SaturnePackage.eINSTANCE.getField_DataType(),
			SaturnePackage.eINSTANCE.getField_DeclarationKey(),
			SaturnePackage.eINSTANCE.getRefinement_Usage(),
			SaturnePackage.eINSTANCE.getRefinement_InhibitedRules()
		});
		// A single filter covers all the listed features.
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 */
	public boolean mustBeComposed(Object key, int kind) {
		// Keys are compared by identity. All nine property keys and the FieldRefinement.Properties
		// class object itself count as composed.
		if (key == SaturneViewsRepository.FieldRefinement.Properties.name
				|| key == SaturneViewsRepository.FieldRefinement.Properties.description
				|| key == SaturneViewsRepository.FieldRefinement.Properties.comment
				|| key == SaturneViewsRepository.FieldRefinement.Properties.id
				|| key == SaturneViewsRepository.FieldRefinement.Properties.usage
				|| key == SaturneViewsRepository.FieldRefinement.Properties.dataType
				|| key == SaturneViewsRepository.FieldRefinement.Properties.declarationKey
				|| key == SaturneViewsRepository.FieldRefinement.Properties.declarationUsage
				|| key == SaturneViewsRepository.FieldRefinement.Properties.declarationInhibitedRules
				|| key == SaturneViewsRepository.FieldRefinement.Properties.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		// Name, id, usage and data type are required whatever the kind. Every other key, including
		// the declaration editors, is optional.
		if (key == SaturneViewsRepository.FieldRefinement.Properties.name
				|| key == SaturneViewsRepository.FieldRefinement.Properties.id
				|| key == SaturneViewsRepository.FieldRefinement.Properties.usage
				|| key == SaturneViewsRepository.FieldRefinement.Properties.dataType) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Null new values are accepted as OK without any check. Editors with no branch below, such
		// as data type and inhibited rules, also return OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.FieldRefinement.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text input is first converted with the target attribute's data type and then
					// validated against that same type. Example: "true" for the declaration key
					// becomes a Boolean before the Diagnostician checks it.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.FieldRefinement.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.FieldRefinement.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.FieldRefinement.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.FieldRefinement.Properties.usage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.FieldRefinement.Properties.declarationKey == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getField_DeclarationKey().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getField_DeclarationKey().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.FieldRefinement.Properties.declarationUsage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getRefinement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getRefinement_Usage().getEAttributeType(), newValue);
				}
			
				
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures are turned into a diagnostic rather than
				// propagated, so a malformed value yields an error result instead of an exception.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// When no branch matched, this is still the OK instance set at the start.
		return ret;
	}


	/**
	 * @return the nameSettings
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getNameSettings() {
		// The getters return the live settings objects, so callers share the same state that
		// shouldProcess, updateSemanticModel and updatePart use.
		return nameSettings;
	}

	/**
	 * @return the descriptionSettings
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getDescriptionSettings() {
		// Same shared instance that initPart registers with a composite part and that updatePart
		// checks.
		return descriptionSettings;
	}

	/**
	 * @return the commentSettings
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getCommentSettings() {
		// Returns the settings field itself; a change made through it is seen by this component.
		return commentSettings;
	}

	/**
	 * @return the idSettings
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getIdSettings() {
		// Shared instance; its value decides whether shouldProcess accepts an id event.
		return idSettings;
	}

	/**
	 * @return the usageSettings
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getUsageSettings() {
		// Exposes the settings whose target object also supplies the usage choices in initPart.
		return usageSettings;
	}

	/**
	 * @return the dataTypeSettings
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getDataTypeSettings() {
		// Returns the data type settings, which shouldProcess compares against but
		// updateSemanticModel never writes.
		return dataTypeSettings;
	}

	/**
	 * @return the declarationKeySettings
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getDeclarationKeySettings() {
		// Shared instance for the declaration key flag, read in initPart and written by
		// updateSemanticModel.
		return declarationKeySettings;
	}

	

	

	

	
}
