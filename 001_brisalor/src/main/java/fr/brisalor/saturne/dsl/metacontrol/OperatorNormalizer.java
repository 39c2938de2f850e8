/*
 * Rewrites comparison operators into a smaller set. Not-equals and equals on token-typed fields
 * become IN tests over value lists. Other not-equals become NOT(EQUALS), greater and
 * greater-or-equal become negated lower-or-equal and lower, and isAbsent(x) becomes
 * NOT(isPresent(x)). A NodeTyper decides whether a field is a token, and a ModelAccessor supplies
 * the enum values of that field. Operands of the original nodes are moved into the new nodes
 * rather than rebuilt.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Greater;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.Lower;
import fr.brisalor.saturne.dsl.formules.LowerEqual;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.types.Type;

import java.io.IOException;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This transformation aims at normalizing DiffXXX to EqualsXXX and remove all
 * Token DiffXXX / EqualsXXX transforming them into inclusion {@link In}.
 * 
 */
public class OperatorNormalizer extends AbstractTransformation {

	/**
	 * Used only to type the FieldRef side of an Equals or Diff.
	 */
	private NodeTyper typer;
	private ModelAccessor modelAccessor;

	/**
	 * @param theStandard
	 * @throws IOException 
	 * @throws ParserConfigurationException 
	 */
	public OperatorNormalizer(Standard theStandard) throws ParserConfigurationException, IOException {
		this.typer = new NodeTyper(theStandard);
		this.modelAccessor = new ModelAccessor(theStandard);
	}

	/**
	 * Normalize an expression.
	 * 
	 * @param candidate the expression to be transformed.
	 * @return a new expression representing the same semantics than the candidate expression and containing
	 *         only operators belonging to the language {AND,OR,IN,NOT,&lt;,=,&lt;=,Arithmetical operation}
	 */
	Expression normalize(Expression candidate) {
		return doSwitch(candidate);
	}

	
	/**
	 * Expressions that reach this case are returned unchanged.
	 */
	@Override
	public Expression caseExpression(Expression object) {
		return object;
	}

	@Override
	public Expression caseDiff(Diff object) {
		// The field reference is taken from the left operand first, then the right one, so the
		// constant may sit on either side.
		FieldRef ref;
		if (object.getLeftOp() instanceof FieldRef) {
			ref = (FieldRef) object.getLeftOp();
		} else if (object.getRightOp() instanceof FieldRef) {
			ref = (FieldRef) object.getRightOp();
		} else {
			ref = null;
		}
		Type type;
		if (ref != null) {
			type = typer.getType(ref);
		} else {
			type = Type.UNDEFINED;
		}

		// Example: if field x has enum values A, B and C, then x != B becomes IN(x, [A, C]). This
		// happens only when one side is an AlphaNum and the field's data type is an EnumDataType.
		// Otherwise the code falls through to the generic NOT(EQUALS) rewrite below.
		if (type == Type.TOKEN) {
			// DiffXXX => IN(x, all enum values except XXX)
			String value;
			if (object.getRightOp() instanceof AlphaNum) {
				value = ((AlphaNum) object.getRightOp()).getValue();
			} else if (object.getLeftOp() instanceof AlphaNum) {
				value = ((AlphaNum) object.getLeftOp()).getValue();
			} else {
				value = null;
			}
			if (ref != null && value != null) {
				Field field = modelAccessor.getField(ref.getName());
				DataType dataType = field.getDataType();
				if (dataType instanceof EnumDataType) {
					EnumDataType fieldType = (EnumDataType) dataType;
					List<Value> values = fieldType.getValues();
					ValueList list = createList(value, values);
					In in = (In) EcoreUtil.create(FormulesPackage.Literals.IN);
					in.setLeftOp(ref);
					in.setRightOp(list);
					return in;
				} 
			}
		}

		// Rewrite not equals as "NOT(EQUALS(op1,op2))"
		Equals eq = (Equals) EcoreUtil.create(FormulesPackage.Literals.EQUALS);
		// The same operand objects are moved into the new Equals, so the Diff node is not reused
		// after this call.
		eq.setLeftOp(object.getLeftOp());
		eq.setRightOp(object.getRightOp());
		Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
		not.setOperand(eq);
		return not;
	}

	@Override
	public Expression caseEquals(Equals object) {
		FieldRef ref;
		if (object.getLeftOp() instanceof FieldRef) {
			ref = (FieldRef) object.getLeftOp();
		} else if (object.getRightOp() instanceof FieldRef) {
			ref = (FieldRef) object.getRightOp();
		} else {
			ref = null;
		}
		Type type;
		if (ref != null) {
			type = typer.getType(ref);
		} else {
			type = Type.UNDEFINED;
		}

		// A token equality such as x = B becomes IN(x, [B]), a one-element list. If no AlphaNum
		// side is found, or the field is not a token, the Equals node is returned unchanged.
		if (type == Type.TOKEN) {
			// EqualsXXX => IN(x,l)
			AlphaNum value;
			if (object.getRightOp() instanceof AlphaNum) {
				value = (AlphaNum) object.getRightOp();
			} else if (object.getLeftOp() instanceof AlphaNum) {
				value = (AlphaNum) object.getLeftOp();
			} else {
				value = null;
			}
			if (ref != null && value != null) {
				In in = (In) EcoreUtil.create(FormulesPackage.Literals.IN);
				in.setLeftOp(ref);
				ValueList list = (ValueList) EcoreUtil.create(FormulesPackage.Literals.VALUE_LIST);
				list.getValues().add(value);
				in.setRightOp(list);
				return in;
			} 
		} 

		return object;
	}

	/**
	 * a >= b is rewritten as NOT(a < b), and the operands stay in their original order.
	 */
	@Override
	public Expression caseGreaterEqual(GreaterEqual object) {
		Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
		Lower lower = (Lower) EcoreUtil.create(FormulesPackage.Literals.LOWER);
		lower.setLeftOp(object.getLeftOp());
		lower.setRightOp(object.getRightOp());
		not.setOperand(lower);
		return not;
	}

	/**
	 * a > b is rewritten as NOT(a <= b).
	 */
	@Override
	public Expression caseGreater(Greater object) {
		Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
		LowerEqual lowerEquals = (LowerEqual) EcoreUtil.create(FormulesPackage.Literals.LOWER_EQUAL);
		lowerEquals.setLeftOp(object.getLeftOp());
		lowerEquals.setRightOp(object.getRightOp());
		not.setOperand(lowerEquals);
		return not;
	}

	@Override
	public Expression caseFunctionCall(FunctionCall object) {
		// The call node is renamed in place and wrapped, so isAbsent(x) becomes NOT(isPresent(x)).
		// A call with a different name or a different argument count goes to the inherited
		// handling.
		if ("isAbsent".equals(object.getName()) && object.getArguments().size() == 1) {
			Not not = (Not) EcoreUtil.create(FormulesPackage.Literals.NOT);
			not.setOperand(object);
			object.setName("isPresent");
			return not;
		} 
		return super.caseFunctionCall(object);
	}

	/**
	 * Builds one AlphaNum for each enum value whose id differs from the excluded value, keeping
	 * the enum order. If the excluded value is not among the ids, every value is listed.
	 */
	private ValueList createList(String excludedValue, List<Value> values) {
		ValueList result = (ValueList) EcoreUtil.create(FormulesPackage.Literals.VALUE_LIST);
		for (Value value : values) {
			if (!excludedValue.equals(value.getId())) {
				AlphaNum literal = (AlphaNum) EcoreUtil.create(FormulesPackage.Literals.ALPHA_NUM);
				literal.setValue(value.getId());
				result.getValues().add(literal);
			}
		}
		return result;
	}
}
