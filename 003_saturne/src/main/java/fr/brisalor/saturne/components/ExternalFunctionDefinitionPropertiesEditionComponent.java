/*
 * Binds the five text properties of an external function definition (name, description, comment,
 * signature and specification) to one properties editing part and keeps the two in step. initPart
 * copies the model values into the part's editors, and updateSemanticModel writes an edited value
 * back to the model. updatePart pushes model change notifications back into the part, and
 * getNotificationFilters limits those notifications to the same five features. associatedFeature
 * maps each editor key to its model attribute, isRequired marks three of them mandatory, and
 * validateValue checks a typed value against its attribute's data type. Editor keys are compared
 * by identity throughout, never with equals.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.ExternalFunctionDefinitionPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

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

public class ExternalFunctionDefinitionPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {
	
	
	/**
	 * Name of the only part this component offers; the constructor puts it into parts. It is
	 * public, static and not final, so reassigning it changes the value every later instance uses.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	
	
	/**
	 * Default constructor
	 * 
	 */
	public ExternalFunctionDefinitionPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject externalFunctionDefinition, String editing_mode) {
		super(editingContext, externalFunctionDefinition, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its incoming key with partKey by identity, so only this view class
		// gets its part filled.
		partKey = SaturneViewsRepository.ExternalFunctionDefinition.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag stays raised while the editors are filled and is lowered at the
		// end, whether or not the key matched.
		setInitializing(true);
		// A null editingPart or a different key skips straight to lowering the flag, leaving the
		// part as it was.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// Both casts assume the caller passes an ExternalFunctionDefinition and that
			// editingPart implements the matching part interface; otherwise a ClassCastException
			// is thrown here.
			final ExternalFunctionDefinition externalFunctionDefinition = (ExternalFunctionDefinition)elt;
			// Each editor is filled only when isAccessible allows its key, so editors that are not
			// accessible keep whatever they held. Every value goes through the EString converter
			// before it reaches the part.
			final ExternalFunctionDefinitionPropertiesEditionPart basePart = (ExternalFunctionDefinitionPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, externalFunctionDefinition.getName()));
			if (isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING , externalFunctionDefinition.getDescription()));
			if (isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING , externalFunctionDefinition.getComment()));
			if (isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature))
				basePart.setSignature(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, externalFunctionDefinition.getSignature()));
			if (isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification))
				basePart.setSpecification(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING , externalFunctionDefinition.getSpecification()));
			
			
			
			
			
			
			
		}
		setInitializing(false);
	}

	

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps an editor key back to the model attribute it edits, with keys not listed here
		// passed on to the superclass. Name, description and comment map to the NamedElement
		// features, while signature and specification map to features of
		// ExternalFunctionDefinition itself.
		if (editorKey == SaturneViewsRepository.ExternalFunctionDefinition.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.ExternalFunctionDefinition.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature) {
			return SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Signature();
		}
		if (editorKey == SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification) {
			return SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Specification();
		}
		return super.associatedFeature(editorKey);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Applies one edited value to the model, and at most one branch matches because the
		// affected editor is a single key. The new value is cast to String and converted from
		// EString, so a non-String value throws ClassCastException. An unknown key changes
		// nothing.
		ExternalFunctionDefinition externalFunctionDefinition = (ExternalFunctionDefinition)semanticObject;
		if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.name == event.getAffectedEditor()) {
			externalFunctionDefinition.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.description == event.getAffectedEditor()) {
			externalFunctionDefinition.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment == event.getAffectedEditor()) {
			externalFunctionDefinition.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature == event.getAffectedEditor()) {
			externalFunctionDefinition.setSignature((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification == event.getAffectedEditor()) {
			externalFunctionDefinition.setSpecification((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handling runs first, and the part itself is only touched below when it is
		// visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			ExternalFunctionDefinitionPropertiesEditionPart basePart = (ExternalFunctionDefinitionPropertiesEditionPart)editingPart;
			// Each branch fires only for its own feature, only when the edited element itself sent
			// the notification, and only for an accessible editor. A null new value is shown as an
			// empty string rather than being handed to the converter.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.name))
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
                }
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.description))
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
                }
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment))
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
                }
			if (SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Signature().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature))
				if (msg.getNewValue() != null) {
					basePart.setSignature(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setSignature("");
                }
			if (SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Specification().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification))
				if (msg.getNewValue() != null) {
					basePart.setSpecification(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setSpecification("");
                }
			
			
			
			
			
			
			
		}
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Limits the notifications that reach updatePart to these five features, the same ones it
		// has branches for. Adding an editor needs both a feature here and a branch there.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Signature(),
			SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Specification()		);
		return new NotificationFilter[] {filter,};
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// The kind argument is ignored. Name, signature and specification are required, while
		// description and comment are optional.
		return 
		key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.name 
			|| 
		key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature 
		|| 
		key == SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK, so a null new value, or an editor key not listed below, passes
		// without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				// For a matching editor, a String is first turned into an instance of the
				// attribute's data type, then Diagnostician checks that instance against the type.
				// A value that is not a String is checked as it is. For example, text typed into
				// the signature editor is converted with the signature attribute's type, and that
				// validation's diagnostic is returned.
				if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.signature == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Signature().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Signature().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalFunctionDefinition.Properties.specification == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Specification().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getExternalFunctionDefinition_Specification().getEAttributeType(), newValue);
				}
			}  catch (IllegalArgumentException iae) {
				// These catch blocks turn a rejected conversion into a Diagnostic for the caller
				// instead of letting the exception propagate.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


	
	


}
