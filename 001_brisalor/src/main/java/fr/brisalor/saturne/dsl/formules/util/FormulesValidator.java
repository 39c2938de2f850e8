package fr.brisalor.saturne.dsl.formules.util;

import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.dsl.formules.Add;
import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Call;
import fr.brisalor.saturne.dsl.formules.Child;
import fr.brisalor.saturne.dsl.formules.Children;
import fr.brisalor.saturne.dsl.formules.Date;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Div;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Greater;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Lower;
import fr.brisalor.saturne.dsl.formules.LowerEqual;
import fr.brisalor.saturne.dsl.formules.Mult;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.NodeExpression;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Num;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.Parent;
import fr.brisalor.saturne.dsl.formules.PathExpression;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Quantifier;
import fr.brisalor.saturne.dsl.formules.SingleChild;
import fr.brisalor.saturne.dsl.formules.Sub;
import fr.brisalor.saturne.dsl.formules.Unary;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.gen.DSLGeneratorContext;
import fr.brisalor.saturne.dsl.gen.common.navigation.IMessageNode;
import fr.brisalor.saturne.dsl.parser.configuration.StandardMessageNode;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.dsl.types.adapter.DSLTypeAdapterFactory;
import fr.brisalor.saturne.dsl.types.adapter.ITypingEnvironment;
import fr.brisalor.saturne.dsl.types.adapter.TypingEnvironmentAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;
/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see fr.brisalor.saturne.dsl.formules.FormulesPackage
 * @generated
 */
public class FormulesValidator extends EObjectValidator {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final FormulesValidator INSTANCE = new FormulesValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "fr.brisalor.saturne.dsl.formules";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The implicit variables, which no quantifier or let may declare.
	 * @generated NOT
	 */
	private static final String ROOT = "root";

	/**
	 * @generated NOT
	 */
	private static final String RUB = "rub";

	/**
	 * @generated NOT
	 */
	private static final int DATE_LENGTH = 8;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FormulesValidator() {
		super();
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
	  return FormulesPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		switch (classifierID) {
			case FormulesPackage.EXPRESSION:
				return validateExpression((Expression)value, diagnostics, context);
			case FormulesPackage.CALL:
				return validateCall((Call)value, diagnostics, context);
			case FormulesPackage.NARY:
				return validateNary((Nary)value, diagnostics, context);
			case FormulesPackage.BINARY:
				return validateBinary((Binary)value, diagnostics, context);
			case FormulesPackage.UNARY:
				return validateUnary((Unary)value, diagnostics, context);
			case FormulesPackage.OR:
				return validateOr((Or)value, diagnostics, context);
			case FormulesPackage.AND:
				return validateAnd((And)value, diagnostics, context);
			case FormulesPackage.NOT:
				return validateNot((Not)value, diagnostics, context);
			case FormulesPackage.IMPLY:
				return validateImply((Imply)value, diagnostics, context);
			case FormulesPackage.EQUIV:
				return validateEquiv((Equiv)value, diagnostics, context);
			case FormulesPackage.LOWER_EQUAL:
				return validateLowerEqual((LowerEqual)value, diagnostics, context);
			case FormulesPackage.GREATER_EQUAL:
				return validateGreaterEqual((GreaterEqual)value, diagnostics, context);
			case FormulesPackage.LOWER:
				return validateLower((Lower)value, diagnostics, context);
			case FormulesPackage.GREATER:
				return validateGreater((Greater)value, diagnostics, context);
			case FormulesPackage.DIFF:
				return validateDiff((Diff)value, diagnostics, context);
			case FormulesPackage.EQUALS:
				return validateEquals((Equals)value, diagnostics, context);
			case FormulesPackage.IN:
				return validateIn((In)value, diagnostics, context);
			case FormulesPackage.ADD:
				return validateAdd((Add)value, diagnostics, context);
			case FormulesPackage.SUB:
				return validateSub((Sub)value, diagnostics, context);
			case FormulesPackage.MULT:
				return validateMult((Mult)value, diagnostics, context);
			case FormulesPackage.DIV:
				return validateDiv((Div)value, diagnostics, context);
			case FormulesPackage.FUNCTION_CALL:
				return validateFunctionCall((FunctionCall)value, diagnostics, context);
			case FormulesPackage.VAR_REF:
				return validateVarRef((VarRef)value, diagnostics, context);
			case FormulesPackage.QUANTIFIED:
				return validateQuantified((Quantified)value, diagnostics, context);
			case FormulesPackage.ITERATOR_VARIABLE:
				return validateIteratorVariable((IteratorVariable)value, diagnostics, context);
			case FormulesPackage.BINDING:
				return validateBinding((Binding)value, diagnostics, context);
			case FormulesPackage.LET:
				return validateLet((Let)value, diagnostics, context);
			case FormulesPackage.FIELD_REF:
				return validateFieldRef((FieldRef)value, diagnostics, context);
			case FormulesPackage.LITERAL:
				return validateLiteral((Literal)value, diagnostics, context);
			case FormulesPackage.ALPHA_NUM:
				return validateAlphaNum((AlphaNum)value, diagnostics, context);
			case FormulesPackage.DATE:
				return validateDate((Date)value, diagnostics, context);
			case FormulesPackage.NUM:
				return validateNum((Num)value, diagnostics, context);
			case FormulesPackage.VALUE_LIST:
				return validateValueList((ValueList)value, diagnostics, context);
			case FormulesPackage.ERROR:
				return validateError((fr.brisalor.saturne.dsl.formules.Error)value, diagnostics, context);
			case FormulesPackage.PATH_EXPRESSION:
				return validatePathExpression((PathExpression)value, diagnostics, context);
			case FormulesPackage.NODE_EXPRESSION:
				return validateNodeExpression((NodeExpression)value, diagnostics, context);
			case FormulesPackage.PARENT:
				return validateParent((Parent)value, diagnostics, context);
			case FormulesPackage.CHILD:
				return validateChild((Child)value, diagnostics, context);
			case FormulesPackage.CHILDREN:
				return validateChildren((Children)value, diagnostics, context);
			case FormulesPackage.SINGLE_CHILD:
				return validateSingleChild((SingleChild)value, diagnostics, context);
			case FormulesPackage.QUANTIFIER:
				return validateQuantifier((Quantifier)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExpression(Expression expression, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(expression, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCall(Call call, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(call, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(call, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(call, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(call, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(call, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(call, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(call, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(call, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(call, diagnostics, context);
		if (result || diagnostics != null) result &= validateCall_ValidateCallMethod(call, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateCallMethod constraint of '<em>Call</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that a function call needs a prototype for its name and number of arguments.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateCall_ValidateCallMethod(Call call, DiagnosticChain diagnostics, Map<Object, Object> context) {
		ITypingEnvironment environment = getTypingEnvironment(call);
		if (environment != null && call instanceof FunctionCall
				&& environment.getSignature(((FunctionCall)call).getName(), call.getArguments().size()) == null) {
			return reportConstraint("ValidateCallMethod", call, diagnostics, context);
		}
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNary(Nary nary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(nary, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(nary, diagnostics, context);
		if (result || diagnostics != null) result &= validateNary_ValidateType(nary, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateType constraint of '<em>Nary</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the operands must type-check.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateNary_ValidateType(Nary nary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return isTyped(nary) || reportConstraint("ValidateType", nary, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBinary(Binary binary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(binary, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(binary, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(binary, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateType constraint of '<em>Binary</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the operands must type-check.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBinary_ValidateType(Binary binary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return isTyped(binary) || reportConstraint("ValidateType", binary, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUnary(Unary unary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(unary, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(unary, diagnostics, context);
		if (result || diagnostics != null) result &= validateUnary_ValidateType(unary, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateType constraint of '<em>Unary</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the operand must type-check.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateUnary_ValidateType(Unary unary, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return isTyped(unary) || reportConstraint("ValidateType", unary, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOr(Or or, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(or, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(or, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(or, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(or, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(or, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(or, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(or, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(or, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(or, diagnostics, context);
		if (result || diagnostics != null) result &= validateNary_ValidateType(or, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAnd(And and, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(and, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(and, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(and, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(and, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(and, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(and, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(and, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(and, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(and, diagnostics, context);
		if (result || diagnostics != null) result &= validateNary_ValidateType(and, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNot(Not not, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(not, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(not, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(not, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(not, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(not, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(not, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(not, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(not, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(not, diagnostics, context);
		if (result || diagnostics != null) result &= validateUnary_ValidateType(not, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateImply(Imply imply, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(imply, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(imply, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(imply, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEquiv(Equiv equiv, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(equiv, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(equiv, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(equiv, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLowerEqual(LowerEqual lowerEqual, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(lowerEqual, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(lowerEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(lowerEqual, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGreaterEqual(GreaterEqual greaterEqual, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(greaterEqual, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(greaterEqual, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(greaterEqual, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLower(Lower lower, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(lower, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(lower, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(lower, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGreater(Greater greater, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(greater, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(greater, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(greater, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDiff(Diff diff, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(diff, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(diff, diagnostics, context);
		if (result || diagnostics != null) result &= validateDiff_ValidateEnumReference(diff, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateEnumReference constraint of '<em>Diff</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that a value compared with an enumerated field must be one of its values.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDiff_ValidateEnumReference(Diff diff, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return isEnumReference(diff.getLeftOp(), Collections.singletonList(diff.getRightOp()))
				&& isEnumReference(diff.getRightOp(), Collections.singletonList(diff.getLeftOp()))
				|| reportConstraint("ValidateEnumReference", diff, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEquals(Equals equals, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(equals, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinary_ValidateType(equals, diagnostics, context);
		if (result || diagnostics != null) result &= validateEquals_ValidateEnumReference(equals, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateEnumReference constraint of '<em>Equals</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that a value compared with an enumerated field must be one of its values.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateEquals_ValidateEnumReference(Equals equals, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return isEnumReference(equals.getLeftOp(), Collections.singletonList(equals.getRightOp()))
				&& isEnumReference(equals.getRightOp(), Collections.singletonList(equals.getLeftOp()))
				|| reportConstraint("ValidateEnumReference", equals, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateIn(In in, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(in, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(in, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(in, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(in, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(in, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(in, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(in, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(in, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(in, diagnostics, context);
		if (result || diagnostics != null) result &= validateIn_ValidateEnumReference(in, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateEnumReference constraint of '<em>In</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the listed values of an enumerated field must be among its values.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateIn_ValidateEnumReference(In in, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return in.getRightOp() == null || isEnumReference(in.getLeftOp(), in.getRightOp().getValues())
				|| reportConstraint("ValidateEnumReference", in, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdd(Add add, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(add, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(add, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(add, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(add, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(add, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(add, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(add, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(add, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(add, diagnostics, context);
		if (result || diagnostics != null) result &= validateNary_ValidateType(add, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSub(Sub sub, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(sub, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(sub, diagnostics, context);
		if (result || diagnostics != null) result &= validateNary_ValidateType(sub, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMult(Mult mult, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(mult, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(mult, diagnostics, context);
		if (result || diagnostics != null) result &= validateNary_ValidateType(mult, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDiv(Div div, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(div, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(div, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(div, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(div, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(div, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(div, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(div, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(div, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(div, diagnostics, context);
		if (result || diagnostics != null) result &= validateNary_ValidateType(div, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFunctionCall(FunctionCall functionCall, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(functionCall, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(functionCall, diagnostics, context);
		if (result || diagnostics != null) result &= validateCall_ValidateCallMethod(functionCall, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateVarRef(VarRef varRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(varRef, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(varRef, diagnostics, context);
		if (result || diagnostics != null) result &= validateVarRef_ValidateAllVariablesDeclared(varRef, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateAllVariablesDeclared constraint of '<em>Var Ref</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the variable is root, rub, a node of the standard or declared by an enclosing quantifier or let.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateVarRef_ValidateAllVariablesDeclared(VarRef varRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String varName = varRef.getVarName();
		ITypingEnvironment environment = getTypingEnvironment(varRef);
		boolean declared = ROOT.equals(varName) || RUB.equals(varName) || isDeclared(varRef, varName)
				|| environment != null && isKnownNode(environment, varName);
		return declared || reportConstraint("ValidateAllVariablesDeclared", varRef, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateQuantified(Quantified quantified, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(quantified, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(quantified, diagnostics, context);
		if (result || diagnostics != null) result &= validateQuantified_ValidateUniqueVariableNamesQualifier(quantified, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateUniqueVariableNamesQualifier constraint of '<em>Quantified</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that iterator names are distinct and not declared again in the body.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateQuantified_ValidateUniqueVariableNamesQualifier(Quantified quantified, DiagnosticChain diagnostics, Map<Object, Object> context) {
		List<String> varNames = new ArrayList<String>();
		for (IteratorVariable variable : quantified.getVariables()) {
			varNames.add(variable.getVarName());
		}
		return areUnique(varNames, quantified.getExpression())
				|| reportConstraint("ValidateUniqueVariableNamesQualifier", quantified, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateIteratorVariable(IteratorVariable iteratorVariable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(iteratorVariable, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(iteratorVariable, diagnostics, context);
		if (result || diagnostics != null) result &= validateIteratorVariable_ValidateNoExpliciteVariablesDeclared(iteratorVariable, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateNoExpliciteVariablesDeclared constraint of '<em>Iterator Variable</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the implicit variables root and rub cannot be declared.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateIteratorVariable_ValidateNoExpliciteVariablesDeclared(IteratorVariable iteratorVariable, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return !isImplicitVariable(iteratorVariable.getVarName())
				|| reportConstraint("ValidateNoExpliciteVariablesDeclared", iteratorVariable, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBinding(Binding binding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(binding, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(binding, diagnostics, context);
		if (result || diagnostics != null) result &= validateBinding_ValidateNoExpliciteVariablesDeclared(binding, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateNoExpliciteVariablesDeclared constraint of '<em>Binding</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the implicit variables root and rub cannot be declared.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateBinding_ValidateNoExpliciteVariablesDeclared(Binding binding, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return !isImplicitVariable(binding.getVarName())
				|| reportConstraint("ValidateNoExpliciteVariablesDeclared", binding, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLet(Let let, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(let, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(let, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(let, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(let, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(let, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(let, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(let, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(let, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(let, diagnostics, context);
		if (result || diagnostics != null) result &= validateLet_ValidateUniqueVariableNamesLet(let, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateUniqueVariableNamesLet constraint of '<em>Let</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that binding names are distinct and not declared again in the body.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateLet_ValidateUniqueVariableNamesLet(Let let, DiagnosticChain diagnostics, Map<Object, Object> context) {
		List<String> varNames = new ArrayList<String>();
		for (Binding binding : let.getBindings()) {
			varNames.add(binding.getVarName());
		}
		return areUnique(varNames, let.getIn())
				|| reportConstraint("ValidateUniqueVariableNamesLet", let, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFieldRef(FieldRef fieldRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(fieldRef, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validateFieldRef_ValidateFieldRefExists(fieldRef, diagnostics, context);
		if (result || diagnostics != null) result &= validateFieldRef_ValidateContextVariableExists(fieldRef, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateFieldRefExists constraint of '<em>Field Ref</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the field is a node of the standard.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateFieldRef_ValidateFieldRefExists(FieldRef fieldRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		ITypingEnvironment environment = getTypingEnvironment(fieldRef);
		return environment == null || isKnownNode(environment, fieldRef.getName())
				|| reportConstraint("ValidateFieldRefExists", fieldRef, diagnostics, context);
	}

	/**
	 * Validates the ValidateContextVariableExists constraint of '<em>Field Ref</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the context variable is root or declared by an enclosing quantifier.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateFieldRef_ValidateContextVariableExists(FieldRef fieldRef, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String variable = fieldRef.getContextVariable();
		return ROOT.equals(variable) || variable != null && isDeclared(fieldRef, variable)
				|| reportConstraint("ValidateContextVariableExists", fieldRef, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLiteral(Literal literal, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(literal, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAlphaNum(AlphaNum alphaNum, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(alphaNum, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDate(Date date, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(date, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(date, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(date, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(date, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(date, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(date, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(date, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(date, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(date, diagnostics, context);
		if (result || diagnostics != null) result &= validateDate_ValidateDateLitteral(date, diagnostics, context);
		return result;
	}

	/**
	 * Validates the ValidateDateLitteral constraint of '<em>Date</em>'.
	 * <!-- begin-user-doc -->
	 * Checks that the value starts with an existing day written ddMMyyyy.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean validateDate_ValidateDateLitteral(Date date, DiagnosticChain diagnostics, Map<Object, Object> context) {
		String value = date.getValue();
		SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy");
		format.setLenient(false);
		try {
			format.parse(value.substring(0, DATE_LENGTH));
			return true;
		}
		catch (ParseException | RuntimeException exception) {
			return reportConstraint("ValidateDateLitteral", date, diagnostics, context);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNum(Num num, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(num, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateValueList(ValueList valueList, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(valueList, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateError(fr.brisalor.saturne.dsl.formules.Error error, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(error, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePathExpression(PathExpression pathExpression, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(pathExpression, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateNodeExpression(NodeExpression nodeExpression, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(nodeExpression, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParent(Parent parent, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(parent, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChild(Child child, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(child, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChildren(Children children, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(children, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSingleChild(SingleChild singleChild, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(singleChild, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateQuantifier(Quantifier quantifier, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Adds the generic constraint diagnostic for the object.
	 * @generated NOT
	 */
	protected boolean reportConstraint(String constraint, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (diagnostics != null) {
			diagnostics.add
				(createDiagnostic
					(Diagnostic.ERROR,
					 DIAGNOSTIC_SOURCE,
					 0,
					 "_UI_GenericConstraint_diagnostic",
					 new Object[] { constraint, getObjectLabel(eObject, context) },
					 new Object[] { eObject },
					 context));
		}
		return false;
	}

	/**
	 * The typing environment that FormuleTraducteur attached to the outermost expression, or null.
	 * @generated NOT
	 */
	protected ITypingEnvironment getTypingEnvironment(EObject eObject) {
		EObject root = eObject;
		while (root.eContainer() != null && root.eContainer().eClass().getEPackage() == FormulesPackage.eINSTANCE) {
			root = root.eContainer();
		}
		TypingEnvironmentAdapter adapter = (TypingEnvironmentAdapter)EcoreUtil.getExistingAdapter(root, TypingEnvironmentAdapter.class);
		return adapter == null ? null : adapter.getEnv();
	}

	/**
	 * Without a typing environment nothing can be typed, so the expression passes.
	 * @generated NOT
	 */
	protected boolean isTyped(Expression expression) {
		return getTypingEnvironment(expression) == null || DSLTypeAdapterFactory.adapt(expression).getType() != Type.UNDEFINED;
	}

	/**
	 * @generated NOT
	 */
	protected boolean isKnownNode(ITypingEnvironment environment, String name) {
		Type type = environment.getNodeType(name);
		return type != null && type != Type.UNDEFINED;
	}

	/**
	 * @generated NOT
	 */
	protected boolean isImplicitVariable(String varName) {
		return ROOT.equals(varName) || RUB.equals(varName);
	}

	/**
	 * Whether an enclosing quantifier or let declares the variable.
	 * @generated NOT
	 */
	protected boolean isDeclared(EObject eObject, String varName) {
		for (EObject container = eObject.eContainer(); container != null; container = container.eContainer()) {
			if (container instanceof Quantified) {
				for (IteratorVariable variable : ((Quantified)container).getVariables()) {
					if (varName.equals(variable.getVarName())) return true;
				}
			}
			else if (container instanceof Let) {
				for (Binding binding : ((Let)container).getBindings()) {
					if (varName.equals(binding.getVarName())) return true;
				}
			}
		}
		return false;
	}

	/**
	 * The names are distinct and no iterator or binding of the body declares one of them again.
	 * @generated NOT
	 */
	protected boolean areUnique(List<String> varNames, EObject body) {
		Set<String> names = new HashSet<String>();
		for (String varName : varNames) {
			if (!names.add(varName)) return false;
		}
		for (TreeIterator<EObject> iterator = EcoreUtil.getAllContents(Collections.singleton(body)); iterator.hasNext(); ) {
			EObject eObject = iterator.next();
			if (eObject instanceof IteratorVariable && names.contains(((IteratorVariable)eObject).getVarName())
					|| eObject instanceof Binding && names.contains(((Binding)eObject).getVarName())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * When the expression is a field of enumerated type in the standard of the
	 * {@link DSLGeneratorContext}, every alphanumeric value must be one of the enumeration's ids.
	 * @generated NOT
	 */
	protected boolean isEnumReference(Expression expression, List<? extends Expression> values) {
		DSLGeneratorContext generatorContext = DSLGeneratorContext.getInstance();
		if (!(expression instanceof FieldRef) || generatorContext == null || generatorContext.getMessage() == null) return true;
		IMessageNode node = generatorContext.getMessage().getMessageNode(((FieldRef)expression).getName());
		if (!(node instanceof StandardMessageNode) || !(((StandardMessageNode)node).getElement() instanceof Field)) return true;
		DataType dataType = ((Field)((StandardMessageNode)node).getElement()).getDataType();
		if (!(dataType instanceof EnumDataType)) return true;
		Set<String> ids = new HashSet<String>();
		for (Value value : ((EnumDataType)dataType).getValues()) {
			ids.add(value.getId());
		}
		for (Expression value : values) {
			if (value instanceof AlphaNum && !ids.contains(((AlphaNum)value).getValue())) return false;
		}
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return EcorePlugin.INSTANCE;
	}

} //FormulesValidator
