package fr.brisalor.saturne.api.model.access;

/**
 * Descripteur des éléments identifiables
 * @ingroup SaturneAPI
 */
public interface IdQualifiedElementDescription extends NamedElementDescription {

	/**
	 * Accesseur sur l'id d'un élément
	 * @return l'id d'un élément
	 */
	public String getId();

	/**
	 * Accesseur sur l'id pleinement qualifié d'un élément
	 * @return l'id pleinement qualifié d'un élément
	 */
	public String getFullQualifiedId();
}
