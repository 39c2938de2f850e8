/*
 * Supplies one properties edition provider per Saturne model type by overriding the adapter
 * creation methods inherited from SaturneAdapterFactory. Each method builds a new instance on
 * every call and keeps no state, so the factory has no fields and the methods can be called in any
 * order. SaturneCustomEEFAdapterFactory extends this class and overrides the two refinement
 * methods. A change to those two providers here therefore has no effect when the custom factory is
 * the one in use.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.util.SaturneAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;

/**
 * Every method here is public and overridable, which lets the custom factory substitute providers
 * for individual types.
 */
public class SaturneEEFAdapterFactory extends SaturneAdapterFactory{

	/**
	 * {@inheritDoc}
	 */
	public Adapter createStandardAdapter() {
		// Each create method returns a fresh provider, so two adapters created by separate calls
		// are distinct instances.
		return new StandardPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createMessageAdapter() {
		return new MessagePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createBlockAdapter() {
		return new BlockPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createHeaderBlockAdapter() {
		return new HeaderBlockPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createDeclarationBlockAdapter() {
		return new DeclarationBlockPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createFieldAdapter() {
		return new FieldPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createValueAdapter() {
		return new ValuePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createEnumDataTypeAdapter() {
		return new EnumDataTypePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createAlphanumericDataTypeAdapter() {
		return new AlphanumericDataTypePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createNumericDataTypeAdapter() {
		return new NumericDataTypePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createDateDataTypeAdapter() {
		return new DateDataTypePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createExternalDataTypeAdapter() {
		return new ExternalDataTypePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createCSVDataSourceAdapter() {
		return new CSVDataSourcePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createCSVExternalDataTableAdapter() {
		return new CSVExternalDataTablePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createAliasAdapter() {
		return new AliasPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createMacroAdapter() {
		return new MacroPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createExternalFunctionDefinitionAdapter() {
		return new ExternalFunctionDefinitionPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createRulesConfigurationAdapter() {
		// Returns the provider from RulesConfigurationPropertiesEditionProvider, built with its
		// no-argument constructor.
		return new RulesConfigurationPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createDeclarationAdapter() {
		return new DeclarationPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createFieldToValueMapAdapter() {
		return new FieldToValueMapPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createBlockRefinementAdapter() {
		// Overridden in SaturneCustomEEFAdapterFactory, which returns
		// BlockRefinementCustomPropertiesEditionProvider instead; this default applies only when
		// this class itself is instantiated.
		return new BlockRefinementPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createBoundRefinementAdapter() {
		// BoundRefinement has no custom counterpart, so both factories return this provider.
		return new BoundRefinementPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createFieldRefinementAdapter() {
		// Likewise replaced in the custom factory by
		// FieldRefinementCustomPropertiesEditionProvider.
		return new FieldRefinementPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createReportConfigurationAdapter() {
		return new ReportConfigurationPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createFieldContextAdapter() {
		return new FieldContextPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createBlockContextAdapter() {
		return new BlockContextPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createRuleSetAdapter() {
		return new RuleSetPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createDataTypeSetAdapter() {
		return new DataTypeSetPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createDataSourceSetAdapter() {
		return new DataSourceSetPropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createJavaRuleAdapter() {
		return new JavaRulePropertiesEditionProvider();
	}
	/**
	 * {@inheritDoc}
	 */
	public Adapter createRuleAdapter() {
		return new RulePropertiesEditionProvider();
	}

}
