package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.Field;

import org.eclipse.emf.ecore.EObject;

/**
 * The simplest HeaderSpecification must have a calculatedFieldType (of enum
 * HeaderEnum) or must refer to a field.
 *
 *
 */
public interface HeaderSpecification extends EObject {

    /**
     * Returns the value of the '<em><b>Calculated Field Type</b></em>'
     * attribute. The literals are from the enumeration
     * {@link fr.brisalor.saturne.validator.positional.HeaderEnum}.
     * <p>
     * Objet décrivant un type de contrôle propre au format dans un HEADER
     * (exemple recherche par numéro règle en positional ou xml)
     * </p>
     *
     * @return the value of the '<em>Calculated Field Type</em>' attribute.
     * @see fr.brisalor.saturne.validator.positional.HeaderEnum
     * @see #setCalculatedFieldType(HeaderEnum)
     */
    HeaderEnum getCalculatedFieldType();

    /**
     * Sets the value of the '{@link HeaderSpecification#getCalculatedFieldType
     * <em>Calculated Field Type</em>}' attribute.
     *
     * @param value
     *            the new value of the '<em>Calculated Field Type</em>' attribute.
     * @see fr.brisalor.saturne.validator.positional.HeaderEnum
     * @see #getCalculatedFieldType()
     */
    void setCalculatedFieldType(HeaderEnum value);

    /**
     * Returns the value of the '<em><b>Field</b></em>' reference.
     *
     * @return the value of the '<em>Field</em>' reference.
     */
    Field getField();

    /**
     * Sets the value of the '{@link HeaderSpecification#getField <em>Field</em>}'
     * reference.
     *
     * @param value
     *            the new value of the '<em>Field</em>' reference.
     */
    void setField(Field value);

} // HeaderSpecification
