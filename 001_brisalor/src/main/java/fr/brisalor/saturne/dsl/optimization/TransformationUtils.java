/*
 * Puts one EMF object in the place another holds in its container, either at the same list index
 * or in a single-valued feature.
 */
package fr.brisalor.saturne.dsl.optimization;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class TransformationUtils
{
	private TransformationUtils()
	{
	}

	public static void substitute(EObject oldEObject, EObject newEObject)
	{
		final EStructuralFeature containingFeature =
			oldEObject.eContainingFeature();
		if (containingFeature != null) {
			final EObject container = oldEObject.eContainer();
			if (containingFeature.isMany()) {
				@SuppressWarnings("unchecked")
				EList<EObject> featureList =
					(EList<EObject>) container.eGet(containingFeature);
				// The search is by identity; the old object is always in this list, because the
				// list is its own containing feature.
				int j = 0;
				while (featureList.get(j) != oldEObject) {
					j++;
				}
				featureList.set(j, newEObject);
			} else {
				container.eSet(containingFeature, newEObject);
			}
		} else {
			// A root object has no containing feature, so there is no place to fill.
			throw new IllegalStateException("Shouldn't reach here.");
		}
	}
}
