package fr.brisalor.presentation;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tree Declaration</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see fr.brisalor.presentation.PresentationPackage#getTreeDeclaration()
 * @model
 * @generated
 */
public interface TreeDeclaration extends TreeNode {
} // TreeDeclaration
