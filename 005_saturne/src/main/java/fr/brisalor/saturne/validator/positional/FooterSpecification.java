package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.Field;

import org.eclipse.emf.ecore.EObject;

/**
 * A footer entry computed by the format, either of a calculated type from FooterEnum or bound to a
 * field of the Standard model.
 */
public interface FooterSpecification extends EObject {

    /**
     * Returns the value of the '<em><b>Calculated Field Type</b></em>'
     * attribute. The literals are from the enumeration
     * {@link fr.brisalor.saturne.validator.positional.FooterEnum}.
     *
     * @return the value of the '<em>Calculated Field Type</em>'
     *         attribute.
     * @see fr.brisalor.saturne.validator.positional.FooterEnum
     * @see #setCalculatedFieldType(FooterEnum)
     */
    FooterEnum getCalculatedFieldType();

    /**
     * Sets the value of the '{@link FooterSpecification#getCalculatedFieldType
     * <em>Calculated Field Type</em>}' attribute.
     *
     * @param value
     *            the new value of the '<em>Calculated Field Type</em>' attribute.
     * @see fr.brisalor.saturne.validator.positional.FooterEnum
     * @see #getCalculatedFieldType()
     */
    void setCalculatedFieldType(FooterEnum value);

    /**
     * Returns the value of the '<em><b>Field</b></em>' reference.
     *
     * @return the value of the '<em>Field</em>' reference.
     */
    Field getField();

    /**
     * Sets the value of the '{@link FooterSpecification#getField <em>Field</em>}'
     * reference.
     *
     * @param value
     *            the new value of the '<em>Field</em>' reference.
     */
    void setField(Field value);

} // FooterSpecification
