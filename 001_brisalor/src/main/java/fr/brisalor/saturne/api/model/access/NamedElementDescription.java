package fr.brisalor.saturne.api.model.access;

/**
 * Descripteur des éléments nommés
 * @ingroup SaturneAPI
 */
public interface NamedElementDescription {

	/**
	 * Accesseur sur le nom d'un élément
	 * @return le nom d'un élément
	 */
	public String getName();

	/**
	 * Accesseur sur la description d'un élément
	 * @return la descritpion d'un élément
	 */
	public String getDescription();

	/**
	 * Accesseur sur le commentaire associé à un élément
	 * @return le commentaire associé à un élément
	 */
	public String getComment();
}
