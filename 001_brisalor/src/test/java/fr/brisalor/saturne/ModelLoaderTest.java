/*
 * Builds a small standard in memory, saves it to a temporary .saturne file, and checks that
 * ModelLoader reads it back and that ModelAccessor finds its parts by id. The standard goes from
 * the static builders through an EMF resource set into the file. It then goes from the file into a
 * fresh loader, whose standard feeds the accessor. SaturneModelTest imports the builders standard,
 * field and rule as a shared fixture.
 */
package fr.brisalor.saturne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.brisalor.saturne.util.SaturneResourceFactoryImpl;

import java.io.File;
import java.nio.file.Path;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelLoaderTest {

	/**
	 * One factory instance, used by every builder here and by the tests that import it.
	 */
	static final SaturneFactory F = SaturneFactory.eINSTANCE;

	/** A standard with a header block (its field, a child block and the declaration block), a footer, two data types and a rule. */
	static Standard standard() {
		Standard standard = F.createStandard();
		standard.setId("STD");
		standard.setName("std");
		AlphanumericDataType an = F.createAlphanumericDataType();
		an.setId("AN");
		EnumDataType en = F.createEnumDataType();
		en.setId("EN");
		Value value = F.createValue();
		value.setId("01");
		en.getValues().add(value);
		standard.setDataTypes(F.createDataTypeSet());
		standard.getDataTypes().getDatatypes().add(an);
		standard.getDataTypes().getDatatypes().add(en);
		Message message = F.createMessage();
		message.setId("MSG");
		HeaderBlock header = F.createHeaderBlock();
		header.setId("S10.G00.00");
		// This header field has the qualified id S10.G00.00.001, and that id is the start of the
		// rule's full id checked in the test.
		header.getFields().add(field("001", an));
		Block child = F.createBlock();
		child.setId("S20.G00.05");
		child.getFields().add(field("001", en));
		header.getChildren().add(child);
		DeclarationBlock declarationBlock = F.createDeclarationBlock();
		declarationBlock.setId("S20.G00.01");
		header.setDeclarationBlock(declarationBlock);
		Block footer = F.createBlock();
		footer.setId("S90.G00.90");
		message.setHeaderBlock(header);
		message.setFooterBlock(footer);
		standard.setMessage(message);
		standard.setRules(F.createRuleSet());
		// No control type is set on this rule, yet the test expects the full id
		// S10.G00.00.001/CCH-R1, so the model reports CCH for it.
		standard.getRules().getRules().add(rule("R1", header.getFields().get(0)));
		return standard;
	}

	static Field field(String id, DataType type) {
		Field field = F.createField();
		field.setId(id);
		field.setDataType(type);
		return field;
	}

	static Rule rule(String id, Field subject) {
		Rule rule = F.createRule();
		rule.setId(id);
		rule.setSubject(subject);
		return rule;
	}

	@Test
	void savedStandardLoadsBackAndIsLookedUp(@TempDir Path dir) throws Exception {
		File file = dir.resolve("std.saturne").toFile();
		ResourceSetImpl resourceSet = new ResourceSetImpl();
		// Maps the saturne extension to the project's resource factory, so the file below is
		// written with that factory.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("saturne", new SaturneResourceFactoryImpl());
		Resource resource = resourceSet.createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(standard());
		resource.save(Collections.emptyMap());

		ModelLoader loader = new ModelLoader(file);
		assertEquals("STD", loader.getStandard().getId());
		// Counts AN and EN, the two types the builder adds.
		assertEquals(2, loader.getDataTypeList().size());
		assertEquals("S10.G00.00.001/CCH-R1", loader.getRuleList().get(0).getFullId());

		ModelAccessor accessor = new ModelAccessor(loader.getStandard());
		Field field = accessor.getField("S20.G00.05.001");
		// After the round trip, the field's data type reference must resolve to the same object
		// the accessor returns for EN.
		assertSame(accessor.getDataType("EN"), field.getDataType());
		assertNotNull(accessor.getBlock("S20.G00.01"));
		// Enum values are looked up by the type id, a dot and the value id.
		assertEquals("01", accessor.getEnumDataTypeValue("EN.01").getId());
		assertSame(loader.getRuleList().get(0), accessor.getRule("S10.G00.00.001/CCH-R1"));
	}
}
