package fr.brisalor.saturne.validator.autocontrol.registry;

/**
 * Object containing a {@link IConfigurationElement} child of an
 * "IndividualInformation" element.<br>
 * It contains the fully qualified ID of two Rubriques which are candidate to
 * detect double individuals, as well as a main label for specific searches.<br>
 * 
 *
 */
public interface IIndividualFieldRegistry {

	/** The main element's label attribute name */
	public static final String NAME_PARAMETER_FIELD_LABEL = "label"; //$NON-NLS-1$

	/** The main element's first rubrique fully qualified ID attribute name */
	public static final String NAME_PARAMETER_FIRST_FIELD_FQID = "firstFieldFullQualifiedId"; //$NON-NLS-1$

	/**
	 * The main element's searched rubrique fully qualified ID attribute name
	 */
	public static final String NAME_PARAMETER_SECOND_FIELD_FQID = "secondFieldFullQualifiedId"; //$NON-NLS-1$
	
	/**
	 * Returns a first individual field fully qualified ID.
	 * 
	 * @return a first individual field fully qualified ID
	 */
	public String getFirstRubiqueFullQualifiedId();

	/**
	 * Returns a searched individual field fully qualified ID.
	 * 
	 * @return a searched individual field fully qualified ID
	 */
	public String getSecondRubiqueFullQualifiedId();
	
	/**
	 * Returns the label of this field for specific search.
	 * 
	 * @return the label of this field for specific search.
	 */
	public String getLabel();
}
