/*
 * Checks that StandardAccessor, built over a fresh SmallStandard with empty options and a
 * class-loader, returns description objects that mirror the model: the version, the bounds of OBJ,
 * the declaration key and its enumeration, the qualified ids of enumeration values, the
 * declaration's key values and the rule's subject and context.
 */
package fr.brisalor.saturne.api.model.access;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.SmallStandard;
import fr.brisalor.saturne.options.OptionMap;

import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class StandardAccessorTest {

	@Test
	void descriptionsGiveReadAccessToTheStandard() throws Exception {
		StandardAccessor accessor = new StandardAccessor(new SmallStandard().standard, new OptionMap(),
				Logger.getAnonymousLogger(), "datasources", getClass().getClassLoader());
		assertEquals("P01V01", accessor.getStandardDescription().getVersion());
		BlockDescription object = accessor.getBlockDescription("OBJ");
		// assertSame shows that looking OBJ up by id and walking header, declaration block and
		// first child yield the very same description instance.
		assertSame(object, accessor.getMessageDescription().getHeaderBlock().getDeclarationBlock().getChildren().get(0));
		assertEquals(List.of(0, -1), List.of(object.getLowerBound(), object.getUpperBound()));
		FieldDescription key = accessor.getFieldDescription("DECL.001");
		assertTrue(key.isDeclarationKey());
		EnumDataTypeDescription nature = (EnumDataTypeDescription) key.getDataType();
		assertSame(nature, accessor.getDataTypeDescription("NAT"));
		// The full qualified id joins the enumeration id and the value id with a dot, e.g. NAT and
		// 01 give NAT.01.
		assertEquals(List.of("01 NAT.01 Declaration 01", "02 NAT.02 Declaration 02"), nature.getValues().stream()
				.map(value -> value.getId() + ' ' + value.getFullQualifiedId() + ' ' + value.getName()).collect(Collectors.toList()));
		DeclarationDescription declaration = accessor.getStandardDescription().getDeclarations().get(0);
		// The key values map is looked up with the field description from getFieldDescription, so
		// that lookup and the map must share the same instance.
		assertEquals(List.of("01"), declaration.getKeyValues().get(key).stream().map(ValueDescription::getId).collect(Collectors.toList()));
		GenericRuleDescription rule = accessor.getRuleDescription("OBJ.001/CCH-01");
		assertSame(accessor.getFieldDescription("OBJ.001"), rule.getSubject());
		assertSame(object, rule.getComputedContext());
	}
}
