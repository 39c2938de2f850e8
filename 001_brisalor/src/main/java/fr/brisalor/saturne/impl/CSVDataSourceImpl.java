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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFilename, filename));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldColumnSeparator, columnSeparator));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldColumnDelimiter, columnDelimiter));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldTitleLineNumber, titleLineNumber));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldColumnId, columnId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getFilename();
			case 6:
				return getColumnSeparator();
			case 7:
				return getColumnDelimiter();
			case 8:
				return getTitleLineNumber();
			case 9:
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
			case 5:
				setFilename((String)newValue);
				return;
			case 6:
				setColumnSeparator((String)newValue);
				return;
			case 7:
				setColumnDelimiter((String)newValue);
				return;
			case 8:
				setTitleLineNumber((Integer)newValue);
				return;
			case 9:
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
			case 5:
				setFilename(FILENAME_EDEFAULT);
				return;
			case 6:
				setColumnSeparator(COLUMN_SEPARATOR_EDEFAULT);
				return;
			case 7:
				setColumnDelimiter(COLUMN_DELIMITER_EDEFAULT);
				return;
			case 8:
				setTitleLineNumber(TITLE_LINE_NUMBER_EDEFAULT);
				return;
			case 9:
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
			case 5:
				return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
			case 6:
				return COLUMN_SEPARATOR_EDEFAULT == null ? columnSeparator != null : !COLUMN_SEPARATOR_EDEFAULT.equals(columnSeparator);
			case 7:
				return COLUMN_DELIMITER_EDEFAULT == null ? columnDelimiter != null : !COLUMN_DELIMITER_EDEFAULT.equals(columnDelimiter);
			case 8:
				return titleLineNumber != TITLE_LINE_NUMBER_EDEFAULT;
			case 9:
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
