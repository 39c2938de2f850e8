package fr.brisalor.saturne.validator.impl;

import java.util.regex.Pattern;

/**
 * Error codes, message key prefixes and conversion defaults shared by the validator.
 */
public interface IValidatorConstants {

	/** 
	 * CV - CODE-ERREUR-CONTROLE-FORMAT
	 */
	public static final String CODE_FIELD_ID_INVALID_FORMAT = "CV06";
	/**
	 * Codes are plain strings and are not required to be unique across groups or ordered by
	 * number.
	 */
	public static final String CODE_FIELD_VALUE_INVALID_LENGTH = "CV02";
	public static final String CODE_GENERAL_FORMAT_PROBLEM = "CV01";
	public static final String CODE_NO_PARENT_FOUND_FOR_BLOC = "CV11";
	public static final String CODE_NO_PARENT_FOUND_FOR_BLOC_AT_FIRST_POSITION = "CV11_2";
	public static final String CODE_DECLARATION_CANNOT_BE_IDENTIFIED = "CV12";
	public static final String CODE_UNKNOWN_BLOCK = "CV13";
	public static final String CODE_UNKNOWN_FIELD = "CV10";
	public static final String CODE_UNKNOWN_MSG_ELEMENT = "CST07";
	
	/** 
	 * PF - CODE-ERREUR-CONTROLE-STRUCTURE
	 */
	public static final String NO_RECORD_TYPE = "PF01";
	public static final String WRONG_LENGTH_RECORD = "PF02";
	public static final String UNKNOWN_RECORD_TYPE = "PF03";

	/** CONV - CODE-ERREUR-CONTROLE-FORMAT (for CVS conversion)
	 */	
	public static final String CODE_CONVERSION_OK = "CONV_OK";
	
	/**
	 * ERROR CODE FOR CSV VALIDITY CONTROL:<Br />
	 * <ul>
	 * <li>CSV01 recovering the number of mandatory fields for a given block</li>
	 * <li>CSV02 did not recognize the csv identifier of a given block.</li>
	 * </ul>
	 */
	public static final String CODE_BLOCK_INCORRECT_FIELDS_NUMBER = "CSV01";
	public static final String CODE_MISSING_BLOCK_ID = "CSV02";
	
	
	/** 
	 * Naming convention relative to conversion messages.
	 */
	/** Prefix of correlation message keys used to format messages identifying problems	 */
	public static final String CONVERSION_MESSAGES_PREFIX = "conversion.messages.";
	/** Correlation message key used to format message "General problem." used to cover error cases badly understood.*/
	public static final String MESSAGE_GENERAL_PROBLEM = "generalProblem";
	
	/** Valeur du format par défaut à utiliser si cette information est manquante. */
	public static final String DEFAULT_ORIGINAL_DATE_PATTERN = "ddMMyyyy";
	/** Chaine de caractères devant remplacer les rubriques vides par leur valeur dans le format converti*/
	public static final String EMPTY_CONVERTED_VALUE_STRING = "rubrique_vide";
	/** Motif reconnaissant les parties jour, mois et année dans un nom de rubrique date. */
	public static final Pattern DATE_FIELD_NAME_PATTERN = Pattern.compile("(JJ|MM|A{2,4})");
	/** Valeur à utiliser à la place d'une date d'origine quand elle n'est pas indiquée.*/
	public static final String EMPTY_ORIGINAL_VALUE = "";
	/** XML Conversion VERSION. */
	public static final String CONVERSION_XML_VERSION = "1.0";
	/** XML Conversion Values : XML namespace prefix for schema instance.*/
	public static final String CONVERSION_XML_DEFAULT_XSI_PREFIX = "xsi";
	/** XML Conversion Values : XML namespace URI for schema instance.*/
	public static final String CONVERSION_XML_DEFAULT_XSI_URI = "http://www.w3.org/2001/XMLSchema-instance";
	/** XML Conversion Values : XML attribut name to enable the declaration bloc */
	public static final String CONVERSION_XML_DECLARATION_ATTRIBUT_NAME = CONVERSION_XML_DEFAULT_XSI_PREFIX+":type";
	
	/**
	 * Naming convention relative to logs and error messages.
	 */
	/** Prefix of correlation message keys used to format messages identifying problems with the syntax of submitted message.	 */
	public static final String SYNTAX_MESSAGES_PREFIX = "syntactic.messages.";
	/** Use this encoding to read incoming message whether the standard's specified encoding can't be found.*/
	public static final String DEFAULT_ENCODING_TO_USE 	= "UTF-8";
	/** Message key for an illegal character in xml. */
	public static final String MESSAGE_FORBIDDEN_XML_CHARACTER_PRESENT = "invalidXmlChar";

	/**
	 * Number of controls for message elements.
	 */
	int NUMBER_CONTROL_MESSAGES=59;
}
