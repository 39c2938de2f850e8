/*
 * Builds the type-computing adapter for each kind of Formules expression, reached through one
 * static entry point. Each create method picks a class per node kind: Or and And share one, Imply
 * and Equiv share another, the six comparisons share one, and the four arithmetic operators share
 * one. Adapters call back into adapt to reach their operands, and initTypingEnvironment must
 * install the tree's environment before field references are typed.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.util.FormulesAdapterFactory;
import fr.brisalor.saturne.dsl.types.Type;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * This class overrides the default FormulesAdapterFactory in order to provide type computing adapters for expressions.
 *
 */
public final class DSLTypeAdapterFactory extends FormulesAdapterFactory {

	/**
	 * Specific helper method to make explicit the fact that this method returns an adapter that can be used for type checking,
	 * not an adapter implementing some generic functionalities exposed by the DSLTypeAdapter class.
	 * @param eObject the object to be adapted.
	 * @return a DSLTypeAdapter specific to the object type.
	 */
	static public DSLTypeAdapter adapt(EObject eObject) {
		// A fresh factory is made on every call, yet the adapter is not recreated each time: EMF's
		// adapt first returns an adapter already attached to the object whose isAdapterForType
		// accepts DSLTypeAdapter.class, and only otherwise creates and attaches one, which is what
		// lets a type cached on one call be seen on the next.
		return (DSLTypeAdapter)(new DSLTypeAdapterFactory()).adapt(eObject, DSLTypeAdapter.class);
	}
	

	/**
	 * The environment is stored on the outermost Formules expression above eObject, so any node of
	 * the tree can be passed and every node of that tree then reads the same environment.
	 */
	public static void initTypingEnvironment(EObject eObject, ITypingEnvironment env) {
		adapt(eObject).setTypingEnvironment(env);
		
	}

	@Override
	public Adapter createCallAdapter() {
		return new CallTypeAdapter();
	}

	
	@Override
	public Adapter createOrAdapter() {
		return new LogicalNaryTypeAdapter();
	}

	@Override
	public Adapter createAndAdapter() {
		return new LogicalNaryTypeAdapter();
	}

	@Override
	public Adapter createNotAdapter() {
		return new NotTypeAdapter();
	}

	@Override
	public Adapter createImplyAdapter() {
		return new LogicalOperatorTypeAdapter();
	}

	@Override
	public Adapter createEquivAdapter() {
		return new LogicalOperatorTypeAdapter();
	}

	@Override
	public Adapter createLowerEqualAdapter() {
		return new ComparisonTypeAdapter();
	}

	@Override
	public Adapter createGreaterEqualAdapter() {
		return new ComparisonTypeAdapter();
	}

	@Override
	public Adapter createLowerAdapter() {
		return new ComparisonTypeAdapter();
	}

	@Override
	public Adapter createGreaterAdapter() {
		return new ComparisonTypeAdapter();
	}

	@Override
	public Adapter createDiffAdapter() {
		return new ComparisonTypeAdapter();
	}

	@Override
	public Adapter createEqualsAdapter() {
		return new ComparisonTypeAdapter();
	}

	@Override
	public Adapter createInAdapter() {
		return new InTypeAdapter();
	}

	@Override
	public Adapter createAddAdapter() {
		return new ArithmeticNaryTypeAdapter();
	}

	@Override
	public Adapter createSubAdapter() {
		return new ArithmeticNaryTypeAdapter();
	}

	@Override
	public Adapter createMultAdapter() {
		return new ArithmeticNaryTypeAdapter();
	}

	@Override
	public Adapter createDivAdapter() {
		return new ArithmeticNaryTypeAdapter();
	}

	/**
	 * Returning null attaches no typing adapter for this kind; in the EMF generated switch the
	 * object is then passed to its supertypes' create methods, ending at createEObjectAdapter.
	 */
	@Override
	public Adapter createFunctionCallAdapter() {
		return null;
	}

	@Override
	public Adapter createFieldRefAdapter() {
		return new FieldRefTypeAdapter();
	}

	@Override
	public Adapter createLiteralAdapter() {
		return new LiteralTypeAdapter();
	}

	@Override
	public Adapter createValueListAdapter() {
		return new ValueListTypeAdapter();
	}

	public Adapter createDateLowerEqualAdapter() {
		return null;
	}

	public Adapter createDateGreaterEqualAdapter() {
		return null;
	}

	public Adapter createDateLowerAdapter() {
		return null;
	}

	public Adapter createDateGreaterAdapter() {
		return null;
	}

	public Adapter createDateDiffAdapter() {
		return null;
	}

	public Adapter createDateEqualsAdapter() {
		return null;
	}

	public Adapter createUnImplementedElementAdapter() {
		return null;
	}

	@Override
	public Adapter createErrorAdapter() {
		return null;
	}

	public Adapter createBuiltInCallAdapter() {
		return null;
	}

	public Adapter createPredicativeBuiltInCallAdapter() {
		return null;
	}

	@Override
	public Adapter createQuantifiedAdapter() {
		return new QuantifiedTypeAdapter();
	}
	
	@Override
	public Adapter createVarRefAdapter() {
		return new VarRefTypeAdapter();
	}

	@Override
	public Adapter createLetAdapter() {
		return new LetTypeAdapter();
	}

	@Override
	public Adapter createBindingAdapter() {
		return new BindingTypeAdapter();
	}
	
	@Override
	public Adapter createIteratorVariableAdapter() {
		return new IteratorVariableTypeAdapter();
	}
	
	@Override
	public Adapter createEObjectAdapter() {
		// Fallback adapter: asking it for its type fails with UnsupportedOperationException, and a
		// parent typing it through the inherited getType(expected, env) reaches computeType, which
		// throws as well.
		return new DSLTypeAdapter() {
			@Override
			public Type getType() {
				throw new UnsupportedOperationException("typing of this kind of expression isn't supported yet.");
			}
			@Override
			Type computeType(Type context, Map<String, Type> env) {
				throw new UnsupportedOperationException("Shouldn't reach here.");
			}
		};
	}
	
}
