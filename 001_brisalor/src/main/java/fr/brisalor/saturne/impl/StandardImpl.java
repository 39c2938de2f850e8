/*
 * Holds the settings of a Standard model object. It has string attributes that start at declared
 * defaults, a contained list of declarations, and seven single-valued references whose setters
 * make this object the container of the new value and detach the old one. Typed getters and
 * setters store the fields and raise change notifications. The reflective eGet, eSet, eUnset and
 * eIsSet methods map each SaturnePackage feature ID onto those same accessors, and eInverseRemove
 * lets the other end clear a reference. Reference getters replace a stored proxy with the real
 * object the first time they are read.
 */
package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.ReusedBlockSet;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Standard</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getConfigurations <em>Configurations</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getRevision <em>Revision</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getMessagesEncoding <em>Messages Encoding</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getAllowedCharactersRegex <em>Allowed Characters Regex</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getNameSpace <em>Name Space</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getNamespacePrefix <em>Namespace Prefix</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getAllowedBlockRegex <em>Allowed Block Regex</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getAllowedFieldRegex <em>Allowed Field Regex</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getDeclarations <em>Declarations</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getReportConfiguration <em>Report Configuration</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getDateFormat <em>Date Format</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getRules <em>Rules</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getDataTypes <em>Data Types</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getDataSources <em>Data Sources</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getDefaultStdRafinementPackageSuffixe <em>Default Std Rafinement Package Suffixe</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.StandardImpl#getReusedBlocks <em>Reused Blocks</em>}</li>
 * </ul>
 */
public class StandardImpl extends IdQualifiedElementImpl implements Standard {

	/**
	 * The cached value of the '{@link #getConfigurations() <em>Configurations</em>}' reference.
	 * @see #getConfigurations()
	 */
	protected RulesConfiguration configurations;

	/**
	 * The default value of the '{@link #getLongName() <em>Long Name</em>}' attribute.
	 * @see #getLongName()
	 */
	protected static final String LONG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' attribute.
	 * @see #getLongName()
	 */
	protected String longName = LONG_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * @see #getRevision()
	 */
	protected static final String REVISION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRevision() <em>Revision</em>}' attribute.
	 * @see #getRevision()
	 */
	protected String revision = REVISION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMessagesEncoding() <em>Messages Encoding</em>}' attribute.
	 * @see #getMessagesEncoding()
	 */
	protected static final String MESSAGES_ENCODING_EDEFAULT = "ISO-8859-1";

	/**
	 * The cached value of the '{@link #getMessagesEncoding() <em>Messages Encoding</em>}' attribute.
	 * @see #getMessagesEncoding()
	 */
	protected String messagesEncoding = MESSAGES_ENCODING_EDEFAULT;

	/**
	 * The default value of the '{@link #getAllowedCharactersRegex() <em>Allowed Characters Regex</em>}' attribute.
	 * @see #getAllowedCharactersRegex()
	 */
	protected static final String ALLOWED_CHARACTERS_REGEX_EDEFAULT = "[ \"&-:=@-Z_-z\u00ab\u00b0\u00bb\u00c0-\u00c5\u00c7-\u00cf\u00d1-\u00d6\u00d9-\u00dd\u00e0-\u00e5\u00e7-\u00ef\u00f1-\u00f6\u00f9-\u00fd\u00ff]+";

	/**
	 * The cached value of the '{@link #getAllowedCharactersRegex() <em>Allowed Characters Regex</em>}' attribute.
	 * @see #getAllowedCharactersRegex()
	 */
	protected String allowedCharactersRegex = ALLOWED_CHARACTERS_REGEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getNameSpace() <em>Name Space</em>}' attribute.
	 * @see #getNameSpace()
	 */
	protected static final String NAME_SPACE_EDEFAULT = "\"\"";

	/**
	 * The cached value of the '{@link #getNameSpace() <em>Name Space</em>}' attribute.
	 * @see #getNameSpace()
	 */
	protected String nameSpace = NAME_SPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNamespacePrefix() <em>Namespace Prefix</em>}' attribute.
	 * @see #getNamespacePrefix()
	 */
	protected static final String NAMESPACE_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNamespacePrefix() <em>Namespace Prefix</em>}' attribute.
	 * @see #getNamespacePrefix()
	 */
	protected String namespacePrefix = NAMESPACE_PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getAllowedBlockRegex() <em>Allowed Block Regex</em>}' attribute.
	 * @see #getAllowedBlockRegex()
	 */
	protected static final String ALLOWED_BLOCK_REGEX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAllowedBlockRegex() <em>Allowed Block Regex</em>}' attribute.
	 * @see #getAllowedBlockRegex()
	 */
	protected String allowedBlockRegex = ALLOWED_BLOCK_REGEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getAllowedFieldRegex() <em>Allowed Field Regex</em>}' attribute.
	 * @see #getAllowedFieldRegex()
	 */
	protected static final String ALLOWED_FIELD_REGEX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAllowedFieldRegex() <em>Allowed Field Regex</em>}' attribute.
	 * @see #getAllowedFieldRegex()
	 */
	protected String allowedFieldRegex = ALLOWED_FIELD_REGEX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDeclarations() <em>Declarations</em>}' containment reference list.
	 * @see #getDeclarations()
	 */
	protected EList<Declaration> declarations;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' reference.
	 * @see #getMessage()
	 */
	protected Message message;

	/**
	 * The cached value of the '{@link #getReportConfiguration() <em>Report Configuration</em>}' reference.
	 * @see #getReportConfiguration()
	 */
	protected ReportConfiguration reportConfiguration;

	/**
	 * The default value of the '{@link #getDateFormat() <em>Date Format</em>}' attribute.
	 * @see #getDateFormat()
	 */
	protected static final String DATE_FORMAT_EDEFAULT = "ddMMyyyy";

	/**
	 * The cached value of the '{@link #getDateFormat() <em>Date Format</em>}' attribute.
	 * @see #getDateFormat()
	 */
	protected String dateFormat = DATE_FORMAT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRules() <em>Rules</em>}' reference.
	 * @see #getRules()
	 */
	protected RuleSet rules;

	/**
	 * The cached value of the '{@link #getDataTypes() <em>Data Types</em>}' reference.
	 * @see #getDataTypes()
	 */
	protected DataTypeSet dataTypes;

	/**
	 * The cached value of the '{@link #getDataSources() <em>Data Sources</em>}' reference.
	 * @see #getDataSources()
	 */
	protected DataSourceSet dataSources;

	/**
	 * The default value of the '{@link #getDefaultStdRafinementPackageSuffixe() <em>Default Std Rafinement Package Suffixe</em>}' attribute.
	 * @see #getDefaultStdRafinementPackageSuffixe()
	 */
	protected static final String DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE_EDEFAULT = "all";

	/**
	 * The cached value of the '{@link #getDefaultStdRafinementPackageSuffixe() <em>Default Std Rafinement Package Suffixe</em>}' attribute.
	 * @see #getDefaultStdRafinementPackageSuffixe()
	 */
	protected String defaultStdRafinementPackageSuffixe = DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getReusedBlocks() <em>Reused Blocks</em>}' reference.
	 * @see #getReusedBlocks()
	 */
	protected ReusedBlockSet reusedBlocks;

	/**
	 * Protected, so only this package and subclasses can call it directly. Every attribute starts
	 * at the default declared with its field, while the declarations list and all seven references
	 * stay null until first used or set.
	 */
	protected StandardImpl() {
		super();
	}

	/**
	 * Tells the reflective machinery which EClass this object belongs to; the feature IDs used in
	 * the switch statements below are defined against that class in SaturnePackage.
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.STANDARD;
	}

	/**
	 * Returns the configurations reference and replaces a stored proxy with the real object on
	 * first read. When eResolveProxy cannot resolve it, it returns the proxy itself, so the field
	 * stays unchanged and the proxy is returned.
	 */
	@Override
	public RulesConfiguration getConfigurations() {
		// Only a non-null proxy needs work; null or an already resolved object is returned as is.
		if (configurations != null && configurations.eIsProxy()) {
			InternalEObject oldConfigurations = (InternalEObject)configurations;
			configurations = (RulesConfiguration)eResolveProxy(oldConfigurations);
			if (configurations != oldConfigurations) {
				InternalEObject newConfigurations = (InternalEObject)configurations;
				// The proxy was held as a child of this object, so it is detached first.
				// EOPPOSITE_FEATURE_BASE minus the feature ID is the negative ID EMF uses for a
				// container reference with no opposite feature, and the null chain argument starts
				// a fresh chain for the notifications.
				NotificationChain msgs = oldConfigurations.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__CONFIGURATIONS, null, null);
				// The resolved object is attached to this object only if nothing contains it yet,
				// so an object already held by another container is not taken from it.
				if (newConfigurations.eInternalContainer() == null) {
					msgs = newConfigurations.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__CONFIGURATIONS, null, msgs);
				}
				// Notifications from detaching and attaching go out together, after the field
				// already holds the resolved value.
				if (msgs != null) msgs.dispatch();
				// RESOLVE, unlike SET, tells listeners the value went from proxy to real object
				// without any edit to the model.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.STANDARD__CONFIGURATIONS, oldConfigurations, configurations));
			}
		}
		return configurations;
	}

	/**
	 * Returns the raw field without resolving, so it may hand back a proxy; eGet uses it when
	 * resolve is false.
	 */
	public RulesConfiguration basicGetConfigurations() {
		return configurations;
	}

	/**
	 * Assigns the field without touching the container of either object, which is the caller's
	 * job. The SET notification becomes the chain when msgs is null or is appended to it, and
	 * nothing is sent until the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetConfigurations(RulesConfiguration newConfigurations, NotificationChain msgs) {
		RulesConfiguration oldConfigurations = configurations;
		configurations = newConfigurations;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__CONFIGURATIONS, oldConfigurations, newConfigurations);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the reference and moves containment with it: the old value is detached from this
	 * object, the new one attached, then the field is set and all collected notifications are sent
	 * in one dispatch.
	 */
	@Override
	public void setConfigurations(RulesConfiguration newConfigurations) {
		// Setting the same object again changes nothing, but a SET notification whose old and new
		// values are equal is still sent when listeners are present.
		if (newConfigurations != configurations) {
			NotificationChain msgs = null;
			// Detaching clears the old value's container, so it is no longer a child of this
			// object.
			if (configurations != null)
				msgs = ((InternalEObject)configurations).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__CONFIGURATIONS, null, msgs);
			// Attaching makes this object the container of the new value; EMF first removes it
			// from any container it had, which calls that container's eInverseRemove.
			if (newConfigurations != null)
				msgs = ((InternalEObject)newConfigurations).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__CONFIGURATIONS, null, msgs);
			// The field is assigned only after both ends are updated, so listeners see a
			// consistent model when the chain is dispatched.
			msgs = basicSetConfigurations(newConfigurations, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__CONFIGURATIONS, newConfigurations, newConfigurations));
	}

	@Override
	public String getLongName() {
		return longName;
	}

	/**
	 * Stores the value without any check and notifies with the old and new values, even when they
	 * are equal.
	 */
	@Override
	public void setLongName(String newLongName) {
		String oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__LONG_NAME, oldLongName, longName));
	}

	@Override
	public String getVersion() {
		return version;
	}

	/**
	 * Any string, including null, is accepted. Null matches the default, so eIsSet reports the
	 * version as unset.
	 */
	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__VERSION, oldVersion, version));
	}

	@Override
	public String getRevision() {
		return revision;
	}

	/**
	 * As with version, the default is null, so only a non-null revision counts as set.
	 */
	@Override
	public void setRevision(String newRevision) {
		String oldRevision = revision;
		revision = newRevision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__REVISION, oldRevision, revision));
	}

	@Override
	public String getMessagesEncoding() {
		return messagesEncoding;
	}

	/**
	 * The value is stored as given. eIsSet reports it as unset while it equals ISO-8859-1, so
	 * setting that exact string is indistinguishable from never setting it, while null counts as
	 * set.
	 */
	@Override
	public void setMessagesEncoding(String newMessagesEncoding) {
		String oldMessagesEncoding = messagesEncoding;
		messagesEncoding = newMessagesEncoding;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__MESSAGES_ENCODING, oldMessagesEncoding, messagesEncoding));
	}

	@Override
	public String getAllowedCharactersRegex() {
		return allowedCharactersRegex;
	}

	/**
	 * Stored as a plain string; nothing here compiles or checks the pattern. Any value other than
	 * the declared default, null included, makes eIsSet report it as set.
	 */
	@Override
	public void setAllowedCharactersRegex(String newAllowedCharactersRegex) {
		String oldAllowedCharactersRegex = allowedCharactersRegex;
		allowedCharactersRegex = newAllowedCharactersRegex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__ALLOWED_CHARACTERS_REGEX, oldAllowedCharactersRegex, allowedCharactersRegex));
	}

	@Override
	public String getNameSpace() {
		return nameSpace;
	}

	/**
	 * The default is a string of two double-quote characters. eIsSet is false only while the value
	 * equals exactly that string, so null and the empty string both count as set.
	 */
	@Override
	public void setNameSpace(String newNameSpace) {
		String oldNameSpace = nameSpace;
		nameSpace = newNameSpace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__NAME_SPACE, oldNameSpace, nameSpace));
	}

	@Override
	public String getNamespacePrefix() {
		return namespacePrefix;
	}

	/**
	 * The default is null, so any non-null prefix, even an empty one, counts as set.
	 */
	@Override
	public void setNamespacePrefix(String newNamespacePrefix) {
		String oldNamespacePrefix = namespacePrefix;
		namespacePrefix = newNamespacePrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__NAMESPACE_PREFIX, oldNamespacePrefix, namespacePrefix));
	}

	@Override
	public String getAllowedBlockRegex() {
		return allowedBlockRegex;
	}

	/**
	 * Stored without validation. With a null default, eIsSet simply tests for non-null.
	 */
	@Override
	public void setAllowedBlockRegex(String newAllowedBlockRegex) {
		String oldAllowedBlockRegex = allowedBlockRegex;
		allowedBlockRegex = newAllowedBlockRegex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__ALLOWED_BLOCK_REGEX, oldAllowedBlockRegex, allowedBlockRegex));
	}

	@Override
	public String getAllowedFieldRegex() {
		return allowedFieldRegex;
	}

	/**
	 * Same handling as the block pattern: stored as is, with null meaning unset.
	 */
	@Override
	public void setAllowedFieldRegex(String newAllowedFieldRegex) {
		String oldAllowedFieldRegex = allowedFieldRegex;
		allowedFieldRegex = newAllowedFieldRegex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__ALLOWED_FIELD_REGEX, oldAllowedFieldRegex, allowedFieldRegex));
	}

	/**
	 * Creates the list on first call, so it never returns null. It is a proxy-resolving
	 * containment list: adding an element makes this object its container and removes it from any
	 * earlier one, and reading an element resolves it if it is a proxy.
	 */
	@Override
	public EList<Declaration> getDeclarations() {
		if (declarations == null) {
			// The owner and feature ID let the list send its notifications and containment updates
			// under the declarations feature of this object.
			declarations = new EObjectContainmentEList.Resolving<Declaration>(Declaration.class, this, SaturnePackage.STANDARD__DECLARATIONS);
		}
		return declarations;
	}

	/**
	 * Resolves a stored proxy message the same way as getConfigurations: the proxy is detached,
	 * the resolved object is attached only if uncontained, notifications are dispatched, and a
	 * RESOLVE event follows.
	 */
	@Override
	public Message getMessage() {
		if (message != null && message.eIsProxy()) {
			InternalEObject oldMessage = (InternalEObject)message;
			message = (Message)eResolveProxy(oldMessage);
			if (message != oldMessage) {
				InternalEObject newMessage = (InternalEObject)message;
				// A fresh chain is started here because this detach is not part of any caller's
				// change.
				NotificationChain msgs = oldMessage.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__MESSAGE, null, null);
				if (newMessage.eInternalContainer() == null) {
					msgs = newMessage.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__MESSAGE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.STANDARD__MESSAGE, oldMessage, message));
			}
		}
		return message;
	}

	/**
	 * Non-resolving read used by eGet when resolve is false; the result may be a proxy.
	 */
	public Message basicGetMessage() {
		return message;
	}

	/**
	 * Sets the field only, leaving containment to the caller, and returns the chain that the
	 * caller must dispatch.
	 */
	public NotificationChain basicSetMessage(Message newMessage, NotificationChain msgs) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__MESSAGE, oldMessage, newMessage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the current message, attaches the new one as a child of this object, assigns the
	 * field and dispatches once. Passing null just detaches the current message.
	 */
	@Override
	public void setMessage(Message newMessage) {
		if (newMessage != message) {
			NotificationChain msgs = null;
			if (message != null)
				msgs = ((InternalEObject)message).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__MESSAGE, null, msgs);
			if (newMessage != null)
				msgs = ((InternalEObject)newMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__MESSAGE, null, msgs);
			msgs = basicSetMessage(newMessage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__MESSAGE, newMessage, newMessage));
	}

	/**
	 * Lazy proxy resolution for the report configuration. Nothing changes when the field is null
	 * or already resolved, or when eResolveProxy returns the same proxy.
	 */
	@Override
	public ReportConfiguration getReportConfiguration() {
		if (reportConfiguration != null && reportConfiguration.eIsProxy()) {
			InternalEObject oldReportConfiguration = (InternalEObject)reportConfiguration;
			reportConfiguration = (ReportConfiguration)eResolveProxy(oldReportConfiguration);
			if (reportConfiguration != oldReportConfiguration) {
				InternalEObject newReportConfiguration = (InternalEObject)reportConfiguration;
				NotificationChain msgs = oldReportConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REPORT_CONFIGURATION, null, null);
				// Skipping the attach when the resolved object already has a container keeps it
				// with that container.
				if (newReportConfiguration.eInternalContainer() == null) {
					msgs = newReportConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REPORT_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.STANDARD__REPORT_CONFIGURATION, oldReportConfiguration, reportConfiguration));
			}
		}
		return reportConfiguration;
	}

	/**
	 * May return an unresolved proxy; used by eGet when resolve is false.
	 */
	public ReportConfiguration basicGetReportConfiguration() {
		return reportConfiguration;
	}

	/**
	 * Low-level assignment that eInverseRemove calls with null; it must not call back into the
	 * child, or removal would loop.
	 */
	public NotificationChain basicSetReportConfiguration(ReportConfiguration newReportConfiguration, NotificationChain msgs) {
		ReportConfiguration oldReportConfiguration = reportConfiguration;
		reportConfiguration = newReportConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__REPORT_CONFIGURATION, oldReportConfiguration, newReportConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The order is old detach, new attach, field assignment, then a single dispatch; calling
	 * basicSetReportConfiguration alone would leave the child's container out of step with this
	 * field.
	 */
	@Override
	public void setReportConfiguration(ReportConfiguration newReportConfiguration) {
		if (newReportConfiguration != reportConfiguration) {
			NotificationChain msgs = null;
			if (reportConfiguration != null)
				msgs = ((InternalEObject)reportConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REPORT_CONFIGURATION, null, msgs);
			if (newReportConfiguration != null)
				msgs = ((InternalEObject)newReportConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REPORT_CONFIGURATION, null, msgs);
			msgs = basicSetReportConfiguration(newReportConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__REPORT_CONFIGURATION, newReportConfiguration, newReportConfiguration));
	}

	/**
	 * Returns the stored pattern string; nothing here parses dates with it.
	 */
	@Override
	public String getDateFormat() {
		return dateFormat;
	}

	/**
	 * eIsSet is false while the value equals ddMMyyyy. Setting ddMMyyyy again keeps it unset,
	 * while null or any other pattern counts as set.
	 */
	@Override
	public void setDateFormat(String newDateFormat) {
		String oldDateFormat = dateFormat;
		dateFormat = newDateFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__DATE_FORMAT, oldDateFormat, dateFormat));
	}

	/**
	 * Resolves a proxy rule set on first read; later reads find a non-proxy object and return it
	 * directly.
	 */
	@Override
	public RuleSet getRules() {
		if (rules != null && rules.eIsProxy()) {
			InternalEObject oldRules = (InternalEObject)rules;
			rules = (RuleSet)eResolveProxy(oldRules);
			if (rules != oldRules) {
				InternalEObject newRules = (InternalEObject)rules;
				NotificationChain msgs = oldRules.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__RULES, null, null);
				if (newRules.eInternalContainer() == null) {
					msgs = newRules.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__RULES, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.STANDARD__RULES, oldRules, rules));
			}
		}
		return rules;
	}

	/**
	 * Raw field read for eGet when resolve is false.
	 */
	public RuleSet basicGetRules() {
		return rules;
	}

	/**
	 * Assigns the rule set without updating containment; the notification is added to msgs or
	 * starts a new chain.
	 */
	public NotificationChain basicSetRules(RuleSet newRules, NotificationChain msgs) {
		RuleSet oldRules = rules;
		rules = newRules;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__RULES, oldRules, newRules);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Moves containment of the rule set: the previous set loses this object as its container and
	 * the new one gains it before the field changes.
	 */
	@Override
	public void setRules(RuleSet newRules) {
		if (newRules != rules) {
			NotificationChain msgs = null;
			if (rules != null)
				msgs = ((InternalEObject)rules).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__RULES, null, msgs);
			if (newRules != null)
				msgs = ((InternalEObject)newRules).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__RULES, null, msgs);
			msgs = basicSetRules(newRules, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__RULES, newRules, newRules));
	}

	/**
	 * Lazy resolution of a proxy data type set, following the same steps as the other reference
	 * getters.
	 */
	@Override
	public DataTypeSet getDataTypes() {
		if (dataTypes != null && dataTypes.eIsProxy()) {
			InternalEObject oldDataTypes = (InternalEObject)dataTypes;
			dataTypes = (DataTypeSet)eResolveProxy(oldDataTypes);
			if (dataTypes != oldDataTypes) {
				InternalEObject newDataTypes = (InternalEObject)dataTypes;
				NotificationChain msgs = oldDataTypes.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_TYPES, null, null);
				if (newDataTypes.eInternalContainer() == null) {
					msgs = newDataTypes.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_TYPES, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.STANDARD__DATA_TYPES, oldDataTypes, dataTypes));
			}
		}
		return dataTypes;
	}

	/**
	 * Raw field read; may be a proxy.
	 */
	public DataTypeSet basicGetDataTypes() {
		return dataTypes;
	}

	/**
	 * Field-only assignment whose notification the caller must dispatch.
	 */
	public NotificationChain basicSetDataTypes(DataTypeSet newDataTypes, NotificationChain msgs) {
		DataTypeSet oldDataTypes = dataTypes;
		dataTypes = newDataTypes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__DATA_TYPES, oldDataTypes, newDataTypes);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detach old, attach new, assign, dispatch; a null argument only detaches the current data
	 * type set.
	 */
	@Override
	public void setDataTypes(DataTypeSet newDataTypes) {
		if (newDataTypes != dataTypes) {
			NotificationChain msgs = null;
			if (dataTypes != null)
				msgs = ((InternalEObject)dataTypes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_TYPES, null, msgs);
			if (newDataTypes != null)
				msgs = ((InternalEObject)newDataTypes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_TYPES, null, msgs);
			msgs = basicSetDataTypes(newDataTypes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__DATA_TYPES, newDataTypes, newDataTypes));
	}

	/**
	 * Lazy resolution of a proxy data source set; an unresolvable proxy stays in the field and is
	 * returned.
	 */
	@Override
	public DataSourceSet getDataSources() {
		if (dataSources != null && dataSources.eIsProxy()) {
			InternalEObject oldDataSources = (InternalEObject)dataSources;
			dataSources = (DataSourceSet)eResolveProxy(oldDataSources);
			if (dataSources != oldDataSources) {
				InternalEObject newDataSources = (InternalEObject)dataSources;
				NotificationChain msgs = oldDataSources.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_SOURCES, null, null);
				if (newDataSources.eInternalContainer() == null) {
					msgs = newDataSources.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_SOURCES, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.STANDARD__DATA_SOURCES, oldDataSources, dataSources));
			}
		}
		return dataSources;
	}

	/**
	 * Raw field read used when eGet is asked not to resolve.
	 */
	public DataSourceSet basicGetDataSources() {
		return dataSources;
	}

	/**
	 * Field-only assignment, called with null by eInverseRemove when the data source set leaves
	 * this container.
	 */
	public NotificationChain basicSetDataSources(DataSourceSet newDataSources, NotificationChain msgs) {
		DataSourceSet oldDataSources = dataSources;
		dataSources = newDataSources;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__DATA_SOURCES, oldDataSources, newDataSources);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps containment and field in step: the old data source set is detached and the new one
	 * attached before the field is assigned.
	 */
	@Override
	public void setDataSources(DataSourceSet newDataSources) {
		if (newDataSources != dataSources) {
			NotificationChain msgs = null;
			if (dataSources != null)
				msgs = ((InternalEObject)dataSources).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_SOURCES, null, msgs);
			if (newDataSources != null)
				msgs = ((InternalEObject)newDataSources).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__DATA_SOURCES, null, msgs);
			msgs = basicSetDataSources(newDataSources, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__DATA_SOURCES, newDataSources, newDataSources));
	}

	/**
	 * Defaults to all; the value is only stored and returned here.
	 */
	@Override
	public String getDefaultStdRafinementPackageSuffixe() {
		return defaultStdRafinementPackageSuffixe;
	}

	/**
	 * eIsSet is false while the value equals all, and null counts as set.
	 */
	@Override
	public void setDefaultStdRafinementPackageSuffixe(String newDefaultStdRafinementPackageSuffixe) {
		String oldDefaultStdRafinementPackageSuffixe = defaultStdRafinementPackageSuffixe;
		defaultStdRafinementPackageSuffixe = newDefaultStdRafinementPackageSuffixe;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE, oldDefaultStdRafinementPackageSuffixe, defaultStdRafinementPackageSuffixe));
	}

	/**
	 * Lazy resolution of a proxy reused block set, as for the other references.
	 */
	@Override
	public ReusedBlockSet getReusedBlocks() {
		if (reusedBlocks != null && reusedBlocks.eIsProxy()) {
			InternalEObject oldReusedBlocks = (InternalEObject)reusedBlocks;
			reusedBlocks = (ReusedBlockSet)eResolveProxy(oldReusedBlocks);
			if (reusedBlocks != oldReusedBlocks) {
				InternalEObject newReusedBlocks = (InternalEObject)reusedBlocks;
				NotificationChain msgs = oldReusedBlocks.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REUSED_BLOCKS, null, null);
				if (newReusedBlocks.eInternalContainer() == null) {
					msgs = newReusedBlocks.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REUSED_BLOCKS, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.STANDARD__REUSED_BLOCKS, oldReusedBlocks, reusedBlocks));
			}
		}
		return reusedBlocks;
	}

	/**
	 * Raw field read without resolution.
	 */
	public ReusedBlockSet basicGetReusedBlocks() {
		return reusedBlocks;
	}

	/**
	 * Field-only assignment whose notification the caller dispatches.
	 */
	public NotificationChain basicSetReusedBlocks(ReusedBlockSet newReusedBlocks, NotificationChain msgs) {
		ReusedBlockSet oldReusedBlocks = reusedBlocks;
		reusedBlocks = newReusedBlocks;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__REUSED_BLOCKS, oldReusedBlocks, newReusedBlocks);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Moves containment from the old reused block set to the new one, then assigns the field and
	 * dispatches once.
	 */
	@Override
	public void setReusedBlocks(ReusedBlockSet newReusedBlocks) {
		if (newReusedBlocks != reusedBlocks) {
			NotificationChain msgs = null;
			if (reusedBlocks != null)
				msgs = ((InternalEObject)reusedBlocks).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REUSED_BLOCKS, null, msgs);
			if (newReusedBlocks != null)
				msgs = ((InternalEObject)newReusedBlocks).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.STANDARD__REUSED_BLOCKS, null, msgs);
			msgs = basicSetReusedBlocks(newReusedBlocks, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.STANDARD__REUSED_BLOCKS, newReusedBlocks, newReusedBlocks));
	}

	/**
	 * Called from the other end when a child held by one of these features leaves this object, for
	 * example when it is attached to another container. Each reference is cleared through its
	 * basicSet method, which does not call back into the child and so avoids a loop; declarations
	 * are removed through basicRemove for the same reason.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaturnePackage.STANDARD__CONFIGURATIONS:
				return basicSetConfigurations(null, msgs);
			case SaturnePackage.STANDARD__DECLARATIONS:
				// basicRemove takes the element out of the list without updating its container
				// again, since the caller is already doing that.
				return ((InternalEList<?>)getDeclarations()).basicRemove(otherEnd, msgs);
			case SaturnePackage.STANDARD__MESSAGE:
				return basicSetMessage(null, msgs);
			case SaturnePackage.STANDARD__REPORT_CONFIGURATION:
				return basicSetReportConfiguration(null, msgs);
			case SaturnePackage.STANDARD__RULES:
				return basicSetRules(null, msgs);
			case SaturnePackage.STANDARD__DATA_TYPES:
				return basicSetDataTypes(null, msgs);
			case SaturnePackage.STANDARD__DATA_SOURCES:
				return basicSetDataSources(null, msgs);
			case SaturnePackage.STANDARD__REUSED_BLOCKS:
				return basicSetReusedBlocks(null, msgs);
		}
		// Feature IDs not handled here belong to inherited features, so the superclass deals with
		// them.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. For the seven references, a false resolve flag returns the
	 * raw field, which may be a proxy; attributes and the declarations list ignore the flag, and
	 * coreType is only passed on to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.STANDARD__CONFIGURATIONS:
				if (resolve) return getConfigurations();
				return basicGetConfigurations();
			case SaturnePackage.STANDARD__LONG_NAME:
				return getLongName();
			case SaturnePackage.STANDARD__VERSION:
				return getVersion();
			case SaturnePackage.STANDARD__REVISION:
				return getRevision();
			case SaturnePackage.STANDARD__MESSAGES_ENCODING:
				return getMessagesEncoding();
			case SaturnePackage.STANDARD__ALLOWED_CHARACTERS_REGEX:
				return getAllowedCharactersRegex();
			case SaturnePackage.STANDARD__NAME_SPACE:
				return getNameSpace();
			case SaturnePackage.STANDARD__NAMESPACE_PREFIX:
				return getNamespacePrefix();
			case SaturnePackage.STANDARD__ALLOWED_BLOCK_REGEX:
				return getAllowedBlockRegex();
			case SaturnePackage.STANDARD__ALLOWED_FIELD_REGEX:
				return getAllowedFieldRegex();
			case SaturnePackage.STANDARD__DECLARATIONS:
				// Returns the live list, creating it if needed, so reflective callers can change
				// the declarations through it.
				return getDeclarations();
			case SaturnePackage.STANDARD__MESSAGE:
				if (resolve) return getMessage();
				return basicGetMessage();
			case SaturnePackage.STANDARD__REPORT_CONFIGURATION:
				if (resolve) return getReportConfiguration();
				return basicGetReportConfiguration();
			case SaturnePackage.STANDARD__DATE_FORMAT:
				return getDateFormat();
			case SaturnePackage.STANDARD__RULES:
				if (resolve) return getRules();
				return basicGetRules();
			case SaturnePackage.STANDARD__DATA_TYPES:
				if (resolve) return getDataTypes();
				return basicGetDataTypes();
			case SaturnePackage.STANDARD__DATA_SOURCES:
				if (resolve) return getDataSources();
				return basicGetDataSources();
			case SaturnePackage.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE:
				return getDefaultStdRafinementPackageSuffixe();
			case SaturnePackage.STANDARD__REUSED_BLOCKS:
				if (resolve) return getReusedBlocks();
				return basicGetReusedBlocks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write by feature ID. Each case casts newValue to the feature's type and calls the
	 * typed setter, so references still move containment and every change still notifies.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.STANDARD__CONFIGURATIONS:
				setConfigurations((RulesConfiguration)newValue);
				return;
			case SaturnePackage.STANDARD__LONG_NAME:
				setLongName((String)newValue);
				return;
			case SaturnePackage.STANDARD__VERSION:
				setVersion((String)newValue);
				return;
			case SaturnePackage.STANDARD__REVISION:
				setRevision((String)newValue);
				return;
			case SaturnePackage.STANDARD__MESSAGES_ENCODING:
				setMessagesEncoding((String)newValue);
				return;
			case SaturnePackage.STANDARD__ALLOWED_CHARACTERS_REGEX:
				setAllowedCharactersRegex((String)newValue);
				return;
			case SaturnePackage.STANDARD__NAME_SPACE:
				setNameSpace((String)newValue);
				return;
			case SaturnePackage.STANDARD__NAMESPACE_PREFIX:
				setNamespacePrefix((String)newValue);
				return;
			case SaturnePackage.STANDARD__ALLOWED_BLOCK_REGEX:
				setAllowedBlockRegex((String)newValue);
				return;
			case SaturnePackage.STANDARD__ALLOWED_FIELD_REGEX:
				setAllowedFieldRegex((String)newValue);
				return;
			case SaturnePackage.STANDARD__DECLARATIONS:
				// Declarations are replaced rather than merged: clearing detaches every current
				// element from this container before the new collection is added.
				getDeclarations().clear();
				// This cast to a collection of declarations is unchecked, which is why the method
				// carries SuppressWarnings.
				getDeclarations().addAll((Collection<? extends Declaration>)newValue);
				return;
			case SaturnePackage.STANDARD__MESSAGE:
				setMessage((Message)newValue);
				return;
			case SaturnePackage.STANDARD__REPORT_CONFIGURATION:
				setReportConfiguration((ReportConfiguration)newValue);
				return;
			case SaturnePackage.STANDARD__DATE_FORMAT:
				setDateFormat((String)newValue);
				return;
			case SaturnePackage.STANDARD__RULES:
				setRules((RuleSet)newValue);
				return;
			case SaturnePackage.STANDARD__DATA_TYPES:
				setDataTypes((DataTypeSet)newValue);
				return;
			case SaturnePackage.STANDARD__DATA_SOURCES:
				setDataSources((DataSourceSet)newValue);
				return;
			case SaturnePackage.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE:
				setDefaultStdRafinementPackageSuffixe((String)newValue);
				return;
			case SaturnePackage.STANDARD__REUSED_BLOCKS:
				setReusedBlocks((ReusedBlockSet)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores a feature to its unset state. Attributes go back to their declared defaults,
	 * references are set to null through their setters so the old child is detached, and the
	 * declarations list is emptied but kept.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaturnePackage.STANDARD__CONFIGURATIONS:
				// The cast picks the typed setter; passing null detaches the current
				// configurations without attaching anything.
				setConfigurations((RulesConfiguration)null);
				return;
			case SaturnePackage.STANDARD__LONG_NAME:
				setLongName(LONG_NAME_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__REVISION:
				setRevision(REVISION_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__MESSAGES_ENCODING:
				// Resetting to ISO-8859-1 makes eIsSet report the encoding as unset again.
				setMessagesEncoding(MESSAGES_ENCODING_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__ALLOWED_CHARACTERS_REGEX:
				setAllowedCharactersRegex(ALLOWED_CHARACTERS_REGEX_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__NAME_SPACE:
				setNameSpace(NAME_SPACE_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__NAMESPACE_PREFIX:
				setNamespacePrefix(NAMESPACE_PREFIX_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__ALLOWED_BLOCK_REGEX:
				setAllowedBlockRegex(ALLOWED_BLOCK_REGEX_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__ALLOWED_FIELD_REGEX:
				setAllowedFieldRegex(ALLOWED_FIELD_REGEX_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__DECLARATIONS:
				getDeclarations().clear();
				return;
			case SaturnePackage.STANDARD__MESSAGE:
				setMessage((Message)null);
				return;
			case SaturnePackage.STANDARD__REPORT_CONFIGURATION:
				setReportConfiguration((ReportConfiguration)null);
				return;
			case SaturnePackage.STANDARD__DATE_FORMAT:
				setDateFormat(DATE_FORMAT_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__RULES:
				setRules((RuleSet)null);
				return;
			case SaturnePackage.STANDARD__DATA_TYPES:
				setDataTypes((DataTypeSet)null);
				return;
			case SaturnePackage.STANDARD__DATA_SOURCES:
				setDataSources((DataSourceSet)null);
				return;
			case SaturnePackage.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE:
				setDefaultStdRafinementPackageSuffixe(DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE_EDEFAULT);
				return;
			case SaturnePackage.STANDARD__REUSED_BLOCKS:
				setReusedBlocks((ReusedBlockSet)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its unset state. References count as set when
	 * non-null, declarations only when the list exists and has elements, and attributes when they
	 * differ from their default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaturnePackage.STANDARD__CONFIGURATIONS:
				return configurations != null;
			case SaturnePackage.STANDARD__LONG_NAME:
				// With a null default the test is simply non-null. With a non-null default it is
				// inequality, so null counts as set: for example, messagesEncoding holding
				// ISO-8859-1 is unset, while UTF-8 or null is set.
				return LONG_NAME_EDEFAULT == null ? longName != null : !LONG_NAME_EDEFAULT.equals(longName);
			case SaturnePackage.STANDARD__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case SaturnePackage.STANDARD__REVISION:
				return REVISION_EDEFAULT == null ? revision != null : !REVISION_EDEFAULT.equals(revision);
			case SaturnePackage.STANDARD__MESSAGES_ENCODING:
				return MESSAGES_ENCODING_EDEFAULT == null ? messagesEncoding != null : !MESSAGES_ENCODING_EDEFAULT.equals(messagesEncoding);
			case SaturnePackage.STANDARD__ALLOWED_CHARACTERS_REGEX:
				return ALLOWED_CHARACTERS_REGEX_EDEFAULT == null ? allowedCharactersRegex != null : !ALLOWED_CHARACTERS_REGEX_EDEFAULT.equals(allowedCharactersRegex);
			case SaturnePackage.STANDARD__NAME_SPACE:
				return NAME_SPACE_EDEFAULT == null ? nameSpace != null : !NAME_SPACE_EDEFAULT.equals(nameSpace);
			case SaturnePackage.STANDARD__NAMESPACE_PREFIX:
				return NAMESPACE_PREFIX_EDEFAULT == null ? namespacePrefix != null : !NAMESPACE_PREFIX_EDEFAULT.equals(namespacePrefix);
			case SaturnePackage.STANDARD__ALLOWED_BLOCK_REGEX:
				return ALLOWED_BLOCK_REGEX_EDEFAULT == null ? allowedBlockRegex != null : !ALLOWED_BLOCK_REGEX_EDEFAULT.equals(allowedBlockRegex);
			case SaturnePackage.STANDARD__ALLOWED_FIELD_REGEX:
				return ALLOWED_FIELD_REGEX_EDEFAULT == null ? allowedFieldRegex != null : !ALLOWED_FIELD_REGEX_EDEFAULT.equals(allowedFieldRegex);
			case SaturnePackage.STANDARD__DECLARATIONS:
				// An empty list counts as unset even after getDeclarations has created it.
				return declarations != null && !declarations.isEmpty();
			case SaturnePackage.STANDARD__MESSAGE:
				return message != null;
			case SaturnePackage.STANDARD__REPORT_CONFIGURATION:
				return reportConfiguration != null;
			case SaturnePackage.STANDARD__DATE_FORMAT:
				return DATE_FORMAT_EDEFAULT == null ? dateFormat != null : !DATE_FORMAT_EDEFAULT.equals(dateFormat);
			case SaturnePackage.STANDARD__RULES:
				return rules != null;
			case SaturnePackage.STANDARD__DATA_TYPES:
				return dataTypes != null;
			case SaturnePackage.STANDARD__DATA_SOURCES:
				return dataSources != null;
			case SaturnePackage.STANDARD__DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE:
				return DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE_EDEFAULT == null ? defaultStdRafinementPackageSuffixe != null : !DEFAULT_STD_RAFINEMENT_PACKAGE_SUFFIXE_EDEFAULT.equals(defaultStdRafinementPackageSuffixe);
			case SaturnePackage.STANDARD__REUSED_BLOCKS:
				return reusedBlocks != null;
		}
		// Inherited features are answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Appends the attribute values after the superclass text; references and declarations are left
	 * out, and a null attribute prints as null.
	 */
	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (longName: ");
		result.append(longName);
		result.append(", version: ");
		result.append(version);
		result.append(", revision: ");
		result.append(revision);
		result.append(", messagesEncoding: ");
		result.append(messagesEncoding);
		result.append(", allowedCharactersRegex: ");
		result.append(allowedCharactersRegex);
		result.append(", nameSpace: ");
		result.append(nameSpace);
		result.append(", namespacePrefix: ");
		result.append(namespacePrefix);
		result.append(", allowedBlockRegex: ");
		result.append(allowedBlockRegex);
		result.append(", allowedFieldRegex: ");
		result.append(allowedFieldRegex);
		result.append(", dateFormat: ");
		result.append(dateFormat);
		result.append(", defaultStdRafinementPackageSuffixe: ");
		result.append(defaultStdRafinementPackageSuffixe);
		result.append(')');
		return result.toString();
	}

} //StandardImpl
