package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>CSV Data Source</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.CSVDataSourceImpl#getFilename <em>Filename</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.CSVDataSourceImpl#getColumnSeparator <em>Column Separator</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.CSVDataSourceImpl#getColumnDelimiter <em>Column Delimiter</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.CSVDataSourceImpl#getTitleLineNumber <em>Title Line Number</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.CSVDataSourceImpl#getColumnId <em>Column Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CSVDataSourceImpl extends DataSourceImpl implements CSVDataSource {
	/**
	 * The default value of the '{@link #getFilename() <em>Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilename()
	 * @generated
	 * @ordered
	 */
	protected static final String FILENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilename() <em>Filename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFilename()
	 * @generated
	 * @ordered
	 */
	protected String filename = FILENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnSeparator() <em>Column Separator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnSeparator()
	 * @generated
	 * @ordered
	 */
	protected static final String COLUMN_SEPARATOR_EDEFAULT = ",";

	/**
	 * The cached value of the '{@link #getColumnSeparator() <em>Column Separator</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnSeparator()
	 * @generated
	 * @ordered
	 */
	protected String columnSeparator = COLUMN_SEPARATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnDelimiter() <em>Column Delimiter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnDelimiter()
	 * @generated
	 * @ordered
	 */
	protected static final String COLUMN_DELIMITER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getColumnDelimiter() <em>Column Delimiter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnDelimiter()
	 * @generated
	 * @ordered
	 */
	protected String columnDelimiter = COLUMN_DELIMITER_EDEFAULT;

	/**
	 * The default value of the '{@link #getTitleLineNumber() <em>Title Line Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitleLineNumber()
	 * @generated
	 * @ordered
	 */
	protected static final int TITLE_LINE_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTitleLineNumber() <em>Title Line Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitleLineNumber()
	 * @generated
	 * @ordered
	 */
	protected int titleLineNumber = TITLE_LINE_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnId() <em>Column Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnId()
	 * @generated
	 * @ordered
	 */
	protected static final String COLUMN_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnId() <em>Column Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnId()
	 * @generated
	 * @ordered
	 */
	protected String columnId = COLUMN_ID_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CSVDataSourceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.CSV_DATA_SOURCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getFilename() {
		return filename;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFilename(String newFilename) {
		String oldFilename = filename;
		filename = newFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.CSV_DATA_SOURCE__FILENAME, oldFilename, filename));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getColumnSeparator() {
		return columnSeparator;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setColumnSeparator(String newColumnSeparator) {
		String oldColumnSeparator = columnSeparator;
		columnSeparator = newColumnSeparator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.CSV_DATA_SOURCE__COLUMN_SEPARATOR, oldColumnSeparator, columnSeparator));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getColumnDelimiter() {
		return columnDelimiter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setColumnDelimiter(String newColumnDelimiter) {
		String oldColumnDelimiter = columnDelimiter;
		columnDelimiter = newColumnDelimiter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.CSV_DATA_SOURCE__COLUMN_DELIMITER, oldColumnDelimiter, columnDelimiter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getTitleLineNumber() {
		return titleLineNumber;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTitleLineNumber(int newTitleLineNumber) {
		int oldTitleLineNumber = titleLineNumber;
		titleLineNumber = newTitleLineNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.CSV_DATA_SOURCE__TITLE_LINE_NUMBER, oldTitleLineNumber, titleLineNumber));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getColumnId() {
		return columnId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setColumnId(String newColumnId) {
		String oldColumnId = columnId;
		columnId = newColumnId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.CSV_DATA_SOURCE__COLUMN_ID, oldColumnId, columnId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaturnePackage.CSV_DATA_SOURCE__FILENAME:
				return getFilename();
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_SEPARATOR:
				return getColumnSeparator();
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_DELIMITER:
				return getColumnDelimiter();
			case SaturnePackage.CSV_DATA_SOURCE__TITLE_LINE_NUMBER:
				return getTitleLineNumber();
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_ID:
				return getColumnId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaturnePackage.CSV_DATA_SOURCE__FILENAME:
				setFilename((String)newValue);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_SEPARATOR:
				setColumnSeparator((String)newValue);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_DELIMITER:
				setColumnDelimiter((String)newValue);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__TITLE_LINE_NUMBER:
				setTitleLineNumber((Integer)newValue);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_ID:
				setColumnId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaturnePackage.CSV_DATA_SOURCE__FILENAME:
				setFilename(FILENAME_EDEFAULT);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_SEPARATOR:
				setColumnSeparator(COLUMN_SEPARATOR_EDEFAULT);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_DELIMITER:
				setColumnDelimiter(COLUMN_DELIMITER_EDEFAULT);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__TITLE_LINE_NUMBER:
				setTitleLineNumber(TITLE_LINE_NUMBER_EDEFAULT);
				return;
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_ID:
				setColumnId(COLUMN_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaturnePackage.CSV_DATA_SOURCE__FILENAME:
				return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_SEPARATOR:
				return COLUMN_SEPARATOR_EDEFAULT == null ? columnSeparator != null : !COLUMN_SEPARATOR_EDEFAULT.equals(columnSeparator);
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_DELIMITER:
				return COLUMN_DELIMITER_EDEFAULT == null ? columnDelimiter != null : !COLUMN_DELIMITER_EDEFAULT.equals(columnDelimiter);
			case SaturnePackage.CSV_DATA_SOURCE__TITLE_LINE_NUMBER:
				return titleLineNumber != TITLE_LINE_NUMBER_EDEFAULT;
			case SaturnePackage.CSV_DATA_SOURCE__COLUMN_ID:
				return COLUMN_ID_EDEFAULT == null ? columnId != null : !COLUMN_ID_EDEFAULT.equals(columnId);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (filename: ");
		result.append(filename);
		result.append(", columnSeparator: ");
		result.append(columnSeparator);
		result.append(", columnDelimiter: ");
		result.append(columnDelimiter);
		result.append(", titleLineNumber: ");
		result.append(titleLineNumber);
		result.append(", columnId: ");
		result.append(columnId);
		result.append(')');
		return result.toString();
	}

} //CSVDataSourceImpl
