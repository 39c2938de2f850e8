/*
 * Connects one Value model object to a single editing part keyed as Base and keeps four text
 * attributes in sync in both directions. The attributes are name, description, comment and id.
 * initPart fills the part from the Value, updateSemanticModel applies the part's edit events to
 * the Value, and updatePart copies model notifications back into the part. getNotificationFilters
 * restricts the notifications it reacts to, associatedFeature links editor keys to features,
 * isRequired flags name and id as mandatory, and validateValue checks typed-in text against each
 * attribute's data type. The methods rely on editingPart, semanticObject and partKey held by the
 * superclass.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.ValuePropertiesEditionPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;

/**
 * Edition component binding a Value to its Base part: it fills the part from the model and
 * turns the part's events into model changes.
 */
public class ValuePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
	/**
	 * Base part
	 * 
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	/**
	 * Default constructor
	 * 
	 */
	public ValuePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject value, String editing_mode) {
		// The superclass records the context, the edited object and the mode before the part keys
		// are assigned below.
		super(editingContext, value, editing_mode);
		// A single part name, so the component manages one view of the Value.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart only acts when it is given this exact class object as its key, compared by
		// reference.
		partKey = SaturneViewsRepository.Value.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, 
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The flag marks the span during which the part is filled from the model, and it is raised
		// before the first setter runs.
		setInitializing(true);
		// When no part is attached or the key differs, the method only toggles the flag.
		if (editingPart != null && key == partKey) {
			// The part gets its element and resource set before the field setters run.
			editingPart.setContext(elt, allResource);
			
			// The element must be a Value; anything else throws ClassCastException at this cast.
			final Value value = (Value)elt;
			final ValuePropertiesEditionPart basePart = (ValuePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.Value.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, value.getName()));
			// Fields whose editor key is not accessible are skipped and keep their previous
			// content in the part.
			if (isAccessible(SaturneViewsRepository.Value.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, value.getDescription()));
			if (isAccessible(SaturneViewsRepository.Value.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, value.getComment()));
			// The id is converted with EEFConverterUtil like the name, while description and
			// comment use EcoreUtil; all of them go through ESTRING.
			if (isAccessible(SaturneViewsRepository.Value.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, value.getId()));
		}
		// Reset only when the body completes normally.
		setInitializing(false);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Identity comparison on editor keys. Name, description and comment come from NamedElement
		// and id from IdQualifiedElement; no usage feature is mapped here.
		if (editorKey == SaturneViewsRepository.Value.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.Value.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.Value.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.Value.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		// Keys not listed above are delegated to the superclass.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Assumes the semantic object given to the constructor is a Value.
		Value value = (Value)semanticObject;
		// Only the branch whose key matches the event's affected editor by identity changes the
		// model.
		if (SaturneViewsRepository.Value.Properties.name == event.getAffectedEditor()) {
			// The event value must be a String; it is run through createFromString with ESTRING
			// before being stored on the Value.
			value.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Value.Properties.description == event.getAffectedEditor()) {
			value.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Value.Properties.comment == event.getAffectedEditor()) {
			value.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Value.Properties.id == event.getAffectedEditor()) {
			value.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass processes the notification before the part fields are refreshed, and only
		// a visible part is refreshed.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			ValuePropertiesEditionPart basePart = (ValuePropertiesEditionPart)editingPart;
			// Refreshes a field only for a matching feature, a notifier equal to the edited Value,
			// and an accessible editor, so changes on child or sibling objects leave the part
			// untouched.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Value.Properties.name)) {
				// Null becomes an empty string; for example, unsetting the comment clears the
				// comment field.
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Value.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Value.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Value.Properties.id)) {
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
		// Covers the same four features that updatePart handles; keep the two lists in step when
		// adding a field.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id()		);
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Name and id are mandatory, description and comment are optional, and kind does not
		// affect the answer.
		return key == SaturneViewsRepository.Value.Properties.name || key == SaturneViewsRepository.Value.Properties.id;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The default is OK, so a null value, or a key matching no branch, passes validation
		// unchecked.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.Value.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text input is converted to the attribute's data type before the
					// Diagnostician checks it against that type.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Value.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Value.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Value.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					// A value that is not a String is validated without conversion.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A failed conversion that throws IllegalArgumentException is returned as an error
				// diagnostic, so the caller receives a result rather than an exception.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Holds the last diagnostic computed, or OK when no branch ran.
		return ret;
	}

}
