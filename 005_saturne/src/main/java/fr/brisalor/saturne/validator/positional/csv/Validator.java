/*
 * Runs every rule against a line in list order and combines the non-null findings into one
 * ValidationResult.
 */
package fr.brisalor.saturne.validator.positional.csv;

import java.util.List;

public class Validator {
    private List<IValidationRule> rules;
    
    public Validator(List<IValidationRule> rules) {
    	// The list is kept by reference, so later changes to it affect later validations.
    	if (rules == null) throw new IllegalArgumentException("The rules list cannot be null.");
    	this.rules = rules;
    }

    public ValidationResult validate(String[] line, String lineId) {
        StringBuilder message = new StringBuilder();
        boolean first = true;
        boolean mustForbidImport = false;

        for (IValidationRule rule : rules) {
            CsvInfo log = rule.validate(line);
            if (log != null) {
                // Puts a newline between findings, never before the first one.
                if (!first) {
                    message.append('\n');
                } else first = false;
                // Each finding is written like "FATAL! (col3) bad value"; the column part is left
                // out when it is null.
                message.append(log.getLevel().name()).append('!').append(' ');
                if (log.getColumnId() != null) message.append('(').append(log.getColumnId()).append(')').append(' ');
                message.append(log.getMessage());
                
                if (CsvProblemSeverity.FATAL.equals(log.getLevel())) {
                	mustForbidImport = true;
                }
            }
        }
        
        final String strMessage = message.toString();
 
        // The line is valid exactly when no rule reported anything, because any finding adds at
        // least its severity text.
        return new ValidationResult(strMessage.isEmpty(), strMessage, lineId, mustForbidImport);
    }
}
