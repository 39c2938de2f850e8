package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Block To Block Refinement Map</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.BlockToBlockRefinementMapImpl#getTypedKey <em>Key</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockToBlockRefinementMapImpl#getTypedValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BlockToBlockRefinementMapImpl extends MinimalEObjectImpl.Container implements BasicEMap.Entry<Block,BlockRefinement> {
	/**
	 * The cached value of the '{@link #getTypedKey() <em>Key</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTypedKey()
	 * @generated
	 * @ordered
	 */
	protected Block key;

	/**
	 * The cached value of the '{@link #getTypedValue() <em>Value</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTypedValue()
	 * @generated
	 * @ordered
	 */
	protected BlockRefinement value;

	protected BlockToBlockRefinementMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.BLOCK_TO_BLOCK_REFINEMENT_MAP;
	}

	public Block getTypedKey() {
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (Block)eResolveProxy(oldKey);
			if (key != oldKey) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__KEY, oldKey, key));
			}
		}
		return key;
	}

	public Block basicGetTypedKey() {
		return key;
	}

	public void setTypedKey(Block newKey) {
		Block oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__KEY, oldKey, key));
	}

	public BlockRefinement getTypedValue() {
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (BlockRefinement)eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__VALUE, oldValue, value));
			}
		}
		return value;
	}

	public BlockRefinement basicGetTypedValue() {
		return value;
	}

	public void setTypedValue(BlockRefinement newValue) {
		BlockRefinement oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__KEY:
				if (resolve) return getTypedKey();
				return basicGetTypedKey();
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__VALUE:
				if (resolve) return getTypedValue();
				return basicGetTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__KEY:
				setTypedKey((Block)newValue);
				return;
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__VALUE:
				setTypedValue((BlockRefinement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__KEY:
				setTypedKey((Block)null);
				return;
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__VALUE:
				setTypedValue((BlockRefinement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__KEY:
				return key != null;
			case SaturnePackage.BLOCK_TO_BLOCK_REFINEMENT_MAP__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	protected int hash = -1;

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Block getKey() {
		return getTypedKey();
	}

	public void setKey(Block key) {
		setTypedKey(key);
	}

	public BlockRefinement getValue() {
		return getTypedValue();
	}

	public BlockRefinement setValue(BlockRefinement value) {
		BlockRefinement oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	public EMap<Block, BlockRefinement> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<Block, BlockRefinement>)container.eGet(eContainmentFeature());
	}

} //BlockToBlockRefinementMapImpl
