/*
 * Checks one split CSV line; Validator treats a null result as passing.
 */
package fr.brisalor.saturne.validator.positional.csv;

public interface IValidationRule {
	public CsvInfo validate(String[] line);
}
