/*
 * Sets up the data type combo: the settings become its input, and the stored value is preselected
 * only when both current and that value are non-null. The combo is then enabled or disabled to
 * match isReadOnly.
 */
package fr.brisalor.saturne.parts.impl;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.providers.SaturneMessages;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.StructuredSelection;

public class FieldRefinementCustomPropertiesEditionPartImpl extends FieldRefinementPropertiesEditionPartImpl {


	/**
	 * Constructor.
	 * @param editionComponent the {@link IPropertiesEditionComponent} that manage this part
	 * 
	 */
	public FieldRefinementCustomPropertiesEditionPartImpl(IPropertiesEditionComponent editionComponent) {
		super(editionComponent);
	}
	
	@Override
	public void initDataType(EObjectFlatComboSettings settings) {
		dataType.setInput(settings);
		if (current != null && settings.getValue() != null) {
			dataType.setSelection(new StructuredSelection(settings.getValue()));
		}
		boolean eefElementEditorReadOnlyState = isReadOnly(SaturneViewsRepository.Field.Properties.dataType);
		// The enabled state changes only when it disagrees with the read-only flag, and
		// re-enabling keeps the read-only tooltip.
		if (eefElementEditorReadOnlyState && dataType.isEnabled()) {
			dataType.setEnabled(false);
			dataType.setToolTipText(SaturneMessages.Field_ReadOnly);
		} else if (!eefElementEditorReadOnlyState && !dataType.isEnabled()) {
			dataType.setEnabled(true);
		}
	}
}
