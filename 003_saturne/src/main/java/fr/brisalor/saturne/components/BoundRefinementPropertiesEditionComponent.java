/*
 * Binds the integer newBound attribute of a BoundRefinement to a text field. initPart shows the
 * current value as text. updateSemanticModel parses the field's text back into an int. updatePart
 * rewrites the field when newBound changes on the edited object. validateValue checks typed text
 * against the attribute's data type.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BoundRefinementPropertiesEditionPart;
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

public class BoundRefinementPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {


	/**
	 * Key of the EEF part associated to this component
	 */
	public static String BASE_PART = "Base";



	/**
	 * Default constructor
	 */
	public BoundRefinementPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject  boundRefinement, String editing_mode) {
		super(editingContext, boundRefinement, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.BoundRefinement.class;
	}

	/**
	 * {@inheritDoc}
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initialising flag brackets the setup and is cleared even when there is no part or
		// the key does not match partKey.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			final BoundRefinement boundRefinement = (BoundRefinement)elt;
			// The int is turned into text with the EINT converter, so a bound of 4 is shown as
			// "4"; the field is filled only if its editor is accessible.
			final BoundRefinementPropertiesEditionPart basePart = (BoundRefinementPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.BoundRefinement.Properties.newBound))
				basePart.setNewBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, boundRefinement.getNewBound()));			
		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		if (editorKey == SaturneViewsRepository.BoundRefinement.Properties.newBound) {
			return SaturnePackage.eINSTANCE.getBoundRefinement_NewBound();
		}		
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		final BoundRefinement boundRefinement = (BoundRefinement)semanticObject;
		if (SaturneViewsRepository.BoundRefinement.Properties.newBound == event.getAffectedEditor()) {
			// The event carries the field's text, which is converted back with the same EINT type;
			// for example, text "12" sets the bound to 12.
			boundRefinement.setNewBound(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));		
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void updatePart(Notification msg) {
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			BoundRefinementPropertiesEditionPart basePart = (BoundRefinementPropertiesEditionPart)editingPart;
			// Only changes to newBound on this component's own object update the field, so a
			// notification from another BoundRefinement leaves it unchanged.
			if (SaturnePackage.eINSTANCE.getBoundRefinement_NewBound().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.BoundRefinement.Properties.newBound))
				if (msg.getNewValue() != null) {
					basePart.setNewBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					// A null new value clears the field to an empty string instead of going
					// through the converter.
					basePart.setNewBound("");
				}
			
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only newBound notifications are let through to updatePart for this component.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getBoundRefinement_NewBound());
		
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		// A null value skips all checks and is reported as OK.
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.BoundRefinement.Properties.newBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Text is first converted to the attribute's data type, so that the
						// diagnostician validates the typed value; a value that is not a string is
						// validated as is.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBoundRefinement_NewBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBoundRefinement_NewBound().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation failure thrown as either exception is returned as a
				// diagnostic rather than propagated to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

	
}
