/*
 * Reads the record-type regular expression of the RecordSpecification that holds a
 * FieldSpecification and gives it as a column string. Writing back does nothing, so the record's
 * regex is not changed through this column.
 */
package fr.brisalor.saturne.validator.positional.csv.importer;

import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import org.eclipse.emf.ecore.EObject;

public class RecordRegexPositionalMapping extends FeatureMapping {

	public RecordRegexPositionalMapping() {
		// Both superclass arguments are null; the two methods below are overridden and use neither
		// of them.
		super(null, null);
	}

	/**
	 * @see fr.brisalor.saturne.validator.positional.csv.importer.FeatureMapping#stringValue(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public String stringValue(EObject eObject) {
		String recordRegex = null;

		if (eObject != null
				&& eObject instanceof FieldSpecification) {
			
			final FieldSpecification field = (FieldSpecification) eObject;
			
			// The regex is stored on the parent record, so a field with no container throws an
			// exception.
			final EObject eContainer = field.eContainer();
			if (eContainer == null) {
				throw new IllegalStateException("the container of a FieldSpecification should be an intance of RecordSpecification. It cannot be null.");
			}
			else {
				// Assumes the container is a RecordSpecification; another container type fails
				// with a ClassCastException.
				final RecordSpecification record = (RecordSpecification) eContainer;
				// May return null if the record has no regex set.
				recordRegex = record.getRecordTypeRegex();
			}
		}
		else {
			throw new IllegalArgumentException("The eObject must be an instance of fr.brisalor.saturne.positional.FieldSpecification");
		}

		return recordRegex;
	}

	/**
	 * @see fr.brisalor.saturne.validator.positional.csv.importer.FeatureMapping#updateWithValue(java.lang.String, org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public void updateWithValue(String stringValue, EObject target) {
		// Do nothing.
	}
}
