package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.NamedElement;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Id Qualified Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.IdQualifiedElementImpl#getName <em>Name</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.IdQualifiedElementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.IdQualifiedElementImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.IdQualifiedElementImpl#getId <em>Id</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.IdQualifiedElementImpl#getFullQualifiedId <em>Full Qualified Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class IdQualifiedElementImpl extends MinimalEObjectImpl.Container implements IdQualifiedElement {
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
	 * The default value of the '{@link #getFullQualifiedId() <em>Full Qualified Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFullQualifiedId()
	 * @generated
	 * @ordered
	 */
	protected static final String FULL_QUALIFIED_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFullQualifiedId() <em>Full Qualified Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFullQualifiedId()
	 * @generated
	 * @ordered
	 */
	protected String fullQualifiedId = FULL_QUALIFIED_ID_EDEFAULT;

	/**
	 * This is true if the Full Qualified Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean fullQualifiedIdESet;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IdQualifiedElementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.ID_QUALIFIED_ELEMENT;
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
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.ID_QUALIFIED_ELEMENT__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.ID_QUALIFIED_ELEMENT__DESCRIPTION, oldDescription, description));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.ID_QUALIFIED_ELEMENT__COMMENT, oldComment, comment));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.ID_QUALIFIED_ELEMENT__ID, oldId, id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getFullQualifiedId() {
		if (fullQualifiedId != null)
			return fullQualifiedId;
		return getId();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetFullQualifiedId() {
		return fullQualifiedIdESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.ID_QUALIFIED_ELEMENT__NAME:
				return getName();
			case SaturnePackage.ID_QUALIFIED_ELEMENT__DESCRIPTION:
				return getDescription();
			case SaturnePackage.ID_QUALIFIED_ELEMENT__COMMENT:
				return getComment();
			case SaturnePackage.ID_QUALIFIED_ELEMENT__ID:
				return getId();
			case SaturnePackage.ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID:
				return getFullQualifiedId();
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
			case SaturnePackage.ID_QUALIFIED_ELEMENT__NAME:
				setName((String)newValue);
				return;
			case SaturnePackage.ID_QUALIFIED_ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SaturnePackage.ID_QUALIFIED_ELEMENT__COMMENT:
				setComment((String)newValue);
				return;
			case SaturnePackage.ID_QUALIFIED_ELEMENT__ID:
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
			case SaturnePackage.ID_QUALIFIED_ELEMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SaturnePackage.ID_QUALIFIED_ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SaturnePackage.ID_QUALIFIED_ELEMENT__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SaturnePackage.ID_QUALIFIED_ELEMENT__ID:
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
			case SaturnePackage.ID_QUALIFIED_ELEMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SaturnePackage.ID_QUALIFIED_ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SaturnePackage.ID_QUALIFIED_ELEMENT__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SaturnePackage.ID_QUALIFIED_ELEMENT__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case SaturnePackage.ID_QUALIFIED_ELEMENT__FULL_QUALIFIED_ID:
				return isSetFullQualifiedId();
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
				case SaturnePackage.ID_QUALIFIED_ELEMENT__NAME: return SaturnePackage.NAMED_ELEMENT__NAME;
				case SaturnePackage.ID_QUALIFIED_ELEMENT__DESCRIPTION: return SaturnePackage.NAMED_ELEMENT__DESCRIPTION;
				case SaturnePackage.ID_QUALIFIED_ELEMENT__COMMENT: return SaturnePackage.NAMED_ELEMENT__COMMENT;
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
				case SaturnePackage.NAMED_ELEMENT__NAME: return SaturnePackage.ID_QUALIFIED_ELEMENT__NAME;
				case SaturnePackage.NAMED_ELEMENT__DESCRIPTION: return SaturnePackage.ID_QUALIFIED_ELEMENT__DESCRIPTION;
				case SaturnePackage.NAMED_ELEMENT__COMMENT: return SaturnePackage.ID_QUALIFIED_ELEMENT__COMMENT;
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
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", comment: ");
		result.append(comment);
		result.append(", id: ");
		result.append(id);
		result.append(", fullQualifiedId: ");
		if (fullQualifiedIdESet) result.append(fullQualifiedId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //IdQualifiedElementImpl
