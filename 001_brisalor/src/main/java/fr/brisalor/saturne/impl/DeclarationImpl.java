package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * The implementation of the '<em><b>Declaration</b></em>' model object.
 * </p>
 * <p>
 * Feature list:
 * <ul>
 * <li>{@link fr.brisalor.saturne.impl.DeclarationImpl#getName <em>Name</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.DeclarationImpl#getDescription <em>Description</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.DeclarationImpl#getComment <em>Comment</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.DeclarationImpl#getKeyValues <em>Key Values</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.DeclarationImpl#getRefinements <em>Refinements</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DeclarationImpl extends MinimalEObjectImpl.Container implements Declaration {
    /**
     * <p>
     * The default value of the '{@link #getName() <em>Name</em>}' attribute. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * <p>
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * <p>
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * EAnnotation {@generated}
     * </p>
     *
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * <p>
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * EAnnotation {@generated}
     * </p>
     *
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * <p>
     * The default value of the '{@link #getComment() <em>Comment</em>}' attribute. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getComment()
     * @generated
     * @ordered
     */
    protected static final String COMMENT_EDEFAULT = null;

    /**
     * <p>
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getComment()
     * @generated
     * @ordered
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * <p>
     * The cached value of the '{@link #getKeyValues() <em>Key Values</em>}' map. EAnnotation
     * {@generated}
     * </p>
     *
     * @see #getKeyValues()
     * @generated
     * @ordered
     */
    protected EMap<Field, EList<Value>> keyValues;

    /**
     * <p>
     * The cached value of the '{@link #getRefinements() <em>Refinements</em>}' containment
     * reference list. EAnnotation {@generated}
     * </p>
     *
     * @see #getRefinements()
     * @generated
     * @ordered
     */
    protected EList<Refinement> refinements;

    /**
     * <p>
     * Local storage for half-initialized refinements
     * </p>
     */
    private List<Refinement> emptyRefinementStorage = new ArrayList<>();

    /**
     * <p>
     * Internal storage for refinements of blocks. These are initialized to null and built on first demand.
     * </p>
     *
     */
    Map<Block, BlockRefinement> blockRefinements;

    /**
     * <p>
     * Internal storage for refinements of fields. These are initialized to null and built on first demand.
     * </p>
     *
     */
    Map<Field, FieldRefinement> fieldRefinements;

    /**
     * <p>
     * Constructs a new DeclarationImpl, initializing the feature IDs and holding the dynamic
     * properties.
     * </p>
     *
     * @generated
     */
    protected DeclarationImpl() {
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
        return SaturnePackage.Literals.DECLARATION;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Name</b></em>' attribute. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see fr.brisalor.saturne.SaturnePackage#getDeclaration_Name()
     * @model unique="false"
     * @generated
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * <p>
     * Sets the value of the '{@link fr.brisalor.saturne.Declaration#getName <em>Name</em>}' attribute.
     * EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    @Override
    public void setName(String value) {
        String oldName = name;
        name = value;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.DECLARATION__NAME, oldName, name));
        }
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Description</b></em>' attribute. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Description</em>' attribute.
     * @see #setDescription(String)
     * @see fr.brisalor.saturne.SaturnePackage#getDeclaration_Description()
     * @model unique="false"
     * @generated
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * <p>
     * Sets the value of the '{@link fr.brisalor.saturne.Declaration#getDescription
     * <em>Description</em>}' attribute. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @param value the new value of the '<em>Description</em>' attribute.
     * @see #getDescription()
     * @generated
     */
    @Override
    public void setDescription(String value) {
        String oldDescription = description;
        description = value;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.DECLARATION__DESCRIPTION,
                    oldDescription, description));
        }
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Comment</b></em>' attribute. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Comment</em>' attribute.
     * @see #setComment(String)
     * @see fr.brisalor.saturne.SaturnePackage#getDeclaration_Comment()
     * @model unique="false"
     * @generated
     */
    @Override
    public String getComment() {
        return comment;
    }

    /**
     * <p>
     * Sets the value of the '{@link fr.brisalor.saturne.Declaration#getComment <em>Comment</em>}'
     * attribute. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @param value the new value of the '<em>Comment</em>' attribute.
     * @see #getComment()
     * @generated
     */
    @Override
    public void setComment(String value) {
        String oldComment = comment;
        comment = value;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.DECLARATION__COMMENT, oldComment,
                    comment));
        }
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Key Values</b></em>' map. EAnnotation {@generated}
     * </p>
     * <p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Key Values</em>' map.
     * @see fr.brisalor.saturne.SaturnePackage#getDeclaration_KeyValues()
     * @model mapType="fr.brisalor.saturne.FieldToValueMap&lt;fr.brisalor.saturne.Field, fr.brisalor.saturne.Value&gt;"
     * @generated
     */
    @Override
    public EMap<Field, EList<Value>> getKeyValues() {
        if (keyValues == null) {
            keyValues = new EcoreEMap<Field, EList<Value>>(SaturnePackage.Literals.FIELD_TO_VALUE_MAP,
                    FieldToValueMapImpl.class, this, SaturnePackage.DECLARATION__KEY_VALUES);
        }
        return keyValues;
    }

    /**
     * <p>
     * Returns the value of the '<em><b>Refinements</b></em>' containment reference list.
     * </p>
     * <p>
     * EAnnotation {@generated}
     * </p>
     * <p>
     * <p>
     * If the meaning of the '<em>Refinements</em>' containment reference list isn't clear, there
     * really should be more of a description here...
     * </p>
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * </p>
     *
     * @return the value of the '<em>Refinements</em>' containment reference list.
     * @see fr.brisalor.saturne.SaturnePackage#getDeclaration_Refinements()
     * @model containment="true"
     * @generated
     */
    @Override
    public EList<Refinement> getRefinements() {
        if (refinements == null) {
            refinements = new EObjectContainmentEList.Resolving<Refinement>(Refinement.class, this, SaturnePackage.DECLARATION__REFINEMENTS);
            eAdapters().add(new AdapterImpl() {
                @Override
                public void notifyChanged(Notification msg) {
                    if (msg.getFeature() == SaturnePackage.Literals.DECLARATION__REFINEMENTS) {
                        fieldRefinements = null;
                        blockRefinements = null;
                    }
                    super.notifyChanged(msg);
                }
            });
        }
        return refinements;
    }

    /**
     * <p>
     * Returns the lower bound of the given block, as refined by this declaration if a refinement
     * sets one.
     * </p>
     *
     * @model unique="false" blockUnique="false"
     * @generated
     */
    @Override
    public int getBlockLowerBound(Block block) {
        if (block == null) {
            throw new IllegalArgumentException();
        }
        if (getBlockRefinements().containsKey(block)) {
            BlockRefinement refinement = getBlockRefinements().get(block);
            if (refinement.getLowerBound() != null) {
                return refinement.getLowerBound().getNewBound();
            } else {
                return block.getLowerBound();
            }
        } else {
            return block.getLowerBound();
        }
    }

    /**
     * <p>
     * Returns the upper bound of the given block, as refined by this declaration if a refinement
     * sets one.
     * </p>
     *
     * @model unique="false" blockUnique="false"
     * @generated
     */
    @Override
    public int getBlockUpperBound(Block block) {
        if (block == null) {
            throw new IllegalArgumentException();
        }
        if (getBlockRefinements().containsKey(block)) {
            BlockRefinement refinement = getBlockRefinements().get(block);
            if (refinement.getUpperBound() != null) {
                return refinement.getUpperBound().getNewBound();
            } else {
                return block.getUpperBound();
            }
        } else {
            return block.getUpperBound();
        }
    }

    /**
     * <p>
     * Returns the usage of the given element, as refined by this declaration unless the
     * refinement leaves it unset.
     * </p>
     *
     * @model unique="false" meUnique="false"
     * @generated
     */
    @Override
    public UsageType getUsage(MessageElement me) {
        if (me == null) {
            throw new IllegalArgumentException();
        }
        if (me instanceof Field && getFieldRefinements().containsKey(me)) {
            UsageType usage = getFieldRefinements().get(me).getUsage();
            if (UsageType.UNSET == usage) {
                return me.getUsage();
            } else {
                return usage;
            }
        } else if (me instanceof Block && getBlockRefinements().containsKey(me)) {
            UsageType usage = getBlockRefinements().get(me).getUsage();
            if (UsageType.UNSET == usage) {
                return me.getUsage();
            } else {
                return usage;
            }
        } else {
            return me.getUsage();
        }
    }

    /**
     * <p>
     * Returns the mapping between all the blocks refined by this Declaration and their respective
     * refinements
     * </p>
     *
     * @return map&lt;Block, BlockRefinement&gt;
     * @model transient="true" changeable="false" volatile="true" derived="true" ordered="false"
     */
    @Override
    public Map<Block, BlockRefinement> getBlockRefinements() {
        if (null == blockRefinements) {
            blockRefinements = new LinkedHashMap<>();
            for (Refinement r : getRefinements()) {
                if (r instanceof BlockRefinement) {
                    Block b = ((BlockRefinement) r).getBlock();
                    if (b != null) {
                        blockRefinements.put(b, (BlockRefinement) r);
                    } else {
                        emptyRefinementStorage.add(r);
                    }
                }
            }
        }
        handleNullBlockRefinement();
        return blockRefinements;
    }

    /**
     * <p>
     * Returns the field refinement map of this declaration
     * </p>
     *
     * @return {@code map<field, FieldRefinement>}
     * @model transient="true" changeable="false" volatile="true" derived="true" ordered="false"
     */
    @Override
    public Map<Field, FieldRefinement> getFieldRefinements() {
        if (null == fieldRefinements) {
            fieldRefinements = new LinkedHashMap<>();
            for (Refinement r : getRefinements()) {
                if (r instanceof FieldRefinement) {
                    Field field = ((FieldRefinement) r).getField();
                    if (field != null) {
                        fieldRefinements.put(field, (FieldRefinement) r);
                    } else {
                        emptyRefinementStorage.add(r);
                    }
                }
            }
        }
        handleNullFieldRefinement();
        return fieldRefinements;
    }

    /**
     * <p>
     * Check the storage for empty field and handle them
     * </p>
     */
    private void handleNullFieldRefinement() {
        // we make a copy to prevent concurrent exception
        List<Refinement> tempList = new ArrayList<>(emptyRefinementStorage);
        for (Refinement refinement : tempList) {
            // if the field has been set since the refinement was stored
            if (refinement instanceof FieldRefinement && ((FieldRefinement) refinement).getField() != null) {
                fieldRefinements.put(((FieldRefinement) refinement).getField(), (FieldRefinement) refinement);
                emptyRefinementStorage.remove(refinement);
            }
        }
    }

    /**
     * <p>
     * Check the storage for empty block and handle them
     * </p>
     */
    private void handleNullBlockRefinement() {
        // we make a copy to prevent concurrent exception
        List<Refinement> tempList = new ArrayList<>(emptyRefinementStorage);
        for (Refinement refinement : tempList) {
            // if the block has been set since the refinement was stored
            if (refinement instanceof BlockRefinement && ((BlockRefinement) refinement).getBlock() != null) {
                blockRefinements.put(((BlockRefinement) refinement).getBlock(), (BlockRefinement) refinement);
                emptyRefinementStorage.remove(refinement);
            }
        }

    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param otherEnd The other end of the remove relation.
     * @param featureID The id of the literal feature of the source class.
     * @param msgs The notifications chain submitted to accumulate the response for the count.
     * @return the notification chain.
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case SaturnePackage.DECLARATION__KEY_VALUES:
                return ((InternalEList) getKeyValues()).basicRemove(otherEnd, msgs);
            case SaturnePackage.DECLARATION__REFINEMENTS:
                return ((InternalEList) getRefinements()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @param resolve If the model object should be resolved.
     * @param coreType If the method should return a core type.
     * @return The value of the specified feature.
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case SaturnePackage.DECLARATION__NAME:
                return getName();
            case SaturnePackage.DECLARATION__DESCRIPTION:
                return getDescription();
            case SaturnePackage.DECLARATION__COMMENT:
                return getComment();
            case SaturnePackage.DECLARATION__KEY_VALUES:
                if (coreType) {
                    return getKeyValues();
                }
                else {
                    return getKeyValues().map();
                }
            case SaturnePackage.DECLARATION__REFINEMENTS:
                return getRefinements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @param newValue The new value of the specified feature.
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case SaturnePackage.DECLARATION__NAME:
                setName((String) newValue);
                return;
            case SaturnePackage.DECLARATION__DESCRIPTION:
                setDescription((String) newValue);
                return;
            case SaturnePackage.DECLARATION__COMMENT:
                setComment((String) newValue);
                return;
            case SaturnePackage.DECLARATION__KEY_VALUES:
                ((EStructuralFeature.Setting) getKeyValues()).set(newValue);
                return;
            case SaturnePackage.DECLARATION__REFINEMENTS:
                getRefinements().clear();
                getRefinements().addAll((Collection<? extends Refinement>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case SaturnePackage.DECLARATION__NAME:
                setName(NAME_EDEFAULT);
                return;
            case SaturnePackage.DECLARATION__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case SaturnePackage.DECLARATION__COMMENT:
                setComment(COMMENT_EDEFAULT);
                return;
            case SaturnePackage.DECLARATION__KEY_VALUES:
                getKeyValues().clear();
                return;
            case SaturnePackage.DECLARATION__REFINEMENTS:
                getRefinements().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param featureID The id of the literal feature of the source class.
     * @return If the specified feature is set.
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case SaturnePackage.DECLARATION__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case SaturnePackage.DECLARATION__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null
                        : !DESCRIPTION_EDEFAULT.equals(description);
            case SaturnePackage.DECLARATION__COMMENT:
                return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
            case SaturnePackage.DECLARATION__KEY_VALUES:
                return keyValues != null && !keyValues.isEmpty();
            case SaturnePackage.DECLARATION__REFINEMENTS:
                return refinements != null && !refinements.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @param operationID The ID of the operation.
     * @param arguments The arguments of the operation.
     * @return The result of the operation.
     * @throws InvocationTargetException Error during invocation of the operation.
     * @generated
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            case SaturnePackage.DECLARATION___GET_BLOCK_LOWER_BOUND__BLOCK:
                return getBlockLowerBound((Block) arguments.get(0));
            case SaturnePackage.DECLARATION___GET_BLOCK_UPPER_BOUND__BLOCK:
                return getBlockUpperBound((Block) arguments.get(0));
            case SaturnePackage.DECLARATION___GET_USAGE__MESSAGEELEMENT:
                return getUsage((MessageElement) arguments.get(0));
            case 3:
                return getBlockRefinements();
            case 4:
                return getFieldRefinements();
        }
        return super.eInvoke(operationID, arguments);
    }

    /**
     * <p>
     * EObjectImpl override, initialized for the package Saturne. EAnnotation {@generated}
     * </p>
     *
     * @return a {@link String} representation of the current object.
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", comment: ");
        result.append(comment);
        result.append(')');
        return result.toString();
    }

}

// DeclarationImpl
