package fr.brisalor.saturne.dsl.formules.impl;

import fr.brisalor.saturne.dsl.formules.Add;
import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Call;
import fr.brisalor.saturne.dsl.formules.Children;
import fr.brisalor.saturne.dsl.formules.Date;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Div;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesFactory;
import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Greater;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Lower;
import fr.brisalor.saturne.dsl.formules.LowerEqual;
import fr.brisalor.saturne.dsl.formules.Mult;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Num;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.Parent;
import fr.brisalor.saturne.dsl.formules.PathExpression;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Quantifier;
import fr.brisalor.saturne.dsl.formules.SingleChild;
import fr.brisalor.saturne.dsl.formules.Sub;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class FormulesFactoryImpl extends EFactoryImpl implements FormulesFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static FormulesFactory init() {
		try {
			FormulesFactory theFormulesFactory = (FormulesFactory)EPackage.Registry.INSTANCE.getEFactory(FormulesPackage.eNS_URI);
			if (theFormulesFactory != null) {
				return theFormulesFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormulesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FormulesFactoryImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case FormulesPackage.CALL: return createCall();
			case FormulesPackage.OR: return createOr();
			case FormulesPackage.AND: return createAnd();
			case FormulesPackage.NOT: return createNot();
			case FormulesPackage.IMPLY: return createImply();
			case FormulesPackage.EQUIV: return createEquiv();
			case FormulesPackage.LOWER_EQUAL: return createLowerEqual();
			case FormulesPackage.GREATER_EQUAL: return createGreaterEqual();
			case FormulesPackage.LOWER: return createLower();
			case FormulesPackage.GREATER: return createGreater();
			case FormulesPackage.DIFF: return createDiff();
			case FormulesPackage.EQUALS: return createEquals();
			case FormulesPackage.IN: return createIn();
			case FormulesPackage.ADD: return createAdd();
			case FormulesPackage.SUB: return createSub();
			case FormulesPackage.MULT: return createMult();
			case FormulesPackage.DIV: return createDiv();
			case FormulesPackage.FUNCTION_CALL: return createFunctionCall();
			case FormulesPackage.VAR_REF: return createVarRef();
			case FormulesPackage.QUANTIFIED: return createQuantified();
			case FormulesPackage.ITERATOR_VARIABLE: return createIteratorVariable();
			case FormulesPackage.BINDING: return createBinding();
			case FormulesPackage.LET: return createLet();
			case FormulesPackage.FIELD_REF: return createFieldRef();
			case FormulesPackage.ALPHA_NUM: return createAlphaNum();
			case FormulesPackage.DATE: return createDate();
			case FormulesPackage.NUM: return createNum();
			case FormulesPackage.VALUE_LIST: return createValueList();
			case FormulesPackage.ERROR: return createError();
			case FormulesPackage.PATH_EXPRESSION: return createPathExpression();
			case FormulesPackage.PARENT: return createParent();
			case FormulesPackage.CHILDREN: return createChildren();
			case FormulesPackage.SINGLE_CHILD: return createSingleChild();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case FormulesPackage.QUANTIFIER:
				return createQuantifierFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case FormulesPackage.QUANTIFIER:
				return convertQuantifierToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Call createCall() {
		CallImpl call = new CallImpl();
		return call;
	}

	/**
	 * @generated
	 */
	@Override
	public Or createOr() {
		OrImpl or = new OrImpl();
		return or;
	}

	/**
	 * @generated
	 */
	@Override
	public And createAnd() {
		AndImpl and = new AndImpl();
		return and;
	}

	/**
	 * @generated
	 */
	@Override
	public Not createNot() {
		NotImpl not = new NotImpl();
		return not;
	}

	/**
	 * @generated
	 */
	@Override
	public Imply createImply() {
		ImplyImpl imply = new ImplyImpl();
		return imply;
	}

	/**
	 * @generated
	 */
	@Override
	public Equiv createEquiv() {
		EquivImpl equiv = new EquivImpl();
		return equiv;
	}

	/**
	 * @generated
	 */
	@Override
	public LowerEqual createLowerEqual() {
		LowerEqualImpl lowerEqual = new LowerEqualImpl();
		return lowerEqual;
	}

	/**
	 * @generated
	 */
	@Override
	public GreaterEqual createGreaterEqual() {
		GreaterEqualImpl greaterEqual = new GreaterEqualImpl();
		return greaterEqual;
	}

	/**
	 * @generated
	 */
	@Override
	public Lower createLower() {
		LowerImpl lower = new LowerImpl();
		return lower;
	}

	/**
	 * @generated
	 */
	@Override
	public Greater createGreater() {
		GreaterImpl greater = new GreaterImpl();
		return greater;
	}

	/**
	 * @generated
	 */
	@Override
	public Diff createDiff() {
		DiffImpl diff = new DiffImpl();
		return diff;
	}

	/**
	 * @generated
	 */
	@Override
	public Equals createEquals() {
		EqualsImpl equals = new EqualsImpl();
		return equals;
	}

	/**
	 * @generated
	 */
	@Override
	public In createIn() {
		InImpl in = new InImpl();
		return in;
	}

	/**
	 * @generated
	 */
	@Override
	public Add createAdd() {
		AddImpl add = new AddImpl();
		return add;
	}

	/**
	 * @generated
	 */
	@Override
	public Sub createSub() {
		SubImpl sub = new SubImpl();
		return sub;
	}

	/**
	 * @generated
	 */
	@Override
	public Mult createMult() {
		MultImpl mult = new MultImpl();
		return mult;
	}

	/**
	 * @generated
	 */
	@Override
	public Div createDiv() {
		DivImpl div = new DivImpl();
		return div;
	}

	/**
	 * @generated
	 */
	@Override
	public FunctionCall createFunctionCall() {
		FunctionCallImpl functionCall = new FunctionCallImpl();
		return functionCall;
	}

	/**
	 * @generated
	 */
	@Override
	public VarRef createVarRef() {
		VarRefImpl varRef = new VarRefImpl();
		return varRef;
	}

	/**
	 * @generated
	 */
	@Override
	public Quantified createQuantified() {
		QuantifiedImpl quantified = new QuantifiedImpl();
		return quantified;
	}

	/**
	 * @generated
	 */
	@Override
	public IteratorVariable createIteratorVariable() {
		IteratorVariableImpl iteratorVariable = new IteratorVariableImpl();
		return iteratorVariable;
	}

	/**
	 * @generated
	 */
	@Override
	public Binding createBinding() {
		BindingImpl binding = new BindingImpl();
		return binding;
	}

	/**
	 * @generated
	 */
	@Override
	public Let createLet() {
		LetImpl let = new LetImpl();
		return let;
	}

	/**
	 * @generated
	 */
	@Override
	public FieldRef createFieldRef() {
		FieldRefImpl fieldRef = new FieldRefImpl();
		return fieldRef;
	}

	/**
	 * @generated
	 */
	@Override
	public AlphaNum createAlphaNum() {
		AlphaNumImpl alphaNum = new AlphaNumImpl();
		return alphaNum;
	}

	/**
	 * @generated
	 */
	@Override
	public Date createDate() {
		DateImpl date = new DateImpl();
		return date;
	}

	/**
	 * @generated
	 */
	@Override
	public Num createNum() {
		NumImpl num = new NumImpl();
		return num;
	}

	/**
	 * @generated
	 */
	@Override
	public ValueList createValueList() {
		ValueListImpl valueList = new ValueListImpl();
		return valueList;
	}

	/**
	 * @generated
	 */
	@Override
	public fr.brisalor.saturne.dsl.formules.Error createError() {
		ErrorImpl error = new ErrorImpl();
		return error;
	}

	/**
	 * @generated
	 */
	@Override
	public PathExpression createPathExpression() {
		PathExpressionImpl pathExpression = new PathExpressionImpl();
		return pathExpression;
	}

	/**
	 * @generated
	 */
	@Override
	public Parent createParent() {
		ParentImpl parent = new ParentImpl();
		return parent;
	}

	/**
	 * @generated
	 */
	@Override
	public Children createChildren() {
		ChildrenImpl children = new ChildrenImpl();
		return children;
	}

	/**
	 * @generated
	 */
	@Override
	public SingleChild createSingleChild() {
		SingleChildImpl singleChild = new SingleChildImpl();
		return singleChild;
	}

	/**
	 * @generated
	 */
	public Quantifier createQuantifierFromString(EDataType eDataType, String initialValue) {
		Quantifier result = Quantifier.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertQuantifierToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	@Override
	public FormulesPackage getFormulesPackage() {
		return (FormulesPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static FormulesPackage getPackage() {
		return FormulesPackage.eINSTANCE;
	}

} //FormulesFactoryImpl
