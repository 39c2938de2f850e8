package fr.brisalor.saturne;

/**
 * A code generated interface for a Value (for Fields) definition.
 */
public interface Value extends IdQualifiedElement {
}
