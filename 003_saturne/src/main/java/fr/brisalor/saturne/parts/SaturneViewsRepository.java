/*
 * Holds the string keys that name each editable property of the saturne model types, with one
 * nested class per type and a Properties class inside it holding static String fields. A key joins
 * the prefix saturne::, the type name, ::properties:: and the feature name, as in
 * saturne::Macro::properties::expression. Because the type name is part of the string, two types
 * that share a feature name get different keys. For example, Block and Message both have a usage
 * key, but the strings differ. Two int constants tell an SWT kind apart from a form kind. The
 * class has no methods and no instance state, and callers read its fields statically.
 */
package fr.brisalor.saturne.parts;

/**
 * Holds only static members, so nothing needs an instance. All fields get their values when the
 * class is initialised, so there is no call order to respect before reading them.
 */
public class SaturneViewsRepository {
	/**
	 * SWT_KIND and FORM_KIND are static final ints with the distinct values 0 and 1. Unlike the
	 * String keys below, they are compile-time constants and so can serve as case labels in a
	 * switch statement.
	 */
	public static final int SWT_KIND = 0;
	public static final int FORM_KIND = 1;

	
	/**
	 * Keys for the Standard type. With sixteen keys it is the largest group in the class, covering
	 * the four common text features, version data, message encoding, three regex settings, the
	 * namespace, order, declarations and date format.
	 */
	public static class Standard {
		
		/**
		 * The extra Properties level means callers write Standard.Properties.name. The fields are
		 * static but not final, so they are not compile-time constants. They cannot be used as
		 * String switch labels, and must be compared with equals or by reference.
		 */
		public static class Properties {
			
			
			/**
			 * This gives the text saturne::Standard::properties::name, which cannot clash with
			 * saturne::Message::properties::name even though both Java fields are called name.
			 */
			public static String name = "saturne::Standard::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Standard::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Standard::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::Standard::properties::id"; //$NON-NLS-1$
			public static String longName = "saturne::Standard::properties::longName"; //$NON-NLS-1$
			public static String version = "saturne::Standard::properties::version"; //$NON-NLS-1$
			public static String revision = "saturne::Standard::properties::revision"; //$NON-NLS-1$
			public static String messagesEncoding = "saturne::Standard::properties::messagesEncoding"; //$NON-NLS-1$
			/**
			 * The three regex keys here are allowedCharactersRegex, allowedBlockRegex and
			 * allowedFieldRegex. Renaming one of these Java fields leaves its string value
			 * unchanged, so code that compares against the string keeps working. Editing the
			 * string itself changes the key that every reader sees.
			 */
			public static String allowedCharactersRegex = "saturne::Standard::properties::allowedCharactersRegex"; //$NON-NLS-1$
			public static String nameSpace = "saturne::Standard::properties::nameSpace"; //$NON-NLS-1$
			public static String namespacePrefix = "saturne::Standard::properties::namespacePrefix"; //$NON-NLS-1$
			public static String allowedBlockRegex = "saturne::Standard::properties::allowedBlockRegex"; //$NON-NLS-1$
			public static String allowedFieldRegex = "saturne::Standard::properties::allowedFieldRegex"; //$NON-NLS-1$
			public static String order = "saturne::Standard::properties::order"; //$NON-NLS-1$
			public static String declarations = "saturne::Standard::properties::declarations"; //$NON-NLS-1$
			public static String dateFormat = "saturne::Standard::properties::dateFormat"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These keys correspond to MessagePropertiesEditionPart. Name, description, comment and id are
	 * text features there, while usage is handled as an Enumerator through getUsage, initUsage and
	 * setUsage.
	 */
	public static class Message {
		
		public static class Properties {
			
			
			public static String name = "saturne::Message::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Message::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Message::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::Message::properties::id"; //$NON-NLS-1$
			public static String usage = "saturne::Message::properties::usage"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * Block, HeaderBlock, DeclarationBlock and BlockRefinement share the same nine block keys,
	 * from name through upperBound, and differ only in the type segment of each string. To add a
	 * block feature to all four groups, add a field to each group separately.
	 */
	public static class Block {
		
		public static class Properties {
			
			
			public static String name = "saturne::Block::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Block::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Block::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::Block::properties::id"; //$NON-NLS-1$
			public static String usage = "saturne::Block::properties::usage"; //$NON-NLS-1$
			public static String fields = "saturne::Block::properties::fields"; //$NON-NLS-1$
			public static String children = "saturne::Block::properties::children"; //$NON-NLS-1$
			public static String lowerBound = "saturne::Block::properties::lowerBound"; //$NON-NLS-1$
			public static String upperBound = "saturne::Block::properties::upperBound"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the same nine block keys as Block, but every string carries the HeaderBlock
	 * segment, so they never equal the Block keys.
	 */
	public static class HeaderBlock {
		
		public static class Properties {
			
			
			public static String name = "saturne::HeaderBlock::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::HeaderBlock::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::HeaderBlock::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::HeaderBlock::properties::id"; //$NON-NLS-1$
			public static String usage = "saturne::HeaderBlock::properties::usage"; //$NON-NLS-1$
			public static String fields = "saturne::HeaderBlock::properties::fields"; //$NON-NLS-1$
			public static String children = "saturne::HeaderBlock::properties::children"; //$NON-NLS-1$
			public static String lowerBound = "saturne::HeaderBlock::properties::lowerBound"; //$NON-NLS-1$
			public static String upperBound = "saturne::HeaderBlock::properties::upperBound"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the nine block keys again, this time with the DeclarationBlock segment in each
	 * string.
	 */
	public static class DeclarationBlock {
		
		public static class Properties {
			
			
			public static String name = "saturne::DeclarationBlock::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::DeclarationBlock::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::DeclarationBlock::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::DeclarationBlock::properties::id"; //$NON-NLS-1$
			public static String usage = "saturne::DeclarationBlock::properties::usage"; //$NON-NLS-1$
			public static String fields = "saturne::DeclarationBlock::properties::fields"; //$NON-NLS-1$
			public static String children = "saturne::DeclarationBlock::properties::children"; //$NON-NLS-1$
			public static String lowerBound = "saturne::DeclarationBlock::properties::lowerBound"; //$NON-NLS-1$
			public static String upperBound = "saturne::DeclarationBlock::properties::upperBound"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * Field keys add dataType and declarationKey to the five features name, description, comment,
	 * id and usage. FieldRefinement repeats these seven and adds three more of its own.
	 */
	public static class Field {
		
		public static class Properties {
			
			
			public static String name = "saturne::Field::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Field::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Field::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::Field::properties::id"; //$NON-NLS-1$
			public static String usage = "saturne::Field::properties::usage"; //$NON-NLS-1$
			public static String dataType = "saturne::Field::properties::dataType"; //$NON-NLS-1$
			public static String declarationKey = "saturne::Field::properties::declarationKey"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the four text features that ValuePropertiesEditionPart exposes through its getter
	 * and setter pairs: name, description, comment and id.
	 */
	public static class Value {
		
		public static class Properties {
			
			
			public static String name = "saturne::Value::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Value::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Value::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::Value::properties::id"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * The data type groups share eight keys, from name to regexp. EnumDataType is the only one of
	 * them that adds a values key.
	 */
	public static class EnumDataType {
		
		public static class Properties {
			
			
			public static String name = "saturne::EnumDataType::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::EnumDataType::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::EnumDataType::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::EnumDataType::properties::id"; //$NON-NLS-1$
			public static String minLength = "saturne::EnumDataType::properties::minLength"; //$NON-NLS-1$
			public static String maxLength = "saturne::EnumDataType::properties::maxLength"; //$NON-NLS-1$
			public static String nature = "saturne::EnumDataType::properties::nature"; //$NON-NLS-1$
			public static String regexp = "saturne::EnumDataType::properties::regexp"; //$NON-NLS-1$
			public static String values = "saturne::EnumDataType::properties::values"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the eight shared data type keys, with the AlphanumericDataType segment in each
	 * string.
	 */
	public static class AlphanumericDataType {
		
		public static class Properties {
			
			
			public static String name = "saturne::AlphanumericDataType::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::AlphanumericDataType::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::AlphanumericDataType::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::AlphanumericDataType::properties::id"; //$NON-NLS-1$
			public static String minLength = "saturne::AlphanumericDataType::properties::minLength"; //$NON-NLS-1$
			public static String maxLength = "saturne::AlphanumericDataType::properties::maxLength"; //$NON-NLS-1$
			public static String nature = "saturne::AlphanumericDataType::properties::nature"; //$NON-NLS-1$
			public static String regexp = "saturne::AlphanumericDataType::properties::regexp"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These keys mirror the features of NumericDataTypePropertiesEditionPart one for one, apart
	 * from its title. In that interface, minLength and maxLength travel as strings and nature as
	 * an Enumerator set up through initNature.
	 */
	public static class NumericDataType {
		
		public static class Properties {
			
			
			public static String name = "saturne::NumericDataType::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::NumericDataType::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::NumericDataType::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::NumericDataType::properties::id"; //$NON-NLS-1$
			public static String minLength = "saturne::NumericDataType::properties::minLength"; //$NON-NLS-1$
			public static String maxLength = "saturne::NumericDataType::properties::maxLength"; //$NON-NLS-1$
			public static String nature = "saturne::NumericDataType::properties::nature"; //$NON-NLS-1$
			public static String regexp = "saturne::NumericDataType::properties::regexp"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the eight shared data type keys, with the DateDataType segment in each string.
	 */
	public static class DateDataType {
		
		public static class Properties {
			
			
			public static String name = "saturne::DateDataType::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::DateDataType::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::DateDataType::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::DateDataType::properties::id"; //$NON-NLS-1$
			public static String minLength = "saturne::DateDataType::properties::minLength"; //$NON-NLS-1$
			public static String maxLength = "saturne::DateDataType::properties::maxLength"; //$NON-NLS-1$
			public static String nature = "saturne::DateDataType::properties::nature"; //$NON-NLS-1$
			public static String regexp = "saturne::DateDataType::properties::regexp"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the eight shared data type keys plus externalDataTables, which is the only key of
	 * that name in the class.
	 */
	public static class ExternalDataType {
		
		public static class Properties {
			
			
			public static String name = "saturne::ExternalDataType::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::ExternalDataType::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::ExternalDataType::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::ExternalDataType::properties::id"; //$NON-NLS-1$
			public static String minLength = "saturne::ExternalDataType::properties::minLength"; //$NON-NLS-1$
			public static String maxLength = "saturne::ExternalDataType::properties::maxLength"; //$NON-NLS-1$
			public static String nature = "saturne::ExternalDataType::properties::nature"; //$NON-NLS-1$
			public static String regexp = "saturne::ExternalDataType::properties::regexp"; //$NON-NLS-1$
			public static String externalDataTables = "saturne::ExternalDataType::properties::externalDataTables"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * Keys for a CSV data source: filename, columnSeparator, columnDelimiter and titleLineNumber,
	 * added to the four common text features.
	 */
	public static class CSVDataSource {
		
		public static class Properties {
			
			
			public static String name = "saturne::CSVDataSource::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::CSVDataSource::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::CSVDataSource::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::CSVDataSource::properties::id"; //$NON-NLS-1$
			public static String filename = "saturne::CSVDataSource::properties::filename"; //$NON-NLS-1$
			public static String columnSeparator = "saturne::CSVDataSource::properties::columnSeparator"; //$NON-NLS-1$
			public static String columnDelimiter = "saturne::CSVDataSource::properties::columnDelimiter"; //$NON-NLS-1$
			public static String titleLineNumber = "saturne::CSVDataSource::properties::titleLineNumber"; //$NON-NLS-1$
			public static String columnId = "saturne::CSVDataSource::properties::Column id"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * This group has only two keys and no name, description or comment key. The table's properties
	 * are limited to dataSource and columnId.
	 */
	public static class CSVExternalDataTable {
		
		public static class Properties {
			
			
			public static String dataSource = "saturne::CSVExternalDataTable::properties::dataSource"; //$NON-NLS-1$
			public static String columnId = "saturne::CSVExternalDataTable::properties::columnId"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * JavaRule and Rule share ten keys and differ in one: ruleClass here and dslExpression in
	 * Rule. In both groups, id comes after criticity rather than with the other common features.
	 */
	public static class JavaRule {
		
		public static class Properties {
			
			
			public static String name = "saturne::JavaRule::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::JavaRule::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::JavaRule::properties::comment"; //$NON-NLS-1$
			public static String context = "saturne::JavaRule::properties::context"; //$NON-NLS-1$
			public static String subject = "saturne::JavaRule::properties::subject"; //$NON-NLS-1$
			public static String message = "saturne::JavaRule::properties::message"; //$NON-NLS-1$
			public static String general = "saturne::JavaRule::properties::general"; //$NON-NLS-1$
			public static String ruleClass = "saturne::JavaRule::properties::ruleClass"; //$NON-NLS-1$
			public static String type = "saturne::JavaRule::properties::type"; //$NON-NLS-1$
			public static String criticity = "saturne::JavaRule::properties::criticity"; //$NON-NLS-1$
			public static String id = "saturne::JavaRule::properties::id"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the same ten shared rule keys as JavaRule, with dslExpression in place of
	 * ruleClass and the Rule segment in each string.
	 */
	public static class Rule {
		
		public static class Properties {
			
			
			public static String name = "saturne::Rule::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Rule::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Rule::properties::comment"; //$NON-NLS-1$
			public static String context = "saturne::Rule::properties::context"; //$NON-NLS-1$
			public static String subject = "saturne::Rule::properties::subject"; //$NON-NLS-1$
			public static String message = "saturne::Rule::properties::message"; //$NON-NLS-1$
			public static String general = "saturne::Rule::properties::general"; //$NON-NLS-1$
			public static String dslExpression = "saturne::Rule::properties::dslExpression"; //$NON-NLS-1$
			public static String type = "saturne::Rule::properties::type"; //$NON-NLS-1$
			public static String criticity = "saturne::Rule::properties::criticity"; //$NON-NLS-1$
			public static String id = "saturne::Rule::properties::id"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * Alias has the three common text features and a single reference key. It has no id key.
	 */
	public static class Alias {
		
		public static class Properties {
			
			
			public static String name = "saturne::Alias::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Alias::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Alias::properties::comment"; //$NON-NLS-1$
			public static String reference = "saturne::Alias::properties::reference"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These keys correspond to MacroPropertiesEditionPart, whose only features besides its title
	 * are name, description, comment and expression.
	 */
	public static class Macro {
		
		public static class Properties {
			
			
			public static String name = "saturne::Macro::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Macro::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Macro::properties::comment"; //$NON-NLS-1$
			public static String expression = "saturne::Macro::properties::expression"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * Besides the three common text features, an external function definition has signature and
	 * specification keys. It has no id key.
	 */
	public static class ExternalFunctionDefinition {
		
		public static class Properties {
			
			
			public static String name = "saturne::ExternalFunctionDefinition::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::ExternalFunctionDefinition::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::ExternalFunctionDefinition::properties::comment"; //$NON-NLS-1$
			public static String signature = "saturne::ExternalFunctionDefinition::properties::signature"; //$NON-NLS-1$
			public static String specification = "saturne::ExternalFunctionDefinition::properties::specification"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * RulesConfiguration has no text features of its own, only three keys: aliases, macros and
	 * externalFunctions.
	 */
	public static class RulesConfiguration {
		
		public static class Properties {
			
			
			public static String aliases = "saturne::RulesConfiguration::properties::aliases"; //$NON-NLS-1$
			public static String macros = "saturne::RulesConfiguration::properties::macros"; //$NON-NLS-1$
			public static String externalFunctions = "saturne::RulesConfiguration::properties::externalFunctions"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * Declaration has the three common text features plus keyValues and refinements.
	 */
	public static class Declaration {
		
		public static class Properties {
			
			
			public static String name = "saturne::Declaration::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::Declaration::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::Declaration::properties::comment"; //$NON-NLS-1$
			public static String keyValues = "saturne::Declaration::properties::keyValues"; //$NON-NLS-1$
			public static String refinements = "saturne::Declaration::properties::refinements"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * FieldToValueMap, BlockToBlockRefinementMap and FieldToFieldRefinementMap each carry just a
	 * key key and a value key, told apart only by the type segment in the strings.
	 */
	public static class FieldToValueMap {
		
		public static class Properties {
			
			
			public static String key = "saturne::FieldToValueMap::properties::key"; //$NON-NLS-1$
			public static String value = "saturne::FieldToValueMap::properties::value"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * This is the largest refinement group, with fourteen keys. It has the nine block keys, then
	 * block, then four keys prefixed with declaration: usage, lower bound, upper bound and
	 * inhibited rules.
	 */
	public static class BlockRefinement {
		
		public static class Properties {
			
			
			public static String name = "saturne::BlockRefinement::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::BlockRefinement::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::BlockRefinement::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::BlockRefinement::properties::id"; //$NON-NLS-1$
			public static String usage = "saturne::BlockRefinement::properties::usage"; //$NON-NLS-1$
			public static String fields = "saturne::BlockRefinement::properties::fields"; //$NON-NLS-1$
			public static String children = "saturne::BlockRefinement::properties::children"; //$NON-NLS-1$
			public static String lowerBound = "saturne::BlockRefinement::properties::lowerBound"; //$NON-NLS-1$
			public static String upperBound = "saturne::BlockRefinement::properties::upperBound"; //$NON-NLS-1$
			public static String block = "saturne::BlockRefinement::properties::block"; //$NON-NLS-1$
			public static String declarationUsage = "saturne::BlockRefinement::properties::declarationUsage"; //$NON-NLS-1$
			public static String declarationLowerBound = "saturne::BlockRefinement::properties::declarationLowerBound"; //$NON-NLS-1$
			public static String declarationUpperBound = "saturne::BlockRefinement::properties::declarationUpperBound"; //$NON-NLS-1$
			public static String declarationInhibitedRules = "saturne::BlockRefinement::properties::declarationInhibitedRules"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * BoundRefinement has a single key, newBound, and none of the common text features.
	 */
	public static class BoundRefinement {
		
		public static class Properties {
			
			
			public static String newBound = "saturne::BoundRefinement::properties::newBound"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * FieldRefinement has the seven Field keys, then field, declarationUsage and
	 * declarationInhibitedRules, for ten keys in all.
	 */
	public static class FieldRefinement {
		
		public static class Properties {
			
			
			public static String name = "saturne::FieldRefinement::properties::name"; //$NON-NLS-1$
			public static String description = "saturne::FieldRefinement::properties::description"; //$NON-NLS-1$
			public static String comment = "saturne::FieldRefinement::properties::comment"; //$NON-NLS-1$
			public static String id = "saturne::FieldRefinement::properties::id"; //$NON-NLS-1$
			public static String usage = "saturne::FieldRefinement::properties::usage"; //$NON-NLS-1$
			public static String dataType = "saturne::FieldRefinement::properties::dataType"; //$NON-NLS-1$
			public static String declarationKey = "saturne::FieldRefinement::properties::declarationKey"; //$NON-NLS-1$
			public static String field = "saturne::FieldRefinement::properties::field"; //$NON-NLS-1$
			public static String declarationUsage = "saturne::FieldRefinement::properties::declarationUsage"; //$NON-NLS-1$
			public static String declarationInhibitedRules = "saturne::FieldRefinement::properties::declarationInhibitedRules"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the key and value keys for the block to block refinement map.
	 */
	public static class BlockToBlockRefinementMap {
		
		public static class Properties {
			
			
			public static String key = "saturne::BlockToBlockRefinementMap::properties::key"; //$NON-NLS-1$
			public static String value = "saturne::BlockToBlockRefinementMap::properties::value"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * These are the key and value keys for the field to field refinement map.
	 */
	public static class FieldToFieldRefinementMap {
		
		public static class Properties {
			
			
			public static String key = "saturne::FieldToFieldRefinementMap::properties::key"; //$NON-NLS-1$
			public static String value = "saturne::FieldToFieldRefinementMap::properties::value"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * ReportConfiguration has twelve keys. These are serialisationHandler, the fieldContexts and
	 * blockContexts keys, and three serializeValidation keys for id, execution time and component
	 * version. The rest are block, name, strictSelf, strictSubContexts, useAnomalyCounter and
	 * useTotalAnomalyCounter, which BlockContext also declares under its own segment.
	 */
	public static class ReportConfiguration {
		
		public static class Properties {
			
			
			public static String serialisationHandler = "saturne::ReportConfiguration::properties::serialisationHandler"; //$NON-NLS-1$
			public static String fieldContexts = "saturne::ReportConfiguration::properties::fieldContexts"; //$NON-NLS-1$
			public static String blockContexts = "saturne::ReportConfiguration::properties::blockContexts"; //$NON-NLS-1$
			public static String serializeValidationId = "saturne::ReportConfiguration::properties::serializeValidationId"; //$NON-NLS-1$
			public static String serializeValidationExecutionTime = "saturne::ReportConfiguration::properties::serializeValidationExecutionTime"; //$NON-NLS-1$
			public static String serializeValidationComponentVersion = "saturne::ReportConfiguration::properties::serializeValidationComponentVersion"; //$NON-NLS-1$
			public static String block = "saturne::ReportConfiguration::properties::block"; //$NON-NLS-1$
			public static String name = "saturne::ReportConfiguration::properties::name"; //$NON-NLS-1$
			public static String strictSelf = "saturne::ReportConfiguration::properties::strictSelf"; //$NON-NLS-1$
			public static String strictSubContexts = "saturne::ReportConfiguration::properties::strictSubContexts"; //$NON-NLS-1$
			public static String useAnomalyCounter = "saturne::ReportConfiguration::properties::useAnomalyCounter"; //$NON-NLS-1$
			public static String useTotalAnomalyCounter = "saturne::ReportConfiguration::properties::useTotalAnomalyCounter"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * FieldContext has only two keys, field and name.
	 */
	public static class FieldContext {
		
		public static class Properties {
			
			
			public static String field = "saturne::FieldContext::properties::field"; //$NON-NLS-1$
			public static String name = "saturne::FieldContext::properties::name"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * BlockContext has block and name, plus the two strict keys and the two anomaly counter keys
	 * that ReportConfiguration also has.
	 */
	public static class BlockContext {
		
		public static class Properties {
			
			
			public static String block = "saturne::BlockContext::properties::block"; //$NON-NLS-1$
			public static String name = "saturne::BlockContext::properties::name"; //$NON-NLS-1$
			public static String strictSelf = "saturne::BlockContext::properties::strictSelf"; //$NON-NLS-1$
			public static String strictSubContexts = "saturne::BlockContext::properties::strictSubContexts"; //$NON-NLS-1$
			public static String useAnomalyCounter = "saturne::BlockContext::properties::useAnomalyCounter"; //$NON-NLS-1$
			public static String useTotalAnomalyCounter = "saturne::BlockContext::properties::useTotalAnomalyCounter"; //$NON-NLS-1$

			

		}

		
		
	}

	/**
	 * RuleSet, DataTypeSet and DataSourceSet each hold a single key: rules, datatypes and
	 * datasources.
	 */
	public static class RuleSet {
		
		public static class Properties {
			
			
			public static String rules = "saturne::RuleSet::properties::rules"; //$NON-NLS-1$

			

		}

		
		
	}

	public static class DataTypeSet {
		
		public static class Properties {
			
			
			/**
			 * The field name and the string both use the lowercase form datatypes. Code that
			 * builds or matches this key by hand has to use that exact spelling.
			 */
			public static String datatypes = "saturne::DataTypeSet::properties::datatypes"; //$NON-NLS-1$

			

		}

		
		
	}

	public static class DataSourceSet {
		
		public static class Properties {
			
			
			/**
			 * The field name and the string both use the lowercase form datasources, the same
			 * pattern as the DataTypeSet key above.
			 */
			public static String datasources = "saturne::DataSourceSet::properties::datasources"; //$NON-NLS-1$

			

		}

		
		
	}


}
