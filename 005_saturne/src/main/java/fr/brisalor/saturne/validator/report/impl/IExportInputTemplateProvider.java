package fr.brisalor.saturne.validator.report.impl;

/**
 * Interface de chargement des templates d'export.
 */
public interface IExportInputTemplateProvider {
	
	/** The Constant START_TEMPLATE_TAG. */
	public static final String START_TEMPLATE_TAG = MessagesSerializer.IExportInputTemplateProvider_0;
	
	/**
	 * Import templates.
	 * @throws HTMLSerializerException 
	 */
	public void importTemplates() throws HTMLSerializerException;
}
