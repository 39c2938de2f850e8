/*
 * Model interface grouping entities and traceability links under a name, with version and revision
 * strings.
 */
package fr.brisalor.saturne.entities;

import org.eclipse.emf.common.util.EList;

public interface Package extends NamedElement {

	EList<AbstractEntity> getEntities();

	EList<TracabilityLink> getTracabilitylink();

	String getVersion();

	void setVersion(String value);

	String getRevision();

	void setRevision(String value);

}
