package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.BindingSet;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.ReusedField;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.utils.AdapterUpdateRFValueOnRFDefModif;
import fr.brisalor.saturne.utils.FieldReusedDefUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Block</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.BlockImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockImpl#getLowerBound <em>Lower Bound</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockImpl#getUpperBound <em>Upper Bound</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockImpl#getReusedBlocks <em>Reused Blocks</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockImpl#getReusedFields <em>Reused Fields</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockImpl#getBindings <em>Bindings</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BlockImpl extends MessageElementImpl implements Block {
	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFields()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> fields;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildren()
	 * @generated
	 * @ordered
	 */
	protected EList<Block> children;

	/**
	 * The default value of the '{@link #getLowerBound() <em>Lower Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowerBound()
	 * @generated
	 * @ordered
	 */
	protected static final int LOWER_BOUND_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLowerBound() <em>Lower Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowerBound()
	 * @generated
	 * @ordered
	 */
	protected int lowerBound = LOWER_BOUND_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpperBound() <em>Upper Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpperBound()
	 * @generated
	 * @ordered
	 */
	protected static final int UPPER_BOUND_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUpperBound() <em>Upper Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpperBound()
	 * @generated
	 * @ordered
	 */
	protected int upperBound = UPPER_BOUND_EDEFAULT;

	/**
	 * The cached value of the '{@link #getReusedBlocks() <em>Reused Blocks</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReusedBlocks()
	 * @generated
	 * @ordered
	 */
	protected EList<ReusedBlock> reusedBlocks;

	/**
	 * The cached value of the '{@link #getReusedFields() <em>Reused Fields</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReusedFields()
	 * @generated
	 * @ordered
	 */
	protected EList<ReusedField> reusedFields;

	/**
	 * The cached value of the '{@link #getBindings() <em>Bindings</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBindings()
	 * @generated
	 * @ordered
	 */
	protected BindingSet bindings;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BlockImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.BLOCK;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Field> getFields() {
		if (fields == null) {
			fields = new EObjectContainmentEList.Resolving<Field>(Field.class, this, SaturnePackage.BLOCK__FIELDS);
		}
		return fields;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Block> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList.Resolving<Block>(Block.class, this, SaturnePackage.BLOCK__CHILDREN);
		}
		return children;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getLowerBound() {
		return lowerBound;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLowerBound(int newLowerBound) {
		int oldLowerBound = lowerBound;
		lowerBound = newLowerBound;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK__LOWER_BOUND, oldLowerBound,
					lowerBound));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getUpperBound() {
		return upperBound;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUpperBound(int newUpperBound) {
		int oldUpperBound = upperBound;
		upperBound = newUpperBound;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK__UPPER_BOUND, oldUpperBound,
					upperBound));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<ReusedBlock> getReusedBlocks() {
		if (reusedBlocks == null) {
			reusedBlocks = new EObjectWithInverseResolvingEList.ManyInverse<ReusedBlock>(ReusedBlock.class, this,
					10, 6);
		}
		return reusedBlocks;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<ReusedField> getReusedFields() {
		if (reusedFields == null) {
			reusedFields = new EObjectContainmentEList.Resolving<ReusedField>(ReusedField.class, this,
					11);
		}
		return reusedFields;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public BindingSet getBindings() {
		if (bindings != null && bindings.eIsProxy()) {
			InternalEObject oldBindings = (InternalEObject) bindings;
			bindings = (BindingSet) eResolveProxy(oldBindings);
			if (bindings != oldBindings) {
				InternalEObject newBindings = (InternalEObject) bindings;
				NotificationChain msgs = oldBindings.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12,
						null, null);
				if (newBindings.eInternalContainer() == null) {
					msgs = newBindings.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null,
							msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, oldBindings,
							bindings));
			}
		}
		return bindings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BindingSet basicGetBindings() {
		return bindings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBindings(BindingSet newBindings, NotificationChain msgs) {
		BindingSet oldBindings = bindings;
		bindings = newBindings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12,
					oldBindings, newBindings);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBindings(BindingSet newBindings) {
		if (newBindings != bindings) {
			NotificationChain msgs = null;
			if (bindings != null)
				msgs = ((InternalEObject) bindings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12,
						null, msgs);
			if (newBindings != null)
				msgs = ((InternalEObject) newBindings).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12,
						null, msgs);
			msgs = basicSetBindings(newBindings, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newBindings, newBindings));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Block> getChildrenBlocks() {
		return getChildren();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Field> getChildrenFields() {
		EList<Field> result = new BasicEList<Field>();
		result.addAll(getFields());
		result.addAll(getReusedFields());
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void copyReusedField(ReusedBlock reusedBlock, Field fieldToCopy) {
		SaturneFactory factory = SaturnePackage.eINSTANCE.getSaturneFactory();
		ReusedField fieldCopy = factory.createReusedField();
		// "Field" properties
		fieldCopy.setName(fieldToCopy.getName());
		fieldCopy.setDescription(fieldToCopy.getDescription());
		fieldCopy.setComment(fieldToCopy.getComment());
		fieldCopy.setId(fieldToCopy.getId());
		// "ReusedField" properties
		fieldCopy.setUsage(fieldToCopy.getUsage());
		fieldCopy.setDataType(fieldToCopy.getDataType());
		fieldCopy.setDeclarationKey(fieldToCopy.isDeclarationKey());
		// "ReusedField" adapter
		AdapterUpdateRFValueOnRFDefModif.adapt(this, fieldCopy, fieldToCopy);
		// Save field in format block
		getReusedFields().add(fieldCopy);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getReusedBlocks()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaturnePackage.BLOCK__FIELDS:
				return ((InternalEList<?>) getFields()).basicRemove(otherEnd, msgs);
			case SaturnePackage.BLOCK__CHILDREN:
				return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>) getReusedBlocks()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>) getReusedFields()).basicRemove(otherEnd, msgs);
			case 12:
				return basicSetBindings(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.BLOCK__FIELDS:
				return getFields();
			case SaturnePackage.BLOCK__CHILDREN:
				return getChildren();
			case SaturnePackage.BLOCK__LOWER_BOUND:
				return getLowerBound();
			case SaturnePackage.BLOCK__UPPER_BOUND:
				return getUpperBound();
			case 10:
				return getReusedBlocks();
			case 11:
				return getReusedFields();
			case 12:
				if (resolve)
					return getBindings();
				return basicGetBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.BLOCK__FIELDS:
				getFields().clear();
				getFields().addAll((Collection<? extends Field>) newValue);
				return;
			case SaturnePackage.BLOCK__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends Block>) newValue);
				return;
			case SaturnePackage.BLOCK__LOWER_BOUND:
				setLowerBound((Integer) newValue);
				return;
			case SaturnePackage.BLOCK__UPPER_BOUND:
				setUpperBound((Integer) newValue);
				return;
			case 10:
				getReusedBlocks().clear();
				getReusedBlocks().addAll((Collection<? extends ReusedBlock>) newValue);
				return;
			case 11:
				getReusedFields().clear();
				getReusedFields().addAll((Collection<? extends ReusedField>) newValue);
				return;
			case 12:
				setBindings((BindingSet) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaturnePackage.BLOCK__FIELDS:
				getFields().clear();
				return;
			case SaturnePackage.BLOCK__CHILDREN:
				getChildren().clear();
				return;
			case SaturnePackage.BLOCK__LOWER_BOUND:
				setLowerBound(LOWER_BOUND_EDEFAULT);
				return;
			case SaturnePackage.BLOCK__UPPER_BOUND:
				setUpperBound(UPPER_BOUND_EDEFAULT);
				return;
			case 10:
				getReusedBlocks().clear();
				return;
			case 11:
				getReusedFields().clear();
				return;
			case 12:
				setBindings((BindingSet) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaturnePackage.BLOCK__FIELDS:
				return fields != null && !fields.isEmpty();
			case SaturnePackage.BLOCK__CHILDREN:
				return children != null && !children.isEmpty();
			case SaturnePackage.BLOCK__LOWER_BOUND:
				return lowerBound != LOWER_BOUND_EDEFAULT;
			case SaturnePackage.BLOCK__UPPER_BOUND:
				return upperBound != UPPER_BOUND_EDEFAULT;
			case 10:
				return reusedBlocks != null && !reusedBlocks.isEmpty();
			case 11:
				return reusedFields != null && !reusedFields.isEmpty();
			case 12:
				return bindings != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case SaturnePackage.BLOCK___GET_CHILDREN_BLOCKS:
				return getChildrenBlocks();
			case 1:
				return getChildrenFields();
			case 2:
				copyReusedField((ReusedBlock) arguments.get(0), (Field) arguments.get(1));
				return null;
		}
		return super.eInvoke(operationID, arguments);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (lowerBound: ");
		result.append(lowerBound);
		result.append(", upperBound: ");
		result.append(upperBound);
		result.append(')');
		return result.toString();
	}

	// METIER BEGIN
	/**
	 * Ajout de champs répétés (ReusedField) une fois brique répété (ReuseBlock) ajoutées.
	 * 
	 * @param reusedBlockToAdd
	 *            La brique répétée ajoutée.
	 */
	public void addReusedFields(ReusedBlock reusedBlockToAdd) {
		for (Field reusedFiledDef : reusedBlockToAdd.getFields()) {
			AdapterUpdateRFValueOnRFDefModif adapterUpdateRFValueOnRFDefModif = AdapterUpdateRFValueOnRFDefModif.getAdapter(this,
					reusedFiledDef);
			if (adapterUpdateRFValueOnRFDefModif != null) {
				getReusedFields().add(adapterUpdateRFValueOnRFDefModif.getReusedFieldInMsg());
			} else {
				// copy of reused field
				copyReusedField(reusedBlockToAdd, reusedFiledDef);
			}
		}
	}

	/**
	 * Nettoyer ce qui a été généré dans les message brique
	 * 
	 * @param reusedBlockToDelete
	 *            La brique répétée supprimée.
	 */
	public void deleteReusedFields(ReusedBlock reusedBlockToDelete) {
		// Suppression des champs répétés
		for (Field reusedFiledDef : reusedBlockToDelete.getFields()) {
			AdapterUpdateRFValueOnRFDefModif adapterResuedFieldDefs = AdapterUpdateRFValueOnRFDefModif.getAdapter(this,
					reusedFiledDef);
			if (adapterResuedFieldDefs != null) {
				getReusedFields().remove(adapterResuedFieldDefs.getReusedFieldInMsg());
			}
		}
	}

	public boolean adaptReusedFieldDef(ReusedField reusedFieldInMsg, Field reusedFieldDef) {
		Boolean result = Boolean.FALSE;
		// Si les deux champ possède le même id et l'ajout de l'adapteur est possible
		if (reusedFieldDef.getId().equals(reusedFieldInMsg.getId())
				&& (AdapterUpdateRFValueOnRFDefModif.couldAddAdapter(reusedFieldInMsg, reusedFieldDef))) {
			AdapterUpdateRFValueOnRFDefModif.adapt(this, reusedFieldInMsg, reusedFieldDef);
			result = Boolean.TRUE;
		}
		return result;
	}

	private boolean modelIsLoaded() {
		if (eResource() == null) {
			return false;
		} else {
			return eResource().isLoaded();
		}
	}

	@Override
	public void eNotify(Notification notification) {
		super.eNotify(notification);
		// When the containing resource is loaded
		if (modelIsLoaded()) {
			// reusedBlocks modified
			if (notification.getFeatureID(Block.class) == 10) {
				// ReuseBlock add
				if (notification.getEventType() == Notification.ADD) {
					if (notification.getNewValue() instanceof ReusedBlock) {
						ReusedBlock reusedBlock = (ReusedBlock) notification.getNewValue();
						addReusedFields(reusedBlock);
					}
				} else if (notification.getEventType() == Notification.ADD_MANY) {
					// ReuseBlocks add
					if (notification.getNewValue() instanceof List<?>) {

						for (Object object : (List<?>) notification.getNewValue()) {
							if (object instanceof ReusedBlock) {
								ReusedBlock reusedBlock = (ReusedBlock) object;
								addReusedFields(reusedBlock);
							}
						}
					}
					// ReuseBlock delete
				} else if (notification.getEventType() == Notification.REMOVE) {
					if (notification.getOldValue() instanceof ReusedBlock) {
						ReusedBlock reusedBlockToDelete = (ReusedBlock) notification.getOldValue();
						deleteReusedFields(reusedBlockToDelete);
					}
				// ReuseBlocks delete
				} else if (notification.getEventType() == Notification.REMOVE_MANY) {
					if (notification.getOldValue() instanceof List<?>) {
						for (Object object : (List<?>) notification.getOldValue()) {
							if (object instanceof ReusedBlock) {
								ReusedBlock reusedBlockToDelete = (ReusedBlock) object;
								deleteReusedFields(reusedBlockToDelete);
							}
						}
					}
				}
			}
		} else {
			// reusedFields modified
			if (notification.getFeatureID(Block.class) == 11) {
				if (notification.getEventType() == Notification.ADD) {
					if (notification.getNewValue() instanceof ReusedField) {
						ReusedField reusedField = (ReusedField) notification.getNewValue();

						if (reusedField.eContainer() instanceof Block) {
							for (ReusedBlock reusedBlock : ((Block) reusedField.eContainer()).getReusedBlocks()) {

								for (Field reusedFieldDef : reusedBlock.getFields()) {
									adaptReusedFieldDef(reusedField, reusedFieldDef);
								}
							}
						}
					}

				} else if ((notification.getEventType() == Notification.ADD_MANY) || ((notification.getEventType() == Notification.SET))) {
					if (!getReusedBlocks().isEmpty()) {
						FieldReusedDefUtil fieldReusedDefUtil = new FieldReusedDefUtil();
						List<Field> orderedResuedFieldDef = fieldReusedDefUtil.getOrderedReusedFieldDef(this);
						boolean isSet = notification.getEventType() == Notification.SET;
						int i = isSet ? notification.getPosition() : 0;
						int iMax = orderedResuedFieldDef.size();
						List<ReusedField> newReusedFields = isSet
								? Collections.singletonList((ReusedField) notification.getNewValue())
								: (List<ReusedField>) notification.getNewValue();
						for (ReusedField reusedField : newReusedFields) {

							// Recherche du champ de la définition de front ordonné par id correspondant au champ répété en cours de traitement
							if (i < iMax) {
								Field reusedFieldDef = orderedResuedFieldDef.get(i);
								boolean isAdapted = adaptReusedFieldDef(reusedField, reusedFieldDef);
								i++;
								// Si l'adaptation ne c'est pas fait, suppression du champ qui n'a plus de correspondance
								if (!isAdapted) {
									getReusedFields().remove(reusedField);
								}
							} else {
								getReusedFields().remove(reusedField);
							}
						}
					}
				}
			}
		}
	}

} //BlockImpl
