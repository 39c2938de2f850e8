/*
 * Builds and registers the Ecore metamodel for presentations: an abstract TreeNode with message,
 * block and declaration subtypes, a Presentation holding sections, and recursive Sections that
 * point at blocks from the Saturne package. The static init() reuses or creates the instance and
 * touches the Saturne package. It then runs createPackageContents() before
 * initializePackageContents(), freezes the result and puts it in the global registry under the
 * presentation namespace URI. The getters return the EClass fields that the first step fills and
 * look up features by list position, so they depend on the creation order in
 * createPackageContents().
 */
package fr.brisalor.presentation.impl;

import fr.brisalor.presentation.Presentation;
import fr.brisalor.presentation.PresentationFactory;
import fr.brisalor.presentation.PresentationPackage;
import fr.brisalor.presentation.Section;
import fr.brisalor.presentation.TreeBlock;
import fr.brisalor.presentation.TreeDeclaration;
import fr.brisalor.presentation.TreeMessage;
import fr.brisalor.presentation.TreeNode;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class PresentationPackageImpl extends EPackageImpl implements PresentationPackage {
	/**
	 * Each EClass field stays null until createPackageContents() fills it, so a getter called
	 * earlier returns null and the feature getters throw NullPointerException.
	 */
	private EClass treeNodeEClass = null;

	private EClass treeMessageEClass = null;

	private EClass treeBlockEClass = null;

	private EClass treeDeclarationEClass = null;

	private EClass presentationEClass = null;

	private EClass sectionEClass = null;

	/**
	 * @see #init()
	 */
	private PresentationPackageImpl() {
		// Private, so instances come from init(); passes the namespace URI and the factory
		// singleton to EPackageImpl.
		super("http://www.brisalor.fr/presentation/v1.0", PresentationFactory.eINSTANCE);
	}

	/**
	 * Set before the contents are built, so a later call to init() returns the registered package
	 * instead of building a second one.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the already registered one.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static PresentationPackage init() {
		// Once initialized, the answer comes from the registry rather than from this class's own
		// state.
		if (isInited) return (PresentationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.brisalor.fr/presentation/v1.0");

		// Obtain or create and register package
		Object registeredPresentationPackage = EPackage.Registry.INSTANCE.get("http://www.brisalor.fr/presentation/v1.0");
		// Reuses an instance already in the registry when it is of this class; a missing entry or
		// an object of another type leads to a fresh instance.
		PresentationPackageImpl thePresentationPackage = registeredPresentationPackage instanceof PresentationPackageImpl ? (PresentationPackageImpl)registeredPresentationPackage : new PresentationPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		SaturnePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		thePresentationPackage.createPackageContents();

		// Initialize created meta-data
		thePresentationPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePresentationPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.brisalor.fr/presentation/v1.0", thePresentationPackage);
		// The returned package is frozen, so its metamodel is meant to be read, not edited.
		return thePresentationPackage;
	}


	public EClass getTreeNode() {
		return treeNodeEClass;
	}

	public EReference getTreeNode_Children() {
		// Index 0 matches the creation order in createPackageContents(): children first, then id
		// at 1 and name at 2. Reordering those calls shifts every index read here.
		return (EReference)treeNodeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTreeNode_Id() {
		return (EAttribute)treeNodeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTreeNode_Name() {
		return (EAttribute)treeNodeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTreeMessage() {
		return treeMessageEClass;
	}

	public EClass getTreeBlock() {
		return treeBlockEClass;
	}

	public EAttribute getTreeBlock_LowerBound() {
		// Positions count only features declared on TreeBlock itself, so lowerBound is 0 even
		// though TreeBlock also inherits children, id and name from TreeNode.
		return (EAttribute)treeBlockEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTreeBlock_UpperBound() {
		return (EAttribute)treeBlockEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTreeDeclaration() {
		return treeDeclarationEClass;
	}

	public EClass getPresentation() {
		return presentationEClass;
	}

	public EAttribute getPresentation_Title() {
		return (EAttribute)presentationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPresentation_Description() {
		return (EAttribute)presentationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPresentation_Version() {
		return (EAttribute)presentationEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPresentation_Sections() {
		// Sections sits at index 3 because title, description and version are created first;
		// standard and retainedDeclarations follow at 4 and 5.
		return (EReference)presentationEClass.getEStructuralFeatures().get(3);
	}

	public EReference getPresentation_Standard() {
		return (EReference)presentationEClass.getEStructuralFeatures().get(4);
	}

	public EReference getPresentation_RetainedDeclarations() {
		return (EReference)presentationEClass.getEStructuralFeatures().get(5);
	}

	public EOperation getPresentation__GetMessageTree() {
		// Operations have their own list, separate from the structural features, so getMessageTree
		// is at 0 and getDeclarationTrees is at 1.
		return (EOperation)presentationEClass.getEOperations().get(0);
	}

	public EOperation getPresentation__GetDeclarationTrees() {
		return (EOperation)presentationEClass.getEOperations().get(1);
	}

	public EClass getSection() {
		return sectionEClass;
	}

	public EAttribute getSection_Title() {
		return (EAttribute)sectionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSection_Subsections() {
		return (EReference)sectionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSection_Blocks() {
		return (EReference)sectionEClass.getEStructuralFeatures().get(2);
	}

	public PresentationFactory getPresentationFactory() {
		// Casts the factory given to the constructor back to its typed interface.
		return (PresentationFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents() so a second call keeps the existing EClass objects instead of
	 * replacing them.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		treeNodeEClass = createEClass(TREE_NODE);
		// The feature ID constants passed here must follow this call order, since the getters
		// above read features back by list position.
		createEReference(treeNodeEClass, TREE_NODE__CHILDREN);
		createEAttribute(treeNodeEClass, TREE_NODE__ID);
		createEAttribute(treeNodeEClass, TREE_NODE__NAME);

		treeMessageEClass = createEClass(TREE_MESSAGE);

		treeBlockEClass = createEClass(TREE_BLOCK);
		createEAttribute(treeBlockEClass, TREE_BLOCK__LOWER_BOUND);
		createEAttribute(treeBlockEClass, TREE_BLOCK__UPPER_BOUND);

		treeDeclarationEClass = createEClass(TREE_DECLARATION);

		presentationEClass = createEClass(PRESENTATION);
		createEAttribute(presentationEClass, PRESENTATION__TITLE);
		createEAttribute(presentationEClass, PRESENTATION__DESCRIPTION);
		createEAttribute(presentationEClass, PRESENTATION__VERSION);
		createEReference(presentationEClass, PRESENTATION__SECTIONS);
		createEReference(presentationEClass, PRESENTATION__STANDARD);
		createEReference(presentationEClass, PRESENTATION__RETAINED_DECLARATIONS);
		createEOperation(presentationEClass, PRESENTATION___GET_MESSAGE_TREE);
		createEOperation(presentationEClass, PRESENTATION___GET_DECLARATION_TREES);

		sectionEClass = createEClass(SECTION);
		createEAttribute(sectionEClass, SECTION__TITLE);
		createEReference(sectionEClass, SECTION__SUBSECTIONS);
		createEReference(sectionEClass, SECTION__BLOCKS);
	}

	/**
	 * Guards initializePackageContents(), which must run after createPackageContents() because it
	 * reads the EClass fields and the indexed features.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("presentation");
		// The prefix and URI name the package in serialized models; the URI matches the key that
		// init() uses in the registry.
		setNsPrefix("presentation");
		setNsURI("http://www.brisalor.fr/presentation/v1.0");

		// Obtain other dependent packages
		SaturnePackage theSaturnePackage = (SaturnePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.brisalor.fr/saturne/1.0");

		// Add supertypes to classes
		treeMessageEClass.getESuperTypes().add(this.getTreeNode());
		// Making the three tree classes subtypes of TreeNode gives each the children, id and name
		// features without redeclaring them.
		treeBlockEClass.getESuperTypes().add(this.getTreeNode());
		treeDeclarationEClass.getESuperTypes().add(this.getTreeNode());

		// Initialize classes, features, and operations
		initEClass(treeNodeEClass, TreeNode.class, "TreeNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TreeNode is abstract, so only its subtypes can be instantiated; children is an unbounded
		// (-1) ordered containment list of TreeNode, which lets trees nest to any depth.
		initEReference(getTreeNode_Children(), this.getTreeNode(), null, "children", null, 0, -1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Id and name both have bounds 1..1, so a node is valid only with both set, and neither is
		// flagged as the EMF object ID.
		initEAttribute(getTreeNode_Id(), ecorePackage.getEString(), "id", null, 1, 1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTreeNode_Name(), ecorePackage.getEString(), "name", null, 1, 1, TreeNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(treeMessageEClass, TreeMessage.class, "TreeMessage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(treeBlockEClass, TreeBlock.class, "TreeBlock", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both bounds are optional (0..1) single int attributes with no default literal given.
		initEAttribute(getTreeBlock_LowerBound(), ecorePackage.getEInt(), "lowerBound", null, 0, 1, TreeBlock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTreeBlock_UpperBound(), ecorePackage.getEInt(), "upperBound", null, 0, 1, TreeBlock.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(treeDeclarationEClass, TreeDeclaration.class, "TreeDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(presentationEClass, Presentation.class, "Presentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPresentation_Title(), ecorePackage.getEString(), "title", null, 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPresentation_Description(), ecorePackage.getEString(), "description", null, 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPresentation_Version(), ecorePackage.getEString(), "version", null, 0, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Sections are contained by the presentation, so moving or deleting a presentation carries
		// its sections with it.
		initEReference(getPresentation_Sections(), this.getSection(), null, "sections", null, 0, -1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Standard is a required (1..1) non-containment reference into the Saturne package,
		// resolved through proxies when needed; retainedDeclarations below is the same kind of
		// reference but optional and unbounded.
		initEReference(getPresentation_Standard(), theSaturnePackage.getStandard(), null, "standard", null, 1, 1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPresentation_RetainedDeclarations(), theSaturnePackage.getDeclaration(), null, "retainedDeclarations", null, 0, -1, Presentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares getMessageTree as returning at most one TreeMessage.
		initEOperation(getPresentation__GetMessageTree(), this.getTreeMessage(), "getMessageTree", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Declares getDeclarationTrees as returning an ordered, unique list of zero or more
		// TreeDeclaration objects.
		initEOperation(getPresentation__GetDeclarationTrees(), this.getTreeDeclaration(), "getDeclarationTrees", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(sectionEClass, Section.class, "Section", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSection_Title(), ecorePackage.getEString(), "title", null, 0, 1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Subsections is a containment list of Section itself, giving recursive nesting; blocks
		// below only references Saturne blocks without owning them.
		initEReference(getSection_Subsections(), this.getSection(), null, "subsections", null, 0, -1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSection_Blocks(), theSaturnePackage.getBlock(), null, "blocks", null, 0, -1, Section.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.brisalor.fr/presentation/v1.0");
	}

} //PresentationPackageImpl
