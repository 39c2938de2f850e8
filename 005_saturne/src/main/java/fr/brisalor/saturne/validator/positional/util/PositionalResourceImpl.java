package fr.brisalor.saturne.validator.positional.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package. <!--
 * end-user-doc -->
 *
 * @see fr.brisalor.saturne.validator.positional.util.PositionalResourceFactoryImpl
 * @generated
 */
public class PositionalResourceImpl extends XMIResourceImpl {
    /**
     * Creates an instance of the resource. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @param uri the URI of the new resource.
     * @generated
     */
    public PositionalResourceImpl(URI uri) {
        super(uri);
    }

} // PositionalResourceImpl
