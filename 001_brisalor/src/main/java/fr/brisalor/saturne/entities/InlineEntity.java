package fr.brisalor.saturne.entities;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Inline Entity</b></em>'. <!--
 * end-user-doc -->
 *
 * @model
 * @generated
 */
public interface InlineEntity extends AbstractEntity {
} // InlineEntity
