/*
 * Root EMF type for formula nodes, declaring no members of its own.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.ecore.EObject;

public interface Expression extends EObject {

}
