package fr.brisalor.saturne.validator.positional.util;

import fr.brisalor.saturne.validator.positional.EmptyDefinition;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.FooterSpecification;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.HeaderSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 *
 * @see fr.brisalor.saturne.validator.positional.PositionalPackage
 * @generated
 */
public class PositionalSwitch<T> extends Switch<T> {
    /**
     * The cached model package <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     */
    protected static PositionalPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @generated
     */
    public PositionalSwitch() {
        if (modelPackage == null) {
            modelPackage = PositionalPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        if (ePackage == modelPackage) {
            return true;
        }
        return false;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one
     * returns a non null result; it yields that result. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @return the first non-null result returned by a <code>caseXXX</code>
     *         call.
     * @generated
     */
    @SuppressWarnings("fallthrough")
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case PositionalPackage.FORMAT_SPECIFICATION: {
            FormatSpecification formatSpecification = (FormatSpecification) theEObject;
            T result = caseFormatSpecification(formatSpecification);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case PositionalPackage.RECORD_ID_SPECIFICATION: {
            RecordIdSpecification recordIdSpecification = (RecordIdSpecification) theEObject;
            T result = caseRecordIdSpecification(recordIdSpecification);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case PositionalPackage.FIELD_SPECIFICATION: {
            FieldSpecification fieldSpecification = (FieldSpecification) theEObject;
            T result = caseFieldSpecification(fieldSpecification);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case PositionalPackage.RECORD_SPECIFICATION: {
            RecordSpecification recordSpecification = (RecordSpecification) theEObject;
            T result = caseRecordSpecification(recordSpecification);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case PositionalPackage.EMPTY_DEFINITION: {
            EmptyDefinition emptyDefinition = (EmptyDefinition) theEObject;
            T result = caseEmptyDefinition(emptyDefinition);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case PositionalPackage.HEADER_SPECIFICATION: {
            HeaderSpecification headerSpecification = (HeaderSpecification) theEObject;
            T result = caseHeaderSpecification(headerSpecification);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case PositionalPackage.FOOTER_SPECIFICATION: {
            FooterSpecification footerSpecification = (FooterSpecification) theEObject;
            T result = caseFooterSpecification(footerSpecification);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Format Specification</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Format Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseFormatSpecification(FormatSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Record Id Specification</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Record Id Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRecordIdSpecification(RecordIdSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Field Specification</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Field Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseFieldSpecification(FieldSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Record Specification</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Record Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRecordSpecification(RecordSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Empty Definition</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Empty Definition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEmptyDefinition(EmptyDefinition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Header Specification</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Header Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseHeaderSpecification(HeaderSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Footer Specification</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Footer Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseFooterSpecification(FooterSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch, but this is
     * the last case anyway. <!-- end-user-doc -->
     *
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} // PositionalSwitch
