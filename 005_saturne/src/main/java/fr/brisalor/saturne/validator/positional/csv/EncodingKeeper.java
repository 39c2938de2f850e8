/*
 * Holds a chosen Encoding, which stays null until it is set and again after reset.
 */
package fr.brisalor.saturne.validator.positional.csv;

public class EncodingKeeper {
	private Encoding encoding;
	
	public Encoding getEncoding() {
		return encoding;
	}
	
	public void setEncoding(Encoding encoding) {
		this.encoding = encoding;
	}
	
	/**
	 * Throws NullPointerException while no encoding is held, so check isEmpty first.
	 */
	public String getEncodingStr() {
		return encoding.getValue();
	}
	
	/**
	 * An unknown or null string falls back to the default encoding and does not leave the field
	 * empty.
	 */
	public void setEncoding(String encodingStr) {
		for (Encoding encodingV : Encoding.values()) {
			if (encodingV.getValue().equals(encodingStr)) {
				encoding = encodingV;
				return;
			}	
		}
		encoding = Encoding.getDefault();
	}
	
	public void reset() {
		encoding = null;
	}
	
	public boolean isEmpty() {
		if (encoding == null) {
			return true;
		}
		return false;
	}
}
