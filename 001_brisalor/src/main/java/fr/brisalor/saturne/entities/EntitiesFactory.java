package fr.brisalor.saturne.entities;

import fr.brisalor.saturne.entities.impl.EntitiesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model. <!-- end-user-doc -->
 *
 * @see fr.brisalor.saturne.entities.EntitiesPackage
 * @generated
 */
public interface EntitiesFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	EntitiesFactory eINSTANCE = EntitiesFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Entities Model</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Entities Model</em>'.
	 * @generated
	 */
	EntitiesModel createEntitiesModel();

	/**
	 * Returns a new object of class '<em>Entity</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Entity</em>'.
	 * @generated
	 */
	Entity createEntity();

	Child createChild();

	/**
	 * Returns a new object of class '<em>Declaration Entity</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return a new object of class '<em>Declaration Entity</em>'.
	 * @generated
	 */
	DeclarationEntity createDeclarationEntity();

	PrimaryKeyElement createPrimaryKeyElement();

	/**
	 * Returns a new object of class '<em>Attribute</em>'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return a new object of class '<em>Attribute</em>'.
	 * @generated
	 */
	Attribute createAttribute();

	/**
	 * Returns a new object of class '<em>Relation</em>'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @return a new object of class '<em>Relation</em>'.
	 * @generated
	 */
	Relation createRelation();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	EntitiesPackage getEntitiesPackage();

} // EntitiesFactory
