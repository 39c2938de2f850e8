package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.SerializationException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.TreeMap;

public class HTMLSerializer extends AbstractDSNExport {

	/** The specific input template provider. */
	private HTMLExportInputTemplateProvider specificInputTemplateProvider;
	
	/**
	 * Export anomalies with the second level salarie in DSN report.
	 *  @param exportResult the buffered writer
	 *  @param declaration the declaration which can contain all the anomalies
	 *  @throws IOException
	 */
	protected void exportDeclarationAnomalieWithSalarie(BufferedWriter exportResult, Context declaration) throws IOException {
		// Children of a declaration are treated as salarie contexts; each gets its own header,
		// anomaly rows and footer, even when it has no anomalies.
		List<Context> thirdLevelContexts = declaration.getContextChildren(); 


		for (Context thirdLevelContext : thirdLevelContexts) {
			TreeMap<Integer, Object> header = this.getExportProvider().getHeaderExportDataFromSalarieContext(thirdLevelContext);
			// Header values are passed as the parser's header map, so they fill placeholders of
			// the header part of these templates.
			AbstractDSNParser parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesDeclarationAnomalieSalarieHeader(), header, null, null);
			exportResult.append(parser.print());
			// for each anomaly of the salarie
			List<Anomaly> thirdLevelAnomalies = thirdLevelContext.getAnomalies(); 
			for (Anomaly declAnomalie : thirdLevelAnomalies) {
				exportAnomalie(declAnomalie, this.getInputTemplateProvider().getTemplatesDeclarationAnomalieSalarie(), exportResult,  true);
			}
			parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesDeclarationAnomalieSalarieFooter());
			exportResult.append(parser.print());
		}
	}
	
    @Override
	public IReportLogger getReportLogger(final Standard theStandard, final boolean calculateContextsDuringParsing, final OptionMap optionsMap) {
		return new DsnReportLogger(theStandard, calculateContextsDuringParsing, optionsMap);
	}
	
	/**
	 * Exporte les anomalies d'une déclaration puis celles de ses salariés.
	 * @param exportResult le buffered writer
	 * @param anomalies anomalies
	 * @param declaration la déclaration
	 * @throws IOException exception levée
	 */
	protected void exportDeclarationAnomalie(BufferedWriter exportResult, List<Anomaly> anomalies, Context declaration) throws IOException {
		TreeMap<Integer, Object> header;
		AbstractDSNParser parser;
		// The declaration header and footer are written only when the declaration has anomalies of
		// its own; salarie sections follow regardless.
		if (!anomalies.isEmpty()) {
			header = this.getExportProvider().getHeaderExportData(declaration);
			// Key 5 holds the total anomaly count for the declaration and all nested contexts,
			// overwriting any value the provider put there.
			header.put(5, this.getDeclarationAnomaliesNumber(declaration));
			parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesDeclarationAnomalieHeader(), header, null, null);
			exportResult.append(parser.print());
		}
		for (Anomaly declAnomalie : anomalies) {
			exportAnomalie(declAnomalie, this.getInputTemplateProvider().getTemplatesDeclarationAnomalie(), exportResult,  true);
		}
		if (!anomalies.isEmpty()) {
			parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesDeclarationAnomalieFooter());
			exportResult.append(parser.print());
		}
		this.exportDeclarationAnomalieWithSalarie(exportResult, declaration);
	}
	
	/**
	 * Gets the declaration anomalies number.
	 * 
	 * @param declaration
	 *            the declaration
	 * 
	 * @return the declaration anomalies number
	 */
	private int getDeclarationAnomaliesNumber(Context declaration) {
		int anomaliesNumber = 0;
		List<Anomaly> anomalies = declaration.getAnomalies();
		
		for (Anomaly anomaly : anomalies) {
			// Adds each anomaly's own number, not the count of entries, so one anomaly reported
			// three times contributes 3.
			anomaliesNumber = anomaliesNumber + anomaly.getNumber();
		}
		
		List<Context> subContexts = declaration.getContextChildren();
		for (Context subContext: subContexts) {
			// Recursive over the whole subtree; depth is bounded only by the context tree.
			anomaliesNumber = anomaliesNumber + getDeclarationAnomaliesNumber(subContext);
		}
		
		return anomaliesNumber;
	}

	/**
	 * Export envoi anomalies.
	 * 
	 * @param exportResult
	 *            the export result
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	protected void exportEnvoiAnomalies(BufferedWriter exportResult) throws IOException {
		// for each anomaly in "envoi" to check

		if (this.getRapport().getReport().getRootContext() == null) {
			return;
		}
		List<Anomaly> envoiAnomalies = this.getRapport().getReport().getRootContext().getAnomalies();
		if (!envoiAnomalies.isEmpty()) {
			AbstractDSNParser parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesEnvoiAnomalieHeader());
			exportResult.append(parser.print());
		}

		for (Anomaly envoiAnomalie : envoiAnomalies) {
			exportAnomalie(envoiAnomalie, this.getInputTemplateProvider().getTemplatesEnvoiAnomalie(), exportResult,  false);
		}
		if (!envoiAnomalies.isEmpty()) {
			AbstractDSNParser parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesEnvoiAnomalieFooter());
			exportResult.append(parser.print());
		}
	}

	public void exportAnomalie(Object anomalie, List<String> templates,
		BufferedWriter exportResult, boolean isDeclarationAnomaly)	throws IOException {
		TreeMap<Integer, Object> body = this.getExportProvider().getExportData(anomalie, isDeclarationAnomaly);
		// The anomaly data fills the header part of the template, since the parser receives it in
		// the header position.
		AbstractDSNParser parser = new HTMLParser(templates, body, null, null);
		exportResult.append(parser.print());
	}

	/**
	 * Sets the specific input template provider.
	 */
	public void setInputTemplateProvider() {
		// Narrows the inherited provider to the HTML type; any other kind is replaced by a fresh,
		// unloaded provider whose lists stay empty.
		IExportInputTemplateProvider exportProvider = super.getInputTemplateProvider();
		if (exportProvider instanceof HTMLExportInputTemplateProvider) {
		    this.specificInputTemplateProvider = (HTMLExportInputTemplateProvider) exportProvider;
		} else {
		    this.specificInputTemplateProvider = new HTMLExportInputTemplateProvider();
		}
	}

	@Override
	public HTMLExportInputTemplateProvider getInputTemplateProvider() {
		return this.specificInputTemplateProvider;
	}
	

	@Override
	protected void init() throws HTMLSerializerException {

		// Initialise l'objet utilitaire contenant tous les templates
		this.setInputTemplateProvider(new HTMLExportInputTemplateProvider());
		// Templates must be loaded before the narrowing step below, which reuses this same loaded
		// instance.
		this.inputTemplateProvider.importTemplates();

		// Initialise l'objet fournissant les données d'export
		this.setExportProvider(new DSNExportProvider(this.reportLogger));

		// Récupère l'impl de IExportInputTemplateProvider
		this.setInputTemplateProvider();
	}

	
	@Override
	public void serialize(OutputStream outputStream, IReportLogger reportLogger, String namespacePrefix, String namespace, StandardAccessor modelAccessor) throws SerializationException {
		this.reportLogger = reportLogger;
		init();
		try {
			BufferedWriter exportResult;
			exportResult = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8")); //$NON-NLS-1$

			//Exportation du haut du document
			AbstractDSNParser parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesHeader(), null, this.getExportProvider().getHeaderExportDataFromSalarieContext(null), null);
			exportResult.append(parser.print());

			// Exportation des anomalies d'envoi
			this.exportEnvoiAnomalies(exportResult);

			// Exportation des anomalies de declaration
			for (Context declaration : this.getRapport().getReport().getRootContext().getContextChildren()) {
				List<Anomaly> declarationAnomalies = declaration.getAnomalies();
				this.exportDeclarationAnomalie(exportResult, declarationAnomalies, declaration);
			}

			//Exportation du bas du document
			parser = new HTMLParser(this.getInputTemplateProvider().getTemplatesFooter());
			exportResult.append(parser.print());

			// Flushes but does not close the writer, leaving the caller's stream open.
			exportResult.flush();
		} catch (UnsupportedEncodingException e) {
			throw new SerializationException(MessagesSerializer.ErrorSerialization, e);
		} catch (IOException e) {
			// The IOException cause and message are dropped here.
			throw new SerializationException();
		}

	}

}
