package fr.brisalor.presentation;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Standard;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Presentation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.presentation.Presentation#getTitle <em>Title</em>}</li>
 *   <li>{@link fr.brisalor.presentation.Presentation#getDescription <em>Description</em>}</li>
 *   <li>{@link fr.brisalor.presentation.Presentation#getVersion <em>Version</em>}</li>
 *   <li>{@link fr.brisalor.presentation.Presentation#getSections <em>Sections</em>}</li>
 *   <li>{@link fr.brisalor.presentation.Presentation#getStandard <em>Standard</em>}</li>
 *   <li>{@link fr.brisalor.presentation.Presentation#getRetainedDeclarations <em>Retained Declarations</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.presentation.PresentationPackage#getPresentation()
 * @model
 * @generated
 */
public interface Presentation extends EObject {
	/**
	 * Returns the value of the '<em><b>Title</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Title</em>' attribute.
	 * @see #setTitle(String)
	 * @see fr.brisalor.presentation.PresentationPackage#getPresentation_Title()
	 * @model
	 * @generated
	 */
	String getTitle();

	/**
	 * Sets the value of the '{@link fr.brisalor.presentation.Presentation#getTitle <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Title</em>' attribute.
	 * @see #getTitle()
	 * @generated
	 */
	void setTitle(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see fr.brisalor.presentation.PresentationPackage#getPresentation_Description()
	 * @model
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link fr.brisalor.presentation.Presentation#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see #setVersion(String)
	 * @see fr.brisalor.presentation.PresentationPackage#getPresentation_Version()
	 * @model
	 * @generated
	 */
	String getVersion();

	/**
	 * Sets the value of the '{@link fr.brisalor.presentation.Presentation#getVersion <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version</em>' attribute.
	 * @see #getVersion()
	 * @generated
	 */
	void setVersion(String value);

	/**
	 * Returns the value of the '<em><b>Sections</b></em>' containment reference list.
	 * The list contents are of type {@link fr.brisalor.presentation.Section}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Sections</em>' containment reference list.
	 * @see fr.brisalor.presentation.PresentationPackage#getPresentation_Sections()
	 * @model containment="true"
	 * @generated
	 */
	EList<Section> getSections();

	/**
	 * Returns the value of the '<em><b>Standard</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Standard</em>' reference.
	 * @see #setStandard(Standard)
	 * @see fr.brisalor.presentation.PresentationPackage#getPresentation_Standard()
	 * @model
	 * @generated
	 */
	Standard getStandard();

	/**
	 * Sets the value of the '{@link fr.brisalor.presentation.Presentation#getStandard <em>Standard</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Standard</em>' reference.
	 * @see #getStandard()
	 * @generated
	 */
	void setStandard(Standard value);

	/**
	 * Returns the value of the '<em><b>Retained Declarations</b></em>' reference list.
	 * The list contents are of type {@link fr.brisalor.saturne.Declaration}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Retained Declarations</em>' reference list.
	 * @see fr.brisalor.presentation.PresentationPackage#getPresentation_RetainedDeclarations()
	 * @model
	 * @generated
	 */
	EList<Declaration> getRetainedDeclarations();

	/**
	 * Builds the tree of the standard's message, limited to the retained declarations.
	 * @model kind="operation"
	 */
	TreeMessage getMessageTree();


	/**
	 * Builds one tree for each retained declaration.
	 * @model kind="operation"
	 */
	EList<TreeDeclaration> getDeclarationTrees();

} // Presentation
