package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Block Refinement</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Définition d'un rafinement de bloc.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.BlockRefinement#getBlock <em>Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.BlockRefinement#getLowerBound <em>Lower Bound</em>}</li>
 *   <li>{@link fr.brisalor.saturne.BlockRefinement#getUpperBound <em>Upper Bound</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getBlockRefinement()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='CompatibleUsageAndCardinality ValidBounds BlockIsRefinedOneTimeMax'"
 * @generated
 */
public interface BlockRefinement extends Refinement {
	/**
	 * Returns the value of the '<em><b>Block</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Bloc pour lequel le rafinement est défini.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Block</em>' reference.
	 * @see #setBlock(Block)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockRefinement_Block()
	 * @model required="true"
	 * @generated
	 */
	Block getBlock();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockRefinement#getBlock <em>Block</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Block</em>' reference.
	 * @see #getBlock()
	 * @generated
	 */
	void setBlock(Block value);

	/**
	 * Returns the value of the '<em><b>Lower Bound</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Borne inf de la cardinalité du block.
	 * Le nombre de blocs frères présents doit être supérieur ou égal à cette borne.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Lower Bound</em>' containment reference.
	 * @see #setLowerBound(BoundRefinement)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockRefinement_LowerBound()
	 * @model containment="true"
	 * @generated
	 */
	BoundRefinement getLowerBound();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockRefinement#getLowerBound <em>Lower Bound</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Lower Bound</em>' containment reference.
	 * @see #getLowerBound()
	 * @generated
	 */
	void setLowerBound(BoundRefinement value);

	/**
	 * Returns the value of the '<em><b>Upper Bound</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Borne sup de la cardinalité du bloc.
	 * Le nombre de blocs frères présents doit être inférieur ou égal à cette borne.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Upper Bound</em>' containment reference.
	 * @see #setUpperBound(BoundRefinement)
	 * @see fr.brisalor.saturne.SaturnePackage#getBlockRefinement_UpperBound()
	 * @model containment="true"
	 * @generated
	 */
	BoundRefinement getUpperBound();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.BlockRefinement#getUpperBound <em>Upper Bound</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Upper Bound</em>' containment reference.
	 * @see #getUpperBound()
	 * @generated
	 */
	void setUpperBound(BoundRefinement value);

} // BlockRefinement
