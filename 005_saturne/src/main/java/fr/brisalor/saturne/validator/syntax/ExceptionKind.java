/*
 * Enumerates the failure kinds of syntactic controls; each holds a String.format template with one
 * %s slot for the unsupported or misused control type.
 */
package fr.brisalor.saturne.validator.syntax;

public enum ExceptionKind {

	UNSUPPORTED_CTRL_RUB("The control rubirque type '%s' is not supported."), //
	UNSUPPORTED_CTRL_SUBGROUP("The control subGroup type '%s' is not supported."), //
	CTRL_SUBGROUP_MUST_HAVE_RUB_DEP("The control subGroup type '%s' must be invoqued with Rubrique dependence."), //
	CTRL_SUBGROUP_MUSTNOT_HAVE_RUB_DEP("The control subGroup type '%s' must be invoqued with out Rubrique dependence."); //

	private String message;

	private ExceptionKind(String message) {
		this.message = message;
	}

	/**
	 * Codes start at 1, so UNSUPPORTED_CTRL_RUB is 1 and the last constant is 4; reordering the
	 * constants renumbers them.
	 */
	public int getCode() {
		return ordinal() + 1;
	}

	public String getMessage() {
		return message;
	}

}
