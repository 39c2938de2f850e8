package fr.brisalor.saturne.validator.positional.csv.importer;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.positional.FieldSpecification;
import fr.brisalor.saturne.validator.positional.RecordSpecification;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Allows to define a mapping between an block id and a field specification.
 * Handles the case when a block id is provided in the CSV file but no row exists in the normFile.
 * 
 */
public class BlockIdPositionalMapping extends FeatureMapping{
	
	/**
	 * ModelAccessor to be able to locate the FullQualifiedID block value in the norm.
	 * This accessor is set with the norm file linked with the field specification file.
	 */
	private ModelAccessor modelAccessor;

	/**
	 * Constructor.
	 * 
	 * @param feature
	 *            The mapped feature between the CSV file and the field specification model.
	 * @param editingDomain
	 *            The editing domain that is used to create change commands describing changes to model objects.
	 * @param theStandard The standard corresponding to the undergoing import operation.
	 */
	public BlockIdPositionalMapping(EReference feature,
			EditingDomain editingDomain, Standard theStandard) {
		super(feature, editingDomain);
		if (feature == null) {
			throw new IllegalArgumentException("The feature must be specified");
		}
		this.modelAccessor = new ModelAccessor(theStandard);
	}

	@Override
	public String stringValue(EObject eObject) {
		// The instanceof test already rejects null; the explicit null check changes nothing.
		if (eObject == null || !(eObject instanceof FieldSpecification)) {
			throw new IllegalArgumentException("The eObject must be an instance of " + FieldSpecification.class.getName());
		}
		EObject eContainer = eObject.eContainer();
		if (null == eContainer ) {
			// A non-null container that is not a RecordSpecification fails later with a
			// ClassCastException.
			throw new IllegalStateException("the container of a FieldSpecification should be an intance of RecordSpecification. It cannot be null.");
		}
		
		// A record without a block exports as an empty string, not null, so the CSV cell is empty.
		String result = "";
		Block block = ((RecordSpecification)eContainer).getBlock();
		if (block != null) {
			result = block.getFullQualifiedId();
		}
		
		return result;
	}

	@Override
	public void updateWithValue(String blockId, EObject fieldSpecificationTarget) {
		if (fieldSpecificationTarget == null || !(fieldSpecificationTarget instanceof FieldSpecification)) {
			throw new IllegalArgumentException("The eObject must be an instance of " + FieldSpecification.class.getName());
		}
		EObject eContainer = fieldSpecificationTarget.eContainer();
		if (null == eContainer ) {
			throw new IllegalStateException("the container of a FieldSpecification should be an intance of RecordSpecification. It cannot be null.");
		}
		RecordSpecification recordSpecification = ((RecordSpecification)eContainer);
		// A null block id leaves the record specification untouched, while an empty id clears its
		// block.
		if (blockId != null) {
			// in any case, we should find the fqid in the norm
			Block block = modelAccessor.getBlock(blockId);
		
			// An empty id that finds no block is accepted and sets the block to null; only a
			// non-empty id that is unknown in the norm throws.
			if (block == null && !"".equals(blockId)) {
				// When the blockFQID is set but the corresponding block is not found. That is an error !
				throw new IllegalStateException("The block corresponding to the full qualified id does not exist in the norm model.");
			}
		
			// The block is set on the enclosing RecordSpecification, not on the
			// FieldSpecification, so every field of that record shares it.
			Command command = new SetCommand(this
					.getEditingDomain(), recordSpecification, this.getFeature(),
					block);
			getEditingDomain().getCommandStack().execute(command);
		}
		
	}



}
