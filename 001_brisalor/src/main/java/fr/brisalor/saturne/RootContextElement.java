package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;

/**
 * A code generated interface for a root level context block element.
 */
public interface RootContextElement extends AbstractContextBlockElement {

	/**
	 *
	 * @return Serialize validation id value.
	 * True if the report has to serialize the ValidationId (meta-data of the use of Saturne)
	 */
	boolean isSerializeValidationId();

	/**
	 * @param value the new Serialize validation id value to set
	 * True if the report has to serialize the ValidationId (meta-data of the use of Saturne)
	 */
	void setSerializeValidationId(boolean value);

	/**
	 * @return Serilizes validation execution time value.
	 * True if the report has to serialize the ValidationExecutionTime (meta-data of the use of Saturne)
	 */
	boolean isSerializeValidationExecutionTime();

	/**
	 * @param value the new Serialize validation execution time value to set
	 * True if the report has to serialize the ValidationExecutionTime (meta-data of the use of Saturne)
	 */
	void setSerializeValidationExecutionTime(boolean value);

	/**
	 * @return Serilizes validation component version value.
	 * True if the report has to serialize the ValidationComponentVersion (meta-data of the use of Saturne)
	 */
	boolean isSerializeValidationComponentVersion();

	/**
	 * @param value the new Serialize validation component version value to set
	 * True if the report has to serialize the ValidationComponentVersion (meta-data of the use of Saturne)
	 */
	void setSerializeValidationComponentVersion(boolean value);

	/**
	 * @return Context subgroup elements.
	 * root context block element superclass of fields and other context.
	 */
	EList<ContextBlockElement> getContextSubgroupElements();
				

} // RootContextElement
