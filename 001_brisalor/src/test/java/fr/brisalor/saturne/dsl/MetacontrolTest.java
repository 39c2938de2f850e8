/*
 * Tests the metacontrol checks on DslTestStandard. MetacontrolValidation looks across every rule
 * of the standard for contradictions and always-true expressions, and CanonicalNormalizer rewrites
 * one parsed DSL expression into an and of or-clauses, which is printed back as text for
 * comparison.
 */
package fr.brisalor.saturne.dsl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.dsl.metacontrol.CanonicalNormalizer;
import fr.brisalor.saturne.dsl.metacontrol.DSLStringTransformation;
import fr.brisalor.saturne.dsl.metacontrol.MetacontrolValidation;
import fr.brisalor.saturne.dsl.metacontrol.MetacontrolValidationInfo;
import fr.brisalor.saturne.dsl.metacontrol.MetacontrolValidationProblemSeverity;

import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

class MetacontrolTest {

	/**
	 * A new standard for each test instance; JUnit 5 creates one instance per test method, so
	 * rules added in one test do not reach another.
	 */
	private final DslTestStandard std = new DslTestStandard();

	/**
	 * Parses dsl in the context of field G00.001 and block G00, normalizes the result against the
	 * standard and prints it; e.g. "G00.004 != 'A'" comes back as "G00.004 in {'B'}".
	 */
	private String cnf(String dsl) throws Exception {
		return new DSLStringTransformation().expressionAsString(new CanonicalNormalizer()
				.transform(std.traducteur(null).processDSL(dsl, "G00.001", "G00"), std.standard));
	}

	@Test
	void findsTwoContradictoryRules() throws Exception {
		// Both rules have G00.001 as subject, and "> 5" and "<= 5" cannot both hold, so exactly
		// one error naming the two rules is expected.
		std.rule("R1", "$rub > 5");
		std.rule("R2", "$rub <= 5");

		List<MetacontrolValidationInfo> infos = new MetacontrolValidation(std.standard).validateMetacontrole(new NullProgressMonitor());

		assertEquals(1, infos.size());
		assertEquals(MetacontrolValidationProblemSeverity.ERROR, infos.get(0).getSeverity());
		assertTrue(infos.get(0).getMessage().contains("G00.001/CCH-R1,G00.001/CCH-R2 induisent une contradiction"),
				infos.get(0).getMessage());
	}

	@Test
	void implicationBecomesAClauseWithoutDoubleNegation() throws Exception {
		// A => B becomes not A or B. Greater-than is printed as not(<=), so G00.001 > 3 stays
		// not(G00.001<=3), while negating G00.001 > 5 gives G00.001<=5 directly instead of
		// not(not(...)).
		assertEquals("not(G00.001<=3) or G00.001<=5", cnf("G00.001 > 5 => G00.001 > 3"));
	}

	@Test
	void orIsDistributedOverAnd() throws Exception {
		// "and" binds tighter than "or", so the input reads 1 or (2 and 3) and is distributed into
		// (1 or 2) and (1 or 3).
		assertEquals("(G00.001=1 or G00.001=2) and (G00.001=1 or G00.001=3)",
				cnf("G00.001 = 1 or G00.001 = 2 and G00.001 = 3"));
	}

	@Test
	void enumerationInequalityBecomesTheListOfTheOtherValues() throws Exception {
		assertEquals("G00.004 in {'B'}", cnf("G00.004 != 'A'"));
	}

	@Test
	void ruleWithAComplementaryPairIsAlwaysTrue() throws Exception {
		// R1 holds both "> 5" and "<= 5" in one disjunction, so it is true for every value; a
		// single warning about R1 is expected, and R2 adds no finding of its own.
		std.rule("R1", "$rub > 5 or $rub <= 5 or G00.002 = 'A'");
		std.rule("R2", "G00.002 != 'A'");

		List<MetacontrolValidationInfo> infos = new MetacontrolValidation(std.standard).validateMetacontrole(new NullProgressMonitor());

		assertEquals(1, infos.size());
		assertEquals(MetacontrolValidationProblemSeverity.WARNING, infos.get(0).getSeverity());
		assertTrue(infos.get(0).getMessage().contains("CCH-R1 affiche une expression toujours vrai"), infos.get(0).getMessage());
	}
}
