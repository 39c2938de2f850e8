package fr.brisalor.saturne.dsl.formules.impl;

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
import fr.brisalor.saturne.dsl.formules.FormulesFactory;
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
import fr.brisalor.saturne.dsl.formules.util.FormulesValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class FormulesPackageImpl extends EPackageImpl implements FormulesPackage {
	/**
	 * @generated
	 */
	private EClass expressionEClass = null;

	
	/**
	 * @generated
	 */
	private EClass callEClass = null;

	/**
	 * @generated
	 */
	private EClass naryEClass = null;

	
	/**
	 * @generated
	 */
	private EClass binaryEClass = null;

	
	/**
	 * @generated
	 */
	private EClass unaryEClass = null;

	
	/**
	 * @generated
	 */
	private EClass orEClass = null;

	
	/**
	 * @generated
	 */
	private EClass andEClass = null;

	
	/**
	 * @generated
	 */
	private EClass notEClass = null;

	
	/**
	 * @generated
	 */
	private EClass implyEClass = null;

	
	/**
	 * @generated
	 */
	private EClass equivEClass = null;

	
	/**
	 * @generated
	 */
	private EClass lowerEqualEClass = null;

	
	/**
	 * @generated
	 */
	private EClass greaterEqualEClass = null;

	
	/**
	 * @generated
	 */
	private EClass lowerEClass = null;

	
	/**
	 * @generated
	 */
	private EClass greaterEClass = null;

	
	/**
	 * @generated
	 */
	private EClass diffEClass = null;

	
	/**
	 * @generated
	 */
	private EClass equalsEClass = null;

	
	/**
	 * @generated
	 */
	private EClass inEClass = null;

	
	/**
	 * @generated
	 */
	private EClass addEClass = null;

	
	/**
	 * @generated
	 */
	private EClass subEClass = null;

	
	/**
	 * @generated
	 */
	private EClass multEClass = null;

	
	/**
	 * @generated
	 */
	private EClass divEClass = null;

	
	/**
	 * @generated
	 */
	private EClass functionCallEClass = null;

	
	/**
	 * @generated
	 */
	private EClass varRefEClass = null;

	
	/**
	 * @generated
	 */
	private EClass quantifiedEClass = null;

	
	/**
	 * @generated
	 */
	private EClass iteratorVariableEClass = null;

	
	/**
	 * @generated
	 */
	private EClass bindingEClass = null;

	
	/**
	 * @generated
	 */
	private EClass letEClass = null;

	
	/**
	 * @generated
	 */
	private EClass fieldRefEClass = null;

	
	/**
	 * @generated
	 */
	private EClass literalEClass = null;

	
	/**
	 * @generated
	 */
	private EClass alphaNumEClass = null;

	
	/**
	 * @generated
	 */
	private EClass dateEClass = null;

	
	/**
	 * @generated
	 */
	private EClass numEClass = null;

	
	/**
	 * @generated
	 */
	private EClass valueListEClass = null;

	
	/**
	 * @generated
	 */
	private EClass errorEClass = null;

	
	/**
	 * @generated
	 */
	private EClass pathExpressionEClass = null;

	
	/**
	 * @generated
	 */
	private EClass nodeExpressionEClass = null;

	
	/**
	 * @generated
	 */
	private EClass parentEClass = null;

	
	/**
	 * @generated
	 */
	private EClass childEClass = null;

	
	/**
	 * @generated
	 */
	private EClass childrenEClass = null;

	
	/**
	 * @generated
	 */
	private EClass singleChildEClass = null;

	
	/**
	 * @generated
	 */
	private EEnum quantifierEEnum = null;

	
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the package, or returns
	 * the registered package, if one already exists. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private FormulesPackageImpl() {
		super(eNS_URI, FormulesFactory.eINSTANCE);
	}

	/**
	 * @generated
	 */
	private static boolean isInited = false;

	
	/**
	 * <!-- begin-user-doc --> Returns the registered package, creating, initializing
	 * and registering it on the first call. <!-- end-user-doc -->
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static FormulesPackage init() {
		if (isInited) {
			return (FormulesPackage) EPackage.Registry.INSTANCE
					.getEPackage(FormulesPackage.eNS_URI);
		}

		// Obtain or create and register package
		Object registeredFormulesPackage = EPackage.Registry.INSTANCE
				.get(eNS_URI);
		FormulesPackageImpl theFormulesPackage = registeredFormulesPackage instanceof FormulesPackageImpl
				? (FormulesPackageImpl) registeredFormulesPackage
				: new FormulesPackageImpl();

		isInited = true;

		// Create package meta-data objects
		theFormulesPackage.createPackageContents();

		// Initialize created meta-data
		theFormulesPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE
				.put(theFormulesPackage, new EValidator.Descriptor() {
					public EValidator getEValidator() {
						return FormulesValidator.INSTANCE;
					}

				});

		// Mark meta-data to indicate it can't be changed
		theFormulesPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(FormulesPackage.eNS_URI,
				theFormulesPackage);
		return theFormulesPackage;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getExpression() {
		return expressionEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getCall() {
		return callEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getCall_Arguments() {
		return (EReference) callEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getNary() {
		return naryEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getNary_Operands() {
		return (EReference) naryEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getBinary() {
		return binaryEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getBinary_LeftOp() {
		return (EReference) binaryEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getBinary_RightOp() {
		return (EReference) binaryEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getUnary() {
		return unaryEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getUnary_Operand() {
		return (EReference) unaryEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getOr() {
		return orEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getAnd() {
		return andEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getNot() {
		return notEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getImply() {
		return implyEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getEquiv() {
		return equivEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getLowerEqual() {
		return lowerEqualEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getGreaterEqual() {
		return greaterEqualEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getLower() {
		return lowerEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getGreater() {
		return greaterEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getDiff() {
		return diffEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getEquals() {
		return equalsEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getIn() {
		return inEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getIn_LeftOp() {
		return (EReference) inEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getIn_RightOp() {
		return (EReference) inEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getAdd() {
		return addEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getSub() {
		return subEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getMult() {
		return multEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getDiv() {
		return divEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getFunctionCall() {
		return functionCallEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getFunctionCall_Name() {
		return (EAttribute) functionCallEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getVarRef() {
		return varRefEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getVarRef_VarName() {
		return (EAttribute) varRefEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getQuantified() {
		return quantifiedEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getQuantified_Quantifier() {
		return (EAttribute) quantifiedEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getQuantified_Variables() {
		return (EReference) quantifiedEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getQuantified_Expression() {
		return (EReference) quantifiedEClass.getEStructuralFeatures().get(2);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getIteratorVariable() {
		return iteratorVariableEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getIteratorVariable_VarName() {
		return (EAttribute) iteratorVariableEClass.getEStructuralFeatures()
				.get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getIteratorVariable_Element() {
		return (EReference) iteratorVariableEClass.getEStructuralFeatures()
				.get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getBinding() {
		return bindingEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getBinding_VarName() {
		return (EAttribute) bindingEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getBinding_Expr() {
		return (EReference) bindingEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getLet() {
		return letEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getLet_Bindings() {
		return (EReference) letEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getLet_In() {
		return (EReference) letEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getFieldRef() {
		return fieldRefEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getFieldRef_Name() {
		return (EAttribute) fieldRefEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getFieldRef_ContextVariable() {
		return (EAttribute) fieldRefEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getLiteral() {
		return literalEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getLiteral_Value() {
		return (EAttribute) literalEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getAlphaNum() {
		return alphaNumEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getDate() {
		return dateEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getNum() {
		return numEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getValueList() {
		return valueListEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getValueList_Values() {
		return (EReference) valueListEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getError() {
		return errorEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getError_Msg() {
		return (EAttribute) errorEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getPathExpression() {
		return pathExpressionEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EReference getPathExpression_Segments() {
		return (EReference) pathExpressionEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getNodeExpression() {
		return nodeExpressionEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getNodeExpression_Name() {
		return (EAttribute) nodeExpressionEClass.getEStructuralFeatures().get(0);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getNodeExpression_PreviousNode() {
		return (EAttribute) nodeExpressionEClass.getEStructuralFeatures().get(1);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EAttribute getNodeExpression_HasMultipleInPrevious() {
		return (EAttribute) nodeExpressionEClass.getEStructuralFeatures().get(2);
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getParent() {
		return parentEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getChild() {
		return childEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getChildren() {
		return childrenEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EClass getSingleChild() {
		return singleChildEClass;
	}

	
	/**
	 * @generated
	 */
	@Override
	public EEnum getQuantifier() {
		return quantifierEEnum;
	}

	
	/**
	 * @generated
	 */
	@Override
	public FormulesFactory getFormulesFactory() {
		return (FormulesFactory) getEFactoryInstance();
	}

	/**
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no
	 * affect on any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		expressionEClass = createEClass(FormulesPackage.EXPRESSION);

		callEClass = createEClass(FormulesPackage.CALL);
		createEReference(callEClass, FormulesPackage.CALL__ARGUMENTS);

		naryEClass = createEClass(FormulesPackage.NARY);
		createEReference(naryEClass, FormulesPackage.NARY__OPERANDS);

		binaryEClass = createEClass(FormulesPackage.BINARY);
		createEReference(binaryEClass, FormulesPackage.BINARY__LEFT_OP);
		createEReference(binaryEClass, FormulesPackage.BINARY__RIGHT_OP);

		unaryEClass = createEClass(FormulesPackage.UNARY);
		createEReference(unaryEClass, FormulesPackage.UNARY__OPERAND);

		orEClass = createEClass(FormulesPackage.OR);

		andEClass = createEClass(FormulesPackage.AND);

		notEClass = createEClass(FormulesPackage.NOT);

		implyEClass = createEClass(FormulesPackage.IMPLY);

		equivEClass = createEClass(FormulesPackage.EQUIV);

		lowerEqualEClass = createEClass(FormulesPackage.LOWER_EQUAL);

		greaterEqualEClass = createEClass(FormulesPackage.GREATER_EQUAL);

		lowerEClass = createEClass(FormulesPackage.LOWER);

		greaterEClass = createEClass(FormulesPackage.GREATER);

		diffEClass = createEClass(FormulesPackage.DIFF);

		equalsEClass = createEClass(FormulesPackage.EQUALS);

		inEClass = createEClass(FormulesPackage.IN);
		createEReference(inEClass, FormulesPackage.IN__LEFT_OP);
		createEReference(inEClass, FormulesPackage.IN__RIGHT_OP);

		addEClass = createEClass(FormulesPackage.ADD);

		subEClass = createEClass(FormulesPackage.SUB);

		multEClass = createEClass(FormulesPackage.MULT);

		divEClass = createEClass(FormulesPackage.DIV);

		functionCallEClass = createEClass(FormulesPackage.FUNCTION_CALL);
		// feature id follows the inherited "arguments" reference
		createEAttribute(functionCallEClass, FormulesPackage.FUNCTION_CALL__NAME);

		varRefEClass = createEClass(FormulesPackage.VAR_REF);
		createEAttribute(varRefEClass, FormulesPackage.VAR_REF__VAR_NAME);

		quantifiedEClass = createEClass(FormulesPackage.QUANTIFIED);
		createEAttribute(quantifiedEClass, FormulesPackage.QUANTIFIED__QUANTIFIER);
		createEReference(quantifiedEClass, FormulesPackage.QUANTIFIED__VARIABLES);
		createEReference(quantifiedEClass, FormulesPackage.QUANTIFIED__EXPRESSION);

		iteratorVariableEClass = createEClass(FormulesPackage.ITERATOR_VARIABLE);
		createEAttribute(iteratorVariableEClass, FormulesPackage.ITERATOR_VARIABLE__VAR_NAME);
		createEReference(iteratorVariableEClass, FormulesPackage.ITERATOR_VARIABLE__ELEMENT);

		bindingEClass = createEClass(FormulesPackage.BINDING);
		createEAttribute(bindingEClass, FormulesPackage.BINDING__VAR_NAME);
		createEReference(bindingEClass, FormulesPackage.BINDING__EXPR);

		letEClass = createEClass(FormulesPackage.LET);
		createEReference(letEClass, FormulesPackage.LET__BINDINGS);
		createEReference(letEClass, FormulesPackage.LET__IN);

		fieldRefEClass = createEClass(FormulesPackage.FIELD_REF);
		createEAttribute(fieldRefEClass, FormulesPackage.FIELD_REF__NAME);
		createEAttribute(fieldRefEClass, FormulesPackage.FIELD_REF__CONTEXT_VARIABLE);

		literalEClass = createEClass(FormulesPackage.LITERAL);
		createEAttribute(literalEClass, FormulesPackage.LITERAL__VALUE);

		alphaNumEClass = createEClass(FormulesPackage.ALPHA_NUM);

		dateEClass = createEClass(FormulesPackage.DATE);

		numEClass = createEClass(FormulesPackage.NUM);

		valueListEClass = createEClass(FormulesPackage.VALUE_LIST);
		createEReference(valueListEClass, FormulesPackage.VALUE_LIST__VALUES);

		errorEClass = createEClass(FormulesPackage.ERROR);
		createEAttribute(errorEClass, FormulesPackage.ERROR__MSG);

		pathExpressionEClass = createEClass(FormulesPackage.PATH_EXPRESSION);
		createEReference(pathExpressionEClass, FormulesPackage.PATH_EXPRESSION__SEGMENTS);

		nodeExpressionEClass = createEClass(FormulesPackage.NODE_EXPRESSION);
		createEAttribute(nodeExpressionEClass, FormulesPackage.NODE_EXPRESSION__NAME);
		createEAttribute(nodeExpressionEClass, FormulesPackage.NODE_EXPRESSION__PREVIOUS_NODE);
		createEAttribute(nodeExpressionEClass, FormulesPackage.NODE_EXPRESSION__HAS_MULTIPLE_IN_PREVIOUS);

		parentEClass = createEClass(FormulesPackage.PARENT);

		childEClass = createEClass(FormulesPackage.CHILD);

		childrenEClass = createEClass(FormulesPackage.CHILDREN);

		singleChildEClass = createEClass(FormulesPackage.SINGLE_CHILD);

		// Create enums
		quantifierEEnum = createEEnum(FormulesPackage.QUANTIFIER);
	}

	/**
	 * @generated
	 */
	private boolean isInitialized = false;

	

	/**
	 * Complete the initialization of the package and its meta-model.
	 * This method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("formules");
		setNsPrefix("formules");
		setNsURI(eNS_URI);

		// Add supertypes to classes
		callEClass.getESuperTypes().add(this.getExpression());
		naryEClass.getESuperTypes().add(this.getExpression());
		binaryEClass.getESuperTypes().add(this.getExpression());
		unaryEClass.getESuperTypes().add(this.getExpression());
		orEClass.getESuperTypes().add(this.getNary());
		andEClass.getESuperTypes().add(this.getNary());
		notEClass.getESuperTypes().add(this.getUnary());
		implyEClass.getESuperTypes().add(this.getBinary());
		equivEClass.getESuperTypes().add(this.getBinary());
		lowerEqualEClass.getESuperTypes().add(this.getBinary());
		greaterEqualEClass.getESuperTypes().add(this.getBinary());
		lowerEClass.getESuperTypes().add(this.getBinary());
		greaterEClass.getESuperTypes().add(this.getBinary());
		diffEClass.getESuperTypes().add(this.getBinary());
		equalsEClass.getESuperTypes().add(this.getBinary());
		inEClass.getESuperTypes().add(this.getExpression());
		addEClass.getESuperTypes().add(this.getNary());
		subEClass.getESuperTypes().add(this.getNary());
		multEClass.getESuperTypes().add(this.getNary());
		divEClass.getESuperTypes().add(this.getNary());
		functionCallEClass.getESuperTypes().add(this.getCall());
		varRefEClass.getESuperTypes().add(this.getExpression());
		quantifiedEClass.getESuperTypes().add(this.getExpression());
		letEClass.getESuperTypes().add(this.getExpression());
		fieldRefEClass.getESuperTypes().add(this.getExpression());
		literalEClass.getESuperTypes().add(this.getExpression());
		alphaNumEClass.getESuperTypes().add(this.getLiteral());
		dateEClass.getESuperTypes().add(this.getLiteral());
		numEClass.getESuperTypes().add(this.getLiteral());
		valueListEClass.getESuperTypes().add(this.getExpression());
		errorEClass.getESuperTypes().add(this.getExpression());
		parentEClass.getESuperTypes().add(this.getNodeExpression());
		childEClass.getESuperTypes().add(this.getNodeExpression());
		childrenEClass.getESuperTypes().add(this.getChild());
		singleChildEClass.getESuperTypes().add(this.getChild());

		// Initialize classes and features; add operations and parameters
		initEClass(
			expressionEClass
			, Expression.class
			, "Expression"
			, IS_ABSTRACT
			, IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			callEClass
			, Call.class
			, "Call"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getCall_Arguments()
			, getExpression()
			, null
			, "arguments"
			, null
			, 0
			, -1
			, Call.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			naryEClass
			, Nary.class
			, "Nary"
			, IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getNary_Operands()
			, getExpression()
			, null
			, "operands"
			, null
			, 2
			, -1
			, Nary.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			binaryEClass
			, Binary.class
			, "Binary"
			, IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getBinary_LeftOp()
			, getExpression()
			, null
			, "leftOp"
			, null
			, 1
			, 1
			, Binary.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEReference(
			getBinary_RightOp()
			, getExpression()
			, null
			, "rightOp"
			, null
			, 1
			, 1
			, Binary.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			unaryEClass
			, Unary.class
			, "Unary"
			, IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getUnary_Operand()
			, getExpression()
			, null
			, "operand"
			, null
			, 0
			, 1
			, Unary.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			orEClass
			, Or.class
			, "Or"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			andEClass
			, And.class
			, "And"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			notEClass
			, Not.class
			, "Not"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			implyEClass
			, Imply.class
			, "Imply"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			equivEClass
			, Equiv.class
			, "Equiv"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			lowerEqualEClass
			, LowerEqual.class
			, "LowerEqual"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			greaterEqualEClass
			, GreaterEqual.class
			, "GreaterEqual"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			lowerEClass
			, Lower.class
			, "Lower"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			greaterEClass
			, Greater.class
			, "Greater"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			diffEClass
			, Diff.class
			, "Diff"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			equalsEClass
			, Equals.class
			, "Equals"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			inEClass
			, In.class
			, "In"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getIn_LeftOp()
			, getExpression()
			, null
			, "leftOp"
			, null
			, 1
			, 1
			, In.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEReference(
			getIn_RightOp()
			, getValueList()
			, null
			, "rightOp"
			, null
			, 1
			, 1
			, In.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			addEClass
			, Add.class
			, "Add"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			subEClass
			, Sub.class
			, "Sub"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			multEClass
			, Mult.class
			, "Mult"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			divEClass
			, Div.class
			, "Div"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			functionCallEClass
			, FunctionCall.class
			, "FunctionCall"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getFunctionCall_Name()
			, ecorePackage.getEString()
			, "name"
			, null//DefaultValue
			, 0
			, 1
			, FunctionCall.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			varRefEClass
			, VarRef.class
			, "VarRef"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getVarRef_VarName()
			, ecorePackage.getEString()
			, "varName"
			, null//DefaultValue
			, 1
			, 1
			, VarRef.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			quantifiedEClass
			, Quantified.class
			, "Quantified"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getQuantified_Quantifier()
			, this.getQuantifier()
			, "quantifier"
			, null//DefaultValue
			, 0
			, 1
			, Quantified.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEReference(
			getQuantified_Variables()
			, this.getIteratorVariable()
			, null
			, "variables"
			, null
			, 1
			, -1
			, Quantified.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEReference(
			getQuantified_Expression()
			, this.getExpression()
			, null
			, "expression"
			, null
			, 1
			, 1
			, Quantified.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			iteratorVariableEClass
			, IteratorVariable.class
			, "IteratorVariable"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getIteratorVariable_VarName()
			, ecorePackage.getEString()
			, "varName"
			, null//DefaultValue
			, 1
			, 1
			, IteratorVariable.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEReference(
			getIteratorVariable_Element()
			, this.getFieldRef()
			, null
			, "element"
			, null
			, 1
			, 1
			, IteratorVariable.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			bindingEClass
			, Binding.class
			, "Binding"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getBinding_VarName()
			, ecorePackage.getEString()
			, "varName"
			, null//DefaultValue
			, 1
			, 1
			, Binding.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEReference(
			getBinding_Expr()
			, getExpression()
			, null
			, "expr"
			, null
			, 1
			, 1
			, Binding.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			letEClass
			, Let.class
			, "Let"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getLet_Bindings()
			, getBinding()
			, null
			, "bindings"
			, null
			, 0
			, -1
			, Let.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEReference(
			getLet_In()
			, getExpression()
			, null
			, "in"
			, null
			, 1
			, 1
			, Let.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			fieldRefEClass
			, FieldRef.class
			, "FieldRef"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getFieldRef_Name()
			, ecorePackage.getEString()
			, "name"
			, null//DefaultValue
			, 0
			, 1
			, FieldRef.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEAttribute(
			getFieldRef_ContextVariable()
			, ecorePackage.getEString()
			, "contextVariable"
			, "root"//DefaultValue
			, 0
			, 1
			, FieldRef.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			literalEClass
			, Literal.class
			, "Literal"
			, IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getLiteral_Value()
			, ecorePackage.getEString()
			, "value"
			, null//DefaultValue
			, 0
			, 1
			, Literal.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			alphaNumEClass
			, AlphaNum.class
			, "AlphaNum"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			dateEClass
			, Date.class
			, "Date"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			numEClass
			, Num.class
			, "Num"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			valueListEClass
			, ValueList.class
			, "ValueList"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getValueList_Values()
			, getLiteral()
			, null
			, "values"
			, null
			, 0
			, -1
			, ValueList.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, IS_COMPOSITE
			, !IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			errorEClass
			, fr.brisalor.saturne.dsl.formules.Error.class
			, "Error"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getError_Msg()
			, ecorePackage.getEString()
			, "msg"
			, null//DefaultValue
			, 0
			, 1
			, fr.brisalor.saturne.dsl.formules.Error.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			pathExpressionEClass
			, PathExpression.class
			, "PathExpression"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEReference(
			getPathExpression_Segments()
			, this.getNodeExpression()
			, null
			, "segments"
			, null
			, 0
			, -1
			, PathExpression.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_COMPOSITE
			, IS_RESOLVE_PROXIES
			, !IS_UNSETTABLE
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			nodeExpressionEClass
			, NodeExpression.class
			, "NodeExpression"
			, IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(
			getNodeExpression_Name()
			, ecorePackage.getEString()
			, "name"
			, null//DefaultValue
			, 0
			, 1
			, NodeExpression.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEAttribute(
			getNodeExpression_PreviousNode()
			, ecorePackage.getEString()
			, "previousNode"
			, null//DefaultValue
			, 0
			, 1
			, NodeExpression.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);
		initEAttribute(
			getNodeExpression_HasMultipleInPrevious()
			, ecorePackage.getEBoolean()
			, "hasMultipleInPrevious"
			, "false"//DefaultValue
			, 0
			, 1
			, NodeExpression.class
			, !IS_TRANSIENT
			, !IS_VOLATILE
			, IS_CHANGEABLE
			, !IS_UNSETTABLE
			, !IS_ID
			, IS_UNIQUE
			, !IS_DERIVED
			, IS_ORDERED);

		initEClass(
			parentEClass
			, Parent.class
			, "Parent"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			childEClass
			, Child.class
			, "Child"
			, IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			childrenEClass
			, Children.class
			, "Children"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		initEClass(
			singleChildEClass
			, SingleChild.class
			, "SingleChild"
			, !IS_ABSTRACT
			, !IS_INTERFACE
			, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(quantifierEEnum, Quantifier.class, "Quantifier");
		addEEnumLiteral(quantifierEEnum, Quantifier.EVERY);
		addEEnumLiteral(quantifierEEnum, Quantifier.SOME);
		addEEnumLiteral(quantifierEEnum, Quantifier.NONE);
		addEEnumLiteral(quantifierEEnum, Quantifier.NONE_OR_EVERY);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void createEcoreAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/Ecore";
		addAnnotation(callEClass
				, source
				, new String[] {
			"constraints"  , "ValidateCallMethod"
		});
		addAnnotation(naryEClass
				, source
				, new String[] {
			"constraints"  , "ValidateType"
		});
		addAnnotation(binaryEClass
				, source
				, new String[] {
			"constraints"  , "ValidateType"
		});
		addAnnotation(unaryEClass
				, source
				, new String[] {
			"constraints"  , "ValidateType"
		});
		addAnnotation(diffEClass
				, source
				, new String[] {
			"constraints"  , "ValidateEnumReference"
		});
		addAnnotation(equalsEClass
				, source
				, new String[] {
			"constraints"  , "ValidateEnumReference"
		});
		addAnnotation(inEClass
				, source
				, new String[] {
			"constraints"  , "ValidateEnumReference"
		});
		addAnnotation(varRefEClass
				, source
				, new String[] {
			"constraints"  , "ValidateAllVariablesDeclared"
		});
		addAnnotation(quantifiedEClass
				, source
				, new String[] {
			"constraints"  , "ValidateUniqueVariableNamesQualifier"
		});
		addAnnotation(iteratorVariableEClass
				, source
				, new String[] {
			"constraints"  , "ValidateNoExpliciteVariablesDeclared"
		});
		addAnnotation(bindingEClass
				, source
				, new String[] {
			"constraints"  , "ValidateNoExpliciteVariablesDeclared"
		});
		addAnnotation(letEClass
				, source
				, new String[] {
			"constraints"  , "ValidateUniqueVariableNamesLet"
		});
		addAnnotation(fieldRefEClass
				, source
				, new String[] {
			"constraints"  , "ValidateFieldRefExists ValidateContextVariableExists"
		});
		addAnnotation(dateEClass
				, source
				, new String[] {
			"constraints"  , "ValidateDateLitteral"
		});
	}

}
