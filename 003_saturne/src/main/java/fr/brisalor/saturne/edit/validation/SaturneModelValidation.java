package fr.brisalor.saturne.edit.validation;

import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;

/**
 * Extension point for validations beyond the standard checks; the body is empty, so calling it
 * never changes the diagnostic.
 */
public class SaturneModelValidation {
    /**
     * Hook for specific model validations; does nothing here.
     * 
     * @param selectedObjects
     *            objects to validate
     * @param diagnostic
     *            result of the validation
     */
    public void doSpecificValidations(final List<EObject> selectedObjects, final Diagnostic diagnostic) {
    }
}
