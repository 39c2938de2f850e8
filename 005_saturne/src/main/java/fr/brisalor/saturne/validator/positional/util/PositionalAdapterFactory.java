package fr.brisalor.saturne.validator.positional.util;

import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 *
 * @see fr.brisalor.saturne.validator.positional.PositionalPackage
 * @generated
 */
public class PositionalAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected static PositionalPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    public PositionalAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = PositionalPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc --> This implementation returns <code>true</code> if
     * the object is either the model's package or is an instance object of the
     * model. <!-- end-user-doc -->
     *
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected PositionalSwitch<Adapter> modelSwitch = new PositionalSwitch<Adapter>() {
        @Override
        public Adapter caseFormatSpecification(FormatSpecification object) {
            return createFormatSpecificationAdapter();
        }

        @Override
        public Adapter caseRecordIdSpecification(RecordIdSpecification object) {
            return createRecordIdSpecificationAdapter();
        }

        @Override
        public Adapter caseFieldSpecification(FieldSpecification object) {
            return createFieldSpecificationAdapter();
        }

        @Override
        public Adapter caseRecordSpecification(RecordSpecification object) {
            return createRecordSpecificationAdapter();
        }

        @Override
        public Adapter caseEmptyDefinition(EmptyDefinition object) {
            return createEmptyDefinitionAdapter();
        }

        @Override
        public Adapter caseHeaderSpecification(HeaderSpecification object) {
            return createHeaderSpecificationAdapter();
        }

        @Override
        public Adapter caseFooterSpecification(FooterSpecification object) {
            return createFooterSpecificationAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link fr.brisalor.saturne.validator.positional.FormatSpecification
     * <em>Format Specification</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see fr.brisalor.saturne.validator.positional.FormatSpecification
     * @generated
     */
    public Adapter createFormatSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link fr.brisalor.saturne.validator.positional.RecordIdSpecification
     * <em>Record Id Specification</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see fr.brisalor.saturne.validator.positional.RecordIdSpecification
     * @generated
     */
    public Adapter createRecordIdSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link fr.brisalor.saturne.validator.positional.FieldSpecification
     * <em>Field Specification</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see fr.brisalor.saturne.validator.positional.FieldSpecification
     * @generated
     */
    public Adapter createFieldSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link fr.brisalor.saturne.validator.positional.RecordSpecification
     * <em>Record Specification</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see fr.brisalor.saturne.validator.positional.RecordSpecification
     * @generated
     */
    public Adapter createRecordSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link fr.brisalor.saturne.validator.positional.EmptyDefinition
     * <em>Empty Definition</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see fr.brisalor.saturne.validator.positional.EmptyDefinition
     * @generated
     */
    public Adapter createEmptyDefinitionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link fr.brisalor.saturne.validator.positional.HeaderSpecification
     * <em>Header Specification</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see fr.brisalor.saturne.validator.positional.HeaderSpecification
     * @generated
     */
    public Adapter createHeaderSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link fr.brisalor.saturne.validator.positional.FooterSpecification
     * <em>Footer Specification</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see fr.brisalor.saturne.validator.positional.FooterSpecification
     * @generated
     */
    public Adapter createFooterSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc -->
     * This default implementation returns null. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} // PositionalAdapterFactory
