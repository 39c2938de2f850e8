package fr.brisalor.saturne.validator.positional.csv.importer;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Allows to define a mapping between an EAttribute and an object.
 * 
 */
public class AttributeMapping extends FeatureMapping {
	

	/**
	 * Constructor.
	 * 
	 * @param feature The attribute.
	 * @param editingDomain The Editing domain.
	 */
	public AttributeMapping(EAttribute feature, EditingDomain editingDomain) {
		// The super call comes first, as Java requires, so a null feature is stored before this
		// check rejects it.
		super(feature, editingDomain);
		if (feature == null) {
			throw new IllegalArgumentException("The feature must be specified");
		}
	}


	/**
	 * {@inheritDoc}
	 */
	public String stringValue(EObject eObject) {
		return EcoreUtil.convertToString((EDataType) this.getFeature().getEType(), eObject.eGet(this.getFeature()));
	}


	/**
	 * {@inheritDoc}
	 */

	public void updateWithValue(String stringValue, EObject target) {
		
		//Handling null value for a boolean 
		EDataType datatype= (EDataType) this.getFeature().getEType();
		String newValue= stringValue;

		// Only a data type with the classifier ID of EBoolean gets this treatment: a null or empty
		// cell becomes "false" instead of reaching createFromString.
		if (EcorePackage.EBOOLEAN == datatype.getClassifierID()) {
			if (stringValue == null || stringValue.isEmpty())
			{
				newValue = "false";
			}
		}
		// Any other type passes the raw string through, so a null or empty cell converts under
		// that type's own rules.
		Object value = EcoreUtil.createFromString((EDataType) this.getFeature()
				.getEType(), newValue);
		// Going through the editing domain's command stack makes each imported value an undoable
		// command.
		Command command = new SetCommand(this.getEditingDomain(), target, this
				.getFeature(), value);
		this.getEditingDomain().getCommandStack().execute(command);
	}
}
