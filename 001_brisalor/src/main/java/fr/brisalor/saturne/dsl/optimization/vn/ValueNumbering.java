/*
 * Factors repeated subexpressions of a DSL expression into let bindings. transform first runs
 * VariableUnifier, then analyze walks the tree while findValue sorts each expression into a
 * numbered equivalence class, using HashedExpression keys to pick candidates and EquivalentExpr to
 * confirm them. A class with several members and a shareable representative gets a fresh variable,
 * each of its members is replaced by a reference to that variable, and processBindings appends the
 * bindings to the top-level let in dependency order. The values and hashedIndex fields are cleared
 * at each transform call, so one instance should run one transform at a time.
 */
package fr.brisalor.saturne.dsl.optimization.vn;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesGenerator;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.optimization.FreshVariableGenerator;
import fr.brisalor.saturne.dsl.optimization.Transformation;
import fr.brisalor.saturne.dsl.optimization.TransformationUtils;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * The ValueNumbering algorithm detects and factorizes
 * in a DSL expression those subexpressions that occur
 * more than once.
 * 
 * Typically, the algorithm converts:
 * 
 * <pre>
 * 	(a+b) * (a+b)
 * </pre>
 * 
 * into:
 * 
 * <pre>
 * 	let V0=a+b in V0*V0
 * </pre>
 * 
 */
public class ValueNumbering extends FormulesGenerator implements Transformation {

	/**
	 * Describes one factored class: its fresh variable name, its index in values, the
	 * representative that becomes the bound value, and the let that receives the binding.
	 */
	static class ValueMemo {
		String varref;

		int rank;

		Expression value;

		Let topLevel;

		ValueMemo(String varRef, int rank, Expression value, Let topLevel) {
			this.varref = varRef;
			this.rank = rank;
			this.value = value;
			this.topLevel = topLevel;
		}
	}

	/**
	 * Equivalence classes indexed by value number; the first element of each list is the
	 * representative that later expressions are compared against.
	 */
	private List<List<Expression>> values = new ArrayList<>();

	/**
	 * Maps a HashedExpression key to the value numbers whose representatives have that key.
	 */
	private Map<String, List<Integer>> hashedIndex = new HashMap<>();

	protected void analyze(EObject e) {
		// Descends only into a child that opened a new class. In (a+b)*(a+b) the first a+b is new,
		// so a and b are recorded, but the second a+b matches it and its subtree is skipped.
		// Children that are not expressions are not descended into.
		for (EObject eObject : e.eContents()) {
			boolean newValue = false;

			if (eObject instanceof Expression) {
				Expression expr = (Expression) eObject;
				newValue = findValue(expr);
			}
			if (newValue) {
				analyze(eObject);
			}
		}
	}

	private void addExpression(Expression e, int i) {
		List<Expression> equivalentClass;
		// An existing class number extends that class; otherwise the asserts require i to be the
		// next free number, and a new class is created for it.
		if (i < values.size()) {
			equivalentClass = values.get(i);
			assert (equivalentClass != null);
		} else {
			assert (i == values.size());
			equivalentClass = new ArrayList<>();
			values.add(equivalentClass);
		}
		equivalentClass.add(e);
	}

	/**
	 * Record the expression e and returns true if no previously recorded
	 * expression is equivalent to it.
	 * 
	 * @param e The expression to memoize.
	 */
	protected boolean findValue(Expression e) {
		HashedExpression he = new HashedExpression(e);
		EquivalentExpr tester = new EquivalentExpr();
		// A key seen for the first time gets an empty list registered, so the new number can be
		// added to it below.
		List<Integer> candidates = hashedIndex.get(he.toString());
		if (candidates == null) {
			candidates = new ArrayList<>();
			hashedIndex.put(he.toString(), candidates);
		}
		// Only each candidate class's first member is compared; on a match e joins that class, and
		// returning false stops analyze from descending into e.
		for (int num : candidates) {
			if (tester.equivalent(e, values.get(num).get(0))) {
				addExpression(e, num);
				return false;
			}
		}
		// With no match, e opens a class numbered by the current count, e.g. 3 when classes 0 to 2
		// exist.
		int result = values.size();
		addExpression(e, result);
		candidates.add(result);
		return true;
	}

	private boolean shareable(Expression e) {
		// Field refs of NODE type, literals, variable references and value lists are never
		// factored; other field refs and composite expressions may be.
		if (e instanceof FieldRef) {
			if (DSLTypeAdapterFactory.adapt(e).getType() != Type.NODE) {
				return true;
			}

			return false;
		}
		if (e instanceof Literal || e instanceof VarRef || e instanceof ValueList) {
			return false;
		}
		return true;
	}

	/**
	 * The expression inExpr is transformed by factoring common equivalent
	 * subexpressions.
	 * 
	 * @param inExpr The expression to transform.
	 * 
	 * @return A DSL expression with common value subexpressions.
	 */
	@Override
	public Expression transform(Expression inExpr) {
		{
			// Everything below works on the VariableUnifier result, not on the original argument.
			inExpr = new VariableUnifier().transform(inExpr);
		}
		Map<String, ValueMemo> representatives = new HashMap<String, ValueMemo>();
		Set<VarRef> references = new HashSet<VarRef>();

		// Clearing drops the classes of any earlier transform call on this instance.
		values.clear();
		hashedIndex.clear();
		// The root itself is never recorded, only its descendants, so it is never substituted.
		analyze(inExpr);
		int valueSize = values.size();
		// Going from the last class to the first, subexpressions that analyze recorded later
		// receive their fresh variables first.
		for (int i = valueSize - 1; i >= 0; i--) {
			List<Expression> value = values.get(i);
			Expression representative = value.get(0);

			// Only classes with at least two occurrences get a variable.
			if (value.size() > 1) {
				if (shareable(representative)) {
					// Computes the top level Let to be able to add bindings.
					Let topLevel = ValueNumberingUtils.topLevel(representative);
					String variable = FreshVariableGenerator.getFreshVariable();
					ValueMemo memo = new ValueMemo(variable, i, representative, topLevel);
					representatives.put(variable, memo);
				}
			}
		}

		for (Map.Entry<String, ValueMemo> entry : representatives.entrySet()) {
			ValueMemo memo = entry.getValue();
			int i = memo.rank;
			List<Expression> value = values.get(i);
			// Each member, the representative included, is replaced by its own new VarRef, and
			// every such reference is kept so that dependencies can recognise it. For (a+b)*(a+b)
			// this yields V0*V0, with the detached a+b kept as the value to bind.
			for (Expression expr : value) {
				VarRef varRef = varRef(entry.getKey());
				references.add(varRef);
				TransformationUtils.substitute(expr, varRef);
			}
		}

		processBindings(representatives, references);
		// If the root now has a container, that container, asserted to be a Let, is returned in
		// place of the root.
		EObject topContainer = inExpr.eContainer();

		if (topContainer != null) {
			assert (topContainer instanceof Let);
			return (Let) topContainer;
		}
		return inExpr;
	}

	private void processBindings(Map<String, ValueMemo> representatives, Set<VarRef> references) {
		// Bindings are appended in dependency order, so each binding follows the bindings of the
		// variables its value refers to.
		List<ValueMemo> memos = topoSortedMemos(representatives, references);
		for (ValueMemo memo : memos) {
			Binding binding = binding(memo.varref, memo.value);
			memo.topLevel.getBindings().add(binding);
		}
	}

	private List<String> dependencies(Expression value, Set<VarRef> refs) {
		// Collects the names of the VarRefs inside value that substitution created, found by
		// membership in refs; references already present in the source are ignored.
		TreeIterator<EObject> iterator = value.eAllContents();
		List<String> result = new ArrayList<String>();
		while (iterator.hasNext()) {
			EObject eObject = iterator.next();

			if (eObject instanceof VarRef && refs.contains(eObject)) {
				VarRef varref = (VarRef) eObject;
				result.add(varref.getVarName());
			}
		}
		return result;
	}

	private List<ValueMemo> topoSortedMemos(Map<String, ValueMemo> memoMap, Set<VarRef> references) {
		Map<String, List<String>> dependencies = new HashMap<String, List<String>>();
		List<String> varsNotBound = new ArrayList<>();
		List<ValueMemo> topoSortedValues = new ArrayList<ValueMemo>();
		Set<String> processedVar = new HashSet<String>();

		for (Map.Entry<String, ValueMemo> entry : memoMap.entrySet()) {
			ValueMemo memo = entry.getValue();
			varsNotBound.add(entry.getKey());
			dependencies.put(entry.getKey(), dependencies(memo.value, references));
		}

		// Repeated passes move each unbound variable whose dependencies are all placed; if V1's
		// value uses V0, V0 is placed before V1, in the same pass when V0 comes first in the list.
		while (!varsNotBound.isEmpty()) {
			ListIterator<String> iterator = varsNotBound.listIterator();
			while (iterator.hasNext()) {
				String var = iterator.next();
				List<String> deps = dependencies.get(var);

				if (depsSatisfied(deps, processedVar)) {
					topoSortedValues.add(memoMap.get(var));
					iterator.remove();
					processedVar.add(var);
				}
			}
		}

		return topoSortedValues;
	}

	private boolean depsSatisfied(List<String> deps, Set<String> processedVar) {
		// An empty dependency list is satisfied at once, so variables without dependencies are
		// placed in the first pass.
		for (String dep : deps) {
			if (!processedVar.contains(dep)) {
				return false;
			}
		}
		return true;
	}

}
