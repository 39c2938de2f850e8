package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * The implementation of the '<em><b>Declaration Block</b></em>' model object.
 * </p>
 *
 * @generated
 */
public class DeclarationBlockImpl extends BlockImpl implements DeclarationBlock {
    /**
     * <p>
     * Constructs a new DeclarationBlockImpl, initializing the feature IDs and holding the dynamic
     * properties.
     * </p>
     *
     * @generated
     */
    protected DeclarationBlockImpl() {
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
        return SaturnePackage.Literals.DECLARATION_BLOCK;
    }

}

// DeclarationBlockImpl
