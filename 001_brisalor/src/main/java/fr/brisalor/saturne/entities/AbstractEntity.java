/*
 * Model interface for an entity holding relations and attributes and pointing to a super entity.
 */
package fr.brisalor.saturne.entities;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AbstractEntity extends EObject {

	EList<Relation> getRelations();

	AbstractEntity getSuperEntity();

	void setSuperEntity(AbstractEntity value);

	EList<Attribute> getAttributes();

}
