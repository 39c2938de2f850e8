/*
 * Runs the EMF Diagnostician over SmallStandard models that each test has first edited to break
 * chosen constraints, and compares the constraints reported. violations() reduces each diagnostic
 * to "constraint element" and sorts the list, so every expected list is in alphabetical order, and
 * a repeated entry means the constraint fired twice. The last test places the standard in a
 * resource and checks that usage edits adjust the bounds so that no constraint fires.
 */
package fr.brisalor.saturne.util;

import static fr.brisalor.saturne.SmallStandard.F;
import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.IdQualifiedElement;
import fr.brisalor.saturne.JavaRule;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.NamedElement;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SmallStandard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.Test;

class SaturneValidatorTest {

	/**
	 * Captures the constraint name from messages of the form "The 'X' constraint is violated"; a
	 * message that does not match is kept whole.
	 */
	private static final Pattern CONSTRAINT = Pattern.compile("The '(\\w+)' constraint is violated");

	/** "Constraint element" for each diagnostic of the standard, the element named by its id or name. */
	private static List<String> violations(SmallStandard demo) {
		// Only the direct children of the root diagnostic are read, and each child's first data
		// item is taken as the element concerned.
		return Diagnostician.INSTANCE.validate(demo.standard).getChildren().stream().map(diagnostic -> {
			Matcher matcher = CONSTRAINT.matcher(diagnostic.getMessage());
			EObject eObject = (EObject) diagnostic.getData().get(0);
			// Tries the id first, then the name, then the EClass name; this is why refinements and
			// key maps appear as BlockRefinement, FieldRefinement or FieldToValueMap in the
			// expected lists.
			String element = eObject instanceof IdQualifiedElement ? ((IdQualifiedElement) eObject).getId()
					: eObject instanceof NamedElement ? ((NamedElement) eObject).getName() : eObject.eClass().getName();
			return (matcher.find() ? matcher.group(1) : diagnostic.getMessage()) + " " + element;
		}).sorted().collect(Collectors.toList());
	}

	@Test
	void wellFormedStandardHasNoDiagnostic() {
		// The unedited DEMO standard must pass every constraint, so the diagnostics in the other
		// tests come from their own edits.
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(new SmallStandard().standard).getSeverity());
	}

	@Test
	void messageStructureFaults() {
		SmallStandard demo = new SmallStandard();
		// OBJ stays OPTIONAL with lower bound 1, which is reported as
		// CompatibleUsageAndCardinality OBJ.
		demo.object.setLowerBound(1);
		Block empty = F.createBlock();
		empty.setId("EMPTY");
		empty.setName("Empty");
		empty.setDescription("No field");
		// EMPTY has no field and bounds 2..1; it is expected under BlockContainsAtLeastOneField,
		// CompatibleUsageAndCardinality and ValidBounds.
		empty.setLowerBound(2);
		empty.setUpperBound(1);
		demo.object.getChildren().add(empty);
		// A second field 001 in OBJ repeats the qualified id OBJ.001, so both fields are reported
		// under FullQualifiedIdIsUnique.
		SmallStandard.field(demo.object, "001", demo.nature).setDeclarationKey(true);
		assertEquals(List.of("BlockContainsAtLeastOneField EMPTY", "CompatibleUsageAndCardinality EMPTY",
				"CompatibleUsageAndCardinality OBJ", "FullQualifiedIdIsUnique 001", "FullQualifiedIdIsUnique 001",
				"ValidBounds EMPTY"), violations(demo));
	}

	@Test
	void declarationFaults() {
		SmallStandard demo = new SmallStandard();
		// With its key values cleared, Declaration 1 no longer specifies DECL.001; the twin maps
		// only OBJ.001, so AllIdentificationKeysAreSpecified appears twice.
		demo.declaration.getKeyValues().clear();
		Declaration twin = F.createDeclaration();
		twin.setName("Declaration 1");
		twin.setDescription("Same name");
		// The twin maps OBJ.001, which is not the declaration key, to both NAT values; that map
		// entry is expected under SpecifiedKeyIsIdentificationKey and
		// SpecifiedValuesAreValuesOfIdentificationKey.
		twin.getKeyValues().put(demo.object.getFields().get(0), new BasicEList<Value>(demo.nature.getValues()));
		demo.standard.getDeclarations().add(twin);
		BlockRefinement forbidden = F.createBlockRefinement();
		forbidden.setBlock(demo.object);
		forbidden.setUsage(UsageType.FORBIDDEN);
		// The twin shares the name Declaration 1, which gives DeclarationHaveUniqueName twice; its
		// FORBIDDEN refinement of OBJ is expected under CompatibleUsageAndCardinality.
		twin.getRefinements().add(forbidden);
		// Two FORBIDDEN refinements of the same key field make each one fail
		// FieldIsRefinedOneTimeMax.
		for (int i = 0; i < 2; i++) {
			FieldRefinement fieldRefinement = F.createFieldRefinement();
			fieldRefinement.setField(demo.key);
			fieldRefinement.setUsage(UsageType.FORBIDDEN);
			demo.declaration.getRefinements().add(fieldRefinement);
		}
		((FieldRefinement) demo.declaration.getRefinements().get(0)).getInhibitedRules().add(demo.rule);
		assertEquals(List.of("AllIdentificationKeysAreSpecified Declaration 1", "AllIdentificationKeysAreSpecified Declaration 1",
				"BlockOfDeclarationContainsAtLeastOneFieldNotForbidden Declaration 1", "CompatibleUsageAndCardinality BlockRefinement",
				"DeclarationHaveUniqueName Declaration 1", "DeclarationHaveUniqueName Declaration 1",
				"FieldIsRefinedOneTimeMax FieldRefinement", "FieldIsRefinedOneTimeMax FieldRefinement",
				"FilteredRulesBelongToRefinedField FieldRefinement", "SpecifiedKeyIsIdentificationKey FieldToValueMap",
				"SpecifiedValuesAreValuesOfIdentificationKey FieldToValueMap"), violations(demo));
	}

	@Test
	void rulesAndConfigurationFaults() {
		SmallStandard demo = new SmallStandard();
		// The expression "$rub" alone is expected to fail IsBooleanType.
		demo.rule.setDslExpression("$rub");
		// Two Java rules with equal id and class make the rule set fail NoDuplicatedRules and the
		// standard DEMO fail UniqGeneratedRulesClassNames.
		for (String ruleClass : new String[] { "fr.demo.Check", "fr.demo.Check" }) {
			JavaRule javaRule = F.createJavaRule();
			javaRule.setName("Java");
			javaRule.setDescription("Java rule");
			javaRule.setId("02");
			javaRule.setSubject(demo.key);
			javaRule.setMessage("Checked in Java");
			javaRule.setRuleClass(ruleClass);
			demo.standard.getRules().getRules().add(javaRule);
		}
		RulesConfiguration configuration = F.createRulesConfiguration();
		Macro macro = F.createMacro();
		macro.setName("LIMIT");
		macro.setDescription("Unquoted text");
		// Macro LIMIT is expected under both UsedMacro and ValidSyntax.
		macro.setExpression("abc");
		configuration.getMacros().add(macro);
		demo.standard.setConfigurations(configuration);
		// A three-character value id against NAT's length range of 2 to 2 fails
		// ValueRespectAuthorizedLength; the unclosed bracket class in the regexp fails ValidRegex
		// NAT.
		demo.nature.getValues().get(1).setId("002");
		demo.nature.setRegexp("[0-9");
		demo.standard.setDataSources(F.createDataSourceSet());
		CSVDataSource dataSource = F.createCSVDataSource();
		dataSource.setId("CODES");
		dataSource.setName("Codes");
		dataSource.setDescription("Codes file");
		// The data source CODES is expected three times: under UsedDatasource, ValidFileReferenced
		// and ValidLineNumber.
		dataSource.setFilename("codes.txt");
		dataSource.setColumnId("CODE");
		demo.standard.getDataSources().getDatasources().add(dataSource);
		assertEquals(List.of("IsBooleanType OBJ.001/CCH-01", "NoDuplicatedRules RuleSet", "UniqGeneratedRulesClassNames DEMO",
				"UsedDatasource CODES", "UsedMacro LIMIT", "ValidFileReferenced CODES", "ValidLineNumber CODES",
				"ValidRegex NAT", "ValidSyntax LIMIT", "ValueRespectAuthorizedLength 002"), violations(demo));
		// An incomplete expression yields DslExpressionCompile, which get(0) finds because the
		// list is sorted and D comes before every other expected name.
		demo.rule.setDslExpression("$rub !=");
		assertEquals("DslExpressionCompile OBJ.001/CCH-01", violations(demo).get(0));
	}

	@Test
	void usageEditsKeepBoundsCompatible() {
		SmallStandard demo = new SmallStandard();
		// The standard is put in a resource before the edits. The bounds asserted below come from
		// the usage changes alone, since no bound setter is called.
		new ResourceImpl().getContents().add(demo.standard);
		demo.object.setUsage(UsageType.MANDATORY);
		BlockRefinement refinement = F.createBlockRefinement();
		refinement.setBlock(demo.object);
		demo.declaration.getRefinements().add(refinement);
		refinement.setUsage(UsageType.FORBIDDEN);
		// Making OBJ MANDATORY raises its lower bound from 0 to 1 and keeps the upper bound -1;
		// making the refinement FORBIDDEN gives it lower and upper bound refinements of 0.
		assertEquals(List.of(1, -1, 0, 0), List.of(demo.object.getLowerBound(), demo.object.getUpperBound(),
				refinement.getLowerBound().getNewBound(), refinement.getUpperBound().getNewBound()));
		assertEquals(List.of(), violations(demo));
	}
}
