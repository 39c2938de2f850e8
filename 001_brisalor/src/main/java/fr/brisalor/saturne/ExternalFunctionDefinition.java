package fr.brisalor.saturne;

/**
 * Définition d'une fonction EXTERNAL. 
 * fonctionne comme une définition d'alias.
 * @model
 */
public interface ExternalFunctionDefinition extends NamedElement {

	String getSignature();

	void setSignature(String value);

	String getSpecification();

	void setSpecification(String value);

	/**
	 * Read-only here: unlike the signature and specification, the cardinality has no setter.
	 */
	int getCardinality();

	/**
	 * Indique si la fonction externe nécessite une injection de données (un paramètre supplémentaire à la génération).
	 */
	boolean isHasInjectedData();

	void setHasInjectedData(boolean value);

} // ExternalFunctionDefinition
