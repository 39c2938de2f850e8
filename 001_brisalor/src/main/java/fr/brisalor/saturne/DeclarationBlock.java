package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Declaration Block</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Bloc de la norme utilisé comme bloc d'entête des déclarations au sein
 * d'un message
 *
 * <!-- end-model-doc -->
 *
 * @see fr.brisalor.saturne.SaturnePackage#getDeclarationBlock()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='HasAtLeastOneKey'"
 * @generated
 */
public interface DeclarationBlock extends Block {
} // DeclarationBlock
