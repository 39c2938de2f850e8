package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A code generated interface for a Reused Block Set.
 */
public interface ReusedBlockSet extends EObject {

	/**
	 * @return Reused blocks.
	 */
	EList<ReusedBlock> getReusedBlocks();

} // ReusedBlockSet
