package fr.brisalor.presentation.impl;

import fr.brisalor.presentation.Presentation;
import fr.brisalor.presentation.PresentationPackage;
import fr.brisalor.presentation.Section;
import fr.brisalor.presentation.TreeDeclaration;
import fr.brisalor.presentation.TreeMessage;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.doc.TreeCreator;

import java.lang.reflect.InvocationTargetException;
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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Presentation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.presentation.impl.PresentationImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link fr.brisalor.presentation.impl.PresentationImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link fr.brisalor.presentation.impl.PresentationImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link fr.brisalor.presentation.impl.PresentationImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link fr.brisalor.presentation.impl.PresentationImpl#getStandard <em>Standard</em>}</li>
 *   <li>{@link fr.brisalor.presentation.impl.PresentationImpl#getRetainedDeclarations <em>Retained Declarations</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PresentationImpl extends MinimalEObjectImpl.Container implements Presentation {
	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected String title = TITLE_EDEFAULT;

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
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSections() <em>Sections</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSections()
	 * @generated
	 * @ordered
	 */
	protected EList<Section> sections;

	/**
	 * The cached value of the '{@link #getStandard() <em>Standard</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStandard()
	 * @generated
	 * @ordered
	 */
	protected Standard standard;

	/**
	 * The cached value of the '{@link #getRetainedDeclarations() <em>Retained Declarations</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRetainedDeclarations()
	 * @generated
	 * @ordered
	 */
	protected EList<Declaration> retainedDeclarations;

	protected PresentationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PresentationPackage.Literals.PRESENTATION;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PresentationPackage.PRESENTATION__TITLE, oldTitle, title));
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PresentationPackage.PRESENTATION__DESCRIPTION, oldDescription, description));
		}
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PresentationPackage.PRESENTATION__VERSION, oldVersion, version));
		}
	}

	@Override
	public EList<Section> getSections() {
		if (sections == null) {
			sections = new EObjectContainmentEList.Resolving<Section>(Section.class, this, PresentationPackage.PRESENTATION__SECTIONS);
		}
		return sections;
	}

	@Override
	public Standard getStandard() {
		if (standard != null && standard.eIsProxy()) {
			InternalEObject oldStandard = (InternalEObject)standard;
			standard = (Standard)eResolveProxy(oldStandard);
			if (standard != oldStandard) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PresentationPackage.PRESENTATION__STANDARD, oldStandard, standard));
			}
		}
		return standard;
	}

	public Standard basicGetStandard() {
		return standard;
	}

	@Override
	public void setStandard(Standard newStandard) {
		Standard oldStandard = standard;
		standard = newStandard;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PresentationPackage.PRESENTATION__STANDARD, oldStandard, standard));
		}
	}

	@Override
	public EList<Declaration> getRetainedDeclarations() {
		if (retainedDeclarations == null) {
			retainedDeclarations = new EObjectResolvingEList<Declaration>(Declaration.class, this, PresentationPackage.PRESENTATION__RETAINED_DECLARATIONS);
		}
		return retainedDeclarations;
	}

	@Override
	public TreeMessage getMessageTree() {
		TreeCreator treeCreator = new TreeCreator();
		return treeCreator.createTree(getStandard().getMessage(), getRetainedDeclarations());
	}

	@Override
	public EList<TreeDeclaration> getDeclarationTrees() {
		TreeCreator treeCreator = new TreeCreator();
		EList<TreeDeclaration> declarationTrees = new BasicEList<TreeDeclaration>();

		for (Declaration decl : getRetainedDeclarations()) {
			declarationTrees.add(treeCreator.createTree(decl));
		}
		return declarationTrees;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PresentationPackage.PRESENTATION__SECTIONS:
				return ((InternalEList<?>)getSections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PresentationPackage.PRESENTATION__TITLE:
				return getTitle();
			case PresentationPackage.PRESENTATION__DESCRIPTION:
				return getDescription();
			case PresentationPackage.PRESENTATION__VERSION:
				return getVersion();
			case PresentationPackage.PRESENTATION__SECTIONS:
				return getSections();
			case PresentationPackage.PRESENTATION__STANDARD:
				if (resolve) return getStandard();
				return basicGetStandard();
			case PresentationPackage.PRESENTATION__RETAINED_DECLARATIONS:
				return getRetainedDeclarations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PresentationPackage.PRESENTATION__TITLE:
				setTitle((String)newValue);
				return;
			case PresentationPackage.PRESENTATION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PresentationPackage.PRESENTATION__VERSION:
				setVersion((String)newValue);
				return;
			case PresentationPackage.PRESENTATION__SECTIONS:
				getSections().clear();
				getSections().addAll((Collection<? extends Section>)newValue);
				return;
			case PresentationPackage.PRESENTATION__STANDARD:
				setStandard((Standard)newValue);
				return;
			case PresentationPackage.PRESENTATION__RETAINED_DECLARATIONS:
				getRetainedDeclarations().clear();
				getRetainedDeclarations().addAll((Collection<? extends Declaration>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PresentationPackage.PRESENTATION__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case PresentationPackage.PRESENTATION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case PresentationPackage.PRESENTATION__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case PresentationPackage.PRESENTATION__SECTIONS:
				getSections().clear();
				return;
			case PresentationPackage.PRESENTATION__STANDARD:
				setStandard((Standard)null);
				return;
			case PresentationPackage.PRESENTATION__RETAINED_DECLARATIONS:
				getRetainedDeclarations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PresentationPackage.PRESENTATION__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case PresentationPackage.PRESENTATION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case PresentationPackage.PRESENTATION__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case PresentationPackage.PRESENTATION__SECTIONS:
				return sections != null && !sections.isEmpty();
			case PresentationPackage.PRESENTATION__STANDARD:
				return standard != null;
			case PresentationPackage.PRESENTATION__RETAINED_DECLARATIONS:
				return retainedDeclarations != null && !retainedDeclarations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case PresentationPackage.PRESENTATION___GET_MESSAGE_TREE:
				return getMessageTree();
			case PresentationPackage.PRESENTATION___GET_DECLARATION_TREES:
				return getDeclarationTrees();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(", version: ");
		result.append(version);
		result.append(')');
		return result.toString();
	}

} //PresentationImpl
