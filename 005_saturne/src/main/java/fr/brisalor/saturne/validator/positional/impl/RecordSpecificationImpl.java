package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Record Specification</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link RecordSpecificationImpl#getFields <em>Fields</em>}</li>
 * <li>{@link RecordSpecificationImpl#getRecordTypeRegex <em>Record Type
 * Regex</em>}</li>
 * <li>{@link RecordSpecificationImpl#getRecordLength <em>Record Length</em>}
 * </li>
 * <li>{@link RecordSpecificationImpl#getBlock <em>Block</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RecordSpecificationImpl extends MinimalEObjectImpl.Container implements RecordSpecification {
    /**
     * The cached value of the '{@link #getFields() <em>Fields</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getFields()
     * @generated
     * @ordered
     */
    protected EList<FieldSpecification> fields;

    /**
     * The default value of the '{@link #getRecordTypeRegex()
     * <em>Record Type Regex</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getRecordTypeRegex()
     * @generated
     * @ordered
     */
    protected static final String RECORD_TYPE_REGEX_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRecordTypeRegex()
     * <em>Record Type Regex</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getRecordTypeRegex()
     * @generated
     * @ordered
     */
    protected String recordTypeRegex = RECORD_TYPE_REGEX_EDEFAULT;

    /**
     * The default value of the '{@link #getRecordLength() <em>Record
     * Length</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getRecordLength()
     * @generated
     * @ordered
     */
    protected static final int RECORD_LENGTH_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getRecordLength()
     * <em>Record Length</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getRecordLength()
     * @generated
     * @ordered
     */
    protected int recordLength = RECORD_LENGTH_EDEFAULT;

    /**
     * The cached value of the '{@link #getBlock() <em>Block</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getBlock()
     * @generated
     * @ordered
     */
    protected Block block;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected RecordSpecificationImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return PositionalPackage.Literals.RECORD_SPECIFICATION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public EList<FieldSpecification> getFields() {
        if (fields == null) {
            fields = new EObjectContainmentEList<FieldSpecification>(FieldSpecification.class, this,
                    PositionalPackage.RECORD_SPECIFICATION__FIELDS);
        }
        return fields;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public String getRecordTypeRegex() {
        return recordTypeRegex;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void setRecordTypeRegex(String newRecordTypeRegex) {
        String oldRecordTypeRegex = recordTypeRegex;
        recordTypeRegex = newRecordTypeRegex;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.RECORD_SPECIFICATION__RECORD_TYPE_REGEX,
                    oldRecordTypeRegex, recordTypeRegex));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public int getRecordLength() {
        return recordLength;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void setRecordLength(int newRecordLength) {
        int oldRecordLength = recordLength;
        recordLength = newRecordLength;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.RECORD_SPECIFICATION__RECORD_LENGTH,
                    oldRecordLength, recordLength));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public Block getBlock() {
        if (block != null && block.eIsProxy()) {
            InternalEObject oldBlock = (InternalEObject) block;
            block = (Block) eResolveProxy(oldBlock);
            if (block != oldBlock) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PositionalPackage.RECORD_SPECIFICATION__BLOCK, oldBlock,
                            block));
            }
        }
        return block;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public Block basicGetBlock() {
        return block;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void setBlock(Block newBlock) {
        Block oldBlock = block;
        block = newBlock;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.RECORD_SPECIFICATION__BLOCK, oldBlock, block));
        }
    }

    public EList<Field> getFieldRef() {
        if (getBlock() != null)
            return getBlock().getChildrenFields();
        else
            return new BasicEList<Field>();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case PositionalPackage.RECORD_SPECIFICATION__FIELDS:
            return ((InternalEList<?>) getFields()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case PositionalPackage.RECORD_SPECIFICATION__FIELDS:
            return getFields();
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_TYPE_REGEX:
            return getRecordTypeRegex();
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_LENGTH:
            return getRecordLength();
        case PositionalPackage.RECORD_SPECIFICATION__BLOCK:
            if (resolve)
                return getBlock();
            return basicGetBlock();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case PositionalPackage.RECORD_SPECIFICATION__FIELDS:
            getFields().clear();
            getFields().addAll((Collection<? extends FieldSpecification>) newValue);
            return;
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_TYPE_REGEX:
            setRecordTypeRegex((String) newValue);
            return;
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_LENGTH:
            setRecordLength((Integer) newValue);
            return;
        case PositionalPackage.RECORD_SPECIFICATION__BLOCK:
            setBlock((Block) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case PositionalPackage.RECORD_SPECIFICATION__FIELDS:
            getFields().clear();
            return;
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_TYPE_REGEX:
            setRecordTypeRegex(RECORD_TYPE_REGEX_EDEFAULT);
            return;
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_LENGTH:
            setRecordLength(RECORD_LENGTH_EDEFAULT);
            return;
        case PositionalPackage.RECORD_SPECIFICATION__BLOCK:
            setBlock((Block) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case PositionalPackage.RECORD_SPECIFICATION__FIELDS:
            return fields != null && !fields.isEmpty();
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_TYPE_REGEX:
            return RECORD_TYPE_REGEX_EDEFAULT == null ? recordTypeRegex != null
                    : !RECORD_TYPE_REGEX_EDEFAULT.equals(recordTypeRegex);
        case PositionalPackage.RECORD_SPECIFICATION__RECORD_LENGTH:
            return recordLength != RECORD_LENGTH_EDEFAULT;
        case PositionalPackage.RECORD_SPECIFICATION__BLOCK:
            return block != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (recordTypeRegex: "); //$NON-NLS-1$
        result.append(recordTypeRegex);
        result.append(", recordLength: "); //$NON-NLS-1$
        result.append(recordLength);
        result.append(')');
        return result.toString();
    }

} // RecordSpecificationImpl
