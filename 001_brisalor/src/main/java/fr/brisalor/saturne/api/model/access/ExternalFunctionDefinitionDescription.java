package fr.brisalor.saturne.api.model.access;

import fr.brisalor.saturne.ExternalFunctionDefinition;

/**
 * Descripteur d'une fonction externe
 * @ingroup SaturneAPI
 */
public class ExternalFunctionDefinitionDescription implements NamedElementDescription {

	/**
	 * Fonction externe enveloppée par le descripteur
	 */
	private ExternalFunctionDefinition externalFunctionDefinition;

	/** Constructeur du descripteur
	 */
	public ExternalFunctionDefinitionDescription(ExternalFunctionDefinition theExternalFunctionDefinition) {
		// The descriptor keeps no copy; every accessor reads the wrapped definition live.
		this.externalFunctionDefinition = theExternalFunctionDefinition;

	}

	/**
	 * Accesseur sur la signature de la fonction
	 * @return la signature de la fonction
	 */
	public String getSignature() {
		return this.externalFunctionDefinition.getSignature();

	}

	/**
	 * Accesseur sur la spécification de la fonction
	 * @return la spécification de la fonction
	 */
	public String getSpecification() {
		return this.externalFunctionDefinition.getSpecification();

	}

	/**
	 * Accesseur sur la cardinalité de la fonction
	 * @return la cardinalité de la fonction : simple ou multiple
	 */
	public int getCardinality() {
		// Returned as an int straight from the model; no range check is made here.
		return this.externalFunctionDefinition.getCardinality();

	}



	@Override
	public String getName() {
		return externalFunctionDefinition.getName();
	}

	@Override
	public String getDescription() {
		return externalFunctionDefinition.getDescription();
	}

	@Override
	public String getComment() {
		return externalFunctionDefinition.getComment();
	}


}
