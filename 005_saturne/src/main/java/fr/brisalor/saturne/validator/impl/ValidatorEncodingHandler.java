/*
 * Chooses the charset for reading messages in a fixed order: the caller's encoding, then the
 * standard's declared encoding, then the UTF-8 default from IValidatorConstants.
 */
package fr.brisalor.saturne.validator.impl;

import fr.brisalor.saturne.Standard;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidatorEncodingHandler {

	private static final String ERROR_MESSAGE_WRONG_ENCODING = "Standard's specified encoding is not valid.";
	private final Logger logger = LoggerFactory.getLogger(this.getClass().getName());

	
	public Charset getEncodingToUse(String messagesEncoding, Standard standard) {

		try {
			// A null or unsupported name skips to the standard's encoding without logging. A
			// malformed name logs a warning first, then also falls back.
			if ((messagesEncoding != null) && Charset.isSupported(messagesEncoding)) {
				return Charset.forName(messagesEncoding);
			}
		} catch (IllegalCharsetNameException e) {
			logger.warn(ERROR_MESSAGE_WRONG_ENCODING);
		}
		return getEncodingToUse(standard);
	}

	/**
	 * Select the correct encoding to use when processing the message
	 * @param theStandard
	 * @return
	 */
	public Charset getEncodingToUse(Standard theStandard) {

		// theStandard is dereferenced here, so it must not be null.
		String messagesEncoding = theStandard.getMessagesEncoding();
		if (messagesEncoding != null) {
			try {
				if (Charset.isSupported(messagesEncoding)) {
					return Charset.forName(messagesEncoding);
				}
			} catch (IllegalCharsetNameException e) {
				logger.warn(ERROR_MESSAGE_WRONG_ENCODING);
			}
		}
		return getDefaultEncoding();
	}

	public Charset getDefaultEncoding(){
		// Every Java platform must support UTF-8, so this lookup does not fail.
		return Charset.forName(IValidatorConstants.DEFAULT_ENCODING_TO_USE);
	}
}
