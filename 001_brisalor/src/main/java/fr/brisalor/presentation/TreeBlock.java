package fr.brisalor.presentation;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tree Block</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.presentation.TreeBlock#getLowerBound <em>Lower Bound</em>}</li>
 *   <li>{@link fr.brisalor.presentation.TreeBlock#getUpperBound <em>Upper Bound</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.presentation.PresentationPackage#getTreeBlock()
 * @model
 * @generated
 */
public interface TreeBlock extends TreeNode {
	/**
	 * Returns the value of the '<em><b>Lower Bound</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Lower Bound</em>' attribute.
	 * @see #setLowerBound(int)
	 * @see fr.brisalor.presentation.PresentationPackage#getTreeBlock_LowerBound()
	 * @model
	 * @generated
	 */
	int getLowerBound();

	/**
	 * Sets the value of the '{@link fr.brisalor.presentation.TreeBlock#getLowerBound <em>Lower Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Lower Bound</em>' attribute.
	 * @see #getLowerBound()
	 * @generated
	 */
	void setLowerBound(int value);

	/**
	 * Returns the value of the '<em><b>Upper Bound</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Upper Bound</em>' attribute.
	 * @see #setUpperBound(int)
	 * @see fr.brisalor.presentation.PresentationPackage#getTreeBlock_UpperBound()
	 * @model
	 * @generated
	 */
	int getUpperBound();

	/**
	 * Sets the value of the '{@link fr.brisalor.presentation.TreeBlock#getUpperBound <em>Upper Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Upper Bound</em>' attribute.
	 * @see #getUpperBound()
	 * @generated
	 */
	void setUpperBound(int value);

} // TreeBlock
