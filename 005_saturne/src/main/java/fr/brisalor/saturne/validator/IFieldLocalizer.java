package fr.brisalor.saturne.validator;

/**Interface used by the report generator to get information on the fields which generate anomalies*/
public interface IFieldLocalizer {

	/** Returns a line number for the field which triggers an anomaly.
	 * @return the line number where the field is located
	 */
	int getLineNumber();
	
	/** Returns an (String) ordinal position for the field which triggers an anomaly.
	 * @return the index where the field is located
	 */
	String getLocalization();
}
