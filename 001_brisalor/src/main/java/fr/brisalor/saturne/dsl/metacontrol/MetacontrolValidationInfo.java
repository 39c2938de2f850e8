/*
 * Holds one finding of the rule consistency check: a severity, a message text, the full ids of the
 * rules involved and the clause texts concerned. Instances come only from the error and warning
 * factories, which fix the severity, and the getters expose the stored values.
 */
package fr.brisalor.saturne.dsl.metacontrol;

import java.util.ArrayList;

public final class MetacontrolValidationInfo {

	private String message;

	private ArrayList<String> rulesId;
	
	private ArrayList<String> clauses;

	private MetacontrolValidationProblemSeverity severity;

	/**
	 * Private so every instance is built through error or warning; the two lists are kept as
	 * given, without copying, and the getters return those same list objects.
	 */
	private MetacontrolValidationInfo(MetacontrolValidationProblemSeverity theSeverity, String msg, ArrayList<String> rulesId, ArrayList<String> clauses) {
		severity = theSeverity;
		message = msg;
		this.rulesId = rulesId;
		this.clauses = clauses;
	}

	public static MetacontrolValidationInfo error(String msg, ArrayList<String> rulesId, ArrayList<String> clauses) {
		return new MetacontrolValidationInfo(MetacontrolValidationProblemSeverity.ERROR, msg, rulesId, clauses);
	}

	public static MetacontrolValidationInfo warning(String msg, ArrayList<String> rulesId, ArrayList<String> clauses) {
		return new MetacontrolValidationInfo(MetacontrolValidationProblemSeverity.WARNING, msg, rulesId, clauses);
	}

	public MetacontrolValidationProblemSeverity getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}

	public ArrayList<String> getRulesId() {
		return rulesId;
	}

	public ArrayList<String> getClauses() {
		return clauses;
	}

}
