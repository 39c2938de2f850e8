package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ReusedBlock;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.utils.AdapterUpdateRFValueOnRFDefModif;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reused Block</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.ReusedBlockImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.ReusedBlockImpl#getReusingBlocks <em>Reusing Blocks</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReusedBlockImpl extends IdQualifiedElementImpl implements ReusedBlock {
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
	 * The cached value of the '{@link #getReusingBlocks() <em>Reusing Blocks</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReusingBlocks()
	 * @generated
	 * @ordered
	 */
	protected EList<Block> reusingBlocks;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ReusedBlockImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.REUSED_BLOCK;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Field> getFields() {
		if (fields == null) {
			fields = new EObjectContainmentEList.Resolving<Field>(Field.class, this, 5);
		}
		return fields;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Block> getReusingBlocks() {
		if (reusingBlocks == null) {
			reusingBlocks = new EObjectWithInverseResolvingEList.ManyInverse<Block>(Block.class, this, 6, 10);
		}
		return reusingBlocks;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getReusingBlocks()).basicAdd(otherEnd, msgs);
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
			case 5:
				return ((InternalEList<?>)getFields()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList<?>)getReusingBlocks()).basicRemove(otherEnd, msgs);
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
			case 5:
				return getFields();
			case 6:
				return getReusingBlocks();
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
			case 5:
				getFields().clear();
				getFields().addAll((Collection<? extends Field>)newValue);
				return;
			case 6:
				getReusingBlocks().clear();
				getReusingBlocks().addAll((Collection<? extends Block>)newValue);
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
			case 5:
				getFields().clear();
				return;
			case 6:
				getReusingBlocks().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return fields != null && !fields.isEmpty();
			case 6:
				return reusingBlocks != null && !reusingBlocks.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Once the model is loaded, a field added to this reused block is copied into every reusing block, and
	 * the copies of a removed field are removed from them.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void eNotify(Notification notification) {
		super.eNotify(notification);
		if (eResource() == null || !eResource().isLoaded() || notification.getFeatureID(ReusedBlock.class) != 5)
			return;
		if (notification.getEventType() == Notification.ADD || notification.getEventType() == Notification.ADD_MANY) {
			for (Object added : valuesOf(notification.getNewValue())) {
				if (!(added instanceof Field))
					continue;
				for (Block block : getReusingBlocks()) {
					block.copyReusedField(this, (Field) added);
				}
			}
		} else if (notification.getEventType() == Notification.REMOVE || notification.getEventType() == Notification.REMOVE_MANY) {
			for (Object removed : valuesOf(notification.getOldValue())) {
				if (!(removed instanceof Field))
					continue;
				Field fieldDef = (Field) removed;
				for (AdapterUpdateRFValueOnRFDefModif adapter : AdapterUpdateRFValueOnRFDefModif.getAdapters(fieldDef)) {
					adapter.getBlockInMsg().getReusedFields().remove(adapter.getReusedFieldInMsg());
					fieldDef.eAdapters().remove(adapter);
				}
			}
		}
	}

	private static Collection<?> valuesOf(Object value) {
		return value instanceof Collection ? (Collection<?>) value : Collections.singletonList(value);
	}

} //ReusedBlockImpl
