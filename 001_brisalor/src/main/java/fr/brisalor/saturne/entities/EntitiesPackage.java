package fr.brisalor.saturne.entities;

import fr.brisalor.saturne.entities.impl.EntitiesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta
 * objects to represent <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each datatype,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.entities.EntitiesFactory
 * @model kind="package"
 * @generated
 */
public interface EntitiesPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "entities";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://www.brisalor.fr/saturne/entities/1.0";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "entities";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	EntitiesPackage eINSTANCE = EntitiesPackageImpl.init();

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.NamedElementImpl <em>Named Element</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.NamedElementImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getNamedElement()
	 * @generated
	 */
	int NAMED_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NAMED_ELEMENT__NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NAMED_ELEMENT__DESCRIPTION = 1;

	/**
	 * The number of structural features of the '<em>Named Element</em>' class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NAMED_ELEMENT_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Named Element</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NAMED_ELEMENT_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.EntitiesModelImpl <em>Model</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.EntitiesModelImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getEntitiesModel()
	 * @generated
	 */
	int ENTITIES_MODEL = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL__NAME = NAMED_ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Entities</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL__ENTITIES = NAMED_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL__VERSION = NAMED_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Revision</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL__REVISION = NAMED_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Standard</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL__STANDARD = NAMED_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>Model</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The number of operations of the '<em>Model</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITIES_MODEL_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.EntityImpl <em>Entity</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.EntityImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getEntity()
	 * @generated
	 */
	int ENTITY = 4;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.AttributeImpl <em>Attribute</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.AttributeImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getAttribute()
	 * @generated
	 */
	int ATTRIBUTE = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__NAME = NAMED_ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Field</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__FIELD = NAMED_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__TYPE = NAMED_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Attribute</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The number of operations of the '<em>Attribute</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.RelationImpl <em>Relation</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.RelationImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getRelation()
	 * @generated
	 */
	int RELATION = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION__NAME = NAMED_ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Target PK Elements</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION__TARGET_PK_ELEMENTS = NAMED_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Target</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int RELATION__TARGET = NAMED_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Associated Operation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION__ASSOCIATED_OPERATION = NAMED_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Source Fields</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION__SOURCE_FIELDS = NAMED_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Lower Bound</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION__LOWER_BOUND = NAMED_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The feature id for the '<em><b>Upper Bound</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION__UPPER_BOUND = NAMED_ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The number of structural features of the '<em>Relation</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 6;

	/**
	 * The number of operations of the '<em>Relation</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELATION_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__NAME = NAMED_ELEMENT__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__DESCRIPTION = NAMED_ELEMENT__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__CHILDREN = NAMED_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Relations</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__RELATIONS = NAMED_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Super Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__SUPER_ENTITY = NAMED_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__ATTRIBUTES = NAMED_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Block</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__BLOCK = NAMED_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the '<em>Entity</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_FEATURE_COUNT = NAMED_ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The number of operations of the '<em>Entity</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_OPERATION_COUNT = NAMED_ELEMENT_OPERATION_COUNT + 0;
	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.ChildImpl <em>Child</em>}' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.ChildImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getChild()
	 * @generated
	 */
	int CHILD = 5;

	/**
	 * The feature id for the '<em><b>Lower Bound</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHILD__LOWER_BOUND = 0;

	/**
	 * The feature id for the '<em><b>Upper Bound</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHILD__UPPER_BOUND = 1;

	/**
	 * The feature id for the '<em><b>Entity</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int CHILD__ENTITY = 2;

	/**
	 * The feature id for the '<em><b>Associated Operation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHILD__ASSOCIATED_OPERATION = 3;

	/**
	 * The number of structural features of the '<em>Child</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHILD_FEATURE_COUNT = 4;

	/**
	 * The number of operations of the '<em>Child</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHILD_OPERATION_COUNT = 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.DeclarationEntityImpl <em>Declaration Entity</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.DeclarationEntityImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getDeclarationEntity()
	 * @generated
	 */
	int DECLARATION_ENTITY = 6;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__NAME = ENTITY__NAME;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__DESCRIPTION = ENTITY__DESCRIPTION;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__CHILDREN = ENTITY__CHILDREN;

	/**
	 * The feature id for the '<em><b>Relations</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__RELATIONS = ENTITY__RELATIONS;

	/**
	 * The feature id for the '<em><b>Super Entity</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__SUPER_ENTITY = ENTITY__SUPER_ENTITY;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__ATTRIBUTES = ENTITY__ATTRIBUTES;

	/**
	 * The feature id for the '<em><b>Block</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__BLOCK = ENTITY__BLOCK;

	/**
	 * The feature id for the '<em><b>Keys</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY__KEYS = ENTITY_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Declaration Entity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY_FEATURE_COUNT = ENTITY_FEATURE_COUNT + 1;

	/**
	 * The number of operations of the '<em>Declaration Entity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECLARATION_ENTITY_OPERATION_COUNT = ENTITY_OPERATION_COUNT + 0;

	/**
	 * The meta object id for the '{@link fr.brisalor.saturne.entities.impl.PrimaryKeyElementImpl <em>Key</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see fr.brisalor.saturne.entities.impl.PrimaryKeyElementImpl
	 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getPrimaryKeyElement()
	 * @generated
	 */
	int PRIMARY_KEY_ELEMENT = 7;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY_ELEMENT__NAME = 0;

	/**
	 * The feature id for the '<em><b>Field</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY_ELEMENT__FIELD = 1;

	/**
	 * The number of structural features of the '<em>Key</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY_ELEMENT_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Key</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY_ELEMENT_OPERATION_COUNT = 0;

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.NamedElement <em>Named Element</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Named Element</em>'.
	 * @see fr.brisalor.saturne.entities.NamedElement
	 * @generated
	 */
	EClass getNamedElement();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.NamedElement#getName <em>Name</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see fr.brisalor.saturne.entities.NamedElement#getName()
	 * @see #getNamedElement()
	 * @generated
	 */
	EAttribute getNamedElement_Name();

	EAttribute getNamedElement_Description();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.EntitiesModel <em>Model</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Model</em>'.
	 * @see fr.brisalor.saturne.entities.EntitiesModel
	 * @generated
	 */
	EClass getEntitiesModel();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.saturne.entities.EntitiesModel#getEntities <em>Entities</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Entities</em>'.
	 * @see fr.brisalor.saturne.entities.EntitiesModel#getEntities()
	 * @see #getEntitiesModel()
	 * @generated
	 */
	EReference getEntitiesModel_Entities();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.EntitiesModel#getVersion <em>Version</em>}'. <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Version</em>'.
	 * @see fr.brisalor.saturne.entities.EntitiesModel#getVersion()
	 * @see #getEntitiesModel()
	 * @generated
	 */
	EAttribute getEntitiesModel_Version();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.EntitiesModel#getRevision <em>Revision</em>}'. <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Revision</em>'.
	 * @see fr.brisalor.saturne.entities.EntitiesModel#getRevision()
	 * @see #getEntitiesModel()
	 * @generated
	 */
	EAttribute getEntitiesModel_Revision();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.entities.EntitiesModel#getStandard <em>Standard</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Standard</em>'.
	 * @see fr.brisalor.saturne.entities.EntitiesModel#getStandard()
	 * @see #getEntitiesModel()
	 * @generated
	 */
	EReference getEntitiesModel_Standard();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.Entity <em>Entity</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Entity</em>'.
	 * @see fr.brisalor.saturne.entities.Entity
	 * @generated
	 */
	EClass getEntity();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.saturne.entities.Entity#getChildren <em>Children</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see fr.brisalor.saturne.entities.Entity#getChildren()
	 * @see #getEntity()
	 * @generated
	 */
	EReference getEntity_Children();

	/**
	 * Returns the meta object for the reference list '{@link fr.brisalor.saturne.entities.Entity#getRelations <em>Relations</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Relations</em>'.
	 * @see fr.brisalor.saturne.entities.Entity#getRelations()
	 * @see #getEntity()
	 * @generated
	 */
	EReference getEntity_Relations();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.entities.Entity#getSuperEntity <em>Super Entity</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Super Entity</em>'.
	 * @see fr.brisalor.saturne.entities.Entity#getSuperEntity()
	 * @see #getEntity()
	 * @generated
	 */
	EReference getEntity_SuperEntity();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.saturne.entities.Entity#getAttributes <em>Attributes</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Attributes</em>'.
	 * @see fr.brisalor.saturne.entities.Entity#getAttributes()
	 * @see #getEntity()
	 * @generated
	 */
	EReference getEntity_Attributes();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.entities.Entity#getBlock <em>Block</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Block</em>'.
	 * @see fr.brisalor.saturne.entities.Entity#getBlock()
	 * @see #getEntity()
	 * @generated
	 */
	EReference getEntity_Block();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.Child <em>Child</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Child</em>'.
	 * @see fr.brisalor.saturne.entities.Child
	 * @generated
	 */
	EClass getChild();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.Child#getLowerBound <em>Lower Bound</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Lower Bound</em>'.
	 * @see fr.brisalor.saturne.entities.Child#getLowerBound()
	 * @see #getChild()
	 * @generated
	 */
	EAttribute getChild_LowerBound();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.Child#getUpperBound <em>Upper Bound</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Upper Bound</em>'.
	 * @see fr.brisalor.saturne.entities.Child#getUpperBound()
	 * @see #getChild()
	 * @generated
	 */
	EAttribute getChild_UpperBound();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.entities.Child#getEntity <em>Entity</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Entity</em>'.
	 * @see fr.brisalor.saturne.entities.Child#getEntity()
	 * @see #getChild()
	 * @generated
	 */
	EReference getChild_Entity();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.Child#getAssociatedOperation <em>Associated Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Associated Operation</em>'.
	 * @see fr.brisalor.saturne.entities.Child#getAssociatedOperation()
	 * @see #getChild()
	 * @generated
	 */
	EAttribute getChild_AssociatedOperation();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.DeclarationEntity <em>Declaration Entity</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Declaration Entity</em>'.
	 * @see fr.brisalor.saturne.entities.DeclarationEntity
	 * @generated
	 */
	EClass getDeclarationEntity();

	/**
	 * Returns the meta object for the containment reference list '{@link fr.brisalor.saturne.entities.DeclarationEntity#getKeys <em>Keys</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Keys</em>'.
	 * @see fr.brisalor.saturne.entities.DeclarationEntity#getKeys()
	 * @see #getDeclarationEntity()
	 * @generated
	 */
	EReference getDeclarationEntity_Keys();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.PrimaryKeyElement <em>Key</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Key</em>'.
	 * @see fr.brisalor.saturne.entities.PrimaryKeyElement
	 * @generated
	 */
	EClass getPrimaryKeyElement();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.PrimaryKeyElement#getName <em>Name</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see fr.brisalor.saturne.entities.PrimaryKeyElement#getName()
	 * @see #getPrimaryKeyElement()
	 * @generated
	 */
	EAttribute getPrimaryKeyElement_Name();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.entities.PrimaryKeyElement#getField <em>Field</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Field</em>'.
	 * @see fr.brisalor.saturne.entities.PrimaryKeyElement#getField()
	 * @see #getPrimaryKeyElement()
	 * @generated
	 */
	EReference getPrimaryKeyElement_Field();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.Attribute <em>Attribute</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Attribute</em>'.
	 * @see fr.brisalor.saturne.entities.Attribute
	 * @generated
	 */
	EClass getAttribute();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.entities.Attribute#getField <em>Field</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Field</em>'.
	 * @see fr.brisalor.saturne.entities.Attribute#getField()
	 * @see #getAttribute()
	 * @generated
	 */
	EReference getAttribute_Field();

	/**
	 * Returns the meta object for the reference '{@link fr.brisalor.saturne.entities.Attribute#getType <em>Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Type</em>'.
	 * @see fr.brisalor.saturne.entities.Attribute#getType()
	 * @see #getAttribute()
	 * @generated
	 */
	EReference getAttribute_Type();

	/**
	 * Returns the meta object for class '{@link fr.brisalor.saturne.entities.Relation <em>Relation</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the meta object for class '<em>Relation</em>'.
	 * @see fr.brisalor.saturne.entities.Relation
	 * @generated
	 */
	EClass getRelation();

	/**
	 * Returns the meta object for the reference list
	 * '{@link fr.brisalor.saturne.entities.Relation#getTargetPKElements <em>Target PK Elements</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference list '<em>Target PK Elements</em>'.
	 * @see fr.brisalor.saturne.entities.Relation#getTargetPKElements()
	 * @see #getRelation()
	 * @generated
	 */
	EReference getRelation_TargetPKElements();

	/**
	 * Returns the meta object for the reference
	 * '{@link fr.brisalor.saturne.entities.Relation#getTarget <em>Target</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the reference '<em>Target</em>'.
	 * @see fr.brisalor.saturne.entities.Relation#getTarget()
	 * @see #getRelation()
	 * @generated
	 */
	EReference getRelation_Target();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.Relation#getAssociatedOperation <em>Associated Operation</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Associated Operation</em>'.
	 * @see fr.brisalor.saturne.entities.Relation#getAssociatedOperation()
	 * @see #getRelation()
	 * @generated
	 */
	EAttribute getRelation_AssociatedOperation();

	EReference getRelation_SourceFields();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.Relation#getLowerBound <em>Lower Bound</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Lower Bound</em>'.
	 * @see fr.brisalor.saturne.entities.Relation#getLowerBound()
	 * @see #getRelation()
	 * @generated
	 */
	EAttribute getRelation_LowerBound();

	/**
	 * Returns the meta object for the attribute '{@link fr.brisalor.saturne.entities.Relation#getUpperBound <em>Upper Bound</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Upper Bound</em>'.
	 * @see fr.brisalor.saturne.entities.Relation#getUpperBound()
	 * @see #getRelation()
	 * @generated
	 */
	EAttribute getRelation_UpperBound();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	EntitiesFactory getEntitiesFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each datatype,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.NamedElementImpl <em>Named Element</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.NamedElementImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getNamedElement()
		 * @generated
		 */
		EClass NAMED_ELEMENT = eINSTANCE.getNamedElement();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NAMED_ELEMENT__NAME = eINSTANCE.getNamedElement_Name();

		EAttribute NAMED_ELEMENT__DESCRIPTION = eINSTANCE.getNamedElement_Description();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.EntitiesModelImpl <em>Model</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.EntitiesModelImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getEntitiesModel()
		 * @generated
		 */
		EClass ENTITIES_MODEL = eINSTANCE.getEntitiesModel();

		/**
		 * The meta object literal for the '<em><b>Entities</b></em>' containment reference list
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITIES_MODEL__ENTITIES = eINSTANCE.getEntitiesModel_Entities();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENTITIES_MODEL__VERSION = eINSTANCE.getEntitiesModel_Version();

		/**
		 * The meta object literal for the '<em><b>Revision</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENTITIES_MODEL__REVISION = eINSTANCE.getEntitiesModel_Revision();

		/**
		 * The meta object literal for the '<em><b>Standard</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITIES_MODEL__STANDARD = eINSTANCE.getEntitiesModel_Standard();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.EntityImpl <em>Entity</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.EntityImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getEntity()
		 * @generated
		 */
		EClass ENTITY = eINSTANCE.getEntity();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' containment reference list
		 * feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITY__CHILDREN = eINSTANCE.getEntity_Children();

		/**
		 * The meta object literal for the '<em><b>Relations</b></em>' reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITY__RELATIONS = eINSTANCE.getEntity_Relations();

		/**
		 * The meta object literal for the '<em><b>Super Entity</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITY__SUPER_ENTITY = eINSTANCE.getEntity_SuperEntity();

		/**
		 * The meta object literal for the '<em><b>Attributes</b></em>' containment reference list
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITY__ATTRIBUTES = eINSTANCE.getEntity_Attributes();

		/**
		 * The meta object literal for the '<em><b>Block</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ENTITY__BLOCK = eINSTANCE.getEntity_Block();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.ChildImpl <em>Child</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.ChildImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getChild()
		 * @generated
		 */
		EClass CHILD = eINSTANCE.getChild();

		/**
		 * The meta object literal for the '<em><b>Lower Bound</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CHILD__LOWER_BOUND = eINSTANCE.getChild_LowerBound();

		/**
		 * The meta object literal for the '<em><b>Upper Bound</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CHILD__UPPER_BOUND = eINSTANCE.getChild_UpperBound();

		/**
		 * The meta object literal for the '<em><b>Entity</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference CHILD__ENTITY = eINSTANCE.getChild_Entity();

		/**
		 * The meta object literal for the '<em><b>Associated Operation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CHILD__ASSOCIATED_OPERATION = eINSTANCE.getChild_AssociatedOperation();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.DeclarationEntityImpl <em>Declaration Entity</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.DeclarationEntityImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getDeclarationEntity()
		 * @generated
		 */
		EClass DECLARATION_ENTITY = eINSTANCE.getDeclarationEntity();

		/**
		 * The meta object literal for the '<em><b>Keys</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DECLARATION_ENTITY__KEYS = eINSTANCE.getDeclarationEntity_Keys();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.PrimaryKeyElementImpl <em>Key</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.PrimaryKeyElementImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getPrimaryKeyElement()
		 * @generated
		 */
		EClass PRIMARY_KEY_ELEMENT = eINSTANCE.getPrimaryKeyElement();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PRIMARY_KEY_ELEMENT__NAME = eINSTANCE.getPrimaryKeyElement_Name();

		/**
		 * The meta object literal for the '<em><b>Field</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference PRIMARY_KEY_ELEMENT__FIELD = eINSTANCE.getPrimaryKeyElement_Field();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.AttributeImpl <em>Attribute</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.AttributeImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getAttribute()
		 * @generated
		 */
		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		/**
		 * The meta object literal for the '<em><b>Field</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference ATTRIBUTE__FIELD = eINSTANCE.getAttribute_Field();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference ATTRIBUTE__TYPE = eINSTANCE.getAttribute_Type();

		/**
		 * The meta object literal for the '{@link fr.brisalor.saturne.entities.impl.RelationImpl <em>Relation</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see fr.brisalor.saturne.entities.impl.RelationImpl
		 * @see fr.brisalor.saturne.entities.impl.EntitiesPackageImpl#getRelation()
		 * @generated
		 */
		EClass RELATION = eINSTANCE.getRelation();

		/**
		 * The meta object literal for the '<em><b>Target PK Elements</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RELATION__TARGET_PK_ELEMENTS = eINSTANCE.getRelation_TargetPKElements();

		/**
		 * The meta object literal for the '<em><b>Target</b></em>' reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference RELATION__TARGET = eINSTANCE.getRelation_Target();

		/**
		 * The meta object literal for the '<em><b>Associated Operation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATION__ASSOCIATED_OPERATION = eINSTANCE.getRelation_AssociatedOperation();

		/** The meta object literal for the '<em><b>Source Fields</b></em>' reference list feature. */
		EReference RELATION__SOURCE_FIELDS = eINSTANCE.getRelation_SourceFields();

		/**
		 * The meta object literal for the '<em><b>Lower Bound</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATION__LOWER_BOUND = eINSTANCE.getRelation_LowerBound();

		/**
		 * The meta object literal for the '<em><b>Upper Bound</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RELATION__UPPER_BOUND = eINSTANCE.getRelation_UpperBound();

	}

} // EntitiesPackage
