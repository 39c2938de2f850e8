/*
 * A path built as an ordered list of NodeExpression segments.
 */
package fr.brisalor.saturne.dsl.formules;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PathExpression extends EObject {
	EList<NodeExpression> getSegments();

}
