package fr.brisalor.saturne;

import org.eclipse.emf.common.util.EList;

/**
 * A code generated interface for an imported Block definition.
 * A ReusedBlock is intended to be used only once a refinement creating aggregation is attached
 */
public interface ReusedBlock extends IdQualifiedElement {

	/**
	 * @return fields of the imported fonctionnal block.
	 */
	EList<Field> getFields();

	/**
	 * @return Blocks that are reusing the imported fonctionnal block.
	 */
	EList<Block> getReusingBlocks();
} // ReusedBlock
