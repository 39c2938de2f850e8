package fr.brisalor.saturne.validator;

/**
 * Shared names of the entries read from the validator options and configuration. Each value is a
 * lookup key, so changing a string breaks every configuration already written with the old key.
 */
public interface KbConstants
{
	
	/**
	 * All keys but the last share the "fr.brisalor.saturne.validator." prefix, so they stay apart from
	 * other option keys in the same map.
	 */
	public final static String KEY_RULE_INHIBITION_PROPERTIES 			= "fr.brisalor.saturne.validator.ruleInhibitionProperties";

	public final static String KEY_SEMANTIC_RULE_REGISTRY 				= "fr.brisalor.saturne.validator.semanticRuleRegistry";

	public final static String KEY_SYNTACTIC_RULE_REGISTRY 				= "fr.brisalor.saturne.validator.syntacticRuleRegistry";

	public final static String KEY_EXECUTOR_AND_CLEANER_RUNNER 			= "fr.brisalor.saturne.validator.executorAndCleanerRunner";

	public final static String KEY_REPORT_LOGGER 						= "fr.brisalor.saturne.validator.reportLogger";

	/**
	 * Syntactic and semantic validation have separate switch keys, so each can be turned on or off
	 * by itself.
	 */
	public final static String KEY_OPTION_VALIDATE_SYNTACTIC 			= "fr.brisalor.saturne.validator.validateSyntactic";
	
	public final static String KEY_OPTION_VALIDATE_SEMANTIC 			= "fr.brisalor.saturne.validator.validateSemantic";

	public final static String KEY_OPTION_VALIDATE_UNLOADING_ACTIVATED 	= "fr.brisalor.saturne.validator.unloadingActivated";
	
	public final static String KEY_INPUT_FORMAT_VALIDATION				= "fr.brisalor.saturne.validator.inputFormatValidation";

	public final static String KEY_INPUT_EXTENSIONS_VALIDATION			= "fr.brisalor.saturne.validator.inputExtensionValidation";

	public final static String KEY_VALIDATION_SERIALIZER				= "fr.brisalor.saturne.validator.validationSerializer";

	/**
	 * The two positional keys end in "Pfx" or name an extractor. They serve as prefixes that
	 * callers extend rather than as complete keys.
	 */
	public final static String KEY_MODEL_CONF_PFX						= "fr.brisalor.saturne.validator.positional.modelConfPfx";

	public final static String KEY_ID_EXTRACTOR_PFX						= "fr.brisalor.saturne.validator.positional.idExtractor";


	/**
	 * This key uses the "fr.brisalor.saturne.kbdescriptor" prefix instead of the validator one. The
	 * misspelled constant name must stay as it is, because code refers to it by that name.
	 */
	public static final String KEY_KBDESCRIPTOR_INIT_MODLEACCESSOR_WITH_DESC = "fr.brisalor.saturne.kbdescriptor.init.modelaccessor.with.description";
	
}
