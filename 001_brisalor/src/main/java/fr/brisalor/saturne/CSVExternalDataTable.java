package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>CSV External Data Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Table de données externes persistée sous forme de fichier CSV.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.CSVExternalDataTable#getColumnId <em>Column Id</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getCSVExternalDataTable()
 * @model
 * @generated
 */
public interface CSVExternalDataTable extends ExternalDataTable {
	/**
	 * Returns the value of the '<em><b>Column Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Identifiant de la colonne à utiliser pour les valeurs de cette source de données.
	 * Cet identifiant doit correspondre à un nom de colonne qui sera trouvé parmi les titres des colonnes du fichier CSV.
	 * La première colonne trouvée avec cet id sera utilisée.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Column Id</em>' attribute.
	 * @see #setColumnId(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getCSVExternalDataTable_ColumnId()
	 * @model
	 * @generated
	 */
	String getColumnId();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.CSVExternalDataTable#getColumnId <em>Column Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Column Id</em>' attribute.
	 * @see #getColumnId()
	 * @generated
	 */
	void setColumnId(String value);

} // CSVExternalDataTable
