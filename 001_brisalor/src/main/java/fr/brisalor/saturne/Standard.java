package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;

/**
 * A code generated interface for a Standard.
 */
public interface Standard extends IdQualifiedElement {
	/**
	 * @return the rulesConfiguration.
	 */
	RulesConfiguration getConfigurations();

	/**
	 * @param value
	 *            A configurations value to try to set.
	 */
	void setConfigurations(RulesConfiguration value);

	/**
	 * @return the longName.
	 */
	String getLongName();

	/**
	 * @param value
	 *            A longName value to set.
	 */
	void setLongName(String value);

	/**
	 * @return the version.
	 */
	String getVersion();

	/**
	 * @param value
	 *            A version value to set.
	 */
	void setVersion(String value);

	/**
	 * @return the revision.
	 */
	String getRevision();

	/**
	 * @param value
	 *            A revision value to set.
	 */
	void setRevision(String value);

	/**
	 * @return the messagesEncoding.
	 */
	String getMessagesEncoding();

	/**
	 * @param value
	 *            A messagesEncoding value to set.
	 */
	void setMessagesEncoding(String value);

	/**
	 * @return the regex to perform simple cleaning when reading a message.
	 */
	String getAllowedCharactersRegex();

	/**
	 * @param value
	 *            A allowedCharactersRegex value to set.
	 */
	void setAllowedCharactersRegex(String value);

	/**
	 * @return the standard namespace.
	 */
	String getNameSpace();

	/**
	 * @param value
	 *            A value indicating the standard namespace to set.
	 */
	void setNameSpace(String value);

	/**
	 * @return the standard namespacePrefix.
	 */
	String getNamespacePrefix();

	/**
	 * @param value
	 *            A value indicating the standard namespacePrefix to set.
	 */
	void setNamespacePrefix(String value);

	/**
	 * @return the regex to respect for a block's name.
	 */
	String getAllowedBlockRegex();

	/**
	 * @param value
	 *            A value indicating the regex to respect for a block's name to set.
	 */
	void setAllowedBlockRegex(String value);

	/**
	 * @return the regex to respect for a field's name.
	 */
	String getAllowedFieldRegex();

	/**
	 * @param value
	 *            A value indicating the regex to respect for a field's name to set.
	 */
	void setAllowedFieldRegex(String value);

	/**
	 * @return the declarations
	 */
	EList<Declaration> getDeclarations();

	/**
	 * @return the Message
	 */
	Message getMessage();

	/**
	 * @param value
	 *            Value of the Message to set.
	 */
	void setMessage(Message value);

	/**
	 * @return the report configuration
	 */
	ReportConfiguration getReportConfiguration();

	/**
	 * @param value
	 *            Value of the report configuration to set.
	 */
	void setReportConfiguration(ReportConfiguration value);

	/**
	 * @return the DateFormat value.
	 */
	String getDateFormat();

	/**
	 * @param value
	 *            A DateFormat value to set.
	 */
	void setDateFormat(String value);

	/**
	 * @return the high level validation rules, expressed with an DSL.
	 */
	RuleSet getRules();

	/**
	 * @param value
	 *            Value indicating the ruleSet value to set.
	 */
	void setRules(RuleSet value);

	/**
	 * @return the dataTypes value.
	 */
	DataTypeSet getDataTypes();

	/**
	 * @param value
	 *            A dataTypes value to set.
	 */
	void setDataTypes(DataTypeSet value);

	/**
	 * @return the dataSources value.
	 */
	DataSourceSet getDataSources();

	/**
	 * @param value
	 *            A dataSources value to set.
	 */
	void setDataSources(DataSourceSet value);

	/**
	 * @return the default suffix for block refinement packages.
	 */
	String getDefaultStdRafinementPackageSuffixe();

	/**
	 * @param value
	 *            A default suffix for block refinement packages value to set.
	 */
	void setDefaultStdRafinementPackageSuffixe(String value);

	/**
	 * @return the reusedBlockSet value.
	 */
	ReusedBlockSet getReusedBlocks();

	/**
	 * @param value
	 *            A reusedBlockSet value to set.
	 */
	void setReusedBlocks(ReusedBlockSet value);


} // Standard
