package fr.brisalor.saturne.validator.engine;

/**
 * Interface pour les objet gérant une déclaration et qui fournit en retour</br>
 * le type de déclaration associé.
 */
public interface IDeclarationType {

	/**
	 * Retourne l'identifiant associé au type de déclaration.
	 * 
	 * @return the declarationType
	 */
	int getId();

}
