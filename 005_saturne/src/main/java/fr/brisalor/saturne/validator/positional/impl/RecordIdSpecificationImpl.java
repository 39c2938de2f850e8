/*
 * Implements the record-type position object: a start and an end int position, both defaulting to
 * -1, which doubles as the marker for "not set". Typed setters fire change notifications. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on feature IDs from PositionalPackage
 * to those accessors and pass unknown IDs to the superclass.
 */
package fr.brisalor.saturne.validator.positional.impl;

import fr.brisalor.saturne.validator.positional.PositionalPackage;
import fr.brisalor.saturne.validator.positional.RecordIdSpecification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class RecordIdSpecificationImpl extends MinimalEObjectImpl.Container implements RecordIdSpecification {
	/**
	 * Matches the "-1" default literal declared in the package. eIsSet and eUnset both treat this
	 * value as the unset state.
	 */
	protected static final int RECORD_TYPE_START_POSITION_EDEFAULT = -1;

	protected int recordTypeStartPosition = RECORD_TYPE_START_POSITION_EDEFAULT;

	protected static final int RECORD_TYPE_END_POSITION_EDEFAULT = -1;

	protected int recordTypeEndPosition = RECORD_TYPE_END_POSITION_EDEFAULT;

	protected RecordIdSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PositionalPackage.Literals.RECORD_ID_SPECIFICATION;
	}

	@Override
	public int getRecordTypeStartPosition() {
		return recordTypeStartPosition;
	}

	@Override
	public void setRecordTypeStartPosition(int newRecordTypeStartPosition) {
		// The old value is captured before assignment so the notification carries both values. The
		// notification is only built when eNotificationRequired() reports listeners.
		int oldRecordTypeStartPosition = recordTypeStartPosition;
		recordTypeStartPosition = newRecordTypeStartPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION,
					oldRecordTypeStartPosition, recordTypeStartPosition));
	}

	@Override
	public int getRecordTypeEndPosition() {
		return recordTypeEndPosition;
	}

	@Override
	public void setRecordTypeEndPosition(int newRecordTypeEndPosition) {
		int oldRecordTypeEndPosition = recordTypeEndPosition;
		recordTypeEndPosition = newRecordTypeEndPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION,
					oldRecordTypeEndPosition, recordTypeEndPosition));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION:
				return getRecordTypeStartPosition();
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION:
				return getRecordTypeEndPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION:
				// The cast then unboxing means a null newValue throws NullPointerException. A
				// value of another type throws ClassCastException.
				setRecordTypeStartPosition((Integer) newValue);
				return;
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION:
				setRecordTypeEndPosition((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting resets to -1 through the setter, so listeners are notified as for an ordinary
		// set.
		switch (featureID) {
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION:
				setRecordTypeStartPosition(RECORD_TYPE_START_POSITION_EDEFAULT);
				return;
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION:
				setRecordTypeEndPosition(RECORD_TYPE_END_POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_START_POSITION:
				return recordTypeStartPosition != RECORD_TYPE_START_POSITION_EDEFAULT;
			case PositionalPackage.RECORD_ID_SPECIFICATION__RECORD_TYPE_END_POSITION:
				return recordTypeEndPosition != RECORD_TYPE_END_POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the position values.
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (recordTypeStartPosition: ");
		result.append(recordTypeStartPosition);
		result.append(", recordTypeEndPosition: ");
		result.append(recordTypeEndPosition);
		result.append(')');
		return result.toString();
	}
}
