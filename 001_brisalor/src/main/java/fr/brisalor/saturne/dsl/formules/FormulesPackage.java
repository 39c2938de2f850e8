/*
 * Describes the formula expression language's EMF metamodel: its namespace identity, integer ids
 * for every classifier and structural feature, typed accessors for each EClass, EReference,
 * EAttribute and EEnum, and the nested Literals holder. Classifier ids run from 0 to 40 in
 * declaration order. A subtype's feature ids first reuse its supertype's ids and then continue
 * from the supertype's feature count, so one id means the same feature in every subclass. The
 * singleton eINSTANCE is built when this interface is initialized, and every Literals constant is
 * read from it.
 */
package fr.brisalor.saturne.dsl.formules;

import fr.brisalor.saturne.dsl.formules.impl.FormulesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FormulesPackage extends EPackage {
	String eNAME = "formules";

	/**
	 * The namespace URI is the identity that EMF writes into serialized models and uses for
	 * package registry lookups, so changing it stops previously saved models from resolving.
	 */
	String eNS_URI = "http://www.brisalor.fr/formules/v1.0";

	String eNS_PREFIX = "formules";

	/**
	 * Initialized once, on first use of this interface, by FormulesPackageImpl.init(); the
	 * Literals constants below read through this field.
	 */
	FormulesPackage eINSTANCE = FormulesPackageImpl.init();

	/**
	 * Expression declares no features of its own (feature count 0), so subclasses that derive from
	 * EXPRESSION_FEATURE_COUNT start their own feature ids at 0.
	 */
	int EXPRESSION = 0;

	int EXPRESSION_FEATURE_COUNT = 0;

	int CALL = 1;

	/**
	 * Works out to 0 + 0 = 0, so arguments is Call's first feature and CALL_FEATURE_COUNT is 1.
	 */
	int CALL__ARGUMENTS = EXPRESSION_FEATURE_COUNT + 0;

	int CALL_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;

	int NARY = 2;

	int NARY__OPERANDS = EXPRESSION_FEATURE_COUNT + 0;

	int NARY_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;

	int BINARY = 3;

	/**
	 * Binary's two references take ids 0 and 1, which gives BINARY_FEATURE_COUNT = 2; every
	 * comparison and logic subtype below reuses these two ids.
	 */
	int BINARY__LEFT_OP = EXPRESSION_FEATURE_COUNT + 0;

	int BINARY__RIGHT_OP = EXPRESSION_FEATURE_COUNT + 1;

	int BINARY_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;

	int UNARY = 4;

	int UNARY__OPERAND = EXPRESSION_FEATURE_COUNT + 0;

	int UNARY_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;

	int OR = 5;

	/**
	 * Or adds nothing to Nary, so it reuses operand id 0 and its count stays NARY_FEATURE_COUNT +
	 * 0 = 1; And, Add, Sub, Mult and Div follow the same pattern.
	 */
	int OR__OPERANDS = NARY__OPERANDS;

	int OR_FEATURE_COUNT = NARY_FEATURE_COUNT + 0;

	int AND = 6;

	int AND__OPERANDS = NARY__OPERANDS;

	int AND_FEATURE_COUNT = NARY_FEATURE_COUNT + 0;

	int NOT = 7;

	/**
	 * Not reuses Unary's single operand id 0 and adds no features.
	 */
	int NOT__OPERAND = UNARY__OPERAND;

	int NOT_FEATURE_COUNT = UNARY_FEATURE_COUNT + 0;

	int IMPLY = 8;

	int IMPLY__LEFT_OP = BINARY__LEFT_OP;

	int IMPLY__RIGHT_OP = BINARY__RIGHT_OP;

	int IMPLY_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int EQUIV = 9;

	int EQUIV__LEFT_OP = BINARY__LEFT_OP;

	int EQUIV__RIGHT_OP = BINARY__RIGHT_OP;

	int EQUIV_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int LOWER_EQUAL = 10;

	int LOWER_EQUAL__LEFT_OP = BINARY__LEFT_OP;

	int LOWER_EQUAL__RIGHT_OP = BINARY__RIGHT_OP;

	int LOWER_EQUAL_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int GREATER_EQUAL = 11;

	int GREATER_EQUAL__LEFT_OP = BINARY__LEFT_OP;

	int GREATER_EQUAL__RIGHT_OP = BINARY__RIGHT_OP;

	int GREATER_EQUAL_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int LOWER = 12;

	int LOWER__LEFT_OP = BINARY__LEFT_OP;

	int LOWER__RIGHT_OP = BINARY__RIGHT_OP;

	int LOWER_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int GREATER = 13;

	int GREATER__LEFT_OP = BINARY__LEFT_OP;

	int GREATER__RIGHT_OP = BINARY__RIGHT_OP;

	int GREATER_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int DIFF = 14;

	int DIFF__LEFT_OP = BINARY__LEFT_OP;

	int DIFF__RIGHT_OP = BINARY__RIGHT_OP;

	int DIFF_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int EQUALS = 15;

	int EQUALS__LEFT_OP = BINARY__LEFT_OP;

	int EQUALS__RIGHT_OP = BINARY__RIGHT_OP;

	int EQUALS_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int IN = 16;

	/**
	 * In's id constants reuse Binary's values 0 and 1, although In exposes its own getIn_LeftOp
	 * and getIn_RightOp accessors below.
	 */
	int IN__LEFT_OP = BINARY__LEFT_OP;

	int IN__RIGHT_OP = BINARY__RIGHT_OP;

	int IN_FEATURE_COUNT = BINARY_FEATURE_COUNT + 0;

	int ADD = 17;

	int ADD__OPERANDS = NARY__OPERANDS;

	int ADD_FEATURE_COUNT = NARY_FEATURE_COUNT + 0;

	int SUB = 18;

	int SUB__OPERANDS = NARY__OPERANDS;

	int SUB_FEATURE_COUNT = NARY_FEATURE_COUNT + 0;

	int MULT = 19;

	int MULT__OPERANDS = NARY__OPERANDS;

	int MULT_FEATURE_COUNT = NARY_FEATURE_COUNT + 0;

	int DIV = 20;

	int DIV__OPERANDS = NARY__OPERANDS;

	int DIV_FEATURE_COUNT = NARY_FEATURE_COUNT + 0;

	int FUNCTION_CALL = 21;

	int FUNCTION_CALL__ARGUMENTS = CALL__ARGUMENTS;

	/**
	 * The name attribute follows the inherited arguments id: CALL_FEATURE_COUNT + 0 = 1, which
	 * makes FunctionCall's feature count 2.
	 */
	int FUNCTION_CALL__NAME = CALL_FEATURE_COUNT + 0;

	int FUNCTION_CALL_FEATURE_COUNT = CALL_FEATURE_COUNT + 1;

	int VAR_REF = 22;

	int VAR_REF__VAR_NAME = EXPRESSION_FEATURE_COUNT + 0;

	int VAR_REF_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;

	int QUANTIFIED = 23;

	/**
	 * Quantified numbers its own features in order: quantifier 0, variables 1, expression 2, for a
	 * count of 3.
	 */
	int QUANTIFIED__QUANTIFIER = EXPRESSION_FEATURE_COUNT + 0;

	int QUANTIFIED__VARIABLES = EXPRESSION_FEATURE_COUNT + 1;

	int QUANTIFIED__EXPRESSION = EXPRESSION_FEATURE_COUNT + 2;

	int QUANTIFIED_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 3;

	int ITERATOR_VARIABLE = 24;

	/**
	 * These ids are plain literals rather than values derived from EXPRESSION_FEATURE_COUNT, which
	 * matches IteratorVariable extending EObject directly instead of Expression.
	 */
	int ITERATOR_VARIABLE__VAR_NAME = 0;

	int ITERATOR_VARIABLE__ELEMENT = 1;

	int ITERATOR_VARIABLE_FEATURE_COUNT = 2;

	int BINDING = 25;

	/**
	 * Binding's ids are also plain literals, so they do not depend on Expression's feature count.
	 */
	int BINDING__VAR_NAME = 0;

	int BINDING__EXPR = 1;

	int BINDING_FEATURE_COUNT = 2;

	int LET = 26;

	/**
	 * Let's features follow Expression's count: bindings 0, in 1.
	 */
	int LET__BINDINGS = EXPRESSION_FEATURE_COUNT + 0;

	int LET__IN = EXPRESSION_FEATURE_COUNT + 1;

	int LET_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 2;

	int FIELD_REF = 27;

	/**
	 * FieldRef's two attribute ids are plain literals, 0 and 1.
	 */
	int FIELD_REF__NAME = 0;

	int FIELD_REF__CONTEXT_VARIABLE = 1;

	int FIELD_REF_FEATURE_COUNT = 2;

	int LITERAL = 28;

	int LITERAL__VALUE = EXPRESSION_FEATURE_COUNT + 0;

	int LITERAL_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;

	int ALPHA_NUM = 29;

	/**
	 * AlphaNum, Date and Num each reuse Literal's value id 0 and add no features.
	 */
	int ALPHA_NUM__VALUE = LITERAL__VALUE;

	int ALPHA_NUM_FEATURE_COUNT = LITERAL_FEATURE_COUNT + 0;

	int DATE = 30;

	int DATE__VALUE = LITERAL__VALUE;

	int DATE_FEATURE_COUNT = LITERAL_FEATURE_COUNT + 0;

	int NUM = 31;

	int NUM__VALUE = LITERAL__VALUE;

	int NUM_FEATURE_COUNT = LITERAL_FEATURE_COUNT + 0;

	int VALUE_LIST = 32;

	/**
	 * Its values reference is the only feature, at id 0.
	 */
	int VALUE_LIST__VALUES = EXPRESSION_FEATURE_COUNT + 0;

	int VALUE_LIST_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;

	int ERROR = 33;

	int ERROR__MSG = EXPRESSION_FEATURE_COUNT + 0;

	int ERROR_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 1;

	int PATH_EXPRESSION = 34;


	/**
	 * PathExpression extends EObject directly, so its single segments reference is numbered from 0
	 * on its own.
	 */
	int PATH_EXPRESSION__SEGMENTS = 0;

	int PATH_EXPRESSION_FEATURE_COUNT = 1;

	int NODE_EXPRESSION = 35;


	/**
	 * NodeExpression's attributes are name 0, previousNode 1 and hasMultipleInPrevious 2, for a
	 * count of 3; Parent, Child, Children and SingleChild all inherit exactly these ids.
	 */
	int NODE_EXPRESSION__NAME = 0;

	int NODE_EXPRESSION__PREVIOUS_NODE = 1;

	int NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS = 2;

	int NODE_EXPRESSION_FEATURE_COUNT = 3;

	int PARENT = 36;


	int PARENT__NAME = NODE_EXPRESSION__NAME;

	int PARENT__PREVIOUS_NODE = NODE_EXPRESSION__PREVIOUS_NODE;

	int PARENT__HAS_MULTIPLE_IN_PREVIOUS = NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS;

	int PARENT_FEATURE_COUNT = NODE_EXPRESSION_FEATURE_COUNT + 0;

	int CHILD = 37;


	int CHILD__NAME = NODE_EXPRESSION__NAME;

	int CHILD__PREVIOUS_NODE = NODE_EXPRESSION__PREVIOUS_NODE;

	int CHILD__HAS_MULTIPLE_IN_PREVIOUS = NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS;

	int CHILD_FEATURE_COUNT = NODE_EXPRESSION_FEATURE_COUNT + 0;

	int CHILDREN = 38;


	/**
	 * Children derives its ids from Child, which derives them from NodeExpression; following the
	 * chain gives 0, 1 and 2, with a count of 3.
	 */
	int CHILDREN__NAME = CHILD__NAME;

	int CHILDREN__PREVIOUS_NODE = CHILD__PREVIOUS_NODE;

	int CHILDREN__HAS_MULTIPLE_IN_PREVIOUS = CHILD__HAS_MULTIPLE_IN_PREVIOUS;

	int CHILDREN_FEATURE_COUNT = CHILD_FEATURE_COUNT + 0;

	int SINGLE_CHILD = 39;


	int SINGLE_CHILD__NAME = CHILD__NAME;

	int SINGLE_CHILD__PREVIOUS_NODE = CHILD__PREVIOUS_NODE;

	int SINGLE_CHILD__HAS_MULTIPLE_IN_PREVIOUS = CHILD__HAS_MULTIPLE_IN_PREVIOUS;

	int SINGLE_CHILD_FEATURE_COUNT = CHILD_FEATURE_COUNT + 0;

	/**
	 * The Quantifier enum takes the last classifier id; enums have no structural features, so no
	 * feature constants follow it.
	 */
	int QUANTIFIER = 40;

	/**
	 * Each accessor returns the metaobject held by the package singleton; the Literals interface
	 * caches these same objects as constants.
	 */
	EClass getExpression();

	EClass getCall();

	EReference getCall_Arguments();

	EClass getNary();

	EReference getNary_Operands();

	EClass getBinary();

	EReference getBinary_LeftOp();

	EReference getBinary_RightOp();

	EClass getUnary();

	EReference getUnary_Operand();

	EClass getOr();

	EClass getAnd();

	EClass getNot();

	EClass getImply();

	EClass getEquiv();

	EClass getLowerEqual();

	EClass getGreaterEqual();

	EClass getLower();

	EClass getGreater();

	EClass getDiff();

	EClass getEquals();

	EClass getIn();

	/**
	 * In has its own reference accessors here instead of sharing getBinary_LeftOp and
	 * getBinary_RightOp, because In extends Expression rather than Binary.
	 */
	EReference getIn_LeftOp();

	EReference getIn_RightOp();

	EClass getAdd();

	EClass getSub();

	EClass getMult();

	EClass getDiv();

	EClass getFunctionCall();

	EAttribute getFunctionCall_Name();

	EClass getVarRef();

	EAttribute getVarRef_VarName();

	EClass getQuantified();

	EAttribute getQuantified_Quantifier();

	EReference getQuantified_Variables();

	EReference getQuantified_Expression();

	EClass getIteratorVariable();

	EAttribute getIteratorVariable_VarName();

	EReference getIteratorVariable_Element();

	EClass getBinding();

	EAttribute getBinding_VarName();

	EReference getBinding_Expr();

	EClass getLet();

	EReference getLet_Bindings();

	EReference getLet_In();

	EClass getFieldRef();

	EAttribute getFieldRef_Name();

	EAttribute getFieldRef_ContextVariable();

	EClass getLiteral();

	EAttribute getLiteral_Value();

	EClass getAlphaNum();

	EClass getDate();

	EClass getNum();

	EClass getValueList();

	EReference getValueList_Values();

	EClass getError();

	EAttribute getError_Msg();

	EClass getPathExpression();

	EReference getPathExpression_Segments();

	EClass getNodeExpression();

	EAttribute getNodeExpression_Name();

	/**
	 * previousNode is an EAttribute rather than an EReference, which is consistent with
	 * NodeExpression storing the previous node as a String.
	 */
	EAttribute getNodeExpression_PreviousNode();

	EAttribute getNodeExpression_HasMultipleInPrevious();

	EClass getParent();

	EClass getChild();

	EClass getChildren();

	EClass getSingleChild();

	EEnum getQuantifier();

	/**
	 * Returns the factory paired with this package, which code uses to create instances of its
	 * classes.
	 */
	FormulesFactory getFormulesFactory();

	/**
	 * Each constant is computed from eINSTANCE when this nested interface is initialized, so the
	 * first access to any Literals member forces the whole package to be built. After that, the
	 * constants stay identical to what the accessors return.
	 */
	interface Literals {
		EClass EXPRESSION = eINSTANCE.getExpression();

		EClass CALL = eINSTANCE.getCall();

		EReference CALL__ARGUMENTS = eINSTANCE.getCall_Arguments();

		EClass NARY = eINSTANCE.getNary();

		EReference NARY__OPERANDS = eINSTANCE.getNary_Operands();

		EClass BINARY = eINSTANCE.getBinary();

		EReference BINARY__LEFT_OP = eINSTANCE.getBinary_LeftOp();

		EReference BINARY__RIGHT_OP = eINSTANCE.getBinary_RightOp();

		EClass UNARY = eINSTANCE.getUnary();

		EReference UNARY__OPERAND = eINSTANCE.getUnary_Operand();

		EClass OR = eINSTANCE.getOr();

		EClass AND = eINSTANCE.getAnd();

		EClass NOT = eINSTANCE.getNot();

		EClass IMPLY = eINSTANCE.getImply();

		EClass EQUIV = eINSTANCE.getEquiv();

		EClass LOWER_EQUAL = eINSTANCE.getLowerEqual();

		EClass GREATER_EQUAL = eINSTANCE.getGreaterEqual();

		EClass LOWER = eINSTANCE.getLower();

		EClass GREATER = eINSTANCE.getGreater();

		EClass DIFF = eINSTANCE.getDiff();

		EClass EQUALS = eINSTANCE.getEquals();

		EClass IN = eINSTANCE.getIn();

		EReference IN__LEFT_OP = eINSTANCE.getIn_LeftOp();

		EReference IN__RIGHT_OP = eINSTANCE.getIn_RightOp();

		EClass ADD = eINSTANCE.getAdd();

		EClass SUB = eINSTANCE.getSub();

		EClass MULT = eINSTANCE.getMult();

		EClass DIV = eINSTANCE.getDiv();

		EClass FUNCTION_CALL = eINSTANCE.getFunctionCall();

		EAttribute FUNCTION_CALL__NAME = eINSTANCE.getFunctionCall_Name();

		EClass VAR_REF = eINSTANCE.getVarRef();

		EAttribute VAR_REF__VAR_NAME = eINSTANCE.getVarRef_VarName();

		EClass QUANTIFIED = eINSTANCE.getQuantified();

		EAttribute QUANTIFIED__QUANTIFIER = eINSTANCE.getQuantified_Quantifier();

		EReference QUANTIFIED__VARIABLES = eINSTANCE.getQuantified_Variables();

		EReference QUANTIFIED__EXPRESSION = eINSTANCE.getQuantified_Expression();

		EClass ITERATOR_VARIABLE = eINSTANCE.getIteratorVariable();

		EAttribute ITERATOR_VARIABLE__VAR_NAME = eINSTANCE.getIteratorVariable_VarName();

		EReference ITERATOR_VARIABLE__ELEMENT = eINSTANCE.getIteratorVariable_Element();

		EClass BINDING = eINSTANCE.getBinding();

		EAttribute BINDING__VAR_NAME = eINSTANCE.getBinding_VarName();

		EReference BINDING__EXPR = eINSTANCE.getBinding_Expr();

		EClass LET = eINSTANCE.getLet();

		EReference LET__BINDINGS = eINSTANCE.getLet_Bindings();

		EReference LET__IN = eINSTANCE.getLet_In();

		EClass FIELD_REF = eINSTANCE.getFieldRef();

		EAttribute FIELD_REF__NAME = eINSTANCE.getFieldRef_Name();

		EAttribute FIELD_REF__CONTEXT_VARIABLE = eINSTANCE.getFieldRef_ContextVariable();

		EClass LITERAL = eINSTANCE.getLiteral();

		EAttribute LITERAL__VALUE = eINSTANCE.getLiteral_Value();

		EClass ALPHA_NUM = eINSTANCE.getAlphaNum();

		EClass DATE = eINSTANCE.getDate();

		EClass NUM = eINSTANCE.getNum();

		EClass VALUE_LIST = eINSTANCE.getValueList();

		EReference VALUE_LIST__VALUES = eINSTANCE.getValueList_Values();

		EClass ERROR = eINSTANCE.getError();

		EAttribute ERROR__MSG = eINSTANCE.getError_Msg();

		EClass PATH_EXPRESSION = eINSTANCE.getPathExpression();

		EReference PATH_EXPRESSION__SEGMENTS = eINSTANCE.getPathExpression_Segments();

		EClass NODE_EXPRESSION = eINSTANCE.getNodeExpression();

		EAttribute NODE_EXPRESSION__NAME = eINSTANCE.getNodeExpression_Name();

		EAttribute NODE_EXPRESSION__PREVIOUS_NODE = eINSTANCE.getNodeExpression_PreviousNode();

		EAttribute NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS = eINSTANCE.getNodeExpression_HasMultipleInPrevious();

		EClass PARENT = eINSTANCE.getParent();

		EClass CHILD = eINSTANCE.getChild();

		EClass CHILDREN = eINSTANCE.getChildren();

		EClass SINGLE_CHILD = eINSTANCE.getSingleChild();

		/**
		 * Holds the Quantifier EEnum metaobject, the type of Quantified's quantifier attribute.
		 */
		EEnum QUANTIFIER = eINSTANCE.getQuantifier();

	}

}
