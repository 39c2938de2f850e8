package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Block Context</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.BlockContextImpl#getBlock <em>Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockContextImpl#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockContextImpl#isStrictSelf <em>Strict Self</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockContextImpl#isStrictSubContexts <em>Strict Sub Contexts</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockContextImpl#isUseAnomalyCounter <em>Use Anomaly Counter</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.BlockContextImpl#isUseTotalAnomalyCounter <em>Use Total Anomaly Counter</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BlockContextImpl extends MinimalEObjectImpl.Container implements BlockContext {
	/**
	 * The cached value of the '{@link #getBlock() <em>Block</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBlock()
	 * @generated
	 * @ordered
	 */
	protected Block block;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isStrictSelf() <em>Strict Self</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStrictSelf()
	 * @generated
	 * @ordered
	 */
	protected static final boolean STRICT_SELF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStrictSelf() <em>Strict Self</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStrictSelf()
	 * @generated
	 * @ordered
	 */
	protected boolean strictSelf = STRICT_SELF_EDEFAULT;

	/**
	 * The default value of the '{@link #isStrictSubContexts() <em>Strict Sub Contexts</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStrictSubContexts()
	 * @generated
	 * @ordered
	 */
	protected static final boolean STRICT_SUB_CONTEXTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStrictSubContexts() <em>Strict Sub Contexts</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStrictSubContexts()
	 * @generated
	 * @ordered
	 */
	protected boolean strictSubContexts = STRICT_SUB_CONTEXTS_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseAnomalyCounter() <em>Use Anomaly Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseAnomalyCounter()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_ANOMALY_COUNTER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseAnomalyCounter() <em>Use Anomaly Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseAnomalyCounter()
	 * @generated
	 * @ordered
	 */
	protected boolean useAnomalyCounter = USE_ANOMALY_COUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseTotalAnomalyCounter() <em>Use Total Anomaly Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseTotalAnomalyCounter()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_TOTAL_ANOMALY_COUNTER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseTotalAnomalyCounter() <em>Use Total Anomaly Counter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseTotalAnomalyCounter()
	 * @generated
	 * @ordered
	 */
	protected boolean useTotalAnomalyCounter = USE_TOTAL_ANOMALY_COUNTER_EDEFAULT;

	protected BlockContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.BLOCK_CONTEXT;
	}

	public Block getBlock() {
		if (block != null && block.eIsProxy()) {
			InternalEObject oldBlock = (InternalEObject)block;
			block = (Block)eResolveProxy(oldBlock);
			if (block != oldBlock) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.BLOCK_CONTEXT__BLOCK, oldBlock, block));
			}
		}
		return block;
	}

	public Block basicGetBlock() {
		return block;
	}

	public void setBlock(Block newBlock) {
		Block oldBlock = block;
		block = newBlock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_CONTEXT__BLOCK, oldBlock, block));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_CONTEXT__NAME, oldName, name));
	}

	public boolean isStrictSelf() {
		return strictSelf;
	}

	public void setStrictSelf(boolean newStrictSelf) {
		boolean oldStrictSelf = strictSelf;
		strictSelf = newStrictSelf;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_CONTEXT__STRICT_SELF, oldStrictSelf, strictSelf));
	}

	public boolean isStrictSubContexts() {
		return strictSubContexts;
	}

	public void setStrictSubContexts(boolean newStrictSubContexts) {
		boolean oldStrictSubContexts = strictSubContexts;
		strictSubContexts = newStrictSubContexts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS, oldStrictSubContexts, strictSubContexts));
	}

	public boolean isUseAnomalyCounter() {
		return useAnomalyCounter;
	}

	public void setUseAnomalyCounter(boolean newUseAnomalyCounter) {
		boolean oldUseAnomalyCounter = useAnomalyCounter;
		useAnomalyCounter = newUseAnomalyCounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_CONTEXT__USE_ANOMALY_COUNTER, oldUseAnomalyCounter, useAnomalyCounter));
	}

	public boolean isUseTotalAnomalyCounter() {
		return useTotalAnomalyCounter;
	}

	public void setUseTotalAnomalyCounter(boolean newUseTotalAnomalyCounter) {
		boolean oldUseTotalAnomalyCounter = useTotalAnomalyCounter;
		useTotalAnomalyCounter = newUseTotalAnomalyCounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER, oldUseTotalAnomalyCounter, useTotalAnomalyCounter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.BLOCK_CONTEXT__BLOCK:
				if (resolve) return getBlock();
				return basicGetBlock();
			case SaturnePackage.BLOCK_CONTEXT__NAME:
				return getName();
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SELF:
				return isStrictSelf();
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS:
				return isStrictSubContexts();
			case SaturnePackage.BLOCK_CONTEXT__USE_ANOMALY_COUNTER:
				return isUseAnomalyCounter();
			case SaturnePackage.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER:
				return isUseTotalAnomalyCounter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.BLOCK_CONTEXT__BLOCK:
				setBlock((Block)newValue);
				return;
			case SaturnePackage.BLOCK_CONTEXT__NAME:
				setName((String)newValue);
				return;
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SELF:
				setStrictSelf((Boolean)newValue);
				return;
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS:
				setStrictSubContexts((Boolean)newValue);
				return;
			case SaturnePackage.BLOCK_CONTEXT__USE_ANOMALY_COUNTER:
				setUseAnomalyCounter((Boolean)newValue);
				return;
			case SaturnePackage.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER:
				setUseTotalAnomalyCounter((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaturnePackage.BLOCK_CONTEXT__BLOCK:
				setBlock((Block)null);
				return;
			case SaturnePackage.BLOCK_CONTEXT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SELF:
				setStrictSelf(STRICT_SELF_EDEFAULT);
				return;
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS:
				setStrictSubContexts(STRICT_SUB_CONTEXTS_EDEFAULT);
				return;
			case SaturnePackage.BLOCK_CONTEXT__USE_ANOMALY_COUNTER:
				setUseAnomalyCounter(USE_ANOMALY_COUNTER_EDEFAULT);
				return;
			case SaturnePackage.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER:
				setUseTotalAnomalyCounter(USE_TOTAL_ANOMALY_COUNTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaturnePackage.BLOCK_CONTEXT__BLOCK:
				return block != null;
			case SaturnePackage.BLOCK_CONTEXT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SELF:
				return strictSelf != STRICT_SELF_EDEFAULT;
			case SaturnePackage.BLOCK_CONTEXT__STRICT_SUB_CONTEXTS:
				return strictSubContexts != STRICT_SUB_CONTEXTS_EDEFAULT;
			case SaturnePackage.BLOCK_CONTEXT__USE_ANOMALY_COUNTER:
				return useAnomalyCounter != USE_ANOMALY_COUNTER_EDEFAULT;
			case SaturnePackage.BLOCK_CONTEXT__USE_TOTAL_ANOMALY_COUNTER:
				return useTotalAnomalyCounter != USE_TOTAL_ANOMALY_COUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", strictSelf: ");
		result.append(strictSelf);
		result.append(", strictSubContexts: ");
		result.append(strictSubContexts);
		result.append(", useAnomalyCounter: ");
		result.append(useAnomalyCounter);
		result.append(", useTotalAnomalyCounter: ");
		result.append(useTotalAnomalyCounter);
		result.append(')');
		return result.toString();
	}

} //BlockContextImpl
