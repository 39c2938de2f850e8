/*
 * Declaration node of the presentation tree: it adds no features, inheriting children, id and name
 * from TreeNode, and reports TREE_DECLARATION as its EClass.
 */
package fr.brisalor.presentation.impl;

import fr.brisalor.presentation.PresentationPackage;
import fr.brisalor.presentation.TreeDeclaration;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Tree Declaration</b></em>'.
 */
public class TreeDeclarationImpl extends TreeNodeImpl implements TreeDeclaration {
	protected TreeDeclarationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PresentationPackage.Literals.TREE_DECLARATION;
	}

} //TreeDeclarationImpl
