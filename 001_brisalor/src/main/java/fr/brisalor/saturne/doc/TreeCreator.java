/*
 * Builds presentation trees of TreeMessage, TreeBlock and TreeDeclaration nodes from a Saturne
 * message model. One createTree mirrors a message's header and footer block hierarchy, skips
 * declaration blocks, and adds one declaration node per retained declaration under the header. The
 * other createTree walks the standard's declaration block for a single declaration, keeps only the
 * blocks that declaration allows, and gives them its own bounds. All nodes are created through
 * EcoreUtil from the presentation package literals and filled by createFromBlock.
 */
package fr.brisalor.saturne.doc;

import fr.brisalor.presentation.PresentationPackage;
import fr.brisalor.presentation.TreeBlock;
import fr.brisalor.presentation.TreeDeclaration;
import fr.brisalor.presentation.TreeMessage;
import fr.brisalor.presentation.TreeNode;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class TreeCreator {



	/**
	 * Returns null for a null declaration, and an unnamed, childless TreeDeclaration when the
	 * standard's header has no declaration block; the declaration's container must be a Standard
	 * or the cast fails.
	 */
	public TreeDeclaration createTree(Declaration decl) {

		TreeDeclaration treeDeclaration = null;

		if (decl != null) {

			Standard standard = (Standard) decl.eContainer();
			// The block structure comes from the standard's own message header, not from the
			// declaration, so every declaration of one standard is laid over the same block tree.
			DeclarationBlock declarationBlock = standard.getMessage().getHeaderBlock().getDeclarationBlock();

			treeDeclaration = (TreeDeclaration) EcoreUtil.create(PresentationPackage.Literals.TREE_DECLARATION);
			if (declarationBlock != null) {
				treeDeclaration.setName(decl.getName());
				treeDeclaration.setId(declarationBlock.getId());
				treeDeclaration.getChildren().addAll(extractChildrenDeclarationTreeBlocks(decl, declarationBlock));
			}

		}

		return treeDeclaration;
	}


	/**
	 * A null message yields an empty TreeMessage rather than null; retainedDeclarations is read
	 * only when the message has a header block.
	 */
	public TreeMessage createTree(Message msg, EList<Declaration> retainedDeclarations) {

		TreeMessage treeMessage = (TreeMessage) EcoreUtil.create(PresentationPackage.Literals.TREE_MESSAGE);
		if(msg == null){
			return treeMessage;
		}


		treeMessage.setName(msg.getName());
		treeMessage.setId(msg.getId());

		// add children blocks
		HeaderBlock headerBlock = msg.getHeaderBlock();
		if (headerBlock != null) {

			Standard standard = (Standard) msg.eContainer();

			TreeBlock treeHeaderBlock = createFromBlock(headerBlock);
			treeHeaderBlock.getChildren().addAll(extractChildrenTreeBlocks(headerBlock));

			// Each declaration node takes this block's id, so it must be non-null whenever
			// retainedDeclarations is non-empty.
			DeclarationBlock declarationBlock = standard.getMessage().getHeaderBlock().getDeclarationBlock();


			// Declaration nodes are appended after the header's ordinary child blocks, in list
			// order, and carry no children of their own.
			for (Declaration declaration : retainedDeclarations) {
				TreeDeclaration treeDeclaration = (TreeDeclaration) EcoreUtil.create(PresentationPackage.Literals.TREE_DECLARATION);

				treeDeclaration.setName(declaration.getName());
				treeDeclaration.setId(declarationBlock.getId());

				treeHeaderBlock.getChildren().add(treeDeclaration);
			}

			treeMessage.getChildren().add(treeHeaderBlock);
		}

		Block footerBlock = msg.getFooterBlock();
		if (footerBlock != null) {

			TreeBlock treeFooterBlock = createFromBlock(footerBlock);
			treeFooterBlock.getChildren().addAll(extractChildrenTreeBlocks(footerBlock));

			treeMessage.getChildren().add(treeFooterBlock);
		}

		return treeMessage;
	}


	/**
	 * Recursively copies the block hierarchy, dropping any DeclarationBlock together with its
	 * subtree, since declarations are represented separately under the header.
	 */
	private List<TreeNode> extractChildrenTreeBlocks(Block parentBlock) {
		List<TreeNode> childrenTreeNode = new ArrayList<>();

		for (Block childBlock : parentBlock.getChildrenBlocks()) {
			if (!(childBlock instanceof DeclarationBlock)) {
				TreeBlock treeBlock = createFromBlock(childBlock);

				if (childBlock.getChildrenBlocks().size() > 0) {
					treeBlock.getChildren().addAll(extractChildrenTreeBlocks(childBlock));
				}

				childrenTreeNode.add(treeBlock);
			}
		}

		return childrenTreeNode;
	}



	/**
	 * A child block and its whole subtree are dropped when its usage is FORBIDDEN or the
	 * declaration allows it at most 0 times.
	 */
	private List<TreeNode> extractChildrenDeclarationTreeBlocks(Declaration decl, Block parentBlock) {

		List<TreeNode> childrenTreeNode = new ArrayList<>();

		for (Block childBlock : parentBlock.getChildrenBlocks()) {

			if(childBlock.getUsage().equals(UsageType.FORBIDDEN) || decl.getBlockUpperBound(childBlock) == 0){
				continue;
			} else {


				TreeBlock treeBlock = createFromBlock(childBlock);
				// The generic bounds copied by createFromBlock are replaced by the declaration's
				// own: a block defined as 0..5 but fixed to 1..1 by the declaration shows 1..1.
				treeBlock.setLowerBound(decl.getBlockLowerBound(childBlock));
				treeBlock.setUpperBound(decl.getBlockUpperBound(childBlock));

				if (childBlock.getChildrenBlocks().size() > 0) {
					treeBlock.getChildren().addAll(extractChildrenDeclarationTreeBlocks(decl, childBlock));
				}

				childrenTreeNode.add(treeBlock);
			}

		}
		return childrenTreeNode;
	}


	/**
	 * Copies the block's generic bounds; callers that know a declaration override them afterwards.
	 */
	private TreeBlock createFromBlock(Block block) {

		TreeBlock treeHeaderBlock = (TreeBlock) EcoreUtil.create(PresentationPackage.Literals.TREE_BLOCK);
		treeHeaderBlock.setName(block.getName());
		treeHeaderBlock.setId(block.getId());
		treeHeaderBlock.setLowerBound(block.getLowerBound());
		treeHeaderBlock.setUpperBound(block.getUpperBound());

		return treeHeaderBlock;
	}
}
