package fr.brisalor.saturne.validator.report.impl;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe utilitaire pour charger les modèles d'export HTML.
 */
public class HTMLExportInputTemplateProvider implements IExportInputTemplateProvider {

	/** Le chemin relatif de de fichier contenant les templates. */
	public static final String HTML_TEMPLATE_PATH = "templates/html/HTMLTemplate.html";//$NON-NLS-1$

	/** Les differentes balises servants a l'extraction des modeles. */
	public static final String DECLARATION_ANOMALIE = MessagesSerializer.HTMLExportInputTemplateProvider_1;

	public static final String DECLARATION_ANOMALIE_SALARIE = MessagesSerializer.HTMLExportInputTemplateProvider_2;

	public static final String ENVOI_ANOMALIE = MessagesSerializer.HTMLExportInputTemplateProvider_3;

	public static final String FOOTER = MessagesSerializer.HTMLExportInputTemplateProvider_4;

	public static final String HEADER = MessagesSerializer.HTMLExportInputTemplateProvider_5;

	/** 
	 * Representent chaque niveau de l'arborescence du contenu
	 * du fichier HTMLTemplate.html.
	 */
	private List<String> templatesHeader = new ArrayList<String>();

	private List<String> templatesEnvoiAnomalie = new ArrayList<String>();

	private List<String> templatesEnvoiAnomalieHeader;

	private List<String> templatesEnvoiAnomalieFooter;

	private List<String> templatesDeclarationAnomalie = new ArrayList<String>();

	private List<String> templatesDeclarationAnomalieHeader;

	private List<String> templatesDeclarationAnomalieFooter;

	private List<String> templatesDeclarationAnomalieSalarie = new ArrayList<String>();

	private List<String> templatesDeclarationAnomalieSalarieHeader;

	private List<String> templatesDeclarationAnomalieSalarieFooter;

	private List<String> templatesFooter;

	/**
	 * Constructeur par defaut.
	 */
	public HTMLExportInputTemplateProvider() {

		// Initialise les listes.
		this.templatesDeclarationAnomalieHeader = new ArrayList<String>();
		this.templatesDeclarationAnomalieSalarieHeader = new ArrayList<String>();
		this.templatesDeclarationAnomalieFooter = new ArrayList<String>();
		this.templatesEnvoiAnomalieFooter = new ArrayList<String>();
		this.templatesEnvoiAnomalieHeader = new ArrayList<String>();
		this.templatesDeclarationAnomalieSalarieFooter = new ArrayList<String>();
		this.templatesFooter = new ArrayList<String>();
	}

	@Override
	public void importTemplates() throws HTMLSerializerException {

		// Charge depuis le fichier
		this.importFileTemplate();
	}

	/**
	 * Importe les templates depuis le fichier HTML.
	 *
	 * @return  une liste de String
	 * @throws HTMLSerializerException
	 */
	protected List<String> importFileTemplate() throws HTMLSerializerException {
		// This list is never filled, so callers always get an empty list; the parsed templates
		// land in the provider's own fields instead.
		List<String> templates = new ArrayList<String>();

		InputStream fileInputStream = null;
		try {

			fileInputStream = HTMLExportInputTemplateProvider.class.getClassLoader().getResourceAsStream(HTML_TEMPLATE_PATH);

			if (fileInputStream == null) {
				throw new HTMLSerializerException(ExceptionKind.ERROR_EXPORT_IMPORT_TEMPLATE);
			}
			final InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, MessagesSerializer.ExportUtil_0);

			final BufferedReader reader = new BufferedReader(inputStreamReader);

			// Read file line-by-line
			String currentTemplateTag = ""; //$NON-NLS-1$
			String currentTemplateContent = ""; //$NON-NLS-1$
			String line = null;
			line = reader.readLine();
			// An empty resource passes this check with a null tag, which then skips the final add,
			// so no list gets any content.
			if (line != null && !line.contains(IExportInputTemplateProvider.START_TEMPLATE_TAG)) {
				throw new HTMLSerializerException(ExceptionKind.ERROR_EXPORT_IMPORT_BAD_TEMPLATE);
			}

			// The first line is the marker of the first block; every following line up to the next
			// marker forms that block's content.
			currentTemplateTag = line;
			while ((line = reader.readLine()) != null) {
				// A line holding the start marker closes the current block and opens the next one;
				// the marker line itself is never part of any content.
				if (line.contains(IExportInputTemplateProvider.START_TEMPLATE_TAG)) {
					this.addToTemplatesList(currentTemplateTag, currentTemplateContent);
					currentTemplateContent = ""; //$NON-NLS-1$
					currentTemplateTag = line;
				} else {
					// Each kept line gets the separator read from a system property whose key
					// comes from the message bundle, so output line endings follow that property.
					currentTemplateContent += line + System.getProperty(MessagesSerializer.HTMLExportInputTemplateProvider_11);
				}
			}

			// The last block has no following marker, so it is added here once the file is
			// exhausted.
			if (currentTemplateTag != null) {
				this.addToTemplatesList(currentTemplateTag, currentTemplateContent);
			}

			reader.close();

		} catch (final FileNotFoundException e) {
			throw new HTMLSerializerException(ExceptionKind.ERROR_TECHNIC_EXPORT, e);
		} catch (final IOException e) {
			throw new HTMLSerializerException(ExceptionKind.ERROR_TECHNIC_EXPORT, e);
		} finally {
			// Closing the raw stream here also runs when a template error is thrown above; a
			// failure to close replaces any exception already in flight.
			try {
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (final IOException ex) {
				throw new HTMLSerializerException(ExceptionKind.ERROR_TECHNIC_EXPORT, ex);
			}
		}
		return templates;
	}

	/**
	 * Methode permettant d'ajouter des informations en fonction du type de la
	 * balise dans la liste qui correspond.
	 *
	 * @param header
	 *            le header
	 * @param content
	 *            le contenu
	 */
	private void addToTemplatesList(final String header, final String content) {
		// Order matters: the header and footer suffixed tags must be tested before the bare
		// ENVOI_ANOMALIE or DECLARATION_ANOMALIE tag, since a plain contains() on the bare tag
		// would match them too.
		if (header.contains(HEADER)) {
			this.templatesHeader.add(content);
		} else if (header.contains(FOOTER)) {
			this.templatesFooter.add(content);
		} else if (header.contains(ENVOI_ANOMALIE + MessagesSerializer.HTMLExportInputTemplateProvider_12)) {
			this.templatesEnvoiAnomalieHeader.add(content);
		} else if (header.contains(ENVOI_ANOMALIE + MessagesSerializer.HTMLExportInputTemplateProvider_13)) {
			this.templatesEnvoiAnomalieFooter.add(content);
		} else if (header.contains(ENVOI_ANOMALIE)) {
			this.templatesEnvoiAnomalie.add(content);
		} else if (header.contains(DECLARATION_ANOMALIE_SALARIE + MessagesSerializer.HTMLExportInputTemplateProvider_14)) {
			this.templatesDeclarationAnomalieSalarieHeader.add(content);
		} else if (header.contains(DECLARATION_ANOMALIE_SALARIE + MessagesSerializer.HTMLExportInputTemplateProvider_15)) {
			this.templatesDeclarationAnomalieSalarieFooter.add(content);
		} else if (header.contains(DECLARATION_ANOMALIE_SALARIE)) {
			this.templatesDeclarationAnomalieSalarie.add(content);
		} else if (header.contains(DECLARATION_ANOMALIE + MessagesSerializer.HTMLExportInputTemplateProvider_16)) {
			this.templatesDeclarationAnomalieHeader.add(content);
		} else if (header.contains(DECLARATION_ANOMALIE + MessagesSerializer.HTMLExportInputTemplateProvider_17)) {
			this.templatesDeclarationAnomalieFooter.add(content);
		} else if (header.contains(DECLARATION_ANOMALIE)) {
			// A tag matching none of the markers is dropped without error, and a tag seen twice
			// appends a second entry to the same list.
			this.templatesDeclarationAnomalie.add(content);
		}
	}

	/**
	 * Accesseur.
	 * Getter de templatesHeader.
	 * @return the templatesHeader
	 */
	public List<String> getTemplatesHeader() {
		// Returns the live list; callers adding to it change what later exports see.
		return this.templatesHeader;
	}

	/**
	 * Accesseur.
	 * Getter de templatesEnvoiAnomalie.
	 * @return the templatesEnvoiAnomalie
	 */
	public List<String> getTemplatesEnvoiAnomalie() {
		return this.templatesEnvoiAnomalie;
	}

	/**
	 * Accesseur.
	 * Getter de templatesEnvoiAnomalieHeader.
	 * @return the templatesEnvoiAnomalieHeader
	 */
	public List<String> getTemplatesEnvoiAnomalieHeader() {
		return this.templatesEnvoiAnomalieHeader;
	}

	/**
	 * Accesseur.
	 * Getter de templatesEnvoiAnomalieFooter.
	 * @return the templatesEnvoiAnomalieFooter
	 */
	public List<String> getTemplatesEnvoiAnomalieFooter() {
		return this.templatesEnvoiAnomalieFooter;
	}

	/**
	 * Accesseur.
	 * Getter de templatesDeclarationAnomalie.
	 * @return the templatesDeclarationAnomalie
	 */
	public List<String> getTemplatesDeclarationAnomalie() {
		return this.templatesDeclarationAnomalie;
	}

	/**
	 * Accesseur.
	 * Getter de templatesDeclarationAnomalieHeader.
	 * @return the templatesDeclarationAnomalieHeader
	 */
	public List<String> getTemplatesDeclarationAnomalieHeader() {
		return this.templatesDeclarationAnomalieHeader;
	}

	/**
	 * Accesseur.
	 * Getter de templatesDeclarationAnomalieFooter.
	 * @return the templatesDeclarationAnomalieFooter
	 */
	public List<String> getTemplatesDeclarationAnomalieFooter() {
		return this.templatesDeclarationAnomalieFooter;
	}

	/**
	 * Accesseur.
	 * Getter de templatesDeclarationAnomalieSalarie.
	 * @return the templatesDeclarationAnomalieSalarie
	 */
	public List<String> getTemplatesDeclarationAnomalieSalarie() {
		return this.templatesDeclarationAnomalieSalarie;
	}

	/**
	 * Accesseur.
	 * Getter de templatesDeclarationAnomalieSalarieHeader.
	 * @return the templatesDeclarationAnomalieSalarieHeader
	 */
	public List<String> getTemplatesDeclarationAnomalieSalarieHeader() {
		return this.templatesDeclarationAnomalieSalarieHeader;
	}

	/**
	 * Accesseur.
	 * Getter de templatesDeclarationAnomalieSalarieFooter.
	 * @return the templatesDeclarationAnomalieSalarieFooter
	 */
	public List<String> getTemplatesDeclarationAnomalieSalarieFooter() {
		return this.templatesDeclarationAnomalieSalarieFooter;
	}

	/**
	 * Accesseur.
	 * Getter de templatesFooter.
	 * @return the templatesFooter
	 */
	public List<String> getTemplatesFooter() {
		return this.templatesFooter;
	}
}
