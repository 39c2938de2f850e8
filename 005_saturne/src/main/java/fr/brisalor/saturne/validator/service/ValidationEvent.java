/*
 * Lists the stages of a validation run as start/end pairs for validation, conversion, syntax and
 * semantic checks, semantic filtering and report serialization, plus one technical-error event.
 * Each constant carries a readable message that getMsg returns.
 */
package fr.brisalor.saturne.validator.service;

public enum ValidationEvent {
    VALIDATION_START("Validation start"),
    VALIDATION_END("Validation done"),
    CONVERSION_START("Conversion start"),
    CONVERSION_END("Conversion done"),
    SYNTAX_VALIDATION_START("Syntax validation start"),
    SYNTAX_VALIDATION_END("Syntax validation done"),
    SEMANTIC_VALIDATION_START("Semantic validation start"),
    SEMANTIC_VALIDATION_END("Semantic validation done"),
    REPORT_SERIALIZATION_START("Report serialization start"),
    REPORT_SERIALIZATION_END("Report serialization done"),
    TECHNICAL_ERROR("A Technical error occured"),
    SEMANTIC_FILTERING_START("Semantic filtering start"),
    SEMANTIC_FILTERING_END("Semantic filtering end");

    private String msg;
    ValidationEvent(final String msg){
      this.msg=msg;
    }

  public String getMsg() {
    return msg;
  }
}
