package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Report Configuration.
 */
public interface ReportConfiguration extends EObject {

	/**
	 * @return Handler to use for serialising  the report.
	 */
	String getSerialisationHandler();

	/**
	 * @param value Value of Serialization handler to set.
	 */
	void setSerialisationHandler(String value);


	/**
	 * @return Describes the component applicability context of a specific field.
	 */
	EList<FieldContext> getFieldContexts();


	/**
	 * @return Describes the component applicability context of a specific block.
	 */
	EList<BlockContext> getBlockContexts();

	/**
	 * @return Serialize validation id.
	 * True if the report has to serialize the ValidationId (meta-data of the use of Saturne)
	 */
	boolean isSerializeValidationId();

	/**
	 * @param value Serialize validation id value to set.
	 * True if the report has to serialize the ValidationId (meta-data of the use of Saturne)
	 */
	void setSerializeValidationId(boolean value);

	/**
	 * @return Serializes validation execution time.
	 * True if the report has to serialize the ValidationExecutionTime (meta-data of the use of Saturne)
	 */
	boolean isSerializeValidationExecutionTime();

	/**
	 * @param value Serialize validation execution time value to set.
	 * True if the report has to serialize the ValidationExecutionTime (meta-data of the use of Saturne)
	 */
	void setSerializeValidationExecutionTime(boolean value);

	/**
	 * @return Serializes validation component version.
	 * True if the report has to serialize the ValidationComponentVersion (meta-data of the use of Saturne)
	 */
	boolean isSerializeValidationComponentVersion();

	/**
	 * @param value Serialize validation component version value to set.
	 *            True if the report has to serialize the ValidationComponentVersion (meta-data of the use of Saturne)
	 */
	void setSerializeValidationComponentVersion(boolean value);

	/**
	 * @return Root context block inheritance
	 */
	Block getBlock();

	/**
	 * @param value A value indicating the context block to set.
	 */
	void setBlock(Block value);

	/**
	 * @return Name of the context.
	 */
	String getName();

	/**
	 * @param value A value indicating the name to set.
	 */
	void setName(String value);

	/**
	 * @return Indicates the inheritance of the context on itself should applied.
	 * If false, the context is not applicable to itself.
	 */
	boolean isStrictSelf();

	/**
	 * @param value A value indicating if the inheritance of the context on itself should applied to set.
	 * If false, the context is not applicable to itself.
	 */
	void setStrictSelf(boolean value);

	/**
	 * @return Indicates the inheritance of the context on its children should applied.
	 * If false, the context is not applicable to its children.
	 */
	boolean isStrictSubContexts();

	/**
	 * @param value A value indicating if the inheritance of the context on its children should applied to set.
	 * If false, the context is not applicable to its children.
	 */
	void setStrictSubContexts(boolean value);

	/**
	 * @return the useAnomalyCounter - Indicates that the anomaly counter is used for this context.
	 */
	boolean isUseAnomalyCounter();

	/**
	 * @param value
	 * the useAnomalyCounter to set - Indicates if the anomaly counter is used for this context.
	 */
	void setUseAnomalyCounter(boolean value);

	/**
	 * @return the useTotalAnomalyCounter - Indicates that the total anomaly counter is used for this context.
	 */
	boolean isUseTotalAnomalyCounter();

	/**
	 * @param value the total anomaly counter to set - Indicates if the total anomaly counter is used for this context.
	 */
	void setUseTotalAnomalyCounter(boolean value);
} // ReportConfiguration
