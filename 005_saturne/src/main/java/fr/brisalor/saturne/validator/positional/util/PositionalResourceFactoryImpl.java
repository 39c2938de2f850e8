package fr.brisalor.saturne.validator.positional.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * <!-- begin-user-doc --> The <b>ResourceFactory</b> associated with the
 * package. <!-- end-user-doc -->
 *
 * @see fr.brisalor.saturne.validator.positional.util.PositionalResourceImpl
 * @generated
 */
public class PositionalResourceFactoryImpl extends ResourceFactoryImpl {
    /**
     * Creates an instance of the resource factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public PositionalResourceFactoryImpl() {
        super();
    }

    /**
     * Creates an instance of the resource. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     */
    @Override
    public Resource createResource(URI uri) {
        Resource result = new PositionalResourceImpl(uri);
        return result;
    }

} // PositionalResourceFactoryImpl
