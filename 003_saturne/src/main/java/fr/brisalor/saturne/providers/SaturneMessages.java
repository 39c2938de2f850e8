/*
 * Holds the display texts used by the property edition parts as public static String fields,
 * filled from a properties bundle when the class is first initialized. A static initializer passes
 * the bundle base name and this class to NLS.initializeMessages, which matches each field name to
 * a key in the bundle and stores that key's text in the field through reflection. Callers read the
 * fields directly and never call a method. Reading any field triggers class initialization first,
 * so the texts are in place before their first use. A field whose key is absent from the bundle is
 * given a placeholder text naming the key, so it is not left null, and a bundle key with no
 * matching field is simply not stored anywhere.
 */
package fr.brisalor.saturne.providers;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to use its static loading support and keeps no instance state. Adding a text
 * takes two steps: a public static non-final String field here, and a bundle entry whose key is
 * spelled exactly like the field name. The match is case-sensitive, so a key written as
 * blockpropertieseditionpart_namelabel would not fill BlockPropertiesEditionPart_NameLabel.
 */
public class SaturneMessages extends NLS {

	/**
	 * Base name of the resource bundle, resolved on the class path as
	 * fr/brisalor/saturne/providers/saturneMessages.properties plus any locale variants. Changing this
	 * string without moving the file leaves every field without its text.
	 */
	private static final String BUNDLE_NAME = "fr.brisalor.saturne.providers.saturneMessages"; //$NON-NLS-1$

	/**
	 * Group titles follow the pattern part name plus PropertiesEditionPart_PropertiesGroupLabel,
	 * with one key per part. Two parts that show the same words still need two bundle entries. For
	 * example, the Block and HeaderBlock titles come from separate keys, and changing one leaves
	 * the other as it was.
	 */
	public static String StandardPropertiesEditionPart_PropertiesGroupLabel;

	public static String MessagePropertiesEditionPart_PropertiesGroupLabel;

	public static String BlockPropertiesEditionPart_PropertiesGroupLabel;

	public static String HeaderBlockPropertiesEditionPart_PropertiesGroupLabel;

	public static String DeclarationBlockPropertiesEditionPart_PropertiesGroupLabel;

	public static String FieldPropertiesEditionPart_PropertiesGroupLabel;

	public static String ValuePropertiesEditionPart_PropertiesGroupLabel;

	public static String EnumDataTypePropertiesEditionPart_PropertiesGroupLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_PropertiesGroupLabel;

	public static String NumericDataTypePropertiesEditionPart_PropertiesGroupLabel;

	public static String DateDataTypePropertiesEditionPart_PropertiesGroupLabel;

	public static String ExternalDataTypePropertiesEditionPart_PropertiesGroupLabel;

	public static String CSVDataSourcePropertiesEditionPart_PropertiesGroupLabel;

	public static String CSVExternalDataTablePropertiesEditionPart_PropertiesGroupLabel;

	public static String JavaRulePropertiesEditionPart_PropertiesGroupLabel;

	public static String RulePropertiesEditionPart_PropertiesGroupLabel;

	public static String AliasPropertiesEditionPart_PropertiesGroupLabel;

	public static String MacroPropertiesEditionPart_PropertiesGroupLabel;

	public static String ExternalFunctionDefinitionPropertiesEditionPart_PropertiesGroupLabel;

	public static String RulesConfigurationPropertiesEditionPart_PropertiesGroupLabel;

	public static String DeclarationPropertiesEditionPart_PropertiesGroupLabel;

	public static String FieldToValueMapPropertiesEditionPart_PropertiesGroupLabel;

	public static String BlockRefinementPropertiesEditionPart_PropertiesGroupLabel;

	public static String BoundRefinementPropertiesEditionPart_PropertiesGroupLabel;

	public static String FieldRefinementPropertiesEditionPart_PropertiesGroupLabel;

	public static String BlockToBlockRefinementMapPropertiesEditionPart_PropertiesGroupLabel;

	public static String FieldToFieldRefinementMapPropertiesEditionPart_PropertiesGroupLabel;

	public static String ReportConfigurationPropertiesEditionPart_PropertiesGroupLabel;

	public static String FieldContextPropertiesEditionPart_PropertiesGroupLabel;

	public static String BlockContextPropertiesEditionPart_PropertiesGroupLabel;

	public static String RuleSetPropertiesEditionPart_PropertiesGroupLabel;

	public static String DataTypeSetPropertiesEditionPart_PropertiesGroupLabel;

	public static String DataSourceSetPropertiesEditionPart_PropertiesGroupLabel;

	/**
	 * From here on, every element has a pair of keys, element_ReadOnly and element_Part_Title. The
	 * 33 pairs follow the same element order as the 33 group titles above, from Standard down to
	 * DataSourceSet. Comparing the two lists line by line therefore shows any element that lacks
	 * one of its texts.
	 */
	public static String Standard_ReadOnly;

	public static String Standard_Part_Title;

	public static String Message_ReadOnly;

	public static String Message_Part_Title;

	public static String Block_ReadOnly;

	public static String Block_Part_Title;

	public static String HeaderBlock_ReadOnly;

	public static String HeaderBlock_Part_Title;

	public static String DeclarationBlock_ReadOnly;

	public static String DeclarationBlock_Part_Title;

	public static String Field_ReadOnly;

	public static String Field_Part_Title;

	public static String Value_ReadOnly;

	public static String Value_Part_Title;

	public static String EnumDataType_ReadOnly;

	public static String EnumDataType_Part_Title;

	public static String AlphanumericDataType_ReadOnly;

	public static String AlphanumericDataType_Part_Title;

	public static String NumericDataType_ReadOnly;

	public static String NumericDataType_Part_Title;

	public static String DateDataType_ReadOnly;

	public static String DateDataType_Part_Title;

	public static String ExternalDataType_ReadOnly;

	public static String ExternalDataType_Part_Title;

	public static String CSVDataSource_ReadOnly;

	public static String CSVDataSource_Part_Title;

	public static String CSVExternalDataTable_ReadOnly;

	public static String CSVExternalDataTable_Part_Title;

	public static String JavaRule_ReadOnly;

	public static String JavaRule_Part_Title;

	public static String Rule_ReadOnly;

	public static String Rule_Part_Title;

	public static String Alias_ReadOnly;

	public static String Alias_Part_Title;

	public static String Macro_ReadOnly;

	public static String Macro_Part_Title;

	public static String ExternalFunctionDefinition_ReadOnly;

	public static String ExternalFunctionDefinition_Part_Title;

	public static String RulesConfiguration_ReadOnly;

	public static String RulesConfiguration_Part_Title;

	public static String Declaration_ReadOnly;

	public static String Declaration_Part_Title;

	public static String FieldToValueMap_ReadOnly;

	public static String FieldToValueMap_Part_Title;

	public static String BlockRefinement_ReadOnly;

	public static String BlockRefinement_Part_Title;

	public static String BoundRefinement_ReadOnly;

	public static String BoundRefinement_Part_Title;

	public static String FieldRefinement_ReadOnly;

	public static String FieldRefinement_Part_Title;

	public static String BlockToBlockRefinementMap_ReadOnly;

	public static String BlockToBlockRefinementMap_Part_Title;

	public static String FieldToFieldRefinementMap_ReadOnly;

	public static String FieldToFieldRefinementMap_Part_Title;

	public static String ReportConfiguration_ReadOnly;

	public static String ReportConfiguration_Part_Title;

	public static String FieldContext_ReadOnly;

	public static String FieldContext_Part_Title;

	public static String BlockContext_ReadOnly;

	public static String BlockContext_Part_Title;

	public static String RuleSet_ReadOnly;

	public static String RuleSet_Part_Title;

	public static String DataTypeSet_ReadOnly;

	public static String DataTypeSet_Part_Title;

	public static String DataSourceSet_ReadOnly;

	public static String DataSourceSet_Part_Title;

	/**
	 * Feature labels are named part plus PropertiesEditionPart_ plus feature plus Label. Standard
	 * has sixteen of them. NameSpaceLabel and NamespacePrefixLabel use different capitals, and
	 * each bundle key must copy its field's spelling exactly, or that field gets the missing-key
	 * placeholder.
	 */
	public static String StandardPropertiesEditionPart_NameLabel;

	public static String StandardPropertiesEditionPart_DescriptionLabel;

	public static String StandardPropertiesEditionPart_CommentLabel;

	public static String StandardPropertiesEditionPart_IdLabel;

	public static String StandardPropertiesEditionPart_LongNameLabel;

	public static String StandardPropertiesEditionPart_VersionLabel;

	public static String StandardPropertiesEditionPart_RevisionLabel;

	public static String StandardPropertiesEditionPart_MessagesEncodingLabel;

	public static String StandardPropertiesEditionPart_AllowedCharactersRegexLabel;

	public static String StandardPropertiesEditionPart_NameSpaceLabel;

	public static String StandardPropertiesEditionPart_NamespacePrefixLabel;

	public static String StandardPropertiesEditionPart_AllowedBlockRegexLabel;

	public static String StandardPropertiesEditionPart_AllowedFieldRegexLabel;

	public static String StandardPropertiesEditionPart_OrderLabel;

	public static String StandardPropertiesEditionPart_DeclarationsLabel;

	public static String StandardPropertiesEditionPart_DateFormatLabel;

	/**
	 * Message has the Name, Description, Comment and Id labels, then Usage. Most parts below open
	 * with these same four features, but each part reads them from its own keys.
	 */
	public static String MessagePropertiesEditionPart_NameLabel;

	public static String MessagePropertiesEditionPart_DescriptionLabel;

	public static String MessagePropertiesEditionPart_CommentLabel;

	public static String MessagePropertiesEditionPart_IdLabel;

	public static String MessagePropertiesEditionPart_UsageLabel;

	/**
	 * Block adds Fields, Children and the two bound labels to the Message features, nine labels in
	 * all. HeaderBlock and DeclarationBlock repeat these nine under their own prefixes, so
	 * renaming one feature means editing three fields and three bundle entries.
	 */
	public static String BlockPropertiesEditionPart_NameLabel;

	public static String BlockPropertiesEditionPart_DescriptionLabel;

	public static String BlockPropertiesEditionPart_CommentLabel;

	public static String BlockPropertiesEditionPart_IdLabel;

	public static String BlockPropertiesEditionPart_UsageLabel;

	public static String BlockPropertiesEditionPart_FieldsLabel;

	public static String BlockPropertiesEditionPart_ChildrenLabel;

	public static String BlockPropertiesEditionPart_LowerBoundLabel;

	public static String BlockPropertiesEditionPart_UpperBoundLabel;

	/**
	 * These nine HeaderBlock keys follow the same order and suffixes as the Block set just above.
	 */
	public static String HeaderBlockPropertiesEditionPart_NameLabel;

	public static String HeaderBlockPropertiesEditionPart_DescriptionLabel;

	public static String HeaderBlockPropertiesEditionPart_CommentLabel;

	public static String HeaderBlockPropertiesEditionPart_IdLabel;

	public static String HeaderBlockPropertiesEditionPart_UsageLabel;

	public static String HeaderBlockPropertiesEditionPart_FieldsLabel;

	public static String HeaderBlockPropertiesEditionPart_ChildrenLabel;

	public static String HeaderBlockPropertiesEditionPart_LowerBoundLabel;

	public static String HeaderBlockPropertiesEditionPart_UpperBoundLabel;

	/**
	 * These nine DeclarationBlock keys again match the Block set suffix by suffix.
	 */
	public static String DeclarationBlockPropertiesEditionPart_NameLabel;

	public static String DeclarationBlockPropertiesEditionPart_DescriptionLabel;

	public static String DeclarationBlockPropertiesEditionPart_CommentLabel;

	public static String DeclarationBlockPropertiesEditionPart_IdLabel;

	public static String DeclarationBlockPropertiesEditionPart_UsageLabel;

	public static String DeclarationBlockPropertiesEditionPart_FieldsLabel;

	public static String DeclarationBlockPropertiesEditionPart_ChildrenLabel;

	public static String DeclarationBlockPropertiesEditionPart_LowerBoundLabel;

	public static String DeclarationBlockPropertiesEditionPart_UpperBoundLabel;

	/**
	 * Field adds DataType and DeclarationKey after Usage, seven labels in all. FieldRefinement,
	 * further down, repeats these seven and then adds Field, DeclarationUsage and
	 * DeclarationInhibitedRules.
	 */
	public static String FieldPropertiesEditionPart_NameLabel;

	public static String FieldPropertiesEditionPart_DescriptionLabel;

	public static String FieldPropertiesEditionPart_CommentLabel;

	public static String FieldPropertiesEditionPart_IdLabel;

	public static String FieldPropertiesEditionPart_UsageLabel;

	public static String FieldPropertiesEditionPart_DataTypeLabel;

	public static String FieldPropertiesEditionPart_DeclarationKeyLabel;

	/**
	 * Value has only the four common labels and no Usage label.
	 */
	public static String ValuePropertiesEditionPart_NameLabel;

	public static String ValuePropertiesEditionPart_DescriptionLabel;

	public static String ValuePropertiesEditionPart_CommentLabel;

	public static String ValuePropertiesEditionPart_IdLabel;

	/**
	 * EnumDataType holds the four common labels, then MinLength, MaxLength, Nature and Regexp, and
	 * last Values. The Alphanumeric, Numeric and Date data types that follow use the same eight
	 * labels without Values. ExternalDataType adds ExternalDataTables in that place instead.
	 */
	public static String EnumDataTypePropertiesEditionPart_NameLabel;

	public static String EnumDataTypePropertiesEditionPart_DescriptionLabel;

	public static String EnumDataTypePropertiesEditionPart_CommentLabel;

	public static String EnumDataTypePropertiesEditionPart_IdLabel;

	public static String EnumDataTypePropertiesEditionPart_MinLengthLabel;

	public static String EnumDataTypePropertiesEditionPart_MaxLengthLabel;

	public static String EnumDataTypePropertiesEditionPart_NatureLabel;

	public static String EnumDataTypePropertiesEditionPart_RegexpLabel;

	public static String EnumDataTypePropertiesEditionPart_ValuesLabel;

	/**
	 * These eight Alphanumeric keys match the first eight EnumDataType suffixes in order.
	 */
	public static String AlphanumericDataTypePropertiesEditionPart_NameLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_DescriptionLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_CommentLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_IdLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_MinLengthLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_MaxLengthLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_NatureLabel;

	public static String AlphanumericDataTypePropertiesEditionPart_RegexpLabel;

	/**
	 * These eight Numeric keys follow the same suffix order as the Alphanumeric set.
	 */
	public static String NumericDataTypePropertiesEditionPart_NameLabel;

	public static String NumericDataTypePropertiesEditionPart_DescriptionLabel;

	public static String NumericDataTypePropertiesEditionPart_CommentLabel;

	public static String NumericDataTypePropertiesEditionPart_IdLabel;

	public static String NumericDataTypePropertiesEditionPart_MinLengthLabel;

	public static String NumericDataTypePropertiesEditionPart_MaxLengthLabel;

	public static String NumericDataTypePropertiesEditionPart_NatureLabel;

	public static String NumericDataTypePropertiesEditionPart_RegexpLabel;

	/**
	 * These eight Date keys also follow that order and have nothing extra at the end.
	 */
	public static String DateDataTypePropertiesEditionPart_NameLabel;

	public static String DateDataTypePropertiesEditionPart_DescriptionLabel;

	public static String DateDataTypePropertiesEditionPart_CommentLabel;

	public static String DateDataTypePropertiesEditionPart_IdLabel;

	public static String DateDataTypePropertiesEditionPart_MinLengthLabel;

	public static String DateDataTypePropertiesEditionPart_MaxLengthLabel;

	public static String DateDataTypePropertiesEditionPart_NatureLabel;

	public static String DateDataTypePropertiesEditionPart_RegexpLabel;

	/**
	 * ExternalDataType ends with ExternalDataTablesLabel, the ninth key, in the place where
	 * EnumDataType has ValuesLabel.
	 */
	public static String ExternalDataTypePropertiesEditionPart_NameLabel;

	public static String ExternalDataTypePropertiesEditionPart_DescriptionLabel;

	public static String ExternalDataTypePropertiesEditionPart_CommentLabel;

	public static String ExternalDataTypePropertiesEditionPart_IdLabel;

	public static String ExternalDataTypePropertiesEditionPart_MinLengthLabel;

	public static String ExternalDataTypePropertiesEditionPart_MaxLengthLabel;

	public static String ExternalDataTypePropertiesEditionPart_NatureLabel;

	public static String ExternalDataTypePropertiesEditionPart_RegexpLabel;

	public static String ExternalDataTypePropertiesEditionPart_ExternalDataTablesLabel;

	/**
	 * CSVDataSource adds Filename, ColumnSeparator, ColumnDelimiter, TitleLineNumber and ColumnId.
	 * The ColumnId text of CSVExternalDataTable comes from a different key, so the two can show
	 * different words.
	 */
	public static String CSVDataSourcePropertiesEditionPart_NameLabel;

	public static String CSVDataSourcePropertiesEditionPart_DescriptionLabel;

	public static String CSVDataSourcePropertiesEditionPart_CommentLabel;

	public static String CSVDataSourcePropertiesEditionPart_IdLabel;

	public static String CSVDataSourcePropertiesEditionPart_FilenameLabel;

	public static String CSVDataSourcePropertiesEditionPart_ColumnSeparatorLabel;

	public static String CSVDataSourcePropertiesEditionPart_ColumnDelimiterLabel;

	public static String CSVDataSourcePropertiesEditionPart_TitleLineNumberLabel;

	public static String CSVDataSourcePropertiesEditionPart_ColumnIdLabel;

	/**
	 * CSVExternalDataTable has only two labels, DataSource and ColumnId, and none of the Name,
	 * Description, Comment or Id labels.
	 */
	public static String CSVExternalDataTablePropertiesEditionPart_DataSourceLabel;

	public static String CSVExternalDataTablePropertiesEditionPart_ColumnIdLabel;

	/**
	 * JavaRule has eleven labels and ends with Id, unlike most parts, which put Id fourth. Rule
	 * has the same eleven suffixes in the same order, except that the eighth is RuleClass here and
	 * DslExpression there.
	 */
	public static String JavaRulePropertiesEditionPart_NameLabel;

	public static String JavaRulePropertiesEditionPart_DescriptionLabel;

	public static String JavaRulePropertiesEditionPart_CommentLabel;

	public static String JavaRulePropertiesEditionPart_ContextLabel;

	public static String JavaRulePropertiesEditionPart_SubjectLabel;

	public static String JavaRulePropertiesEditionPart_MessageLabel;

	public static String JavaRulePropertiesEditionPart_GeneralLabel;

	public static String JavaRulePropertiesEditionPart_RuleClassLabel;

	public static String JavaRulePropertiesEditionPart_TypeLabel;

	public static String JavaRulePropertiesEditionPart_CriticityLabel;

	public static String JavaRulePropertiesEditionPart_IdLabel;

	/**
	 * These are the eleven Rule keys. Comparing them with the JavaRule set above shows the single
	 * differing suffix.
	 */
	public static String RulePropertiesEditionPart_NameLabel;

	public static String RulePropertiesEditionPart_DescriptionLabel;

	public static String RulePropertiesEditionPart_CommentLabel;

	public static String RulePropertiesEditionPart_ContextLabel;

	public static String RulePropertiesEditionPart_SubjectLabel;

	public static String RulePropertiesEditionPart_MessageLabel;

	public static String RulePropertiesEditionPart_GeneralLabel;

	public static String RulePropertiesEditionPart_DslExpressionLabel;

	public static String RulePropertiesEditionPart_TypeLabel;

	public static String RulePropertiesEditionPart_CriticityLabel;

	public static String RulePropertiesEditionPart_IdLabel;

	/**
	 * Alias, Macro and ExternalFunctionDefinition open with Name, Description and Comment but have
	 * no Id label. Each then adds its own: Reference for Alias, Expression for Macro, and
	 * Signature and Specification for ExternalFunctionDefinition.
	 */
	public static String AliasPropertiesEditionPart_NameLabel;

	public static String AliasPropertiesEditionPart_DescriptionLabel;

	public static String AliasPropertiesEditionPart_CommentLabel;

	public static String AliasPropertiesEditionPart_ReferenceLabel;

	/**
	 * Macro has the three common labels plus Expression.
	 */
	public static String MacroPropertiesEditionPart_NameLabel;

	public static String MacroPropertiesEditionPart_DescriptionLabel;

	public static String MacroPropertiesEditionPart_CommentLabel;

	public static String MacroPropertiesEditionPart_ExpressionLabel;

	/**
	 * ExternalFunctionDefinition has the three common labels plus Signature and Specification,
	 * five in all.
	 */
	public static String ExternalFunctionDefinitionPropertiesEditionPart_NameLabel;

	public static String ExternalFunctionDefinitionPropertiesEditionPart_DescriptionLabel;

	public static String ExternalFunctionDefinitionPropertiesEditionPart_CommentLabel;

	public static String ExternalFunctionDefinitionPropertiesEditionPart_SignatureLabel;

	public static String ExternalFunctionDefinitionPropertiesEditionPart_SpecificationLabel;

	/**
	 * RulesConfiguration has only the three list labels Aliases, Macros and ExternalFunctions,
	 * with no name or description labels.
	 */
	public static String RulesConfigurationPropertiesEditionPart_AliasesLabel;

	public static String RulesConfigurationPropertiesEditionPart_MacrosLabel;

	public static String RulesConfigurationPropertiesEditionPart_ExternalFunctionsLabel;

	/**
	 * Declaration adds KeyValues and Refinements after Name, Description and Comment.
	 */
	public static String DeclarationPropertiesEditionPart_NameLabel;

	public static String DeclarationPropertiesEditionPart_DescriptionLabel;

	public static String DeclarationPropertiesEditionPart_CommentLabel;

	public static String DeclarationPropertiesEditionPart_KeyValuesLabel;

	public static String DeclarationPropertiesEditionPart_RefinementsLabel;

	/**
	 * FieldToValueMap, BlockToBlockRefinementMap and FieldToFieldRefinementMap each have only a
	 * Key and a Value label. These six keys are separate, so each map can word its columns
	 * differently.
	 */
	public static String FieldToValueMapPropertiesEditionPart_KeyLabel;

	public static String FieldToValueMapPropertiesEditionPart_ValueLabel;

	/**
	 * BlockRefinement repeats the nine Block labels and then adds Block and four Declaration
	 * labels: Usage, LowerBound, UpperBound and InhibitedRules. That makes fourteen keys.
	 */
	public static String BlockRefinementPropertiesEditionPart_NameLabel;

	public static String BlockRefinementPropertiesEditionPart_DescriptionLabel;

	public static String BlockRefinementPropertiesEditionPart_CommentLabel;

	public static String BlockRefinementPropertiesEditionPart_IdLabel;

	public static String BlockRefinementPropertiesEditionPart_UsageLabel;

	public static String BlockRefinementPropertiesEditionPart_FieldsLabel;

	public static String BlockRefinementPropertiesEditionPart_ChildrenLabel;

	public static String BlockRefinementPropertiesEditionPart_LowerBoundLabel;

	public static String BlockRefinementPropertiesEditionPart_UpperBoundLabel;

	public static String BlockRefinementPropertiesEditionPart_BlockLabel;

	public static String BlockRefinementPropertiesEditionPart_DeclarationUsageLabel;

	public static String BlockRefinementPropertiesEditionPart_DeclarationLowerBoundLabel;

	public static String BlockRefinementPropertiesEditionPart_DeclarationUpperBoundLabel;

	public static String BlockRefinementPropertiesEditionPart_DeclarationInhibitedRulesLabel;

	/**
	 * BoundRefinement has a single label, NewBound.
	 */
	public static String BoundRefinementPropertiesEditionPart_NewBoundLabel;

	/**
	 * FieldRefinement adds Field and two Declaration labels to the seven Field suffixes. Unlike
	 * BlockRefinement, it has no Declaration bound labels.
	 */
	public static String FieldRefinementPropertiesEditionPart_NameLabel;

	public static String FieldRefinementPropertiesEditionPart_DescriptionLabel;

	public static String FieldRefinementPropertiesEditionPart_CommentLabel;

	public static String FieldRefinementPropertiesEditionPart_IdLabel;

	public static String FieldRefinementPropertiesEditionPart_UsageLabel;

	public static String FieldRefinementPropertiesEditionPart_DataTypeLabel;

	public static String FieldRefinementPropertiesEditionPart_DeclarationKeyLabel;

	public static String FieldRefinementPropertiesEditionPart_FieldLabel;

	public static String FieldRefinementPropertiesEditionPart_DeclarationUsageLabel;

	public static String FieldRefinementPropertiesEditionPart_DeclarationInhibitedRulesLabel;

	/**
	 * These are the block-to-block map's Key and Value labels.
	 */
	public static String BlockToBlockRefinementMapPropertiesEditionPart_KeyLabel;

	public static String BlockToBlockRefinementMapPropertiesEditionPart_ValueLabel;

	/**
	 * These are the field-to-field map's Key and Value labels.
	 */
	public static String FieldToFieldRefinementMapPropertiesEditionPart_KeyLabel;

	public static String FieldToFieldRefinementMapPropertiesEditionPart_ValueLabel;

	/**
	 * ReportConfiguration spells SerialisationHandler with an s but uses Serialize for the three
	 * toggles after it, and each key must keep that exact spelling. Its last six suffixes, Block,
	 * Name, StrictSelf, StrictSubContexts, UseAnomalyCounter and UseTotalAnomalyCounter, are the
	 * same six BlockContext uses, but they are separate keys.
	 */
	public static String ReportConfigurationPropertiesEditionPart_SerialisationHandlerLabel;

	public static String ReportConfigurationPropertiesEditionPart_FieldContextsLabel;

	public static String ReportConfigurationPropertiesEditionPart_BlockContextsLabel;

	public static String ReportConfigurationPropertiesEditionPart_SerializeValidationIdLabel;

	public static String ReportConfigurationPropertiesEditionPart_SerializeValidationExecutionTimeLabel;

	public static String ReportConfigurationPropertiesEditionPart_SerializeValidationComponentVersionLabel;

	public static String ReportConfigurationPropertiesEditionPart_BlockLabel;

	public static String ReportConfigurationPropertiesEditionPart_NameLabel;

	public static String ReportConfigurationPropertiesEditionPart_StrictSelfLabel;

	public static String ReportConfigurationPropertiesEditionPart_StrictSubContextsLabel;

	public static String ReportConfigurationPropertiesEditionPart_UseAnomalyCounterLabel;

	public static String ReportConfigurationPropertiesEditionPart_UseTotalAnomalyCounterLabel;

	/**
	 * FieldContext has only two labels, Field and Name.
	 */
	public static String FieldContextPropertiesEditionPart_FieldLabel;

	public static String FieldContextPropertiesEditionPart_NameLabel;

	/**
	 * These are BlockContext's six keys, in the same order as the last six ReportConfiguration
	 * labels.
	 */
	public static String BlockContextPropertiesEditionPart_BlockLabel;

	public static String BlockContextPropertiesEditionPart_NameLabel;

	public static String BlockContextPropertiesEditionPart_StrictSelfLabel;

	public static String BlockContextPropertiesEditionPart_StrictSubContextsLabel;

	public static String BlockContextPropertiesEditionPart_UseAnomalyCounterLabel;

	public static String BlockContextPropertiesEditionPart_UseTotalAnomalyCounterLabel;

	/**
	 * Each set part has a single list label. The suffixes Datatypes and Datasources are written in
	 * lower case, unlike their DataTypeSet and DataSourceSet prefixes, and the bundle keys must
	 * match that casing.
	 */
	public static String RuleSetPropertiesEditionPart_RulesLabel;

	public static String DataTypeSetPropertiesEditionPart_DatatypesLabel;

	public static String DataSourceSetPropertiesEditionPart_DatasourcesLabel;

	/**
	 * Keys that start with PropertiesEditionPart_ and no part name are shared texts, not texts of
	 * one edition part.
	 */
	public static String PropertiesEditionPart_DocumentationLabel;

	/**
	 * There is one message per numeric type, eight in all: Integer, Float, Short, Long, Byte,
	 * BigInteger, BigDecimal and Double. Each field holds the bundle text as stored, so any
	 * argument substitution is up to the caller.
	 */
	public static String PropertiesEditionPart_IntegerValueMessage;

	public static String PropertiesEditionPart_FloatValueMessage;

	public static String PropertiesEditionPart_ShortValueMessage;

	public static String PropertiesEditionPart_LongValueMessage;

	public static String PropertiesEditionPart_ByteValueMessage;

	public static String PropertiesEditionPart_BigIntegerValueMessage;

	public static String PropertiesEditionPart_BigDecimalValueMessage;

	public static String PropertiesEditionPart_DoubleValueMessage;

	/**
	 * This shared group title is a different key from every part-specific PropertiesGroupLabel
	 * above, even though the suffix is the same.
	 */
	public static String PropertiesEditionPart_PropertiesGroupLabel;

	/**
	 * This is the shared text for a required feature. It is read once at class initialization,
	 * like every other field.
	 */
	public static String PropertiesEditionPart_RequiredFeatureMessage;

	/**
	 * The table viewer has three button texts: Add, Edit and Remove.
	 */
	public static String PropertiesEditionPart_AddTableViewerLabel;

	public static String PropertiesEditionPart_EditTableViewerLabel;

	public static String PropertiesEditionPart_RemoveTableViewerLabel;

	/**
	 * The list viewer has only Add and Remove texts. No Edit key exists for it.
	 */
	public static String PropertiesEditionPart_AddListViewerLabel;

	/**
	 * Every field here is declared without an initializer. That matters because static
	 * initializers run in source order: a field given a value after the static block that loads
	 * the bundle would replace the loaded text.
	 */
	public static String PropertiesEditionPart_RemoveListViewerLabel;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, SaturneMessages.class);
	}

	/**
	 * The class is never meant to be instantiated, because every member is static. The texts are
	 * filled in when the class is loaded, not when an object is built.
	 */
	private SaturneMessages() {
	}
}
