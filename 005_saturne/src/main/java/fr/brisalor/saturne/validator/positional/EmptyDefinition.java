package fr.brisalor.saturne.validator.positional;

import fr.brisalor.saturne.NatureType;

import org.eclipse.emf.ecore.EObject;

/**
 * The fields that consider as empty fields in the input data
 *
 */
public interface EmptyDefinition extends EObject {
    /**
     * Returns the value of the '<em><b>Regex</b></em>' attribute.
     *
     * @return the value of the '<em>Regex</em>' attribute.
     */
    String getRegex();

    /**
     * Sets the value of the '{@link EmptyDefinition#getRegex <em>Regex</em>}'
     * attribute.
     *
     * @param value
     *            the new value of the '<em>Regex</em>' attribute.
     */
    void setRegex(String value);

    /**
     * Returns the value of the '<em><b>Nature</b></em>' attribute.
     *
     * @return the value of the '<em>Nature</em>' attribute
     */
    NatureType getNature();

    /**
     * Sets the value of the '{@link EmptyDefinition#getNature <em>Nature</em>}'
     * attribute.
     *
     * @param value
     *            the new value of the '<em>Nature</em>' attribute.
     */
    void setNature(NatureType value);
}
