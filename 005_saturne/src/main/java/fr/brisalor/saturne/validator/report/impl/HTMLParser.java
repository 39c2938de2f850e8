/*
 * Fills HTML templates with values made safe for HTML text. The four-map constructor copies each
 * value map and escapes every String value in it, then passes the copies to the
 * MessageFormat-based superclass. Non-String values pass through unchanged, and so do null maps.
 */
package fr.brisalor.saturne.validator.report.impl;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HTMLParser extends MessageFormatParser {

	public HTMLParser(List<String> templates) {
		super(templates);
	}

	public HTMLParser(List<String> templates, TreeMap<Integer, Object> intToValueHeader, TreeMap<Integer, Object> intToValueBody, TreeMap<Integer, Object> intToValueFooter) {
		// The escaping runs before super is called, so the superclass stores only the escaped
		// copies. The caller's maps are not modified, and their integer keys and order are kept.
		super(templates, escapeValues(intToValueHeader), escapeValues(intToValueBody), escapeValues(intToValueFooter));
	}

	private static TreeMap<Integer, Object> escapeValues(TreeMap<Integer, Object> values) {
		if (values == null) {
			return null;
		}
		TreeMap<Integer, Object> escaped = new TreeMap<Integer, Object>();
		for (Map.Entry<Integer, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			escaped.put(entry.getKey(), value instanceof String ? escapeHtml((String) value) : value);
		}
		return escaped;
	}

	/**
	 * Covers the five characters with special meaning in HTML text and quoted attributes; "a<b &
	 * 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
	 */
	private static String escapeHtml(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;"); //$NON-NLS-1$
				break;
			case '<':
				sb.append("&lt;"); //$NON-NLS-1$
				break;
			case '>':
				sb.append("&gt;"); //$NON-NLS-1$
				break;
			case '"':
				sb.append("&quot;"); //$NON-NLS-1$
				break;
			case '\'':
				sb.append("&#39;"); //$NON-NLS-1$
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
