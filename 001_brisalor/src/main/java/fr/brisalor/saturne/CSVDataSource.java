package fr.brisalor.saturne;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>CSV Data Source</b></em>'.
 * <!-- end-user-doc -->
 *
 * <!-- begin-model-doc -->
 * Type particulier de source de données externe représentant un fichier CSV.
 *
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.CSVDataSource#getFilename <em>Filename</em>}</li>
 *   <li>{@link fr.brisalor.saturne.CSVDataSource#getColumnSeparator <em>Column Separator</em>}</li>
 *   <li>{@link fr.brisalor.saturne.CSVDataSource#getColumnDelimiter <em>Column Delimiter</em>}</li>
 *   <li>{@link fr.brisalor.saturne.CSVDataSource#getTitleLineNumber <em>Title Line Number</em>}</li>
 *   <li>{@link fr.brisalor.saturne.CSVDataSource#getColumnId <em>Column Id</em>}</li>
 * </ul>
 *
 * @see fr.brisalor.saturne.SaturnePackage#getCSVDataSource()
 * @model annotation="http://www.eclipse.org/emf/2002/Ecore constraints='ValidLineNumber ValidFileReferenced'"
 * @generated
 */
public interface CSVDataSource extends DataSource {
	/**
	 * Returns the value of the '<em><b>Filename</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Nom du fichier CSV.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Filename</em>' attribute.
	 * @see #setFilename(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getCSVDataSource_Filename()
	 * @model required="true"
	 * @generated
	 */
	String getFilename();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.CSVDataSource#getFilename <em>Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Filename</em>' attribute.
	 * @see #getFilename()
	 * @generated
	 */
	void setFilename(String value);

	/**
	 * Returns the value of the '<em><b>Column Separator</b></em>' attribute.
	 * The default value is <code>","</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Séparateur utilisé pour séparer les colonnes dans le fichier CSV.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Column Separator</em>' attribute.
	 * @see #setColumnSeparator(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getCSVDataSource_ColumnSeparator()
	 * @model default=","
	 * @generated
	 */
	String getColumnSeparator();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.CSVDataSource#getColumnSeparator <em>Column Separator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Column Separator</em>' attribute.
	 * @see #getColumnSeparator()
	 * @generated
	 */
	void setColumnSeparator(String value);

	/**
	 * Returns the value of the '<em><b>Column Delimiter</b></em>' attribute.
	 * The default value is <code>""</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Délimiteur utilisé pour encadrer les valeurs de colonnes dans le fichier CSV (fréquemment, le caractère double quote est utilisé).
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Column Delimiter</em>' attribute.
	 * @see #setColumnDelimiter(String)
	 * @see fr.brisalor.saturne.SaturnePackage#getCSVDataSource_ColumnDelimiter()
	 * @model default=""
	 * @generated
	 */
	String getColumnDelimiter();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.CSVDataSource#getColumnDelimiter <em>Column Delimiter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Column Delimiter</em>' attribute.
	 * @see #getColumnDelimiter()
	 * @generated
	 */
	void setColumnDelimiter(String value);

	/**
	 * Returns the value of the '<em><b>Title Line Number</b></em>' attribute.
	 * The default value is <code>"0"</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Nombre de lignes en début de fichier contenant les en-têtes des colonnes.
	 * La valeur par défaut est 1, généralement il n'y a qu'une ligne de titre.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Title Line Number</em>' attribute.
	 * @see #setTitleLineNumber(int)
	 * @see fr.brisalor.saturne.SaturnePackage#getCSVDataSource_TitleLineNumber()
	 * @model default="0"
	 * @generated
	 */
	int getTitleLineNumber();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.CSVDataSource#getTitleLineNumber <em>Title Line Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Title Line Number</em>' attribute.
	 * @see #getTitleLineNumber()
	 * @generated
	 */
	void setTitleLineNumber(int value);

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
	 * @see fr.brisalor.saturne.SaturnePackage#getCSVDataSource_ColumnId()
	 * @model
	 * @generated
	 */
	String getColumnId();

	/**
	 * Sets the value of the '{@link fr.brisalor.saturne.CSVDataSource#getColumnId <em>Column Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Column Id</em>' attribute.
	 * @see #getColumnId()
	 * @generated
	 */
	void setColumnId(String value);

} // CSVDataSource
