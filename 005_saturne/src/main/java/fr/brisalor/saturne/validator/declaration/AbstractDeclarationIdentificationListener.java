package fr.brisalor.saturne.validator.declaration;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

/**
 * Implémente un listener qui ne fait que déléguer une instance d'un {@link DeclarationListener}
 * pour ne pas avoir à réimplémenter l'écoute de l'arbre.
 *
 */
public abstract class AbstractDeclarationIdentificationListener implements
		IDeclarationIdentificationListener {

	/**
	 * The wrapped listener is created once here and this object is never added to it, so a caller
	 * must register this instance through addListener for signalDeclaration to be reached.
	 */
	private DeclarationListener declarationListener;
	
	/**
	 * Constructor
	 * @param modelAccessor Le modèle de la norme.
	 */
	public AbstractDeclarationIdentificationListener(StandardAccessor modelAccessor) {
		this.declarationListener = new DeclarationListener(modelAccessor);
	}

	/**
	 * @return the declarationListener
	 */
	public DeclarationListener getDeclarationListener() {
		return this.declarationListener;
	}

	/**
	 * Empty by default so subclasses override only when they need the identified declaration.
	 */
	@Override
	public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration)
			throws TreeProcessingException {
	}



}
