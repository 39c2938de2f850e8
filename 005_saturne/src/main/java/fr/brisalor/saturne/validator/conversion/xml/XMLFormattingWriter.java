package fr.brisalor.saturne.validator.conversion.xml;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Cette classe permet d'écrire des informatons dans un fichier XML. Elle correspond à un wrapper par rapport à
 * XMLStreamWriter, qui ajoute un formatage optionnel (retours à la ligne et indentation des balises).<br/>
 * <br/>
 * 
 * Si le formatage est désactivé, les appels sont simplement délégués au XMLStreamWriter.
 */
public class XMLFormattingWriter extends Writer {

	/** Indentation par défaut lors de l'écriture d'un fichier XML */
	public static final String DEFAULT_INDENTATION = "    ";

	/** Fin de ligne par défaut lors de l'écriture d'un fichier XML */
	public static final String DEFAULT_EOL = "\n";

	/** Encodage du fichier XML */
	private final String encoding;
	/** Chaîne utilisée pour faire l'indentation des balises */
	private final String indentation;
	/** Chaîne utilisée pour séparer les lignes */
	private final String endOfLine;
	/** Version du fichier XML */
	private final String version;
	/** Indique quel type de formatage on applique. Si on met à faux, il enlève l'indentation par exemple. */
	private final boolean formatting;

	/** Xml stream writer créé à partir de l'output stream donné au préalable */
	private final XMLStreamWriter writer;
	/** Nombre d'indentation à faire (écrire `{@link #indentation}` ce nombre de fois) */
	private int indentationLevel;

	/**
	 * Crée un writer pour écrire les informations dans un fichier XML.
	 * 
	 * @param output méthode que l'on utilise pour écrire dans le fichier XML
	 * @param encoding caractérisitiques physiques de l'écriture des caractères (généralement
	 *            {@link XMLConstants#DEFAULT_ENCODING}). Si la valeur vaut
	 *            {@code null}, on prend l'encodage par défaut
	 * @param indentation chaine utilisée pour l'indentation
	 * @param endOfLine chaine posée en fin de ligne
	 * @param version version du document XML (à ne pas confondre avec l'encodage)
	 * @param formatting est-ce qu'on applique un formatage du texte XML. Si oui, on indente et on met un retour à la
	 *            ligne à la balise suivante
	 * @throws XMLFormattingException s'il y a une erreur quelconque pendant la construction de l'objet
	 */
	public XMLFormattingWriter(
			final OutputStream output,
			final String encoding,
			final String indentation,
			final String endOfLine,
			final String version,
			final boolean formatting) throws XMLFormattingException {
		// A null encoding becomes UTF-8. The same value is used both for the byte writer and for
		// the XML declaration, so the two match.
		this.encoding = encoding == null ? XMLConstants.DEFAULT_ENCODING : encoding;
		this.indentation = indentation;
		this.endOfLine = endOfLine;
		this.version = version;
		this.formatting = formatting;
		// Must run after encoding is set, because buildXMLStreamWriter reads this.encoding.
		this.writer = this.buildXMLStreamWriter(output);
	}

	/**
	 * Crée un writer pour écrire les informations dans un fichier XML, sans formatage. Correspond à un cas spécifique de
	 * {@link #XMLFormattingWriter(OutputStream, String, String, String, String, boolean)} voire la doc pour plus de
	 * détails.
	 *
	 * @param output méthode que l'on utilise pour écrire dans le fichier XML
	 * @param encoding caractérisitiques physiques de l'écriture des caractères (généralement
	 *            {@link XMLConstants#DEFAULT_ENCODING}). Si la valeur vaut {@code null}, on prend l'encodage par défaut
	 * @param version version du document XML (à ne pas confondre avec l'encodage)
	 * @throws XMLFormattingException s'il y a une erreur quelconque pendant la construction de l'objet
	 */
	public XMLFormattingWriter(final OutputStream output, final String encoding, final String version) throws XMLFormattingException {
		// Formatting is off, so the default indentation and end-of-line strings are stored but
		// never written.
		this(output, encoding, DEFAULT_INDENTATION, DEFAULT_EOL, version, false);
	}

	/**
	 * Crée un writer pour écrire l'{@code outputStream} donné au format XML de la façon la plus simple possible. Par
	 * défaut, il n'y a pas de formatage et l'encodage est UTF-8.<br/>
	 * <br/>
	 * 
	 * Raccourci pour {@link #XMLFormattingWriter(OutputStream, String, String)} avec
	 * <ul>
	 * <li>{@code encoding} à {@link XMLConstants#DEFAULT_ENCODING}</li>
	 * <li>{@code version} à 1.0</li>
	 * </ul>
	 * 
	 * @param output méthode que l'on utilise pour écrire dans le fichier XML
	 * @throws XMLFormattingException s'il y a une erreur quelconque pendant la construction de l'objet
	 */
	public XMLFormattingWriter(final OutputStream output) throws XMLFormattingException {
		this(output, XMLConstants.DEFAULT_ENCODING, "1.0");
	}

	/**
	 * Ecrit un retour à la ligne que si on applique un formatage du texte. Sinon, on ne fait rien
	 * 
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture du retour à la ligne
	 */
	public void writeEndOfLine() throws XMLFormattingException {
		try {
			if (this.formatting) {
				this.writer.writeCharacters(endOfLine);
			}
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * Indente le fichier XML au niveau de {@link #indentationLevel} uniquement si l'attribut de formatage est positionné
	 * à vrai
	 * 
	 * @throws XMLStreamException si une erreur survient lors de l'écriture de l'indentation
	 */
	private void writeIndentation() throws XMLStreamException {
		// The indentation is the string repeated indentationLevel times. With a four-space indent
		// and level 2, that gives 8 spaces. A negative level writes nothing.
		if (this.formatting) {
			final StringBuilder builder = new StringBuilder();
			for (int i = 0; i < this.indentationLevel; ++i) {
				builder.append(indentation);
			}
			this.writer.writeCharacters(builder.toString());
		}
	}

	/**
	 * @see XMLStreamWriter#writeNamespace(String, String)
	 * @param prefix préfixe d'écriture
	 * @param namespaceURI namespace associé au préfixe
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeNamespace(final String prefix, final String namespaceURI) throws XMLFormattingException {
		try {
			this.writer.writeNamespace(prefix, namespaceURI);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeAttribute(String, String, String)
	 * @param namespaceURI namespace de l'attribut
	 * @param localName nom local de l'attribut
	 * @param value valeur associée à l'attribut
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeAttribute(final String namespaceURI, final String localName, final String value) throws XMLFormattingException {
		try {
			this.writer.writeAttribute(namespaceURI, localName, value);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeAttribute(String, String)
	 * @param localName nom local de l'attribut
	 * @param value valeur associée à l'attribut
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeAttribute(final String localName, final String value) throws XMLFormattingException {
		try {
			this.writer.writeAttribute(localName, value);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#setPrefix(String, String)
	 * @param prefix préfixe à utiliser dans l'écriture des attributs
	 * @param uri URI associées aux attributs
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void setPrefix(final String prefix, final String uri) throws XMLFormattingException {
		try {
			this.writer.setPrefix(prefix, uri);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeStartDocument(String, String)
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeStartDocument() throws XMLFormattingException {
		try {
			this.writer.writeStartDocument(this.encoding, this.version);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeStartElement(String, String)
	 * @see XMLStreamWriter#writeCharacters(String)
	 * @param namespaceURI namespace de l'élément XML
	 * @param localName nom local de l'élément XML
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeStartElement(final String namespaceURI, final String localName) throws XMLFormattingException {
		try {
			this.writeEndOfLine();
			this.writeIndentation();
			// The level is raised only after this tag's indentation is written, so the children
			// are indented one step further than the tag.
			++this.indentationLevel;
			this.writer.writeStartElement(namespaceURI, localName);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeStartElement(String)
	 * @see XMLStreamWriter#writeCharacters(String)
	 * @param localName nom local de l'élément XML
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeStartElement(final String localName) throws XMLFormattingException {
		try {
			this.writeEndOfLine();
			this.writeIndentation();
			++this.indentationLevel;
			this.writer.writeStartElement(localName);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeEmptyElement(String, String)
	 * @param namespaceURI namespace de l'élément XML
	 * @param localName nom local de l'élément XML
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeEmptyElement(final String namespaceURI, final String localName) throws XMLFormattingException {
		try {
			this.writeEndOfLine();
			this.writeIndentation();
			// Empty elements write indentation but leave the level unchanged, since they have no
			// end tag.
			this.writer.writeEmptyElement(namespaceURI, localName);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeEmptyElement(String)
	 * @param localName nom local de l'élément XML
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeEmptyElement(final String localName) throws XMLFormattingException {
		try {
			this.writeEndOfLine();
			this.writeIndentation();
			this.writer.writeEmptyElement(localName);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeEndElement()
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeEndElement(final boolean newline, final boolean printIndentation) throws XMLFormattingException {
		try {
			if (newline) {
				this.writeEndOfLine();
			}
			// The level is lowered before the indentation, so the end tag lines up with its start
			// tag. This happens even when printIndentation is false, so the count stays balanced.
			--this.indentationLevel;
			if (printIndentation) {
				this.writeIndentation();
			}
			this.writer.writeEndElement();
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeEndDocument()
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeEndDocument() throws XMLFormattingException {
		try {
			// A final newline is written, only when formatting is on, before the document is
			// closed.
			writeEndOfLine();
			this.writer.writeEndDocument();
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeCharacters(String)
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeCharacters(final String text) throws XMLFormattingException {
		try {
			this.writer.writeCharacters(text);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#writeCharacters(String)
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeCharacters(final boolean isInElement, final String text) throws XMLFormattingException {
		try {
			// Text on its own line is newlined and indented only when both isInElement and
			// formatting are true.
			if (isInElement) {
				this.writeEndOfLine();
				this.writeIndentation();
			}
			this.writer.writeCharacters(text);
		} catch (final XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}

	/**
	 * @see XMLStreamWriter#flush()
	 */
	@Override
	public void flush() throws IOException {
		try {
			this.writer.flush();
		} catch (final XMLStreamException exception) {
			throw new IOException(exception);
		}
	}

	/**
	 * Construit un XMLStreamWriter qui écrit dans le flux donné en encodant les caractères dans l'encodage
	 * {@link #encoding}. Le flux est bufferisé et le writer est créé par la fabrique
	 * {@link #getXMLOutputFactory()}.
	 * 
	 * @param output méthode que l'on utilise pour écrire dans le fichier XML
	 * @return writer correspondant au wrapper qui nous permet d'ajouter le formatage facilement
	 * @throws XMLFormattingException si une erreur survient lors de la construction de l'objet
	 */
	protected XMLStreamWriter buildXMLStreamWriter(final OutputStream output) throws XMLFormattingException {
		try {
			// The BufferedWriter holds the output until flush or close, so data written without
			// either of them may never reach the stream.
			BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(output, this.encoding));
			final XMLOutputFactory factory = this.getXMLOutputFactory();

			final XMLStreamWriter writer = factory.createXMLStreamWriter(bufferedWriter);
			return writer;
		} catch (XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		} catch (UnsupportedEncodingException exception) {
			// An unknown encoding name is reported with the name included in the message.
			throw new XMLFormattingException("unsupported encoding : " + this.encoding, exception);
		}
	}

	/**
	 * Récupère une instance de {@link javax.xml.stream.XMLOutputFactory} à utiliser pour la fabrique de XMLStreamWriter.
	 * 
	 * @return factory pour créer l'objet
	 */
	protected XMLOutputFactory getXMLOutputFactory() {
		return XMLOutputFactory.newInstance();
	}

	/**
	 * Écrit les caractères donnés via le XMLStreamWriter.
	 */
	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		try {
			// Writer.write calls pass through writeCharacters, so the XML writer escapes the text.
			this.writer.writeCharacters(cbuf, off, len);
		} catch (final XMLStreamException exception) {
			throw new IOException(exception);
		}
	}

	/**
	 * Ferme le XMLStreamWriter.
	 */
	@Override
	public void close() throws IOException {
		try {
			// This closes only the XMLStreamWriter. By the StAX contract that does not close the
			// underlying stream, so the caller still owns output.
			this.writer.close();
		} catch (final XMLStreamException exception) {
			throw new IOException(exception);
		}
	}

	/**
	 * Ecrit un commentaire dans le fichier XML.
	 * 
	 * @param comment Le commentaire
	 * @throws XMLFormattingException si une erreur survient lors de l'écriture
	 */
	public void writeComment(String comment) throws XMLFormattingException {
		try {
			this.writeEndOfLine();
			this.writeIndentation();
			this.writer.writeComment(comment);
		} catch (XMLStreamException exception) {
			throw new XMLFormattingException(exception);
		}
	}
}
