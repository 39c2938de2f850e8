/*
 * Checks values the model computes rather than stores. These are qualified ids that follow
 * renames, bounds and usage overridden by declaration refinements, and reused-block fields copied
 * into the blocks that reuse them. The tests also cover rule full ids, contexts and per-field rule
 * lists, external function cardinality, and whether a field reference can hit several block
 * occurrences. Most tests start from the ModelLoaderTest fixture and change only what they check.
 */
package fr.brisalor.saturne;

import static fr.brisalor.saturne.ModelLoaderTest.F;
import static fr.brisalor.saturne.ModelLoaderTest.field;
import static fr.brisalor.saturne.ModelLoaderTest.rule;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.utils.FieldBlockRefCardinalityTester;

import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.junit.jupiter.api.Test;

class SaturneModelTest {

	@Test
	void qualifiedIdOfNestedFieldFollowsRenames() {
		Standard standard = ModelLoaderTest.standard();
		Block child = standard.getMessage().getHeaderBlock().getChildren().get(0);
		Field field = child.getFields().get(0);
		// The qualified id is the enclosing block id, a dot and the field id.
		assertEquals("S20.G00.05.001", field.getFullQualifiedId());
		// Renaming only the block changes the result, so the id is derived on each call, not kept
		// in the field.
		child.setId("S21.G00.05");
		assertEquals("S21.G00.05.001", field.getFullQualifiedId());
		field.setId("002");
		assertEquals("S21.G00.05.002", field.getFullQualifiedId());
	}

	@Test
	void refinementsOverrideBoundsAndUsage() {
		Standard standard = ModelLoaderTest.standard();
		HeaderBlock header = standard.getMessage().getHeaderBlock();
		Block child = header.getChildren().get(0);
		// The lower bound comes from the block itself and the upper bound from the refinement, so
		// one value below is overridden and the other falls back.
		child.setLowerBound(1);
		Declaration declaration = F.createDeclaration();
		BlockRefinement blockRefinement = F.createBlockRefinement();
		blockRefinement.setBlock(child);
		BoundRefinement bound = F.createBoundRefinement();
		bound.setNewBound(3);
		blockRefinement.setUpperBound(bound);
		FieldRefinement fieldRefinement = F.createFieldRefinement();
		fieldRefinement.setField(header.getFields().get(0));
		fieldRefinement.setUsage(UsageType.FORBIDDEN);
		declaration.getRefinements().add(blockRefinement);
		assertEquals(3, declaration.getBlockUpperBound(child));
		assertEquals(1, declaration.getBlockLowerBound(child));
		// With only a block refinement present, the field stays OPTIONAL; FORBIDDEN applies once
		// the field refinement is added.
		assertEquals(UsageType.OPTIONAL, declaration.getUsage(header.getFields().get(0)));
		declaration.getRefinements().add(fieldRefinement);
		assertEquals(UsageType.FORBIDDEN, declaration.getUsage(header.getFields().get(0)));
	}

	@Test
	void reusedBlockFieldsAreCopiedIntoReusingBlocks() {
		Standard standard = ModelLoaderTest.standard();
		Block child = standard.getMessage().getHeaderBlock().getChildren().get(0);
		ReusedBlock reusedBlock = F.createReusedBlock();
		reusedBlock.setId("R1");
		Field definition = field("010", child.getFields().get(0).getDataType());
		reusedBlock.getFields().add(definition);
		standard.setReusedBlocks(F.createReusedBlockSet());
		standard.getReusedBlocks().getReusedBlocks().add(reusedBlock);
		Resource resource = new ResourceImpl(URI.createURI("std.saturne"));
		resource.getContents().add(standard);
		// The standard sits in a resource with a content adapter on its tree before the reuse link
		// is made, and the copies are checked under this setup.
		standard.eAdapters().add(new EContentAdapter());

		child.getReusedBlocks().add(reusedBlock);
		// Linking the reused block creates in the child a ReusedField that stands for the
		// definition.
		ReusedField copy = child.getReusedFields().get(0);
		assertEquals("S20.G00.05.010", copy.getFullQualifiedId());
		// The copy is qualified by the reusing block (S20.G00.05.010) and the definition by the
		// reused block (R1.010), and later renames of either show in the copy.
		assertEquals("R1.010", definition.getFullQualifiedId());
		assertTrue(child.getChildrenFields().contains(copy));
		definition.setId("011");
		assertEquals("S20.G00.05.011", copy.getFullQualifiedId());
		child.setId("S21.G00.05");
		assertEquals("S21.G00.05.011", copy.getFullQualifiedId());

		// A field added after the link is copied too, at index 1, and removing the definition
		// drops its copy, which leaves only 012.
		reusedBlock.getFields().add(field("012", definition.getDataType()));
		assertEquals("012", child.getReusedFields().get(1).getId());
		reusedBlock.getFields().remove(definition);
		assertEquals(List.of("012"), child.getReusedFields().stream().map(Field::getId).toList());
	}

	@Test
	void ruleIdsAndContextsComeFromTheSubject() {
		Standard standard = ModelLoaderTest.standard();
		HeaderBlock header = standard.getMessage().getHeaderBlock();
		Field subject = header.getChildren().get(0).getFields().get(0);
		Rule rule = rule("R2", subject);
		rule.setType(ControlType.SIG);
		standard.getRules().getRules().add(rule);
		// The full id is the subject's qualified id, a slash, the control type, a dash and the
		// rule id.
		assertEquals("S20.G00.05.001/SIG-R2", rule.getFullId());
		// Without an explicit context, the computed context is the block holding the subject; once
		// a context is set, the explicit one wins.
		assertSame(header.getChildren().get(0), rule.getComputedContext());
		rule.setContext(header);
		assertSame(header, rule.getComputedContext());
		rule.setId(null);
		// A null rule id gives a null full id.
		assertNull(rule.getFullId());

		ReusedBlock reusedBlock = F.createReusedBlock();
		reusedBlock.getFields().add(field("001", subject.getDataType()));
		Rule reusedRule = rule("R3", reusedBlock.getFields().get(0));
		// A subject in a reused block that belongs to no standard gives no computed context.
		assertNull(reusedRule.getComputedContext());
	}

	@Test
	void rulesForFieldAreTheRulesOnThatSubject() {
		Standard standard = ModelLoaderTest.standard();
		HeaderBlock header = standard.getMessage().getHeaderBlock();
		Field headerField = header.getFields().get(0);
		Field childField = header.getChildren().get(0).getFields().get(0);
		Rule childRule = rule("R2", childField);
		standard.getRules().getRules().add(childRule);
		// Only rules whose subject is this field are returned, so the header rule R1 is left out.
		assertEquals(List.of(childRule), standard.getRules().getRulesForField(childField));
		assertEquals(List.of(standard.getRules().getRules().get(0)), headerField.getRules());
		// A field outside any standard gets an empty list, not null.
		assertTrue(field("003", null).getRules().isEmpty());
	}

	@Test
	void externalFunctionCardinalityIsTheNumberOfArguments() {
		ExternalFunctionDefinition definition = F.createExternalFunctionDefinition();
		definition.setSignature("num,date:boolean");
		// The count is the comma-separated types before the colon: num,date gives 2, and an empty
		// part gives 0.
		assertEquals(2, definition.getCardinality());
		definition.setSignature(":num");
		assertEquals(0, definition.getCardinality());
	}

	@Test
	void fieldsAddedOrRemovedTogetherInAReusedBlockFollowInReusingBlocks() {
		Standard standard = ModelLoaderTest.standard();
		Block child = standard.getMessage().getHeaderBlock().getChildren().get(0);
		ReusedBlock reusedBlock = F.createReusedBlock();
		reusedBlock.setId("R1");
		standard.setReusedBlocks(F.createReusedBlockSet());
		standard.getReusedBlocks().getReusedBlocks().add(reusedBlock);
		new ResourceImpl(URI.createURI("std.saturne")).getContents().add(standard);
		standard.eAdapters().add(new EContentAdapter());
		child.getReusedBlocks().add(reusedBlock);

		DataType type = child.getFields().get(0).getDataType();
		// Bulk add copies both fields in order, and clear removes every copy.
		reusedBlock.getFields().addAll(List.of(field("010", type), field("011", type)));
		assertEquals(List.of("010", "011"), child.getReusedFields().stream().map(Field::getId).toList());
		reusedBlock.getFields().clear();
		assertTrue(child.getReusedFields().isEmpty());
	}

	@Test
	void referenceIntoARepeatedSiblingBlockIsMultiple() throws Exception {
		Standard standard = ModelLoaderTest.standard();
		HeaderBlock header = standard.getMessage().getHeaderBlock();
		// The declaration block may occur once, while its sibling child gets upper bound -1, the
		// repeated case the test name describes.
		header.getDeclarationBlock().setUpperBound(1);
		header.getChildren().get(0).setUpperBound(-1);
		FieldBlockRefCardinalityTester tester = new FieldBlockRefCardinalityTester(
				new StandardParserConfiguration(standard, null).getMessage());
		// From the declaration block, a field in its repeated sibling counts as multiple; from the
		// child, the header field in S10.G00.00 does not.
		assertTrue(tester.isMultiple("S20.G00.01", "S20.G00.05.001"));
		assertFalse(tester.isMultiple("S20.G00.05", "S10.G00.00.001"));
	}
}
