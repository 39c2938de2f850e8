package fr.brisalor.saturne.dsl.types;

/** Data type model.
 * 
 *
 */
public enum Type {
	TOKEN, NUM, ALPHANUM, DATE, BOOLEAN, UNDEFINED, NODE, TOKEN_LIST, NUM_LIST, ALPHANUM_LIST, DATE_LIST, NODE_LIST, UNSET;

	/** Compatibility test.
	 * 
	 * states whether the given type can be converted to the current instance.
	 *
	 * @param type type to test
	 * @return true iff type can be converted to the current type
	 */
	public boolean compatibleType(final Type type) {
		// Conversion holds for equal types, between TOKEN and ALPHANUM, and between TOKEN_LIST and
		// ALPHANUM_LIST; no other types mix.
		boolean result = type==this;
		result = result || (type.stringType() && this.stringType());
		result = result || (this.listStringType() && type.listStringType());
		return result;
	}

	private boolean listStringType() {
		return (this == TOKEN_LIST || this == ALPHANUM_LIST);
	}

	private boolean stringType() {
		return (this == TOKEN || this == ALPHANUM);
	}

}
