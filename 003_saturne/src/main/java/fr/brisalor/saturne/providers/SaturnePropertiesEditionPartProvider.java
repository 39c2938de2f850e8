/*
 * Maps view keys from SaturneViewsRepository to newly built properties editing parts for the EEF
 * runtime. The runtime asks provides whether this provider serves a given repository. It then
 * calls getPropertiesEditionPart with a nested view key, a kind and the editing component the part
 * will work on. Keys are matched by class identity, one branch per model view, and each match
 * constructs a fresh part around the given component. Nothing is cached or shared between calls,
 * and a key or kind that no branch handles yields null.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.forms.AliasPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.AlphanumericDataTypePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.BlockContextPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.BlockPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.BlockRefinementPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.BlockToBlockRefinementMapPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.BoundRefinementPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CSVDataSourcePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CSVExternalDataTablePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.DataSourceSetPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.DataTypeSetPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.DateDataTypePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.DeclarationBlockPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.DeclarationPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.EnumDataTypePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.ExternalDataTypePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.ExternalFunctionDefinitionPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.FieldContextPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.FieldPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.FieldRefinementPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.FieldToFieldRefinementMapPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.FieldToValueMapPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.HeaderBlockPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.JavaRulePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.MacroPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.MessagePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.NumericDataTypePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.ReportConfigurationPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.RulePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.RuleSetPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.RulesConfigurationPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.StandardPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.ValuePropertiesEditionPartForm;
import fr.brisalor.saturne.parts.impl.AliasPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.AlphanumericDataTypePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.BlockContextPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.BlockPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.BlockRefinementPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.BlockToBlockRefinementMapPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.BoundRefinementPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.CSVDataSourcePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.CSVExternalDataTablePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.DataSourceSetPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.DataTypeSetPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.DateDataTypePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.DeclarationBlockPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.DeclarationPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.EnumDataTypePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.ExternalDataTypePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.ExternalFunctionDefinitionPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.FieldContextPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.FieldPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.FieldRefinementPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.FieldToFieldRefinementMapPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.FieldToValueMapPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.HeaderBlockPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.JavaRulePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.MacroPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.MessagePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.NumericDataTypePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.ReportConfigurationPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.RulePropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.RuleSetPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.RulesConfigurationPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.StandardPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.ValuePropertiesEditionPartImpl;

import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;

/**
 * Declares no fields, so one instance can answer any number of lookups. Every part it returns is a
 * new object that the provider keeps no reference to.
 */
public class SaturnePropertiesEditionPartProvider implements IPropertiesEditionPartProvider {

	public SaturnePropertiesEditionPartProvider() {
		super();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider#provides(java.lang.Object)
	 */
	public boolean provides(Object key) {
		// The class object is compared with ==, so only the SaturneViewsRepository class itself
		// qualifies. Its nested view classes, instances of any class, strings and null all give
		// false, and a null key returns false without being dereferenced.
		if (key == SaturneViewsRepository.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Kind 0 selects the Impl part, kind 1 the Form part.
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider#getPropertiesEditionPart(java.lang.Object,
	 *      int, org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent)
	 */
	public IPropertiesEditionPart getPropertiesEditionPart(Object key, int kind, IPropertiesEditionComponent component) {
		// Each block tests one nested view class of SaturneViewsRepository by identity, so neither
		// a subclass nor an instance of a view class ever matches. Because the keys are distinct
		// classes, at most one block can apply, and the order of the blocks only affects how many
		// comparisons run. A key that matches but arrives with a kind other than 0 or 1 drops out
		// of its block, fails every later test and reaches the final null.
		if (key == SaturneViewsRepository.Standard.class) {
			// The component is handed unchanged to the part's constructor; this method never
			// checks it for null and keeps no reference to it itself.
			if (kind == 0)
				return new StandardPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new StandardPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.Message.class) {
			if (kind == 0)
				return new MessagePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new MessagePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.Block.class) {
			if (kind == 0)
				return new BlockPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new BlockPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.HeaderBlock.class) {
			if (kind == 0)
				return new HeaderBlockPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new HeaderBlockPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.DeclarationBlock.class) {
			if (kind == 0)
				return new DeclarationBlockPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new DeclarationBlockPropertiesEditionPartForm(component);
		}
		// Example: key Field.class with kind 1 fails the five earlier tests, enters this block,
		// skips the kind 0 branch and returns a new FieldPropertiesEditionPartForm built on the
		// caller's component. The same key with kind 2 falls through every remaining block and
		// returns null.
		if (key == SaturneViewsRepository.Field.class) {
			if (kind == 0)
				return new FieldPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new FieldPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.Value.class) {
			if (kind == 0)
				return new ValuePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ValuePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.EnumDataType.class) {
			if (kind == 0)
				return new EnumDataTypePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new EnumDataTypePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.AlphanumericDataType.class) {
			if (kind == 0)
				return new AlphanumericDataTypePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new AlphanumericDataTypePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.NumericDataType.class) {
			if (kind == 0)
				return new NumericDataTypePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new NumericDataTypePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.DateDataType.class) {
			if (kind == 0)
				return new DateDataTypePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new DateDataTypePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.ExternalDataType.class) {
			if (kind == 0)
				return new ExternalDataTypePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ExternalDataTypePropertiesEditionPartForm(component);
		}
		// The CSV data source and CSV external data table views are separate keys with separate
		// part classes. A part for one is never returned for the other.
		if (key == SaturneViewsRepository.CSVDataSource.class) {
			if (kind == 0)
				return new CSVDataSourcePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new CSVDataSourcePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.CSVExternalDataTable.class) {
			if (kind == 0)
				return new CSVExternalDataTablePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new CSVExternalDataTablePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.JavaRule.class) {
			if (kind == 0)
				return new JavaRulePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new JavaRulePropertiesEditionPartForm(component);
		}
		// Rule.class is tested separately from JavaRule.class above. Since matching is by
		// identity, neither key can be taken for the other, whatever the relation between the two
		// classes or the order of the two blocks.
		if (key == SaturneViewsRepository.Rule.class) {
			if (kind == 0)
				return new RulePropertiesEditionPartImpl(component);
			if (kind == 1)
				return new RulePropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.Alias.class) {
			if (kind == 0)
				return new AliasPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new AliasPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.Macro.class) {
			if (kind == 0)
				return new MacroPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new MacroPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.ExternalFunctionDefinition.class) {
			if (kind == 0)
				return new ExternalFunctionDefinitionPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ExternalFunctionDefinitionPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.RulesConfiguration.class) {
			if (kind == 0)
				return new RulesConfigurationPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new RulesConfigurationPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.Declaration.class) {
			if (kind == 0)
				return new DeclarationPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new DeclarationPropertiesEditionPartForm(component);
		}
		// Each map and refinement view from here on has its own key and its own pair of Impl and
		// Form classes. The kind selection works exactly as in every other block.
		if (key == SaturneViewsRepository.FieldToValueMap.class) {
			if (kind == 0)
				return new FieldToValueMapPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new FieldToValueMapPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.BlockRefinement.class) {
			if (kind == 0)
				return new BlockRefinementPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new BlockRefinementPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.BoundRefinement.class) {
			if (kind == 0)
				return new BoundRefinementPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new BoundRefinementPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.FieldRefinement.class) {
			if (kind == 0)
				return new FieldRefinementPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new FieldRefinementPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.BlockToBlockRefinementMap.class) {
			if (kind == 0)
				return new BlockToBlockRefinementMapPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new BlockToBlockRefinementMapPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.FieldToFieldRefinementMap.class) {
			if (kind == 0)
				return new FieldToFieldRefinementMapPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new FieldToFieldRefinementMapPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.ReportConfiguration.class) {
			if (kind == 0)
				return new ReportConfigurationPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new ReportConfigurationPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.FieldContext.class) {
			if (kind == 0)
				return new FieldContextPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new FieldContextPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.BlockContext.class) {
			if (kind == 0)
				return new BlockContextPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new BlockContextPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.RuleSet.class) {
			if (kind == 0)
				return new RuleSetPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new RuleSetPropertiesEditionPartForm(component);
		}
		if (key == SaturneViewsRepository.DataTypeSet.class) {
			if (kind == 0)
				return new DataTypeSetPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new DataTypeSetPropertiesEditionPartForm(component);
		}
		// A new view needs its own block covering both kinds, placed anywhere before the final
		// return. A view class left out of this chain makes every lookup for it return null.
		if (key == SaturneViewsRepository.DataSourceSet.class) {
			if (kind == 0)
				return new DataSourceSetPropertiesEditionPartImpl(component);
			if (kind == 1)
				return new DataSourceSetPropertiesEditionPartForm(component);
		}
		// Reached for an unknown key, a null key, or a known key with an unsupported kind. In each
		// case the caller gets no part and no exception, so it must handle null itself.
		return null;
	}

}
