/*
 * Outcome of validating one line: whether it is valid, the joined finding messages, the caller's
 * line id, and whether the import must be blocked.
 */
package fr.brisalor.saturne.validator.positional.csv;

public class ValidationResult {
    private boolean valid;
    private String message;
    private String lineId;
    private boolean mustForbidImport;

    public ValidationResult(boolean valid, String message, String lineId, boolean mustForbidImport) {
        this.valid = valid;
        this.message = message;
        this.lineId = lineId;
        this.mustForbidImport = mustForbidImport;
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }

    public String getLineId() {
        return lineId;
    }
    
    /**
     * Validator sets this only for FATAL findings, so a line can be invalid yet still importable.
     */
    public boolean isImportForbidden() {
    	return this.mustForbidImport;
    }
}
