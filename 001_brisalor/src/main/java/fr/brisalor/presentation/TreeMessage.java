package fr.brisalor.presentation;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tree Message</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see fr.brisalor.presentation.PresentationPackage#getTreeMessage()
 * @model
 * @generated
 */
public interface TreeMessage extends TreeNode {
} // TreeMessage
