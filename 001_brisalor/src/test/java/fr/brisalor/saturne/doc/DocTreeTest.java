/*
 * Checks the presentation trees that TreeCreator builds from the DEMO standard by comparing a
 * one-line text rendering of each tree. One test renders the whole message with its declarations,
 * the other renders a single declaration after refinements have changed block bounds.
 */
package fr.brisalor.saturne.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.brisalor.presentation.TreeBlock;
import fr.brisalor.presentation.TreeDeclaration;
import fr.brisalor.presentation.TreeNode;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.BoundRefinement;
import fr.brisalor.saturne.SmallStandard;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DocTreeTest {

	/**
	 * Renders a block as "id lower..upper", a declaration as "name (id)", and any other node as
	 * its id, then appends the bracketed list of children when there are any; e.g. MSG with
	 * children ENVOI and TOTAL gives "MSG [ENVOI 1..1 [...], TOTAL 1..1]".
	 */
	private static String describe(TreeNode node) {
		String text = node instanceof TreeBlock ? node.getId() + " " + ((TreeBlock) node).getLowerBound() + ".." + ((TreeBlock) node).getUpperBound()
				: node instanceof TreeDeclaration ? node.getName() + " (" + node.getId() + ")" : node.getId();
		return node.getChildren().isEmpty() ? text
				: text + " " + node.getChildren().stream().map(DocTreeTest::describe).collect(Collectors.toList());
	}

	@Test
	void messageTreeShowsHeaderWithRetainedDeclarationsAndFooter() {
		SmallStandard demo = new SmallStandard();
		// Under ENVOI the DECL block shows up as the declaration node "Declaration 1 (DECL)", not
		// as a block, and the expected text has nothing under that node.
		assertEquals("MSG [ENVOI 1..1 [Declaration 1 (DECL)], TOTAL 1..1]",
				describe(new TreeCreator().createTree(demo.standard.getMessage(), demo.standard.getDeclarations())));
	}

	@Test
	void declarationTreeTakesRefinedBoundsAndLeavesOutForbiddenBlocks() {
		SmallStandard demo = new SmallStandard();
		Block other = SmallStandard.F.createBlock();
		other.setId("OTH");
		other.setUpperBound(1);
		demo.declarationBlock.getChildren().add(other);
		// OBJ's upper bound is refined from -1 to 1 and OTH's from 1 to 0; the expected text shows
		// OBJ as 0..1 and no OTH at all.
		demo.declaration.getRefinements().add(refinement(demo.object, 1));
		demo.declaration.getRefinements().add(refinement(other, 0));
		assertEquals("Declaration 1 (DECL) [OBJ 0..1]", describe(new TreeCreator().createTree(demo.declaration)));
	}

	private static BlockRefinement refinement(Block block, int upperBound) {
		BlockRefinement refinement = SmallStandard.F.createBlockRefinement();
		refinement.setBlock(block);
		BoundRefinement bound = SmallStandard.F.createBoundRefinement();
		bound.setNewBound(upperBound);
		refinement.setUpperBound(bound);
		return refinement;
	}
}
