/*
 * Builds a shallow string key for an expression, used to group candidates before the full
 * EquivalentExpr comparison. The nested BuildRepresentation switch, shared as one static instance,
 * renders most composite nodes as their EMF class name followed by the class names of their direct
 * children. It renders leaves such as literals, variable references and field refs by their own
 * value or name. Each HashedExpression computes its string on the first toString or hashCode call
 * and caches it. Equal keys only mark possible equivalence; ValueNumbering runs EquivalentExpr
 * only on expressions whose keys are equal.
 */
package fr.brisalor.saturne.dsl.optimization.vn;

import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Unary;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;

import org.eclipse.emf.ecore.EObject;

/**
 * HashedExpression builds a shallow string representation of an expression
 * (mostly its own kind and the kinds of its direct children), used as a key
 * to find candidate equivalent expressions without traversing the whole
 * expression.
 * 
 */
public class HashedExpression {

	/**
	 * Has no fields of its own, so a single shared instance serves every HashedExpression.
	 */
	static class BuildRepresentation extends FormulesSwitch<String> {

		@Override
		public String caseBinary(Binary object) {
			StringBuilder builder = new StringBuilder();

			// For a node of class C whose children have classes L and R, the key is C[L,R]; a
			// missing operand is written as null.
			builder.append(object.eClass().getName());
			builder.append(OP_OPENER);

			EObject leftOp = object.getLeftOp();
			if (leftOp != null) {
				builder.append(leftOp.eClass().getName());
			} else {
				builder.append(NO_OP_STRING);
			}
			builder.append(OP_SEPARATOR);

			EObject rightOp = object.getRightOp();
			if (rightOp != null) {
				builder.append(rightOp.eClass().getName());
			} else {
				builder.append(NO_OP_STRING);
			}
			builder.append(OP_CLOSER);

			return builder.toString();
		}

		@Override
		public String caseNary(Nary object) {
			StringBuilder builder = new StringBuilder();

			// Operand class names follow the class name, separated by commas with none before the
			// first; a null operand is written as null.
			builder.append(object.eClass().getName());
			builder.append(OP_OPENER);

			boolean first = true;

			for (Expression expr : object.getOperands()) {
				if (!first) {
					builder.append(OP_SEPARATOR);
				} else {
					first = false;
				}

				if (expr != null) {
					builder.append(expr.eClass().getName());
				} else {
					builder.append(NO_OP_STRING);
				}
			}

			return builder.toString();
		}

		@Override
		public String caseFunctionCall(FunctionCall object) {
			StringBuilder builder = new StringBuilder();
			// The key holds the function name and then the argument classes, so f(A) and g(A) fall
			// into different groups.
			builder.append("call:").append(object.getName());
			builder.append(OP_OPENER);

			boolean first = true;
			for (Expression expr : object.getArguments()) {

				if (!first) {
					builder.append(OP_SEPARATOR);
				} else {
					first = false;
				}

				if (expr != null) {
					builder.append(expr.eClass().getName());
				} else {
					builder.append(NO_OP_STRING);
				}
			}
			return builder.toString();
		}

		@Override
		public String caseVarRef(VarRef object) {
			// A variable reference is keyed by its name alone.
			return object.getVarName();
		}

		@Override
		public String caseQuantified(Quantified object) {
			StringBuilder builder = new StringBuilder();
			// The key holds the quantifier, then each iterator variable with the name of its
			// field, then the class of the body; the body itself is not walked.
			builder.append(object.getQuantifier());
			builder.append(" ");
			for (IteratorVariable variable : object.getVariables()) {
				builder.append(variable.getVarName()).append(":").append(fieldRefString(variable.getElement()))
						.append(" ");
			}
			builder.append("satisfies");
			builder.append(object.getExpression().eClass().getName());
			return builder.toString();
		}

		@Override
		public String caseIn(In object) {
			StringBuilder builder = new StringBuilder();

			// Unlike the other composite cases, this one recurses with doSwitch on both operands,
			// so the key holds their full keys, for example x in [1,2].
			builder.append(doSwitch(object.getLeftOp())).append(" in ").append(doSwitch(object.getRightOp()));
			return builder.toString();
		}

		@Override
		public String caseLiteral(Literal object) {
			// A literal is keyed by its value string.
			return object.getValue();
		}

		@Override
		public String caseValueList(ValueList object) {
			StringBuilder builder = new StringBuilder();
			// A value list is keyed by its literal values in order, inside brackets and separated
			// by commas.
			builder.append("[");
			boolean first = true;
			for (Literal literal : object.getValues()) {
				if (!first) {
					builder.append(",");
				} else {
					first = false;
				}
				builder.append(literal.getValue());
			}
			builder.append("]");
			return builder.toString();
		}

		@Override
		public String caseLet(Let object) {
			StringBuilder builder = new StringBuilder();
			builder.append("let ");
			boolean first = true;
			for (Binding binding : object.getBindings()) {
				if (!first) {
					builder.append(";");
				} else {
					first = false;
				}
				// Each binding adds name=class of its bound expression, separated by semicolons,
				// and the class of the body comes last.
				builder.append(binding.getVarName()).append("=").append(binding.getExpr().eClass().getName());
			}
			builder.append(" inexpr ").append(object.getIn().eClass().getName());

			return builder.toString();
		}

		/**
		 * Only the field name is used, so field refs that differ only in their context variable
		 * share a key; EquivalentExpr checks the context afterwards.
		 */
		private String fieldRefString(FieldRef object) {
			StringBuilder builder = new StringBuilder();
			builder.append(object.getName());
			return builder.toString();
		}

		@Override
		public String caseFieldRef(FieldRef object) {
			return fieldRefString(object);
		}

		@Override
		public String caseUnary(Unary object) {
			StringBuilder builder = new StringBuilder();
			// The key is the class name with the operand's class in brackets.
			builder.append(object.eClass().getName()).append("[");

			builder.append(object.getOperand().eClass().getName());

			builder.append("]");

			return builder.toString();
		}

	}

	/**
	 * Shared by every instance; BuildRepresentation reads the constants below.
	 */
	private static final BuildRepresentation REPRESENTATION_BUILDER = new BuildRepresentation();

	/**
	 * Placeholder written for an absent child, plus the delimiters of the Class[a,b] layout.
	 */
	private static final String NO_OP_STRING = "null";
	private static final String OP_SEPARATOR = ",";
	private static final String OP_OPENER = "[";
	private static final String OP_CLOSER = "]";

	/**
	 * Cached key, null until the first toString or hashCode call.
	 */
	private String representation;

	private Expression expression;

	public HashedExpression(Expression expr) {
		this.expression = expr;
	}

	@Override
	public String toString() {
		// Computed once; later calls return the cached string even if the expression has been
		// modified since.
		if (representation == null) {
			StringBuilder builder = new StringBuilder();
			builder.append(expression.getClass().getName()).append("[");
			representation = REPRESENTATION_BUILDER.doSwitch(expression);
		}
		return representation;
	}

	@Override
	public int hashCode() {
		// Uses the same lazy computation, so hashCode always equals the hash of the string that
		// toString returns.
		if (representation == null) {
			StringBuilder builder = new StringBuilder();
			builder.append(expression.getClass().getName()).append("[");
			representation = REPRESENTATION_BUILDER.doSwitch(expression);
		}
		return representation.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is inherited object identity, so callers that group by key, as ValueNumbering
		// does, use the toString value instead.
		return super.equals(obj);
	}

}
