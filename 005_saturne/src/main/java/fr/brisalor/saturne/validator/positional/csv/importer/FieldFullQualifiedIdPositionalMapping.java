package fr.brisalor.saturne.validator.positional.csv.importer;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.positional.FieldSpecification;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Allows to define a mapping between an field id and a field specification.
 * Handles the case when a Field id is provided in the CSV file but no row exists in the normFile.
 * 
 */
public class FieldFullQualifiedIdPositionalMapping extends FeatureMapping{
	
	/**
	 * ModelAccessor to be able to locate the FullQualifiedID Field value in the norm.
	 * This accessor is set with the norm file linked with the field specification file.
	 */
	private ModelAccessor modelAccessor;

	/**
	 * Constructor.
	 * 
	 * @param feature
	 *            the mapped feature between the CSV file and the field specification model.
	 * @param editingDomain
	 *            The editing domain that is used to create change commands describing changes to model objects.
	 * @param theStandard The standard corresponding to the undergoing import operation.
	 */
	public FieldFullQualifiedIdPositionalMapping(EReference feature,
			EditingDomain editingDomain, Standard theStandard) {
		super(feature, editingDomain);
		if (feature == null) {
			throw new IllegalArgumentException("The feature must be specified");
		}
		this.modelAccessor = new ModelAccessor(theStandard);
	}

	/** {@inheritDoc} */
	@Override
	public String stringValue(EObject eObject) {
		if (eObject == null || !(eObject instanceof FieldSpecification)) {
			throw new IllegalArgumentException("The eObject must be an instance of " + FieldSpecification.class.getName());
		}
		String result = "";
		// Unlike the block mapping, the field is read directly from the FieldSpecification, not
		// from its container.
		Field field = ((FieldSpecification)eObject).getField();
		if (field != null) {
			result = field.getFullQualifiedId();
			// The plain id is used only when the full qualified id is null; an empty full
			// qualified id is returned as it is.
			if (result == null && field.getId() != null) {
				// fall back to the simple id when no full qualified id is available
				result = field.getId();
			}
		}
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public void updateWithValue(String fieldFullQualifiedId, EObject fieldSpecificationTarget) {
		if (fieldSpecificationTarget == null || !(fieldSpecificationTarget instanceof FieldSpecification)) {
			throw new IllegalArgumentException("The eObject must be an instance of " + FieldSpecification.class.getName());
		}
		// A null id leaves the field untouched; an empty id clears it by setting null.
		if (fieldFullQualifiedId != null) {
			// in any case, we should find the fqid in the norm
			Field field = modelAccessor.getField(fieldFullQualifiedId);
		
			// Same rule as for blocks: only a non-empty id that cannot be found in the norm is an
			// error.
			if (field == null && !"".equals(fieldFullQualifiedId)) {
				// When the fieldFQID is set but the corresponding field is not found. That is an error !
				throw new IllegalStateException("The field corresponding to the full qualified id does not exist in the norm model.");
			}
		
			Command command = new SetCommand(this
					.getEditingDomain(), fieldSpecificationTarget, this.getFeature(),
					field);
			getEditingDomain().getCommandStack().execute(command);
		}
		
	}



}
