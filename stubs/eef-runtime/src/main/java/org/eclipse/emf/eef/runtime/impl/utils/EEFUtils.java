// Stand-in replacement of the EEF runtime for this project: model helpers of the forms.
package org.eclipse.emf.eef.runtime.impl.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Model helpers of the forms.
 */
public class EEFUtils {

	/**
	 * @return the values the feature of the object can take: the literals (as instances) of an
	 *         enumeration, the instances of a reference's type found in the object's resource set
	 *         (else resource, else model tree); an empty list for other features
	 */
	public static Object choiceOfValues(EObject eObject, EStructuralFeature feature) {
		List<Object> result = new ArrayList<Object>();
		if (feature.getEType() instanceof EEnum) {
			for (EEnumLiteral literal : ((EEnum) feature.getEType()).getELiterals()) {
				result.add(literal.getInstance());
			}
		} else if (feature instanceof EReference) {
			Iterator<?> contents;
			if (eObject.eResource() == null) {
				contents = EcoreUtil.getRootContainer(eObject).eAllContents();
				result.add(EcoreUtil.getRootContainer(eObject));
			} else if (eObject.eResource().getResourceSet() == null) {
				contents = eObject.eResource().getAllContents();
			} else {
				contents = eObject.eResource().getResourceSet().getAllContents();
			}
			// A resource's root can also sit in another resource's tree, so each object is added once.
			Set<Object> added = new HashSet<Object>();
			while (contents.hasNext()) {
				Object next = contents.next();
				if (next instanceof EObject && added.add(next)) {
					result.add(next);
				}
			}
			result.removeIf(candidate -> !((EReference) feature).getEReferenceType().isInstance(candidate));
		}
		return result;
	}

	/**
	 * @return the object itself when it is a model object, its model object when it adapts to one,
	 *         else null
	 */
	public static EObject resolveSemanticObject(Object object) {
		if (object instanceof EObject) {
			return (EObject) object;
		}
		if (object instanceof IAdaptable) {
			return ((IAdaptable) object).getAdapter(EObject.class);
		}
		return null;
	}

}
