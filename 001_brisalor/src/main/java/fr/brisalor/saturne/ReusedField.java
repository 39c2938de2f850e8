package fr.brisalor.saturne;

/**
 * A code generated interface for a Reused Field.
 */
public interface ReusedField extends Field {
} // ReusedField
