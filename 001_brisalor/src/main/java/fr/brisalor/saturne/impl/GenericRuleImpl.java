package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.NamedElement;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.SaturnePackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Generic Rule</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getContext <em>Context</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getSubject <em>Subject</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getType <em>Type</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getCriticity <em>Criticity</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.GenericRuleImpl#getId <em>Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class GenericRuleImpl extends MinimalEObjectImpl.Container implements GenericRule {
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
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComment()
	 * @generated
	 * @ordered
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getContext() <em>Context</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContext()
	 * @generated
	 * @ordered
	 */
	protected Block context;

	/**
	 * The cached value of the '{@link #getSubject() <em>Subject</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubject()
	 * @generated
	 * @ordered
	 */
	protected Field subject;

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
	protected static final String MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
	protected String message = MESSAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final ControlType TYPE_EDEFAULT = ControlType.CCH;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected ControlType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCriticity() <em>Criticity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCriticity()
	 * @generated
	 * @ordered
	 */
	protected static final RuleCriticity CRITICITY_EDEFAULT = RuleCriticity.BLOCKING;

	/**
	 * The cached value of the '{@link #getCriticity() <em>Criticity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCriticity()
	 * @generated
	 * @ordered
	 */
	protected RuleCriticity criticity = CRITICITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GenericRuleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.GENERIC_RULE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getComment() {
		return comment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__COMMENT, oldComment, comment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Block getContext() {
		if (context != null && context.eIsProxy()) {
			InternalEObject oldContext = (InternalEObject)context;
			context = (Block)eResolveProxy(oldContext);
			if (context != oldContext) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.GENERIC_RULE__CONTEXT, oldContext, context));
			}
		}
		return context;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Block basicGetContext() {
		return context;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setContext(Block newContext) {
		Block oldContext = context;
		context = newContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__CONTEXT, oldContext, context));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Field getSubject() {
		if (subject != null && subject.eIsProxy()) {
			InternalEObject oldSubject = (InternalEObject)subject;
			subject = (Field)eResolveProxy(oldSubject);
			if (subject != oldSubject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.GENERIC_RULE__SUBJECT, oldSubject, subject));
			}
		}
		return subject;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Field basicGetSubject() {
		return subject;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSubject(Field newSubject) {
		Field oldSubject = subject;
		subject = newSubject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__SUBJECT, oldSubject, subject));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getMessage() {
		return message;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__MESSAGE, oldMessage, message));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ControlType getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setType(ControlType newType) {
		ControlType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RuleCriticity getCriticity() {
		return criticity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCriticity(RuleCriticity newCriticity) {
		RuleCriticity oldCriticity = criticity;
		criticity = newCriticity == null ? CRITICITY_EDEFAULT : newCriticity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__CRITICITY, oldCriticity, criticity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.GENERIC_RULE__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getFullId() {
		String subjectId = getSubject() == null ? null : getSubject().getFullQualifiedId();
		if (subjectId == null || getType() == null || getId() == null)
			return null;
		return subjectId + "/" + getType().getName() + "-" + getId();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Block getComputedContext() {
		if (getContext() != null)
			return getContext();
		if (getSubject() != null && getSubject().eContainer() instanceof Block)
			return (Block) getSubject().eContainer();
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.GENERIC_RULE__NAME:
				return getName();
			case SaturnePackage.GENERIC_RULE__DESCRIPTION:
				return getDescription();
			case SaturnePackage.GENERIC_RULE__COMMENT:
				return getComment();
			case SaturnePackage.GENERIC_RULE__CONTEXT:
				if (resolve) return getContext();
				return basicGetContext();
			case SaturnePackage.GENERIC_RULE__SUBJECT:
				if (resolve) return getSubject();
				return basicGetSubject();
			case SaturnePackage.GENERIC_RULE__MESSAGE:
				return getMessage();
			case SaturnePackage.GENERIC_RULE__TYPE:
				return getType();
			case SaturnePackage.GENERIC_RULE__CRITICITY:
				return getCriticity();
			case SaturnePackage.GENERIC_RULE__ID:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.GENERIC_RULE__NAME:
				setName((String)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__COMMENT:
				setComment((String)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__CONTEXT:
				setContext((Block)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__SUBJECT:
				setSubject((Field)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__MESSAGE:
				setMessage((String)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__TYPE:
				setType((ControlType)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__CRITICITY:
				setCriticity((RuleCriticity)newValue);
				return;
			case SaturnePackage.GENERIC_RULE__ID:
				setId((String)newValue);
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
			case SaturnePackage.GENERIC_RULE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SaturnePackage.GENERIC_RULE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SaturnePackage.GENERIC_RULE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SaturnePackage.GENERIC_RULE__CONTEXT:
				setContext((Block)null);
				return;
			case SaturnePackage.GENERIC_RULE__SUBJECT:
				setSubject((Field)null);
				return;
			case SaturnePackage.GENERIC_RULE__MESSAGE:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case SaturnePackage.GENERIC_RULE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case SaturnePackage.GENERIC_RULE__CRITICITY:
				setCriticity(CRITICITY_EDEFAULT);
				return;
			case SaturnePackage.GENERIC_RULE__ID:
				setId(ID_EDEFAULT);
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
			case SaturnePackage.GENERIC_RULE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SaturnePackage.GENERIC_RULE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SaturnePackage.GENERIC_RULE__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SaturnePackage.GENERIC_RULE__CONTEXT:
				return context != null;
			case SaturnePackage.GENERIC_RULE__SUBJECT:
				return subject != null;
			case SaturnePackage.GENERIC_RULE__MESSAGE:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case SaturnePackage.GENERIC_RULE__TYPE:
				return type != TYPE_EDEFAULT;
			case SaturnePackage.GENERIC_RULE__CRITICITY:
				return criticity != CRITICITY_EDEFAULT;
			case SaturnePackage.GENERIC_RULE__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (derivedFeatureID) {
				case SaturnePackage.GENERIC_RULE__NAME: return SaturnePackage.NAMED_ELEMENT__NAME;
				case SaturnePackage.GENERIC_RULE__DESCRIPTION: return SaturnePackage.NAMED_ELEMENT__DESCRIPTION;
				case SaturnePackage.GENERIC_RULE__COMMENT: return SaturnePackage.NAMED_ELEMENT__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (baseFeatureID) {
				case SaturnePackage.NAMED_ELEMENT__NAME: return SaturnePackage.GENERIC_RULE__NAME;
				case SaturnePackage.NAMED_ELEMENT__DESCRIPTION: return SaturnePackage.GENERIC_RULE__DESCRIPTION;
				case SaturnePackage.NAMED_ELEMENT__COMMENT: return SaturnePackage.GENERIC_RULE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case SaturnePackage.GENERIC_RULE___GET_FULL_ID:
				return getFullId();
			case SaturnePackage.GENERIC_RULE___GET_COMPUTED_CONTEXT:
				return getComputedContext();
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
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", comment: ");
		result.append(comment);
		result.append(", message: ");
		result.append(message);
		result.append(", type: ");
		result.append(type);
		result.append(", criticity: ");
		result.append(criticity);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //GenericRuleImpl
