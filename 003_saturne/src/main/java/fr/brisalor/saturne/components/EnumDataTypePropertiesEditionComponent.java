/*
 * Binds an EnumDataType model object to one "Base" properties edition part and keeps the two in
 * step in both directions. initPart copies each accessible attribute into the part as text and
 * sets up the values reference table. updateSemanticModel turns editor events into model setter
 * calls, or into create, edit, remove and move actions on the values list. updatePart refreshes
 * the part from model notifications that pass the filter built in getNotificationFilters, and
 * validateValue checks typed-in text against the attribute's data type. The valuesSettings field
 * is created in initPart and read by updateSemanticModel, so values events rely on initPart having
 * run first.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.EnumDataTypePropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Beyond the inherited state, the only thing this component keeps is valuesSettings. The
 * constructor's parts, repositoryKey and partKey tell the framework which view this component
 * fills.
 */
public class EnumDataTypePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {
	
	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	/**
	 * Settings for values ReferencesTable
	 */
	protected ReferencesTableSettings valuesSettings;
	

	/**
	 * Constructor
	 * 
	 */
	public EnumDataTypePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject edit, String editing_mode) {
		// The base constructor runs first; the three fields set afterwards describe a single part,
		// and initPart later matches incoming keys against partKey by identity.
		super(editingContext, edit, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.EnumDataType.class;
	}

	/**
	 * {@inheritDoc}
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The initializing flag stays raised for the whole fill and is lowered at the end whether
		// or not the key matched, so the part can tell setup writes from user edits.
		setInitializing(true);
		// The identity test means only the exact SaturneViewsRepository.EnumDataType class key
		// triggers setup; any other key, or a part not yet attached, skips straight to clearing
		// the flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(element, allResource);
			
			// Both casts assume the element is an EnumDataType and the attached part implements
			// EnumDataTypePropertiesEditionPart; anything else throws ClassCastException here.
			final EnumDataType enumDataType = (EnumDataType)element;
			final EnumDataTypePropertiesEditionPart basePart = (EnumDataTypePropertiesEditionPart)editingPart;
			// init values for properties
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.name)) {
				// Each widget is written only if isAccessible allows its key, so a hidden property
				// is neither read nor shown. String attributes are converted to text through the
				// ESTRING data type.
				basePart.setName(
					EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING,
						enumDataType.getName()));
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.description)) {
				basePart.setDescription(
					EcoreUtil.convertToString(EcorePackage.Literals.ESTRING,
						enumDataType.getDescription()));
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.comment)) {
				basePart.setComment(
					EcoreUtil.convertToString(EcorePackage.Literals.ESTRING,
						enumDataType.getComment()));
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.id)) {
				basePart.setId(
					EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING,
						enumDataType.getId()));
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.minLength)) {
				// The int attribute is boxed and rendered through the EINT converter, so a
				// minLength of 5 shows as the text "5".
				basePart.setMinLength(
					EEFConverterUtil.convertToString(EcorePackage.Literals.EINT,
						enumDataType.getMinLength()));
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.maxLength)) {
				basePart.setMaxLength(
					EEFConverterUtil.convertToString(EcorePackage.Literals.EINT,
						enumDataType.getMaxLength()));
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.nature)) {
				// The combo receives both the allowed choices computed by EEFUtils for the nature
				// feature and the current value to select.
				basePart.initNature(EEFUtils.choiceOfValues(enumDataType,	SaturnePackage.eINSTANCE.getDataType_Nature()), enumDataType.getNature());
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.regexp)) {
				basePart.setRegexp(
					EcoreUtil.convertToString(EcorePackage.Literals.ESTRING,
						enumDataType.getRegexp()));
			}
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.values)) {
				// The settings wrap this object's values reference and are kept in the field,
				// because remove, move and add events in updateSemanticModel act through them.
				this.valuesSettings = new ReferencesTableSettings(enumDataType, new EReference[] {SaturnePackage.eINSTANCE.getEnumDataType_Values()});
				basePart.initValues(valuesSettings);
			}
			// init filters
			
			
			
			if (isAccessible(SaturneViewsRepository.EnumDataType.Properties.values)) {
				// The table shows only Value instances; any other element the viewer is given is
				// hidden.
				basePart.addFilterToValues(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Returning false drops the element from the table without touching the
						// model.
						return element instanceof Value;
					}
					
				});
			}
			
			
			
			
		}
		setInitializing(false);
	}

	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are compared by identity with the repository constants; unmatched keys fall
		// through to the inherited mapping at the end.
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.minLength) {
			return SaturnePackage.eINSTANCE.getDataType_MinLength();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.maxLength) {
			return SaturnePackage.eINSTANCE.getDataType_MaxLength();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.nature) {
			return SaturnePackage.eINSTANCE.getDataType_Nature();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.regexp) {
			return SaturnePackage.eINSTANCE.getDataType_Regexp();
		}
		if (editorKey == SaturneViewsRepository.EnumDataType.Properties.values) {
			return SaturnePackage.eINSTANCE.getEnumDataType_Values();
		}
		// Keys not handled above are resolved by the superclass.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		
		// The checks below are independent ifs rather than else-ifs, each comparing the affected
		// editor by identity. New values arrive as text and are converted back to the attribute
		// type before the setter is called.
		EnumDataType enumDataType = (EnumDataType)semanticObject;
		if (SaturneViewsRepository.EnumDataType.Properties.name == event.getAffectedEditor()) {
			enumDataType.setName((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.EnumDataType.Properties.description == event.getAffectedEditor()) {
			enumDataType.setDescription((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.EnumDataType.Properties.comment == event.getAffectedEditor()) {
			enumDataType.setComment((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.EnumDataType.Properties.id == event.getAffectedEditor()) {
			enumDataType.setId((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.EnumDataType.Properties.minLength == event.getAffectedEditor()) {
			// createIntFromString yields a primitive int for the EINT setter.
			enumDataType.setMinLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.EnumDataType.Properties.maxLength == event.getAffectedEditor()) {
			enumDataType.setMaxLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.EnumDataType.Properties.regexp == event.getAffectedEditor()) {
			enumDataType.setRegexp((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.EnumDataType.Properties.values == event.getAffectedEditor()) {
			// event kinds: 3 = add, 9 = edit, 4 = remove, 7 = move
			if (event.getKind() == 3) {
				// For an add, a reference context is built around valuesSettings and the provider
				// is adapted from the owning object. Only a CreateEditingPolicy is executed; with
				// no provider, or a policy of another type, nothing changes.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, valuesSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			} else if (event.getKind() == 9) {
				// For an edit, the event's new value is the Value being edited, and the provider
				// is adapted from that child rather than from the owner. Any non-null policy is
				// executed.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == 4) {
				// For a remove, the event's new value carries the element to take out of the
				// reference.
				valuesSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == 7) {
				// For a move, the Value is placed at the event's new index through the shared
				// settings.
				valuesSettings.move(event.getNewIndex(), (Value)event.getNewValue());
			}
		}
		
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updatePart(Notification msg) {
		// The inherited handling runs first; the refresh below happens only while the part is
		// visible, so a hidden part keeps stale text until it is set up again.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			final EnumDataTypePropertiesEditionPart basePart = (EnumDataTypePropertiesEditionPart)editingPart;
			// Each text refresh needs the feature to match and the notifier to equal this object,
			// so changes made on other objects, such as the Value children, are ignored here. A
			// null new value is shown as an empty string, so unsetting the name leaves a blank
			// field.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.EnumDataType.Properties.name))
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.EnumDataType.Properties.description))
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.EnumDataType.Properties.comment))
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.EnumDataType.Properties.id))
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			if (SaturnePackage.eINSTANCE.getDataType_MinLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.EnumDataType.Properties.minLength))
				if (msg.getNewValue() != null) {
					// The new int value is rendered as text, so a notification carrying 3 writes
					// "3" into the field.
					basePart.setMinLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMinLength("");
				}
			if (SaturnePackage.eINSTANCE.getDataType_MaxLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.EnumDataType.Properties.maxLength))
				if (msg.getNewValue() != null) {
					basePart.setMaxLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMaxLength("");
				}
			// The nature check has no null guard and passes the new value straight to the combo.
			if (SaturnePackage.eINSTANCE.getDataType_Nature().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.EnumDataType.Properties.nature))
				basePart.setNature((NatureType)msg.getNewValue());
					// Despite its indentation, this regexp check is a separate statement, not
					// nested under the nature check.
					if (SaturnePackage.eINSTANCE.getDataType_Regexp().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.EnumDataType.Properties.regexp))
				if (msg.getNewValue() != null) {
					basePart.setRegexp(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setRegexp("");
				}
			// The values check does not test the notifier, so any notification on this feature
			// that reaches here makes the table re-read its contents.
			if (SaturnePackage.eINSTANCE.getEnumDataType_Values().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.EnumDataType.Properties.values))
				basePart.updateValues();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected NotificationFilter[] getNotificationFilters() {

		// The filter names the same nine features that updatePart reacts to; when a property is
		// added, both lists must be changed together.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getDataType_MinLength(),
			SaturnePackage.eINSTANCE.getDataType_MaxLength(),
			SaturnePackage.eINSTANCE.getDataType_Nature(),
			SaturnePackage.eINSTANCE.getDataType_Regexp(),
			SaturnePackage.eINSTANCE.getEnumDataType_Values()		);
		// A single-element array is returned.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		// Only name, id, nature and values are reported as required; the kind argument plays no
		// part in the answer.
		return key == SaturneViewsRepository.EnumDataType.Properties.name || key == SaturneViewsRepository.EnumDataType.Properties.id || key == SaturneViewsRepository.EnumDataType.Properties.nature || key == SaturneViewsRepository.EnumDataType.Properties.values;
	}

	/**
	 * {@inheritDoc}
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK, so a null new value, or an editor with no branch (such as
		// values), skips every check and reports OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.EnumDataType.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Text is first converted to the attribute's own data type, and that typed
						// value is what the Diagnostician checks.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.EnumDataType.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.EnumDataType.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.EnumDataType.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.EnumDataType.Properties.minLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// An int field typed as "abc" cannot be converted. If the conversion
						// throws IllegalArgumentException, which includes its subclass
						// NumberFormatException, the catch below turns it into an error diagnostic
						// instead of propagating.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.EnumDataType.Properties.maxLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.EnumDataType.Properties.nature == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// For nature, a String is converted through the nature attribute's data
						// type, while an already-typed value from the combo is validated as it is.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.EnumDataType.Properties.regexp == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(
						SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion and validation failures are returned as a Diagnostic built from the
				// exception, so callers receive a result rather than a thrown error.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// When several checks could apply, the last matching branch sets the result; with
		// identity-compared keys, each event hits at most the one branch for its editor.
		return ret;
	}


	


}
