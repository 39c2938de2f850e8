package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Standard;

import java.util.Optional;

import org.eclipse.emf.ecore.EObject;

/**
 * Saturne model util class.
 */
public class StandardUtil {

	/**
	 * Get the saturne model from a saturne element.
	 * 
	 * <p>
	 * Iterate over the containers hierarchy to find the
	 * {@link fr.brisalor.saturne.Standard standard} element.
	 * </p>
	 * 
	 * @param element
	 *            Model Element. The provided element must be inside a Standard
	 *            containers hierarchy.
	 * 
	 * @return Return the saturne model we are looking for if we find it, or null
	 */
	public Standard getStandard(EObject element) {
		Standard result = null;
		if (element != null) {
			if (element instanceof Standard) {
				result = (Standard) element;
			} else {
				// Climbs containers recursively; an element with no Standard above it ends at a
				// null container and returns null.
				result = getStandard(element.eContainer());
			}
		}
		return result;
	}

	/**
	 * Gets the optional standard.
	 *
	 * @param element
	 *            the element
	 * @return the optional standard
	 */
	public Optional<Standard> getOptionalStandard(EObject element) {
		Optional<Standard> standard = Optional.empty();
		Standard standardObj = getStandard(element);
		if (standardObj != null) {
			standard = Optional.of(standardObj);
		}
		return standard;
	}

	/**
	 * Model Element is part of a Standard model.
	 *
	 * @param object
	 *            the object
	 * @return true, if is saturne element
	 */
	public boolean isSaturneElement(Object object) {

		if (object instanceof EObject && getStandard((EObject) object) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Gets the declaration block.
	 *
	 * @param standard
	 *            the standard
	 * @return the declaration block
	 */
	public DeclarationBlock getDeclarationBlock(Standard standard) {

		// Each level is checked so a partial model yields null rather than an exception; a null
		// standard still throws.
		if (standard.getMessage() != null && standard.getMessage().getHeaderBlock() != null
				&& standard.getMessage().getHeaderBlock().getDeclarationBlock() != null) {
			return standard.getMessage().getHeaderBlock().getDeclarationBlock();
		}

		return null;
	}
}
