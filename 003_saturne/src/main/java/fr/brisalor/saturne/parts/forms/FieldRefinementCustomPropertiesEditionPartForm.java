/*
 * Specializes the field-refinement form so that initDataType sets the data-type combo's input
 * first. It then selects the settings value only when an element is being edited and that value is
 * non-null, and otherwise leaves any prior selection in place. Last, it disables the combo with
 * the read-only tooltip, or re-enables it, according to the data-type feature's read-only state.
 */
package fr.brisalor.saturne.parts.forms;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.StructuredSelection;

public class FieldRefinementCustomPropertiesEditionPartForm extends FieldRefinementPropertiesEditionPartForm {


	public FieldRefinementCustomPropertiesEditionPartForm() { super(); }

	public FieldRefinementCustomPropertiesEditionPartForm(IPropertiesEditionComponent editionComponent) { 
		super(editionComponent);
	}



	/**
	 * {@inheritDoc}
	 * 
	 * Only selects the current value when one is set.
	 */
	public void initDataType(EObjectFlatComboSettings settings) {
		// Input precedes selection so the value can be found among the combo's choices.
		dataType.setInput(settings);
		if (current != null) {
			if(settings.getValue() != null) {
				dataType.setSelection(new StructuredSelection(settings.getValue()));
			}
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.dataType);
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}	
		
	}

}
