/*
 * Tests the formula translator against the fixed standard of DslTestStandard. process runs the
 * whole pipeline: parse, check and type a formula for subject field G00.001 in context block G00.
 * parse only builds the tree, for tests that type or validate it themselves. Every test gets a
 * fresh translator from std.traducteur, given either null or a map that switches on an optional
 * pass (invariant hoisting, value numbering). Each test then casts down through the resulting AST
 * to check its shape, the error messages or the rewritten tree.
 */
package fr.brisalor.saturne.dsl;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.dsl.ast.validator.ModelValidator;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Date;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Greater;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Lower;
import fr.brisalor.saturne.dsl.formules.Mult;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Quantifier;
import fr.brisalor.saturne.dsl.formules.Sub;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.metacontrol.DSLStringTransformation;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteurException;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;
import fr.brisalor.saturne.utils.DSLErrorUtil;
import fr.brisalor.saturne.utils.SimpleDslFormatter;

import java.util.Map;

import org.antlr.v4.runtime.RecognitionException;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class FormuleTraducteurTest {

	/**
	 * JUnit 5 creates a new test instance per method by default, so each test gets its own
	 * DslTestStandard; this matters because the macro test adds to the standard's configuration.
	 */
	private final DslTestStandard std = new DslTestStandard();

	private Expression process(String dsl) throws Exception {
		return std.traducteur(null).processDSL(dsl, "G00.001", "G00");
	}

	private Expression parse(String dsl) throws Exception {
		return std.traducteur(null).parse(dsl, "G00.001", "G00");
	}

	@Test
	void parsesAndTypesAFormulaOverTheStandard() throws Exception {
		// One formula exercising a let binding, a function call on the subject, a date literal, a
		// string comparison and an every quantifier with the context variable v.
		Expression ast = process("let x := max($rub, 2) inexpr ($x > 3 and G00.002 = 'AB' and G00.003 < 01012001D"
				+ " and every v:G01 satisfies ($v:G01.001 >= 0))");

		Let let = assertInstanceOf(Let.class, ast);
		FunctionCall max = assertInstanceOf(FunctionCall.class, let.getBindings().get(0).getExpr());
		assertEquals("max", max.getName());
		assertEquals("G00.001", ((FieldRef) max.getArguments().get(0)).getName());
		And and = assertInstanceOf(And.class, let.getIn());
		assertEquals("x", ((VarRef) ((Greater) and.getOperands().get(0)).getLeftOp()).getVarName());
		// The four conjuncts nest as right-leaning binary Ands: operand 1 of the outer And is an
		// And whose operand 1 holds the date comparison and the quantifier.
		And last = (And) ((And) and.getOperands().get(1)).getOperands().get(1);
		assertEquals("01012001D", ((Date) ((Lower) last.getOperands().get(0)).getRightOp()).getValue());
		Quantified every = (Quantified) last.getOperands().get(1);
		assertEquals(Quantifier.EVERY, every.getQuantifier());
		assertEquals("G01", every.getVariables().get(0).getElement().getName());
		// A field written $v:G01.001 keeps the quantifier's variable name as its context variable
		// rather than becoming a VarRef.
		FieldRef inner = (FieldRef) ((GreaterEqual) every.getExpression()).getLeftOp();
		assertEquals("v", inner.getContextVariable());
	}

	@Test
	void syntaxErrorIsReportedWithItsPosition() throws Exception {
		// The right operand of > is missing, so the parser stops on the "and" token; the rule
		// wrapper is what DSLErrorUtil needs to build its message.
		Rule rule = std.rule("R1", "G00.001 > and G00.002 = 'A'");
		RuntimeException error = assertThrows(RuntimeException.class, () -> process(rule.getDslExpression()));
		// Syntax errors surface as a RuntimeException wrapping ANTLR's RecognitionException, not
		// as FormuleTraducteurException.
		assertInstanceOf(RecognitionException.class, error.getCause());

		String message = new DSLErrorUtil().getDslErrorMsg(error, rule, "R1");
		// The message quotes the formula with the offending token fenced by <ERR> markers.
		assertTrue(message.contains("G00.001 > <ERR>and<ERR> G00.002"), message);
	}

	@Test
	void typeAndModelErrorsAreReported() throws Exception {
		// G00.002 is compared with a string elsewhere, so comparing it with a number fails in the
		// typing step.
		FormuleTraducteurException typing = assertThrows(FormuleTraducteurException.class, () -> process("G00.002 > 5"));
		assertTrue(typing.getMessage().startsWith("Typing error"), typing.getMessage());

		FormuleTraducteurException invalid = assertThrows(FormuleTraducteurException.class, () -> process("G00.003 = 31022001D"));
		assertTrue(invalid.getMessage().contains("31022001D"), invalid.getMessage());

		// the operand after the failing one is typed too
		And and = assertInstanceOf(And.class, parse("G00.002 > 5 and G00.001 > 0"));
		// parse leaves the tree untyped, so the typing pass is started here directly, which lets
		// the test inspect the operands after it throws.
		assertThrows(FormuleTraducteurException.class, () -> std.traducteur(null).initiateTypeAdapter(and, "G00"));
		assertEquals(Type.BOOLEAN, DSLTypeAdapterFactory.adapt(and.getOperands().get(1)).getType());
	}

	@Test
	void validatorChecksTheConstraintsOfTheModel() throws Exception {
		// The formula breaks each of the three constraints named below once: the let binding named
		// rub, the undeclared $y and the date literal.
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(parse("let rub := 1 inexpr ($y = 1 and G00.003 = 31022001D)"));
		String messages = diagnostic.getChildren().toString();
		// Exactly three diagnostics means no other model constraint fires on this formula.
		assertEquals(3, diagnostic.getChildren().size(), messages);
		for (String constraint : new String[] { "ValidateNoExpliciteVariablesDeclared", "ValidateAllVariablesDeclared", "ValidateDateLitteral" }) {
			assertTrue(messages.contains(constraint), messages);
		}
	}

	@Test
	void optionalPassesRunWhenSwitchedOn() throws Exception {
		// G00.001 * 2 does not depend on v, so it is the invariant that hoisting can move out of
		// the quantifier.
		String dsl = "every v:G01 satisfies ($v:G01.001 + G00.001 * 2 > G00.001 * 2)";
		assertInstanceOf(Quantified.class, process(dsl));

		FormuleTraducteur hoisting = std.traducteur(Map.of(FormuleTraducteur.DO_INVARIANT_HOISTING, "true"));
		// Hoisting binds the invariant in a Let placed around the quantifier.
		Let hoisted = assertInstanceOf(Let.class, hoisting.processDSL(dsl, "G00.001", "G00"));
		assertInstanceOf(Quantified.class, hoisted.getIn());

		FormuleTraducteur numbering = std.traducteur(Map.of(FormuleTraducteur.DO_VALUE_NUMBERING, "true"));
		// Both sides contain the same subexpression, so value numbering shares it through a single
		// binding.
		Let numbered = assertInstanceOf(Let.class, numbering.processDSL("G00.001 * 2 = G00.001 * 2", "G00.001", "G00"));
		assertEquals(1, numbered.getBindings().size());
	}

	@Test
	void formattedTextParsesBackToTheSameTree() throws Exception {
		Expression ast = parse("not(G00.004 in {'A','B'}) or G00.001 - 1 - 2 >= 3 => some G01 satisfies (G01.001 != 1.5)");
		// The tree is printed back to text and then line-broken by the formatter, so parsing the
		// text again checks that the printer keeps precedence and grouping.
		String text = SimpleDslFormatter.format(new DSLStringTransformation().expressionAsString(ast));
		assertTrue(text.contains("\n"), text);
		// EcoreUtil.equals compares the two trees structurally, attribute by attribute.
		assertTrue(EcoreUtil.equals(ast, parse(text)), text);
	}

	@Test
	void operatorsBindAsThePrintersExpect() throws Exception {
		// "and" binds tighter than "or", and "not" applies to the comparison that follows it.
		Or or = assertInstanceOf(Or.class, parse("1 = 1 or 2 = 2 and not 3 = 3"));
		assertInstanceOf(Not.class, ((And) or.getOperands().get(1)).getOperands().get(1));

		Imply imply = assertInstanceOf(Imply.class, parse("1 = 1 => 2 = 2 <=> 3 = 3"));
		// "<=>" binds tighter than "=>", so the equivalence becomes the implication's right
		// operand.
		assertInstanceOf(Equiv.class, imply.getRightOp());

		// Subtraction is left-associative and "*" binds tighter: the tree is Sub(Sub(8, Mult(2,
		// 3)), 1).
		Sub sub = assertInstanceOf(Sub.class, ((Greater) parse("8 - 2 * 3 - 1 > 0")).getLeftOp());
		assertInstanceOf(Sub.class, sub.getOperands().get(0));
		assertInstanceOf(Mult.class, ((Nary) sub.getOperands().get(0)).getOperands().get(1));

		assertInstanceOf(In.class, parse("index in {1, 2}"));
	}

	@Test
	void macroUsingTheSubjectIsExpanded() throws Exception {
		Macro macro = DslTestStandard.F.createMacro();
		macro.setName("POSITIVE");
		macro.setExpression("$rub > 0");
		// The macro is registered before process builds its translator, so expansion sees it.
		std.standard.getConfigurations().getMacros().add(macro);

		And and = assertInstanceOf(And.class, process("@POSITIVE and G00.002 = 'A'"));
		// The $rub inside the macro body resolves to the subject passed to processDSL.
		assertEquals("G00.001", ((FieldRef) ((Greater) and.getOperands().get(0)).getLeftOp()).getName());
	}

	@Test
	void hoistingKeepsLetVariablesInsideTheirLet() throws Exception {
		FormuleTraducteur hoisting = std.traducteur(Map.of(FormuleTraducteur.DO_INVARIANT_HOISTING, "true"));
		// y is bound only by the inner let, so the validator accepts the hoisted tree only if no
		// expression that uses $y was moved out of that let.
		Expression ast = hoisting.processDSL("every v:G01 satisfies (let y := 2 inexpr $v:G01.001 > $y * G00.001)", "G00.001", "G00");
		assertDoesNotThrow(() -> new ModelValidator(hoisting.getConfiguration()).validate(ast));
	}
}
