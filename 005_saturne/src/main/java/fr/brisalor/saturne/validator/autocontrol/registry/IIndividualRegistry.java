package fr.brisalor.saturne.validator.autocontrol.registry;

import java.util.List;

/**
 * Object containing a {@link IConfigurationElement} which generic name is
 * "IndividualInformation". It contains the individual fields whose Rubriques
 * fully qualified IDs are used as candidates for individual double detections.
 *
 */
public interface IIndividualRegistry {

	/**
	 * The main element's label attribute name
	 */
	public static final String NAME_PARAMETER_INDIVIDUAL_LABEL = "individualLabel"; //$NON-NLS-1$

	/**
	 * The main element's individual scope fully qualified Id attribute name
	 */
	public static final String NAME_PARAMETER_INDIVIDUAL_FULL_QUALIFIED_ID = "individualFullQualifiedId"; //$NON-NLS-1$
	
	/**
	 * Returns the fully qualifier Id of the scope individual.
	 * 
	 * @return the fully qualifier Id of the scope individual
	 */
	public String getIndividualFullQualifiedID();
	
	
	/**
	 * Returns the label of the scope individual
	 * 
	 * @return  Returns the label of the scope individual
	 */
	public String getIndividualLabel();
	
	/**
	 * Returns the list of the individual fields fully qualified IDs
	 * 
	 * @return the list of the individual fields fully qualified IDs
	 */
	public List<IIndividualFieldRegistry> getIndividualFieldsList();
}
