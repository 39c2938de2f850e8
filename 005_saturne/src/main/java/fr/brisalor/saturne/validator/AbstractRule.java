package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.validator.engine.IRule;

/** Base class for rule implementations. Most rules will have to extend this class to implements the IRule interface.
 *
 */
public abstract class AbstractRule implements IRule {

	/**
	 * Shared by subclasses to build anomaly messages for the given declaration.
	 */
	protected final ControlMessages controlMessage;
	protected final DeclarationDescription declaration;
	
	public AbstractRule(final ControlMessages controlMessage, final DeclarationDescription declaration) {
		super();
		this.controlMessage = controlMessage;
		this.declaration = declaration;
	}
	

}
