/*
 * Chooses the UI part that edits each Saturne element, substituting customized classes for seven
 * views. The key is compared by identity with the view classes from SaturneViewsRepository, and
 * kind picks one of two variants of the part. BlockRefinement and FieldRefinement get custom
 * classes in both variants, while the other five views use a plain Impl part for kind 0 and a
 * Custom form class for kind 1. An unmatched key or kind leaves result null, so the request passes
 * to the inherited provider.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.forms.BlockRefinementCustomPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CustomDataSourceSetPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CustomDataTypeSetPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CustomReportConfigurationPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CustomRuleSetPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CustomRulesConfigurationPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.FieldRefinementCustomPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.impl.BlockRefinementCustomPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.DataSourceSetPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.DataTypeSetPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.FieldRefinementCustomPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.ReportConfigurationPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.RuleSetPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.RulesConfigurationPropertiesEditionPartImpl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;

public class SaturneCustomPropertiesEditionPartProvider extends SaturnePropertiesEditionPartProvider {

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind, IPropertiesEditionComponent component) {
		// Stays null unless a branch below matches both key and kind; null is the signal to defer
		// to the superclass.
		IPropertiesEditionPart result = null;
		// kind 0 selects the SWT part, kind 1 the form part
		if (key == SaturneViewsRepository.BlockRefinement.class) {
			// The refinement views are the only two whose kind 0 part is also a custom class.
			if (kind == 0) {
				result = new BlockRefinementCustomPropertiesEditionPartImpl(component);
			} else if (kind == 1) {
				result = new BlockRefinementCustomPropertiesEditionPartForm(component);
			}
		} else if (key == SaturneViewsRepository.FieldRefinement.class) {
			if (kind == 0) {
				result = new FieldRefinementCustomPropertiesEditionPartImpl(component);
			} else if (kind == 1) {
				result = new FieldRefinementCustomPropertiesEditionPartForm(component);
			}
		} else if (key == SaturneViewsRepository.DataTypeSet.class) {
			// From here on, only the kind 1 variant is a Custom form class; kind 0 builds a plain
			// Impl part.
			if (kind == 0) {
				result = new DataTypeSetPropertiesEditionPartImpl(component);
			} else if (kind == 1) {
				result = new CustomDataTypeSetPropertiesEditionPartForm(component);
			}
		} else if (key == SaturneViewsRepository.RuleSet.class) {
			if (kind == 0) {
				result = new RuleSetPropertiesEditionPartImpl(component);
			} else if (kind == 1) {
				result = new CustomRuleSetPropertiesEditionPartForm(component);
			}
		} else if (key == SaturneViewsRepository.RulesConfiguration.class) {
			if (kind == 0) {
				result = new RulesConfigurationPropertiesEditionPartImpl(component);
			} else if (kind == 1) {
				result = new CustomRulesConfigurationPropertiesEditionPartForm(component);
			}
		} else if (key == SaturneViewsRepository.ReportConfiguration.class) {
			if (kind == 0) {
				result = new ReportConfigurationPropertiesEditionPartImpl(component);
			} else if (kind == 1) {
				result = new CustomReportConfigurationPropertiesEditionPartForm(component);
			}
		} else if (key == SaturneViewsRepository.DataSourceSet.class) {
			if (kind == 0) {
				result = new DataSourceSetPropertiesEditionPartImpl(component);
			} else if (kind == 1) {
				result = new CustomDataSourceSetPropertiesEditionPartForm(component);
			}
		}
		// A kind other than 0 or 1 falls through even for a known key; for example, key RuleSet
		// with kind 2 reaches the inherited lookup.
		if (result != null) {
			return result;
		}
		return super.getPropertiesEditionPart(key, kind, component);
	}

}
