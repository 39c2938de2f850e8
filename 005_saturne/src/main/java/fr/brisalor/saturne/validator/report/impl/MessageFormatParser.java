/*
 * Fills the header, body and footer templates held by the superclass using
 * java.text.MessageFormat, with arguments taken from three maps keyed by integer. Each map starts
 * empty and is replaced by a non-null constructor argument or by a setter. A part whose map is
 * empty is appended exactly as written. Because the maps are TreeMaps, values() yields ascending
 * key order, so the value with the lowest key fills {0}, the next fills {1}, and so on.
 */
package fr.brisalor.saturne.validator.report.impl;

import java.text.MessageFormat;
import java.util.List;
import java.util.TreeMap;

public abstract class MessageFormatParser extends AbstractDSNParser {

	private TreeMap<Integer, Object> intToValueHeader = new TreeMap<Integer, Object>();
	private TreeMap<Integer, Object> intToValueBody = new TreeMap<Integer, Object>();
	private TreeMap<Integer, Object> intToValueFooter = new TreeMap<Integer, Object>();

	public MessageFormatParser(List<String> templates) {
		super(templates);
	}

	public MessageFormatParser(List<String> templates, TreeMap<Integer, Object> intToValueHeader,
			TreeMap<Integer, Object> intToValueBody, TreeMap<Integer, Object> intToValueFooter) {
		// Delegating to the one-argument constructor lets the superclass store the templates
		// first. Null maps then keep the empty defaults.
		this(templates);

		if (intToValueHeader != null) {
			this.intToValueHeader = intToValueHeader;
		}

		if (intToValueBody != null) {
			this.intToValueBody = intToValueBody;
		}

		if (intToValueFooter != null) {
			this.intToValueFooter = intToValueFooter;
		}

	}

	@Override
	protected String printBody(String result) {
		// With an empty map, MessageFormat is skipped entirely, so apostrophes and braces in the
		// template are emitted literally instead of being read as pattern syntax.
		if (intToValueBody.isEmpty()) {
			return result + this.getBody();
		}

		// Keys are not placeholder indexes. For example, with body values at keys 2 and 5, a body
		// "{0} sur {1}" gets the key-2 value at {0} and the key-5 value at {1}.
		String format = MessageFormat.format(this.getBody(), this.intToValueBody.values().toArray());
		result = result.concat(format);
		return result;
	}

	@Override
	protected String printHeader(String result) {
		// Same rule as printBody, applied to the header template and its map.
		if (intToValueHeader.isEmpty()) {
			return result + this.getHeader();
		}
		String format = MessageFormat.format(this.getHeader(), this.intToValueHeader.values().toArray());
		result = result.concat(format);
		return result;
	}

	@Override
	protected String printFooter(String result) {
		// Same rule again, applied to the footer template and its map.
		if (intToValueFooter.isEmpty()) {
			return result + this.getFooter();
		}
		String format = MessageFormat.format(this.getFooter(), this.intToValueFooter.values().toArray());
		result = result.concat(format);
		return result;
	}

	/**
	 * Accesseur.
	 * Getter de intToValueHeader.
	 * @return the intToValueHeader
	 */
	public TreeMap<Integer, Object> getIntToValueHeader() {
		return this.intToValueHeader;
	}

	/**
	 * Accesseur.
	 * Setter de intToValueHeader.
	 * @param intToValueHeader the intToValueHeader to set.
	 */
	public void setIntToValueHeader(TreeMap<Integer, Object> intToValueHeader) {
		this.intToValueHeader = intToValueHeader;
	}

	/**
	 * Accesseur.
	 * Getter de intToValueBody.
	 * @return the intToValueBody
	 */
	public TreeMap<Integer, Object> getIntToValueBody() {
		return this.intToValueBody;
	}

	/**
	 * Accesseur.
	 * Setter de intToValueBody.
	 * @param intToValueBody the intToValueBody to set.
	 */
	public void setIntToValueBody(TreeMap<Integer, Object> intToValueBody) {
		this.intToValueBody = intToValueBody;
	}

	/**
	 * Accesseur.
	 * Getter de intToValueFooter.
	 * @return the intToValueFooter
	 */
	public TreeMap<Integer, Object> getIntToValueFooter() {
		return this.intToValueFooter;
	}

	/**
	 * Accesseur.
	 * Setter de intToValueFooter.
	 * @param intToValueFooter the intToValueFooter to set.
	 */
	public void setIntToValueFooter(TreeMap<Integer, Object> intToValueFooter) {
		this.intToValueFooter = intToValueFooter;
	}
}
