/*
 * Validates a formula's model tree, throwing ModelValidationFailedException at the first rule
 * broken. validate runs four checks in fixed order. Every variable reference must be a known type,
 * root, rub or a name declared by an enclosing quantifier or let. Nothing may redeclare root or
 * rub. Every date literal must be a real ddMMyyyy date. No quantifier or let may declare a
 * duplicate name or have it redeclared in its body. The quantifier and let checks run on the given
 * object and on each of its descendants.
 */
package fr.brisalor.saturne.dsl.ast.validator;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Date;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.types.Type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class ModelValidator {

	/**
	 * Only the first eight characters of a date literal, the ddMMyyyy part, are parsed.
	 */
	private static final int DATE_LENGTH = 8;

	/**
	 * Used only for names shadowed inside a let body; the other uniqueness failures use
	 * getVariableErrorMsg, whose text differs.
	 */
	private static final String VARIABLE_ERROR_MSG = "The variable %s  isn't unique in current control";

	/**
	 * Names of the predefined implicit variables: references to them need no declaration, and
	 * declaring them is rejected.
	 */
	private static final String ROOT = "root";

	private static final String RUB = "rub";

	private IParserConfiguration configuration;

	// Last invalid date value found, used in the error message
	private String dateValue;

	public ModelValidator(IParserConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * The object must be an Expression, since the date check casts it.
	 */
	public void validate(EObject eObject) throws ModelValidationFailedException {
		validateAllVariablesDeclared(eObject);
		validateNoExpliciteVariablesDeclared(eObject);
		validateDateLiterals((Expression) eObject);
		// eAllContents excludes the object itself, so a Quantified or Let at the top is checked
		// separately here.
		if (eObject instanceof Quantified) {
			Quantified quantified = (Quantified) eObject;
			validateUniqueVariableNamesQualifier(quantified);
		} else if (eObject instanceof Let) {
			Let let = (Let) eObject;
			validateUniqueVariableNamesLet(let);
		}
		TreeIterator<EObject> treeIterator = eObject.eAllContents();
		while (treeIterator.hasNext()) {
			EObject curEObj = treeIterator.next();
			if (curEObj instanceof Quantified) {
				Quantified quantified = (Quantified) curEObj;
				validateUniqueVariableNamesQualifier(quantified);
			} else if (curEObj instanceof Let) {
				Let let = (Let) curEObj;
				validateUniqueVariableNamesLet(let);
			}
		}
	}

	/**
	 * Rejects a name repeated in the quantifier's own variable list, then any iterator variable or
	 * let binding in its body reusing one of those names. For example, "h" declared twice fails,
	 * and so does a let binding "h" inside a quantifier over "h".
	 */
	private void validateUniqueVariableNamesQualifier(Quantified quantified) throws ModelValidationFailedException {
		List<String> varNameList = new ArrayList<>();
		for (IteratorVariable iteratorVariable : quantified.getVariables()) {
			if (varNameList.contains(iteratorVariable.getVarName())) {
				throw new ModelValidationFailedException(getVariableErrorMsg(iteratorVariable.getVarName()));
			}
			varNameList.add(iteratorVariable.getVarName());
		}
		TreeIterator<EObject> treeIterator = quantified.getExpression().eAllContents();
		while (treeIterator.hasNext()) {
			EObject curEObj = treeIterator.next();
			if (curEObj instanceof IteratorVariable) {
				IteratorVariable iteratorVariable = (IteratorVariable) curEObj;
				if (varNameList.contains(iteratorVariable.getVarName())) {
					throw new ModelValidationFailedException(getVariableErrorMsg(iteratorVariable.getVarName()));
				}
			} else if (curEObj instanceof Binding) {
				Binding binding = (Binding) curEObj;
				if (varNameList.contains(binding.getVarName())) {
					throw new ModelValidationFailedException(getVariableErrorMsg(binding.getVarName()));
				}
			}
		}
	}

	/**
	 * Same rule for a let: duplicate bindings, or a binding name redeclared anywhere in its "in"
	 * expression, fail.
	 */
	private void validateUniqueVariableNamesLet(Let let) throws ModelValidationFailedException {
		List<String> varNameList = new ArrayList<>();
		for (Binding binding : let.getBindings()) {
			if (varNameList.contains(binding.getVarName())) {
				throw new ModelValidationFailedException(getVariableErrorMsg(binding.getVarName()));
			}
			varNameList.add(binding.getVarName());
		}
		TreeIterator<EObject> treeIterator = let.getIn().eAllContents();
		while (treeIterator.hasNext()) {
			EObject curEObj = treeIterator.next();
			if (curEObj instanceof IteratorVariable) {
				IteratorVariable iteratorVariable = (IteratorVariable) curEObj;
				if (varNameList.contains(iteratorVariable.getVarName())) {
					throw new ModelValidationFailedException(
							String.format(VARIABLE_ERROR_MSG, iteratorVariable.getVarName()));
				}
			} else if (curEObj instanceof Binding) {
				Binding binding = (Binding) curEObj;
				if (varNameList.contains(binding.getVarName())) {
					throw new ModelValidationFailedException(
							String.format(VARIABLE_ERROR_MSG, binding.getVarName()));
				}
			}
		}

	}

	/**
	 * An iterator variable or let binding named root or rub anywhere below the object is rejected.
	 */
	private void validateNoExpliciteVariablesDeclared(EObject eObject) throws ModelValidationFailedException {
		TreeIterator<EObject> treeIterator = eObject.eAllContents();
		while (treeIterator.hasNext()) {
			EObject curEObj = treeIterator.next();
			if (curEObj instanceof IteratorVariable) {
				IteratorVariable variable = (IteratorVariable) curEObj;
				String varName = variable.getVarName();
				if (ROOT.equals(varName) || RUB.equals(varName)) {
					throw new ModelValidationFailedException(
							"It's not allowed to use implicite variable " + varName + ".");
				}
			} else if (curEObj instanceof Binding) {
				Binding binding = (Binding) curEObj;
				String varName = binding.getVarName();
				if (ROOT.equals(varName) || RUB.equals(varName)) {
					throw new ModelValidationFailedException(
							"It's not allowed to use implicite variable " + varName + ".");
				}
			}
		}
	}

	/**
	 * References to configured types, root or rub are accepted; others must be declared by an
	 * enclosing quantifier or let. Every reference in the tree is checked.
	 */
	private void validateAllVariablesDeclared(EObject eObject) throws ModelValidationFailedException {
		TreeIterator<EObject> treeIterator = eObject.eAllContents();
		while (treeIterator.hasNext()) {
			EObject curEObj = treeIterator.next();
			if (curEObj instanceof VarRef) {
				VarRef varRef = (VarRef) curEObj;
				String varName = varRef.getVarName();
				// A name resolving to a configured type other than UNDEFINED is accepted as is;
				// any other name must be found by searchDeclarrationInContener.
				if (!varName.equals(ROOT) && !varName.equals(RUB) && (configuration.getType(varName) == null
						|| configuration.getType(varName).equals(Type.UNDEFINED))) {
					searchDeclarrationInContener(varRef, varName);
				} else {
					continue;
				}
			}
		}
	}

	/**
	 * Starts at the reference itself and climbs the containment chain, checking the names declared
	 * by each Quantified or Let on the way. It climbs to the topmost container, beyond the
	 * validated object, and fails only there. Example: in "all h in X: h.f" the reference h
	 * reaches the quantifier, which declares h, and returns.
	 */
	private void searchDeclarrationInContener(EObject eObject, String varRefName) throws ModelValidationFailedException {
		if (eObject instanceof Quantified) {
			Quantified quantified = (Quantified) eObject;
			for (IteratorVariable iteratorVariable : quantified.getVariables()) {
				if (iteratorVariable.getVarName().equals(varRefName)) {
					return;
				}
			}
		} else if (eObject instanceof Let) {
			Let let = (Let) eObject;
			for (Binding binding : let.getBindings()) {
				if (binding.getVarName().equals(varRefName)) {
					return;
				}
			}
		}

		if (eObject.eContainer() == null) {
			throw new ModelValidationFailedException(getVariableErrorMsg(varRefName));
		} else {
			searchDeclarrationInContener(eObject.eContainer(), varRefName);
		}
	}

	private void validateDateLiterals(Expression expr) throws ModelValidationFailedException {
		TreeIterator<EObject> iterator = expr.eAllContents();
		// Dates nested below the expression are gathered first, and the expression itself is added
		// when it is a date literal.
		List<Date> dates = new ArrayList<>();
		while (iterator.hasNext()) {
			EObject eObject = iterator.next();
			if (eObject instanceof Date) {
				dates.add((Date) eObject);
			}
		}

		if (expr instanceof Date) {
			dates.add((Date) expr);
		}

		// allMatch stops at the first invalid literal, so dateValue holds that value when the
		// exception is built.
		boolean valid = dates.stream().allMatch(new Predicate<EObject>() {
			@Override
			public boolean test(EObject t) {
				boolean result;
				if (t instanceof Date) {
					Date date = (Date) t;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
					// Strict parsing rejects impossible values such as "31022020" (31 February) or
					// month 13, which lenient parsing would roll over into a later date.
					sdf.setLenient(false);
					try {
						sdf.parse(date.getValue().substring(0, DATE_LENGTH));
						result = true;
					} catch (ParseException e) {
						dateValue = date.getValue();
						result = false;
					}
				} else {
					result = true;
				}
				return result;
			}
		});

		if (!valid) {
			throw new ModelValidationFailedException("Date invalide dans un contrôle : " + dateValue);
		}
	}

	/**
	 * One message covers both a duplicated variable and an undeclared one.
	 */
	private String getVariableErrorMsg(String var) {
		return new StringBuilder().append("The variable ").append(var)
				.append(" isn't unique in current control or doesn't exist.").toString();

	}

}
