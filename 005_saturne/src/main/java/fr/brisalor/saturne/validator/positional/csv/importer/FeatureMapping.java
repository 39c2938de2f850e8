package fr.brisalor.saturne.validator.positional.csv.importer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * This class allows to define a mapping between a feature (column
 * or attribute of object) and an object, which is intended to
 * move a representation in the domain of the GUI domain.
 */
public abstract class FeatureMapping {

    /*
     * Feature of the mapping
    */
    private final EStructuralFeature feature;

    /*
    * editing domain of the mapping
    */
    private EditingDomain editingDomain;

    /**
     * <p>Constructor for FeatureMapping.</p>
     *
     * @param feature a {@link org.eclipse.emf.ecore.EStructuralFeature} object.
     * @param editingDomain a {@link org.eclipse.emf.edit.domain.EditingDomain} object.
     */
    public FeatureMapping(EStructuralFeature feature,
                          EditingDomain editingDomain) {
        this.feature = feature;
        this.editingDomain = editingDomain;
    }

    /**
     * <p>stringValue.</p>
     *
     * @param eObject a {@link org.eclipse.emf.ecore.EObject} object.
     * @return a {@link java.lang.String} object.
     */
    public abstract String stringValue(EObject eObject);

    /*
     * update the object with the given value
     */
    /**
     * <p>updateWithValue.</p>
     *
     * @param stringValue a {@link java.lang.String} object.
     * @param target a {@link org.eclipse.emf.ecore.EObject} object.
     */
    public abstract void updateWithValue(String stringValue, EObject target);

    /*
    * return the feature of the mapping
    */
    /**
     * <p>Getter for the field <code>feature</code>.</p>
     *
     * @return a {@link org.eclipse.emf.ecore.EStructuralFeature} object.
     */
    public EStructuralFeature getFeature() {
        // The feature is final, so a mapping always targets the same feature for its whole life.
        return this.feature;
    }


    /**
     * <p>Getter for the field <code>editingDomain</code>.</p>
     *
     * @return a {@link org.eclipse.emf.edit.domain.EditingDomain} object.
     */
    public EditingDomain getEditingDomain() {
        return this.editingDomain;
    }

}
