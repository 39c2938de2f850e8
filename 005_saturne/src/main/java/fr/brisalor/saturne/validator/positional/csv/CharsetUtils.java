/*
 * Checks whether raw bytes, or a whole stream read into memory, fit an encoding, using the single
 * best guess of the ICU CharsetDetector. Input that is pure ASCII makes every check return true,
 * so ASCII text matches whichever encoding is tested first.
 */
package fr.brisalor.saturne.validator.positional.csv;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import java.io.IOException;
import java.io.InputStream;

public class CharsetUtils {
	public static final int MAX_ASCII_CODE = 127;
	private static final String UTF8 = "UTF-8";
	private static final String ISO8859 = "ISO-8859";
	private static final String CP1252 = "windows-1252";

	public static boolean isASCII(byte[] text) {
		for (byte b : text) {
			// Masking turns a signed byte into 0..255; without the mask, bytes above 127 would be
			// negative and pass the test. For example, (byte)0xE9 is -23, and 233 once masked.
			final int intVal = b & 0xff;

			if (intVal > MAX_ASCII_CODE) {
				return false;
			}
		}

		return true;
	}

	private static byte[] doubleSize(byte[] array) {
		final byte[] result = new byte[array.length * 2];

		System.arraycopy(array, 0, result, 0, array.length);

		return result;
	}

	/**
	 * Reads one byte at a time until -1, doubling the buffer from 256 as needed, then trims the
	 * buffer to the exact count. For example, 300 bytes fill a 512-byte buffer and are copied into
	 * 300. The stream is consumed but not closed.
	 */
	private static byte[] readStream(InputStream stream) throws IOException {
		if (stream == null) {
			throw new IllegalArgumentException("input stream can't be null.");
		}

		int i = 0;

		byte[] buffer = new byte[256];

		int value = stream.read();

		while (value != -1) {
			if (buffer.length == i) {
				buffer = doubleSize(buffer);
			}

			buffer[i++] = (byte) value;
			value = stream.read();
		}

		final byte[] result = new byte[i];

		System.arraycopy(buffer, 0, result, 0, i);

		return result;
	}

	public static boolean isUTF8(InputStream input) throws IOException {
		return isUTF8(readStream(input));
	}

	public static boolean isUTF8(byte[] text) {
		if (isASCII(text) == true) {
			return true;
		}

		final CharsetDetector detector = new CharsetDetector();
		detector.setText(text);
		CharsetMatch match = detector.detect();

		// Matches the exact name, while isISO8859 matches a prefix to accept any ISO-8859 variant.
		return match.getName().equals(UTF8);
	}

	public static boolean isISO8859(InputStream input) throws IOException {
		return isISO8859(readStream(input));
	}

	public static boolean isISO8859(byte[] text) {
		if (isASCII(text) == true) {
			return true;
		}

		final CharsetDetector detector = new CharsetDetector();
		detector.setText(text);
		CharsetMatch match = detector.detect();

		return match.getName().startsWith(ISO8859);
	}

	public static boolean isCP1252(InputStream input) throws IOException {
		return isCP1252(readStream(input));
	}

	public static boolean isCP1252(byte[] text) {
		if (isASCII(text) == true) {
			return true;
		}

		final CharsetDetector detector = new CharsetDetector();
		detector.setText(text);
		CharsetMatch match = detector.detect();

		return match.getName().equals(CP1252);
	}

	
	private static boolean isParamEncoding(byte[] text, Encoding paramEncoding) {
		if (isASCII(text) == true) {
			return true;
		}

		final CharsetDetector detector = new CharsetDetector();
		detector.setText(text);
		CharsetMatch match = detector.detect();
		final String encodingValue = paramEncoding.getValue();
		// Accepts a detector name that equals the encoding's value or starts with it.
		if (match.getName().equals(encodingValue) || match.getName().startsWith(encodingValue)) {
			return true;
		}

		return false;		
}
	
	public static Encoding getEncoding(InputStream input) throws IOException {
		return getEncoding(readStream(input));
	}

	  
	public static Encoding getEncoding(byte[] text) {
		// Returns the first matching constant in declaration order, so ASCII input always yields
		// the first constant. If nothing matches, the default is returned.
		for (Encoding encoding : Encoding.values()) {
			if (isParamEncoding(text, encoding)) {
				return encoding;
			}
		}
		return Encoding.getDefault();
}

	

}
