package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.DateDataType;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * The implementation of the '<em><b>Date Data Type</b></em>' model object.
 * </p>
 *
 * @generated
 */
public class DateDataTypeImpl extends DataTypeImpl implements DateDataType {
    /**
     * <p>
     * Constructs a new DateDataTypeImpl, initializing the feature IDs and holding the dynamic
     * properties.
     * </p>
     *
     * @generated
     */
    protected DateDataTypeImpl() {
        super();
    }

    /**
     * <p>
     * Returns the {@link EClass meta object} corresponding to this class. EAnnotation
     * {@generated}
     * </p>
     *
     * @return the {@link EClass meta object} corresponding to this class.
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return SaturnePackage.Literals.DATE_DATA_TYPE;
    }

}

// DateDataTypeImpl
