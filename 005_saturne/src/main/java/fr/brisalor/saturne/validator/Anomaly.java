/*
 * Holds one finding produced by the controls: the message field involved, the code, the message
 * text, the line number and the criticity. All are set by the constructor and only read through
 * getters afterwards, since no setters exist.
 */
package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.validator.message.api.IMessageField;

/** POJO class representing an anomaly found doing the controls. **/

public class Anomaly {
	private String message;
	private String code;
	private int lineNumber;
	/**
	 * Wildcard type, so a field of any value type can be attached.
	 */
	private IMessageField<?> field;
	private RuleCriticity criticity;
	
	public Anomaly(final IMessageField<?> theField, final String code, final String message, final int theLineNumber, final RuleCriticity criticity) {
		super();
		this.message = message;
		this.code = code;
		this.criticity = criticity;
		this.lineNumber = theLineNumber;
		this.field = theField;
	}

	public IMessageField<?> getField() {
		return field;
	}

	public String getCode() {
		return code;
	}
	
	public RuleCriticity getCriticity() {
		return criticity;
	}
	
	public String getMessage() {
		return message;
	}

	public int getLineNumber() {
		return lineNumber;
	}

}
