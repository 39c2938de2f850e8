/*
 * Holds the settings of a report configuration: a serialisation handler string, a name, seven
 * boolean flags, one referenced block, and two lists of field and block contexts that this object
 * contains. Each attribute has an EDEFAULT constant that initialises its field, is restored by
 * eUnset and is the value eIsSet compares against. Setters assign and fire a SET notification
 * whenever listeners exist. The context lists are created lazily, and the block reference resolves
 * proxies when read. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods switch
 * on SaturnePackage feature IDs and pass unknown IDs to MinimalEObjectImpl.Container.
 */
package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.SaturnePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '
 * <em><b>Report Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#getSerialisationHandler
 * <em>Serialisation Handler</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#getFieldContexts
 * <em>Field Contexts</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#getBlockContexts
 * <em>Block Contexts</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#isSerializeValidationId
 * <em>Serialize Validation Id</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#isSerializeValidationExecutionTime
 * <em>Serialize Validation Execution Time</em>}</li>
 * <li>
 * {@link fr.brisalor.saturne.impl.ReportConfigurationImpl#isSerializeValidationComponentVersion
 * <em>Serialize Validation Component Version</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#getBlock <em>Block</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#getName <em>Name</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#isStrictSelf <em>Strict Self</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#isStrictSubContexts
 * <em>Strict Sub Contexts</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#isUseAnomalyCounter
 * <em>Use Anomaly Counter</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.ReportConfigurationImpl#isUseTotalAnomalyCounter
 * <em>Use Total Anomaly Counter</em>}</li>
 * </ul>
 */
public class ReportConfigurationImpl extends MinimalEObjectImpl.Container implements ReportConfiguration {
	/**
	 * The default value of the '{@link #getSerialisationHandler()
	 * <em>Serialisation Handler</em>}' attribute.
	 *
	 * @see #getSerialisationHandler()
	 */
	protected static final String SERIALISATION_HANDLER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSerialisationHandler() <em>Serialisation Handler</em>}'
	 * attribute.
	 *
	 * @see #getSerialisationHandler()
	 */
	protected String serialisationHandler = SERIALISATION_HANDLER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFieldContexts() <em>Field Contexts</em>}' containment
	 * reference list.
	 *
	 * @see #getFieldContexts()
	 */
	protected EList<FieldContext> fieldContexts;

	/**
	 * The cached value of the '{@link #getBlockContexts() <em>Block Contexts</em>}' containment
	 * reference list.
	 *
	 * @see #getBlockContexts()
	 */
	protected EList<BlockContext> blockContexts;

	/**
	 * The default value of the '{@link #isSerializeValidationId() <em>Serialize Validation Id</em>}'
	 * attribute.
	 *
	 * @see #isSerializeValidationId()
	 */
	protected static final boolean SERIALIZE_VALIDATION_ID_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSerializeValidationId() <em>Serialize Validation Id</em>}'
	 * attribute.
	 *
	 * @see #isSerializeValidationId()
	 */
	protected boolean serializeValidationId = SERIALIZE_VALIDATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isSerializeValidationExecutionTime()
	 * <em>Serialize Validation Execution Time</em>}' attribute.
	 *
	 * @see #isSerializeValidationExecutionTime()
	 */
	protected static final boolean SERIALIZE_VALIDATION_EXECUTION_TIME_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSerializeValidationExecutionTime()
	 * <em>Serialize Validation Execution Time</em>}' attribute.
	 *
	 * @see #isSerializeValidationExecutionTime()
	 */
	protected boolean serializeValidationExecutionTime = SERIALIZE_VALIDATION_EXECUTION_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isSerializeValidationComponentVersion()
	 * <em>Serialize Validation Component Version</em>}' attribute.
	 *
	 * @see #isSerializeValidationComponentVersion()
	 */
	protected static final boolean SERIALIZE_VALIDATION_COMPONENT_VERSION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSerializeValidationComponentVersion()
	 * <em>Serialize Validation Component Version</em>}' attribute.
	 *
	 * @see #isSerializeValidationComponentVersion()
	 */
	protected boolean serializeValidationComponentVersion = SERIALIZE_VALIDATION_COMPONENT_VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBlock() <em>Block</em>}' reference.
	 *
	 * @see #getBlock()
	 */
	protected Block block;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isStrictSelf() <em>Strict Self</em>}' attribute.
	 *
	 * @see #isStrictSelf()
	 */
	protected static final boolean STRICT_SELF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStrictSelf() <em>Strict Self</em>}' attribute.
	 *
	 * @see #isStrictSelf()
	 */
	protected boolean strictSelf = STRICT_SELF_EDEFAULT;

	/**
	 * The default value of the '{@link #isStrictSubContexts() <em>Strict Sub Contexts</em>}'
	 * attribute.
	 *
	 * @see #isStrictSubContexts()
	 */
	protected static final boolean STRICT_SUB_CONTEXTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStrictSubContexts() <em>Strict Sub Contexts</em>}'
	 * attribute.
	 *
	 * @see #isStrictSubContexts()
	 */
	protected boolean strictSubContexts = STRICT_SUB_CONTEXTS_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseAnomalyCounter() <em>Use Anomaly Counter</em>}'
	 * attribute.
	 *
	 * @see #isUseAnomalyCounter()
	 */
	protected static final boolean USE_ANOMALY_COUNTER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseAnomalyCounter() <em>Use Anomaly Counter</em>}'
	 * attribute.
	 *
	 * @see #isUseAnomalyCounter()
	 */
	protected boolean useAnomalyCounter = USE_ANOMALY_COUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseTotalAnomalyCounter() <em>Use Total Anomaly Counter</em>}'
	 * attribute.
	 *
	 * @see #isUseTotalAnomalyCounter()
	 */
	protected static final boolean USE_TOTAL_ANOMALY_COUNTER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseTotalAnomalyCounter() <em>Use Total Anomaly Counter</em>}'
	 * attribute.
	 *
	 * @see #isUseTotalAnomalyCounter()
	 */
	protected boolean useTotalAnomalyCounter = USE_TOTAL_ANOMALY_COUNTER_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can call it. Every attribute starts at its
	 * EDEFAULT value, and both context lists and the block start as null.
	 */
	protected ReportConfigurationImpl() {
		super();
	}

	/**
	 * Supplies the EClass that the reflective methods rely on, and with it the meaning of the
	 * feature IDs used in the switches below.
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.REPORT_CONFIGURATION;
	}

	@Override
	public String getSerialisationHandler() {
		return serialisationHandler;
	}

	/**
	 * Any string, including null, is stored as given. Null equals the default, so eIsSet then
	 * reports the handler as unset. A SET notification is sent even when the value is unchanged.
	 */
	@Override
	public void setSerialisationHandler(String newSerialisationHandler) {
		var oldSerialisationHandler = serialisationHandler;
		serialisationHandler = newSerialisationHandler;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaturnePackage.REPORT_CONFIGURATION__SERIALISATION_HANDLER, oldSerialisationHandler, serialisationHandler));
		}
	}

	@Override
	public EList<FieldContext> getFieldContexts() {
		// Created on first call. The list makes this configuration the container of each
		// FieldContext added, so adding one takes it out of any previous container, and it
		// resolves contained proxies when elements are read.
		if (fieldContexts == null) {
			fieldContexts = new EObjectContainmentEList.Resolving<>(FieldContext.class, this,
					SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS);
		}
		return fieldContexts;
	}

	@Override
	public EList<BlockContext> getBlockContexts() {
		// Same lazy containment list as the field contexts, but for BlockContext elements under
		// the block contexts feature ID.
		if (blockContexts == null) {
			blockContexts = new EObjectContainmentEList.Resolving<>(BlockContext.class, this,
					SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS);
		}
		return blockContexts;
	}

	@Override
	public boolean isSerializeValidationId() {
		return serializeValidationId;
	}

	/**
	 * This flag defaults to true, so eIsSet reports it as set only after it has been changed to
	 * false.
	 */
	@Override
	public void setSerializeValidationId(boolean newSerializeValidationId) {
		var oldSerializeValidationId = serializeValidationId;
		serializeValidationId = newSerializeValidationId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID, oldSerializeValidationId, serializeValidationId));
		}
	}

	@Override
	public boolean isSerializeValidationExecutionTime() {
		return serializeValidationExecutionTime;
	}

	@Override
	public void setSerializeValidationExecutionTime(boolean newSerializeValidationExecutionTime) {
		var oldSerializeValidationExecutionTime = serializeValidationExecutionTime;
		serializeValidationExecutionTime = newSerializeValidationExecutionTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME, oldSerializeValidationExecutionTime,
					serializeValidationExecutionTime));
		}
	}

	@Override
	public boolean isSerializeValidationComponentVersion() {
		return serializeValidationComponentVersion;
	}

	/**
	 * All three serialise flags share one pattern: plain assignment, then a SET notification
	 * carrying the previous and new boolean values, whether or not they differ.
	 */
	@Override
	public void setSerializeValidationComponentVersion(boolean newSerializeValidationComponentVersion) {
		var oldSerializeValidationComponentVersion = serializeValidationComponentVersion;
		serializeValidationComponentVersion = newSerializeValidationComponentVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION, oldSerializeValidationComponentVersion,
					serializeValidationComponentVersion));
		}
	}

	@Override
	public Block getBlock() {
		// Unlike the message header, this block is only referenced, not contained. Resolving a
		// proxy swaps the field and sends RESOLVE, with no inverse add or remove on the block.
		if (block != null && block.eIsProxy()) {
			var oldBlock = (InternalEObject) block;
			block = (Block) eResolveProxy(oldBlock);
			// When the proxy cannot be resolved, eResolveProxy hands back the same object, so the
			// field keeps the proxy and no event is sent.
			if (block != oldBlock) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.REPORT_CONFIGURATION__BLOCK, oldBlock, block));
			}
		}
		return block;
	}

	/**
	 * Returns the field without resolving a proxy; eGet uses it when resolve is false.
	 */
	public Block basicGetBlock() {
		return block;
	}

	/**
	 * No inverse bookkeeping happens here: the new block keeps its own container, and passing null
	 * just clears the reference.
	 */
	@Override
	public void setBlock(Block newBlock) {
		var oldBlock = block;
		block = newBlock;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.REPORT_CONFIGURATION__BLOCK, oldBlock, block));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * The name defaults to null, so any non-null string makes eIsSet true for this feature.
	 */
	@Override
	public void setName(String newName) {
		var oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.REPORT_CONFIGURATION__NAME, oldName, name));
		}
	}

	@Override
	public boolean isStrictSelf() {
		return strictSelf;
	}

	/**
	 * Both strict flags default to false, the opposite of the serialise and counter flags, so they
	 * count as set once they are turned on.
	 */
	@Override
	public void setStrictSelf(boolean newStrictSelf) {
		var oldStrictSelf = strictSelf;
		strictSelf = newStrictSelf;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.REPORT_CONFIGURATION__STRICT_SELF, oldStrictSelf, strictSelf));
		}
	}

	@Override
	public boolean isStrictSubContexts() {
		return strictSubContexts;
	}

	@Override
	public void setStrictSubContexts(boolean newStrictSubContexts) {
		var oldStrictSubContexts = strictSubContexts;
		strictSubContexts = newStrictSubContexts;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS,
					oldStrictSubContexts, strictSubContexts));
		}
	}

	@Override
	public boolean isUseAnomalyCounter() {
		return useAnomalyCounter;
	}

	/**
	 * Both counter flags default to true, like the serialise flags, so they count as set only once
	 * turned off.
	 */
	@Override
	public void setUseAnomalyCounter(boolean newUseAnomalyCounter) {
		var oldUseAnomalyCounter = useAnomalyCounter;
		useAnomalyCounter = newUseAnomalyCounter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER,
					oldUseAnomalyCounter, useAnomalyCounter));
		}
	}

	@Override
	public boolean isUseTotalAnomalyCounter() {
		return useTotalAnomalyCounter;
	}

	@Override
	public void setUseTotalAnomalyCounter(boolean newUseTotalAnomalyCounter) {
		var oldUseTotalAnomalyCounter = useTotalAnomalyCounter;
		useTotalAnomalyCounter = newUseTotalAnomalyCounter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER,
					oldUseTotalAnomalyCounter, useTotalAnomalyCounter));
		}
	}

	/**
	 * Only the two containment lists take part in inverse removal. When a contained context is
	 * moved or detached elsewhere, basicRemove drops it from the list without calling back into
	 * the context. The block reference keeps no inverse link, so it has no case here.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS:
			return ((InternalEList<?>) getFieldContexts()).basicRemove(otherEnd, msgs);
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS:
			return ((InternalEList<?>) getBlockContexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve only matters for the block reference, and boolean features come back boxed as
	 * Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SaturnePackage.REPORT_CONFIGURATION__SERIALISATION_HANDLER:
			return getSerialisationHandler();
		case SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS:
			return getFieldContexts();
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS:
			return getBlockContexts();
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID:
			return isSerializeValidationId();
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME:
			return isSerializeValidationExecutionTime();
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION:
			return isSerializeValidationComponentVersion();
		// With resolve false, a still unresolved proxy is returned as it is.
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK:
			if (resolve)
				return getBlock();
			return basicGetBlock();
		case SaturnePackage.REPORT_CONFIGURATION__NAME:
			return getName();
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SELF:
			return isStrictSelf();
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS:
			return isStrictSubContexts();
		case SaturnePackage.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER:
			return isUseAnomalyCounter();
		case SaturnePackage.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER:
			return isUseTotalAnomalyCounter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values arrive as Object and are cast to the feature's type. A value of the wrong type raises
	 * ClassCastException, and a null for a boolean feature raises NullPointerException on
	 * unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SaturnePackage.REPORT_CONFIGURATION__SERIALISATION_HANDLER:
			setSerialisationHandler((String) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS:
			// List features are replaced wholesale. Clearing first detaches the old contexts from
			// this configuration, then each element of the given collection is added and becomes
			// contained here.
			getFieldContexts().clear();
			getFieldContexts().addAll((Collection<? extends FieldContext>) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS:
			getBlockContexts().clear();
			getBlockContexts().addAll((Collection<? extends BlockContext>) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID:
			setSerializeValidationId((Boolean) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME:
			setSerializeValidationExecutionTime((Boolean) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION:
			setSerializeValidationComponentVersion((Boolean) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK:
			setBlock((Block) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__NAME:
			setName((String) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SELF:
			setStrictSelf((Boolean) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS:
			setStrictSubContexts((Boolean) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER:
			setUseAnomalyCounter((Boolean) newValue);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER:
			setUseTotalAnomalyCounter((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each attribute is restored to its EDEFAULT through its own setter, so listeners see an
	 * ordinary SET. The lists are cleared and the block becomes null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SaturnePackage.REPORT_CONFIGURATION__SERIALISATION_HANDLER:
			setSerialisationHandler(SERIALISATION_HANDLER_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS:
			getFieldContexts().clear();
			return;
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS:
			getBlockContexts().clear();
			return;
		// Because defaults are passed explicitly, calling eIsSet right after eUnset on the same
		// feature returns false for every feature handled in this switch.
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID:
			setSerializeValidationId(SERIALIZE_VALIDATION_ID_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME:
			setSerializeValidationExecutionTime(SERIALIZE_VALIDATION_EXECUTION_TIME_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION:
			setSerializeValidationComponentVersion(SERIALIZE_VALIDATION_COMPONENT_VERSION_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK:
			setBlock((Block) null);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__NAME:
			setName(NAME_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SELF:
			setStrictSelf(STRICT_SELF_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS:
			setStrictSubContexts(STRICT_SUB_CONTEXTS_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER:
			setUseAnomalyCounter(USE_ANOMALY_COUNTER_EDEFAULT);
			return;
		case SaturnePackage.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER:
			setUseTotalAnomalyCounter(USE_TOTAL_ANOMALY_COUNTER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		// For a string attribute with a null default, set means non-null; with a non-null default
		// it would mean not equal to that default.
		case SaturnePackage.REPORT_CONFIGURATION__SERIALISATION_HANDLER:
			return SERIALISATION_HANDLER_EDEFAULT == null ? serialisationHandler != null
					: !SERIALISATION_HANDLER_EDEFAULT.equals(serialisationHandler);
		// A list counts as set only when it exists and holds at least one element, so a list that
		// has been emptied reads as unset.
		case SaturnePackage.REPORT_CONFIGURATION__FIELD_CONTEXTS:
			return fieldContexts != null && !fieldContexts.isEmpty();
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK_CONTEXTS:
			return blockContexts != null && !blockContexts.isEmpty();
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_ID:
			// Each boolean counts as set when it differs from its default. For example,
			// serializeValidationId at false gives true here, while strictSelf at false gives
			// false.
			return serializeValidationId != SERIALIZE_VALIDATION_ID_EDEFAULT;
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_EXECUTION_TIME:
			return serializeValidationExecutionTime != SERIALIZE_VALIDATION_EXECUTION_TIME_EDEFAULT;
		case SaturnePackage.REPORT_CONFIGURATION__SERIALIZE_VALIDATION_COMPONENT_VERSION:
			return serializeValidationComponentVersion != SERIALIZE_VALIDATION_COMPONENT_VERSION_EDEFAULT;
		// The block counts as set whenever it is non-null, whether or not it is a proxy.
		case SaturnePackage.REPORT_CONFIGURATION__BLOCK:
			return block != null;
		case SaturnePackage.REPORT_CONFIGURATION__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SELF:
			return strictSelf != STRICT_SELF_EDEFAULT;
		case SaturnePackage.REPORT_CONFIGURATION__STRICT_SUB_CONTEXTS:
			return strictSubContexts != STRICT_SUB_CONTEXTS_EDEFAULT;
		case SaturnePackage.REPORT_CONFIGURATION__USE_ANOMALY_COUNTER:
			return useAnomalyCounter != USE_ANOMALY_COUNTER_EDEFAULT;
		case SaturnePackage.REPORT_CONFIGURATION__USE_TOTAL_ANOMALY_COUNTER:
			return useTotalAnomalyCounter != USE_TOTAL_ANOMALY_COUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base text is returned, with no attribute values.
		if (eIsProxy())
			return super.toString();

		// Appends the attributes in declaration order after the base text but leaves out the block
		// and both context lists. A fresh object yields " (serialisationHandler: null,
		// serializeValidationId: true, serializeValidationExecutionTime: true,
		// serializeValidationComponentVersion: true, name: null, strictSelf: false,
		// strictSubContexts: false, useAnomalyCounter: true, useTotalAnomalyCounter: true)".
		var result = new StringBuilder(super.toString());
		result.append(" (serialisationHandler: ");
		result.append(serialisationHandler);
		result.append(", serializeValidationId: ");
		result.append(serializeValidationId);
		result.append(", serializeValidationExecutionTime: ");
		result.append(serializeValidationExecutionTime);
		result.append(", serializeValidationComponentVersion: ");
		result.append(serializeValidationComponentVersion);
		result.append(", name: ");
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

} // ReportConfigurationImpl
