package fr.brisalor.presentation;

import fr.brisalor.presentation.impl.PresentationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see fr.brisalor.presentation.PresentationFactory
 * @model kind="package"
 * @generated
 */
public interface PresentationPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "presentation";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.brisalor.fr/presentation/v1.0";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "presentation";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PresentationPackage eINSTANCE = PresentationPackageImpl.init();

	/**
	 * The meta object id for the '{@link fr.brisalor.presentation.impl.TreeNodeImpl <em>Tree Node</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.presentation.impl.TreeNodeImpl
	 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeNode()
	 * @generated
	 */
	int TREE_NODE = 0;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_NODE__CHILDREN = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_NODE__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_NODE__NAME = 2;

	/**
	 * The number of structural features of the '<em>Tree Node</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_NODE_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>Tree Node</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_NODE_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.presentation.impl.TreeMessageImpl <em>Tree Message</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.presentation.impl.TreeMessageImpl
	 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeMessage()
	 * @generated
	 */
	int TREE_MESSAGE = 1;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_MESSAGE__CHILDREN = TREE_NODE__CHILDREN;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_MESSAGE__ID = TREE_NODE__ID;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_MESSAGE__NAME = TREE_NODE__NAME;

	/**
	 * The number of structural features of the '<em>Tree Message</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_MESSAGE_FEATURE_COUNT = TREE_NODE_FEATURE_COUNT + 0;

	/**
	 * The number of operations of the '<em>Tree Message</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_MESSAGE_OPERATION_COUNT = TREE_NODE_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.presentation.impl.TreeBlockImpl <em>Tree Block</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.presentation.impl.TreeBlockImpl
	 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeBlock()
	 * @generated
	 */
	int TREE_BLOCK = 2;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_BLOCK__CHILDREN = TREE_NODE__CHILDREN;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_BLOCK__ID = TREE_NODE__ID;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_BLOCK__NAME = TREE_NODE__NAME;

	/**
	 * The feature id for the '<em><b>Lower Bound</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_BLOCK__LOWER_BOUND = TREE_NODE_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Upper Bound</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_BLOCK__UPPER_BOUND = TREE_NODE_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Tree Block</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_BLOCK_FEATURE_COUNT = TREE_NODE_FEATURE_COUNT + 2;

	/**
	 * The number of operations of the '<em>Tree Block</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_BLOCK_OPERATION_COUNT = TREE_NODE_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.presentation.impl.TreeDeclarationImpl <em>Tree Declaration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.presentation.impl.TreeDeclarationImpl
	 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeDeclaration()
	 * @generated
	 */
	int TREE_DECLARATION = 3;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_DECLARATION__CHILDREN = TREE_NODE__CHILDREN;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_DECLARATION__ID = TREE_NODE__ID;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_DECLARATION__NAME = TREE_NODE__NAME;

	/**
	 * The number of structural features of the '<em>Tree Declaration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_DECLARATION_FEATURE_COUNT = TREE_NODE_FEATURE_COUNT + 0;

	/**
	 * The number of operations of the '<em>Tree Declaration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TREE_DECLARATION_OPERATION_COUNT = TREE_NODE_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.presentation.impl.PresentationImpl <em>Presentation</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.presentation.impl.PresentationImpl
	 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getPresentation()
	 * @generated
	 */
	int PRESENTATION = 4;

	/**
	 * The feature id for the '<em><b>Title</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION__TITLE = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION__VERSION = 2;

	/**
	 * The feature id for the '<em><b>Sections</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION__SECTIONS = 3;

	/**
	 * The feature id for the '<em><b>Standard</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION__STANDARD = 4;

	/**
	 * The feature id for the '<em><b>Retained Declarations</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION__RETAINED_DECLARATIONS = 5;

	/**
	 * The number of structural features of the '<em>Presentation</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION_FEATURE_COUNT = 6;

	/**
	 * The operation id for the '<em>Get Message Tree</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION___GET_MESSAGE_TREE = 0;

	/**
	 * The operation id for the '<em>Get Declaration Trees</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION___GET_DECLARATION_TREES = 1;

	/**
	 * The number of operations of the '<em>Presentation</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRESENTATION_OPERATION_COUNT = 2;


	/**
	 * The meta object id for the '{@link fr.brisalor.presentation.impl.SectionImpl <em>Section</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.brisalor.presentation.impl.SectionImpl
	 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getSection()
	 * @generated
	 */
	int SECTION = 5;

	/**
	 * The feature id for the '<em><b>Title</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__TITLE = 0;

	/**
	 * The feature id for the '<em><b>Subsections</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__SUBSECTIONS = 1;

	/**
	 * The feature id for the '<em><b>Blocks</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION__BLOCKS = 2;

	/**
	 * The number of structural features of the '<em>Section</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_FEATURE_COUNT = 3;

	/**
	 * The number of operations of the '<em>Section</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int SECTION_OPERATION_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link fr.brisalor.presentation.TreeNode <em>Tree Node</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tree Node</em>'.
	 * @see fr.brisalor.presentation.TreeNode
	 * @generated
	 */
	EClass getTreeNode();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.presentation.TreeNode#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see fr.brisalor.presentation.TreeNode#getChildren()
	 * @see #getTreeNode()
	 * @generated
	 */
	EReference getTreeNode_Children();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.TreeNode#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see fr.brisalor.presentation.TreeNode#getId()
	 * @see #getTreeNode()
	 * @generated
	 */
	EAttribute getTreeNode_Id();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.TreeNode#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see fr.brisalor.presentation.TreeNode#getName()
	 * @see #getTreeNode()
	 * @generated
	 */
	EAttribute getTreeNode_Name();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.presentation.TreeMessage <em>Tree Message</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tree Message</em>'.
	 * @see fr.brisalor.presentation.TreeMessage
	 * @generated
	 */
	EClass getTreeMessage();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.presentation.TreeBlock <em>Tree Block</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tree Block</em>'.
	 * @see fr.brisalor.presentation.TreeBlock
	 * @generated
	 */
	EClass getTreeBlock();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.TreeBlock#getLowerBound <em>Lower Bound</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Lower Bound</em>'.
	 * @see fr.brisalor.presentation.TreeBlock#getLowerBound()
	 * @see #getTreeBlock()
	 * @generated
	 */
	EAttribute getTreeBlock_LowerBound();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.TreeBlock#getUpperBound <em>Upper Bound</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Upper Bound</em>'.
	 * @see fr.brisalor.presentation.TreeBlock#getUpperBound()
	 * @see #getTreeBlock()
	 * @generated
	 */
	EAttribute getTreeBlock_UpperBound();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.presentation.TreeDeclaration <em>Tree Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tree Declaration</em>'.
	 * @see fr.brisalor.presentation.TreeDeclaration
	 * @generated
	 */
	EClass getTreeDeclaration();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.presentation.Presentation <em>Presentation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Presentation</em>'.
	 * @see fr.brisalor.presentation.Presentation
	 * @generated
	 */
	EClass getPresentation();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.Presentation#getTitle <em>Title</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Title</em>'.
	 * @see fr.brisalor.presentation.Presentation#getTitle()
	 * @see #getPresentation()
	 * @generated
	 */
	EAttribute getPresentation_Title();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.Presentation#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see fr.brisalor.presentation.Presentation#getDescription()
	 * @see #getPresentation()
	 * @generated
	 */
	EAttribute getPresentation_Description();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.Presentation#getVersion <em>Version</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version</em>'.
	 * @see fr.brisalor.presentation.Presentation#getVersion()
	 * @see #getPresentation()
	 * @generated
	 */
	EAttribute getPresentation_Version();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.presentation.Presentation#getSections <em>Sections</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Sections</em>'.
	 * @see fr.brisalor.presentation.Presentation#getSections()
	 * @see #getPresentation()
	 * @generated
	 */
	EReference getPresentation_Sections();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.presentation.Presentation#getStandard <em>Standard</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Standard</em>'.
	 * @see fr.brisalor.presentation.Presentation#getStandard()
	 * @see #getPresentation()
	 * @generated
	 */
	EReference getPresentation_Standard();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.presentation.Presentation#getRetainedDeclarations <em>Retained Declarations</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Retained Declarations</em>'.
	 * @see fr.brisalor.presentation.Presentation#getRetainedDeclarations()
	 * @see #getPresentation()
	 * @generated
	 */
	EReference getPresentation_RetainedDeclarations();

	/**
	 * Returns the meta object for the '{@link fr.brisalor.presentation.Presentation#getMessageTree() <em>Get Message Tree</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Message Tree</em>' operation.
	 * @see fr.brisalor.presentation.Presentation#getMessageTree()
	 * @generated
	 */
	EOperation getPresentation__GetMessageTree();

	/**
	 * Returns the meta object for the '{@link fr.brisalor.presentation.Presentation#getDeclarationTrees() <em>Get Declaration Trees</em>}' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the '<em>Get Declaration Trees</em>' operation.
	 * @see fr.brisalor.presentation.Presentation#getDeclarationTrees()
	 * @generated
	 */
	EOperation getPresentation__GetDeclarationTrees();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.presentation.Section <em>Section</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Section</em>'.
	 * @see fr.brisalor.presentation.Section
	 * @generated
	 */
	EClass getSection();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.presentation.Section#getTitle <em>Title</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Title</em>'.
	 * @see fr.brisalor.presentation.Section#getTitle()
	 * @see #getSection()
	 * @generated
	 */
	EAttribute getSection_Title();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.presentation.Section#getSubsections <em>Subsections</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Subsections</em>'.
	 * @see fr.brisalor.presentation.Section#getSubsections()
	 * @see #getSection()
	 * @generated
	 */
	EReference getSection_Subsections();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.presentation.Section#getBlocks <em>Blocks</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Blocks</em>'.
	 * @see fr.brisalor.presentation.Section#getBlocks()
	 * @see #getSection()
	 * @generated
	 */
	EReference getSection_Blocks();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	PresentationFactory getPresentationFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link fr.brisalor.presentation.impl.TreeNodeImpl <em>Tree Node</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.presentation.impl.TreeNodeImpl
		 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeNode()
		 * @generated
		 */
		EClass TREE_NODE = eINSTANCE.getTreeNode();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TREE_NODE__CHILDREN = eINSTANCE.getTreeNode_Children();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TREE_NODE__ID = eINSTANCE.getTreeNode_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TREE_NODE__NAME = eINSTANCE.getTreeNode_Name();

		/**
		 * The meta object literal for the '{@link fr.brisalor.presentation.impl.TreeMessageImpl <em>Tree Message</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.presentation.impl.TreeMessageImpl
		 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeMessage()
		 * @generated
		 */
		EClass TREE_MESSAGE = eINSTANCE.getTreeMessage();

		/**
		 * The meta object literal for the '{@link fr.brisalor.presentation.impl.TreeBlockImpl <em>Tree Block</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.presentation.impl.TreeBlockImpl
		 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeBlock()
		 * @generated
		 */
		EClass TREE_BLOCK = eINSTANCE.getTreeBlock();

		/**
		 * The meta object literal for the '<em><b>Lower Bound</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TREE_BLOCK__LOWER_BOUND = eINSTANCE.getTreeBlock_LowerBound();

		/**
		 * The meta object literal for the '<em><b>Upper Bound</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TREE_BLOCK__UPPER_BOUND = eINSTANCE.getTreeBlock_UpperBound();

		/**
		 * The meta object literal for the '{@link fr.brisalor.presentation.impl.TreeDeclarationImpl <em>Tree Declaration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.presentation.impl.TreeDeclarationImpl
		 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getTreeDeclaration()
		 * @generated
		 */
		EClass TREE_DECLARATION = eINSTANCE.getTreeDeclaration();

		/**
		 * The meta object literal for the '{@link fr.brisalor.presentation.impl.PresentationImpl <em>Presentation</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.presentation.impl.PresentationImpl
		 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getPresentation()
		 * @generated
		 */
		EClass PRESENTATION = eINSTANCE.getPresentation();

		/**
		 * The meta object literal for the '<em><b>Title</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PRESENTATION__TITLE = eINSTANCE.getPresentation_Title();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PRESENTATION__DESCRIPTION = eINSTANCE.getPresentation_Description();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PRESENTATION__VERSION = eINSTANCE.getPresentation_Version();

		/**
		 * The meta object literal for the '<em><b>Sections</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PRESENTATION__SECTIONS = eINSTANCE.getPresentation_Sections();

		/**
		 * The meta object literal for the '<em><b>Standard</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PRESENTATION__STANDARD = eINSTANCE.getPresentation_Standard();

		/**
		 * The meta object literal for the '<em><b>Retained Declarations</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PRESENTATION__RETAINED_DECLARATIONS = eINSTANCE.getPresentation_RetainedDeclarations();

		/**
		 * The meta object literal for the '<em><b>Get Message Tree</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EOperation PRESENTATION___GET_MESSAGE_TREE = eINSTANCE.getPresentation__GetMessageTree();

		/**
		 * The meta object literal for the '<em><b>Get Declaration Trees</b></em>' operation.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EOperation PRESENTATION___GET_DECLARATION_TREES = eINSTANCE.getPresentation__GetDeclarationTrees();

		/**
		 * The meta object literal for the '{@link fr.brisalor.presentation.impl.SectionImpl <em>Section</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.presentation.impl.SectionImpl
		 * @see fr.brisalor.presentation.impl.PresentationPackageImpl#getSection()
		 * @generated
		 */
		EClass SECTION = eINSTANCE.getSection();

		/**
		 * The meta object literal for the '<em><b>Title</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SECTION__TITLE = eINSTANCE.getSection_Title();

		/**
		 * The meta object literal for the '<em><b>Subsections</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SECTION__SUBSECTIONS = eINSTANCE.getSection_Subsections();

		/**
		 * The meta object literal for the '<em><b>Blocks</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SECTION__BLOCKS = eINSTANCE.getSection_Blocks();

	}

} //PresentationPackage
