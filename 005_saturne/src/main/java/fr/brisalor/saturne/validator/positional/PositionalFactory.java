package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.validator.positional.impl.PositionalFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see fr.brisalor.saturne.validator.positional.PositionalPackage
 */
public interface PositionalFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	PositionalFactory eINSTANCE = PositionalFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Format Specification</em>'.
	 * 
	 * @return a new object of class '<em>Format Specification</em>'.
	 * 
	 */
	FormatSpecification createFormatSpecification();

	/**
	 * Returns a new object of class '<em>Record Id Specification</em>'.
	 * 
	 * @return a new object of class '<em>Record Id Specification</em>'.
	 * 
	 */
	RecordIdSpecification createRecordIdSpecification();

	/**
	 * Returns a new object of class '<em>Field Specification</em>'.
	 * 
	 * @return a new object of class '<em>Field Specification</em>'.
	 * 
	 */
	FieldSpecification createFieldSpecification();

	/**
	 * Returns a new object of class '<em>Record Specification</em>'.
	 * 
	 * @return a new object of class '<em>Record Specification</em>'.
	 * 
	 */
	RecordSpecification createRecordSpecification();

	/**
	 * Returns a new object of class '<em>Empty Definition</em>'.
	 * 
	 * @return a new object of class '<em>Empty Definition</em>'.
	 * 
	 */
	EmptyDefinition createEmptyDefinition();

	/**
	 * Returns a new object of class '<em>Header Specification</em>'.
	 * 
	 * @return a new object of class '<em>Header Specification</em>'.
	 * 
	 */
	HeaderSpecification createHeaderSpecification();

	/**
	 * Returns a new object of class '<em>Footer Specification</em>'.
	 * 
	 * @return a new object of class '<em>Footer Specification</em>'.
	 * 
	 */
	FooterSpecification createFooterSpecification();

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @return the package supported by this factory.
	 * 
	 */
	PositionalPackage getPositionalPackage();

} // PositionalFactory
