package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.FormulesPackage;
import fr.brisalor.saturne.dsl.types.Type;
import fr.brisalor.saturne.validatorgenhelper.RuleRef;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Type-checking adapter attached to a Formules expression. The computed type is cached in this
 * adapter and reset to UNSET for the node and all its Formules ancestors whenever the node
 * changes.
 */
public class DSLTypeAdapter extends AdapterImpl {
	
	public static final String COULD_NOT_FIND_SIGNATURE = "Could not find a signature for function : ";
	public static final String UNKNOWN_TYPE_IN_SIGNATURE = "Unknwon type found in function signature: ";
	public static final String EXTRA_ARGUMENT = "Extra argument to function call";
	public static final String MISSING_ARGUMENT = "Missing argument to function call";
	public static final String FUNCTION_CALL_ARGUMENT_HAS_INCOMPATIBLE_TYPE = "Function call argument has incompatible type: ";
	public static final String IN_HAS_INCOMPATIBLE_LIST_TYPE = "In operator has incompatible list type: ";
	public static final String UNDEFINED_TEST_ELEMENT_TYPE = "In operator has undefined test element's type";
	public static final String VALUE_LIST_HAS_PROHIBITED_ELEMENT_TYPE = "Value list has prohibited element's type: ";
	public static final String VALUE_LIST_HAS_UNDEFINED_ELEMENTS = "value list has elements of undefined type";
	public static final String VALUE_LIST_HETEROGENEOUS_TYPE = "ValueList element's type must be homogeneous : ";
	public static final String ARITHMETIC_OP_BAD_OPERAND_TYPE = "N4DSType : Arithmetic operator's operands must be of numerical type: ";
	public static final String LOGICAL_OP_BAD_OPERAND_TYPE = "N4DSType : Logical operator's operands must be of boolean type : ";
	public static final String COMPARISON_OP_INCOMPATIBLE_OPERAND_TYPE = "Comparison operator's operands must be of compatible type : ";
	public static final String COMPARISON_OF_INCOMPARABLE_TYPES = "Comparison of nodes can only be done via equals and diff operators.";
	public static final String UNKNOWN_FIELDREF = "FieldRef couldn't be found in the models";
	public static final String QUANTIFIED_MUST_BE_BOOLEAN = "Quantified expression's body must be of type BOOL";
	
	/**
	 * When false, notifications are ignored and cached types stay as they are, even after the
	 * model changes.
	 */
	private boolean acceptNotifications = true;
	/**
	 * UNSET means "not computed yet". It is distinct from UNDEFINED, which is a computed result
	 * meaning a type error.
	 */
	private Type type = Type.UNSET;
	
	private String errorMsg;
	
	/**
	 * The variable types this expression was typed with, which its operands are typed with too.
	 */
	private Map<String, Type> environment;
	
	
	/**
	 * Indicates if this Adapter is an adapter for the key of the DSLTypeAdapter
	 */
	@Override
	public boolean isAdapterForType(Object aType) {
		if (aType == DSLTypeAdapter.class) {
			return true;
		}
		return false;
	}
	
	public void setAcceptNotifications(boolean value) {
		acceptNotifications = value;
	}
	
	private boolean acceptNotifications() {
		return acceptNotifications;
	}

	/**
	 * A node is a root when its container is null or lies outside the Formules package. Passing a
	 * non-Formules object throws IllegalArgumentException.
	 */
	private boolean isRoot(EObject exp) {
		EObject eContainer = exp.eContainer();
		if (exp.eClass().getEPackage() != FormulesPackage.eINSTANCE) {
			throw new IllegalArgumentException("argument must be an expression from the Formules Package.");
		}
		if ( eContainer != null && eContainer.eClass().getEPackage() == FormulesPackage.eINSTANCE) {
			return false;
		}
		return true;
	}
	
	@Override
	public void notifyChanged(Notification msg) {
		if ( acceptNotifications() ) {
			super.notifyChanged(msg);
			EObject target = (EObject) this.getTarget();
			DSLTypeAdapter adapter = DSLTypeAdapterFactory.adapt(target);
			adapter.type = Type.UNSET;
			// Invalidates every ancestor's cache too, because a parent's type depends on its
			// children's types.
			while ( !isRoot(target) ) {
				target = target.eContainer();
				adapter = DSLTypeAdapterFactory.adapt(target);
				adapter.type = Type.UNSET;
			}
		}
	}
	
	/**
	 * Climbs containers up to the outermost Formules expression. The typing environment is stored
	 * only on that root.
	 */
	private EObject getRoot(EObject eObject) {
		EObject result = eObject;
		while ( !isRoot(result) ) {
			result = result.eContainer();
		}
		return result;
	}
	
	public ITypingEnvironment getTypingEnvironement() {
		EObject target = (EObject) this.getTarget();
		target = getRoot(target);
		return TypingEnvironmentAdapterFactory.adapt(target).getEnv();
	}

	public void setTypingEnvironment(ITypingEnvironment env) {
		EObject target = (EObject) this.getTarget();
		target = getRoot(target);
		TypingEnvironmentAdapterFactory.adapt(target).setEnv(env);
	}
	
	
	/*
	 * Under this line are implementation for various type computation algorithms. 
	 * The generic one is implemented here and simply returns UNDEFINED type.
	 * More specific ones are implemented in inheriting classes. It is declared package-private to prevent
	 * clients to use it.
	 */
	/**
	 * Compute the type of the associated expression without caching the results.
	 * @param context the expected type
	 * @param env types of the variables
	 * @return The computed type.
	 */
	Type computeType(Type context, Map<String, Type> env) {
		return Type.UNDEFINED;
	}
	
	public Type getType() {
		// Only a top-level expression, or one directly under a RuleRef, starts typing with "root"
		// bound to NODE. Any other node asks its parent to type the whole tree, which fills in
		// this node's cache as a side effect.
		if ( this.type == Type.UNSET ) {
			EObject target = (EObject) this.getTarget();
			if ( (target.eContainer() == null) || (target.eContainer() instanceof RuleRef)) {
				Map<String, Type> env = new HashMap<String, Type>();
				env.put("root", Type.NODE);
				getType(Type.UNDEFINED, env);
			} else {
				// Typing the parent also types this expression, unless the parent stopped at an
				// earlier failing operand: this one is then typed in the parent's environment.
				DSLTypeAdapter parentAdapter = DSLTypeAdapterFactory.adapt(target.eContainer());
				parentAdapter.getType();
				if ( this.type == Type.UNSET ) {
					getType(Type.UNDEFINED, parentAdapter.environment);
				}
			}
		}
		return this.type;
	}
	
	
	/**
	 * Used by parent adapters to type children with the parent's expected type and variable
	 * environment. A cached value is returned unchanged, ignoring the arguments.
	 */
	protected Type getType(Type expectedType, Map<String, Type> environment) {
		if ( this.type == Type.UNSET ) {
			this.environment = environment;
			this.type = computeType(expectedType, environment);
		}
		return this.type;
	}
	
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg; 
	}
	
	public String getErrorMsg() {
		return errorMsg;
	}
}
