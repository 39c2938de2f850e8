package fr.brisalor.saturne.presentation.util;

import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;

/**
 * Configuration de creation de modele SATURNE
 */
public class SaturneModelWizardConfiguration {
	/** Instance de la Factory des objets SATURNE */
	private SaturneFactory saturneFactory;
	/** Encodage des caracteres non ASCII */	
	private String encoding;
	/** Nom du fichier SATURNE */
	private String modelName;
	/** Nom du projet SATURNE */
	private String projectName;
	/** Nom du conteneur de fichier SATURNE (<i>pour mieux organiser au sein du projet</i>) */
	private String containerName;
	/** Determine si le modele doit etre un exemple complet (avec toutes les fonctionnalités)*/
	private boolean fullValidModelToGenerate;
    
	/**
	 * Creation de la configuration de generation
	 * @param projectName Nom du projet SATURNE
	 * @param containerName Nom du conteneur de fichier SATURNE (<i>pour mieux organiser au sein du projet</i>)
	 * @param fileName Nom du fichier SATURNE
	 * @param encoding Encodage des caracteres non ASCII
	 * @param fullValidModelToGenerate Determine si le modele doit etre un exemple complet (avec toutes les fonctionnalités)
	 */
	public SaturneModelWizardConfiguration(String projectName, String containerName, String fileName, String encoding, boolean fullValidModelToGenerate) {
		// The factory is taken from the registered package rather than passed in, so every
		// configuration uses the same factory instance.
		this.saturneFactory = SaturnePackage.eINSTANCE.getSaturneFactory();
		this.projectName = projectName;
		this.containerName = containerName;
		// The file name must include the editor's extension; the creator strips it to obtain the
		// model element name.
		this.modelName = fileName;
		// Passed unchanged to EMF as the XML encoding of all generated files, so it must be a
		// charset name the XML writer accepts.
		this.encoding = encoding;
		this.fullValidModelToGenerate = fullValidModelToGenerate;
	}
	
	
	/**
	 * Usine de producteur d'objets SATURNE
	 * @return L'usine de producteur d'objets SATURNE
	 */
	public SaturneFactory getSaturneFactory() {
		return saturneFactory;
	}
	
	/**
	 * Obtenir le nom du projet SATURNE
	 * @return le nom du projet SATURNE
	 */
	public String getProjectName() {
		return projectName;
	}
	/**
	 * Obtenir le nom du conteneur de fichier SATURNE (<i>pour mieux organiser au sein du projet</i>)
	 * @return le nom du  conteneur de fichier SATURNE (<i>pour mieux organiser au sein du projet</i>)
	 */
	public String getContainerName() {
		return containerName;
	}
	/**
	 * Obtenir le nom du fichier SATURNE
	 * @return le nom du fichier SATURNE
	 */
	public String getModelName() {
		return modelName;
	}

	/**
	 * Obtenir l'encodage des caracteres non ASCII
	 * @return l'encodage des caracteres non ASCII
	 */
	public String getEncoding() {
		return encoding;
	}
	
	/**
	 * Determine si le modele doit etre un exemple complet (avec toutes les fonctionnalités)
	 * @return Vrai si le modele doit etre un exemple complet (avec toutes les fonctionnalités) 
	 */
	public Boolean isFullValidModelToGenerate() {
		// Autoboxed from the primitive field, so it is never null.
		return fullValidModelToGenerate;
	}
}
