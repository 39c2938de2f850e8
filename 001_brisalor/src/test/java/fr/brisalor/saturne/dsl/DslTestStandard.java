/*
 * Builds a small standard for the DSL tests: message S21 with header G00 holding one field of each
 * nature (numeric, alphanumeric, date, enumeration with values A and B), a repeated child block
 * G01, an empty footer G99, and an external function max. Tests add rules through rule(), each
 * bound to G00.001, and get a FormuleTraducteur configured on this same standard through
 * traducteur(). The parser therefore sees exactly the fields, types and rules the test has set up.
 */
package fr.brisalor.saturne.dsl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;

import java.util.Map;

/**
 * Message S21 with header block G00 (fields 001 numeric, 002 alphanumeric, 003 date, 004 enumeration A/B)
 * and the repeated block G01 under it (field 001 numeric), empty footer block G99; function max(num,num):num.
 */
final class DslTestStandard {

	static final SaturneFactory F = SaturneFactory.eINSTANCE;

	final Standard standard = F.createStandard();

	final HeaderBlock header = F.createHeaderBlock();

	/**
	 * G00.001, the numeric field used as subject by every rule() call; G01.001 reuses its data
	 * type.
	 */
	final Field num;

	DslTestStandard() {
		standard.setId("STD");
		Message message = F.createMessage();
		message.setId("S21");
		standard.setMessage(message);
		header.setId("G00");
		// The header has upper bound 1, while G01 below gets -1.
		header.setUpperBound(1);
		message.setHeaderBlock(header);
		Block footer = F.createBlock();
		footer.setId("G99");
		message.setFooterBlock(footer);
		standard.setDataTypes(F.createDataTypeSet());
		standard.setRules(F.createRuleSet());
		// Each data type takes its nature's name as id, so the four types differ by id; the
		// constructor must create the data type set before these calls.
		num = field(header, "001", dataType(F.createNumericDataType(), NatureType.NUMERIC));
		field(header, "002", dataType(F.createAlphanumericDataType(), NatureType.ALPHANUMERIC));
		field(header, "003", dataType(F.createDateDataType(), NatureType.DATE));
		EnumDataType enumeration = (EnumDataType) dataType(F.createEnumDataType(), NatureType.ENUMERATION);
		for (String id : new String[] { "A", "B" }) {
			Value value = F.createValue();
			value.setId(id);
			enumeration.getValues().add(value);
		}
		field(header, "004", enumeration);
		Block repeated = F.createBlock();
		repeated.setId("G01");
		repeated.setUpperBound(-1);
		header.getChildren().add(repeated);
		// G01.001 shares the numeric data type object of G00.001 rather than registering a fifth
		// type.
		field(repeated, "001", num.getDataType());
		RulesConfiguration configuration = F.createRulesConfiguration();
		ExternalFunctionDefinition max = F.createExternalFunctionDefinition();
		max.setName("max");
		max.setSignature("num,num:num");
		max.setSpecification("Math.max");
		configuration.getExternalFunctions().add(max);
		standard.setConfigurations(configuration);
	}

	/**
	 * Names the type after its nature, marks it with that nature and registers it in the
	 * standard's data type set.
	 */
	private DataType dataType(DataType dataType, NatureType nature) {
		dataType.setId(nature.getName());
		dataType.setNature(nature);
		standard.getDataTypes().getDatatypes().add(dataType);
		return dataType;
	}

	private Field field(Block block, String id, DataType dataType) {
		Field field = F.createField();
		field.setId(id);
		field.setDataType(dataType);
		block.getFields().add(field);
		return field;
	}

	/**
	 * Appends a rule with the given id and DSL text to the rule set, always with G00.001 as
	 * subject; calling it twice with one id adds two rules.
	 */
	Rule rule(String id, String dsl) {
		Rule rule = F.createRule();
		rule.setId(id);
		rule.setSubject(num);
		rule.setDslExpression(dsl);
		standard.getRules().getRules().add(rule);
		return rule;
	}

	/**
	 * Builds a new translator on each call, from the standard as it stands at that moment;
	 * MetacontrolTest passes null options.
	 */
	FormuleTraducteur traducteur(Map<String, String> options) throws Exception {
		return new FormuleTraducteur(new StandardParserConfiguration(standard, options));
	}
}
