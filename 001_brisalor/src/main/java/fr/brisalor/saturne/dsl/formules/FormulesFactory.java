/*
 * EMF factory interface with one create method for each concrete formula node type, plus access to
 * the package object. Its shared instance eINSTANCE is initialised from FormulesFactoryImpl.init()
 * when the interface is first loaded, and FormulesGenerator obtains each node it builds through
 * that instance.
 */
package fr.brisalor.saturne.dsl.formules;

import fr.brisalor.saturne.dsl.formules.impl.FormulesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FormulesFactory extends EFactory {
	/**
	 * Interface constants are static and final, so every caller shares this single factory object.
	 */
	FormulesFactory eINSTANCE = FormulesFactoryImpl.init();

	Call createCall();

	Or createOr();

	And createAnd();

	Not createNot();

	Imply createImply();

	Equiv createEquiv();

	LowerEqual createLowerEqual();

	GreaterEqual createGreaterEqual();

	Lower createLower();

	Greater createGreater();

	Diff createDiff();

	Equals createEquals();

	In createIn();

	Add createAdd();

	Sub createSub();

	Mult createMult();

	Div createDiv();

	FunctionCall createFunctionCall();

	VarRef createVarRef();

	Quantified createQuantified();

	IteratorVariable createIteratorVariable();

	Binding createBinding();

	Let createLet();

	FieldRef createFieldRef();

	AlphaNum createAlphaNum();

	Date createDate();

	Num createNum();

	ValueList createValueList();

	Error createError();

	PathExpression createPathExpression();

	Parent createParent();

	Children createChildren();

	SingleChild createSingleChild();

	FormulesPackage getFormulesPackage();

}
