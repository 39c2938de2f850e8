/*
 * Message node of the presentation tree: it adds no features, inheriting children, id and name
 * from TreeNode, and reports TREE_MESSAGE as its EClass.
 */
package fr.brisalor.presentation.impl;

import fr.brisalor.presentation.PresentationPackage;
import fr.brisalor.presentation.TreeMessage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Tree Message</b></em>'.
 */
public class TreeMessageImpl extends TreeNodeImpl implements TreeMessage {
	protected TreeMessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PresentationPackage.Literals.TREE_MESSAGE;
	}

} //TreeMessageImpl
