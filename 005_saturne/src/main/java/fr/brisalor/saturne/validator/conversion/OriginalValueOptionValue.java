package fr.brisalor.saturne.validator.conversion;

/**
 * Types de champs pour lesquels la valeur originale est conservée : aucun (NONE), les dates (DATE), les champs
 * numériques (NUM), les dates et les champs numériques (DATENUM).
 */
public enum OriginalValueOptionValue {
    /**
     * Each constant names the field kinds whose raw value is kept; DATENUM is the union of DATE
     * and NUM, not a separate kind.
     */
    NONE,
    DATE,
    NUM,
    DATENUM;
}
