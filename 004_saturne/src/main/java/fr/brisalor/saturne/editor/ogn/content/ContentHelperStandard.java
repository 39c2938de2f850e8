/*
 * Provides the root level of the tree. A standard has no parent, and its children are its header
 * block, footer block and reused-block set, each wrapped with the standard as container. The
 * standard, its rule set, its declarations and its message are passed to registerAdapter, but none
 * of them becomes a child node.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

public class ContentHelperStandard extends AbstractContentHelper<Standard> {

	public ContentHelperStandard(Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory) {
		
		super(adapteursMap, saturneFactory);
	}

	@Override
	public List<Object> getChildrenElt(Standard standard, MessageTreeObject currentMessageTreeObject, boolean registerAdapter) {

		List<Object> result = new ArrayList<Object>();

		this.registerAdapter(standard, registerAdapter);
		
		RuleSet ruleSet = standard.getRules();
		if (ruleSet != null) {
			this.registerAdapter(ruleSet, registerAdapter);
		}
		
		List<Declaration> declarations = standard.getDeclarations();
		for (Declaration decl : declarations) {
			this.registerAdapter(decl, registerAdapter);
		}
		
		// The message is not a child node itself. Only its header and footer blocks are, header
		// first, and each only when present.
		Message message = standard.getMessage();
		if (message != null) {
			this.registerAdapter(message, registerAdapter);
			HeaderBlock headerBlock = message.getHeaderBlock();
			if (headerBlock != null) {
				result.add(new MessageTreeObject(headerBlock, null, standard));
			}

			Block footerBlock = message.getFooterBlock();
			if (footerBlock != null) {
				result.add(new MessageTreeObject(footerBlock, null, standard));
			}
		}

		// The reused-block set comes last. With all three present, the order is header, footer,
		// reused blocks.
		if (standard.getReusedBlocks() != null) {
			result.add(new MessageTreeObject(standard.getReusedBlocks(), null, standard));
		}
		
		// A second pass passes each child element to registerAdapter once the list is complete.
		for (Object obj : result) {
			if (obj instanceof MessageTreeObject) {
				if (((MessageTreeObject)obj).getElement() instanceof EObject) {
					this.registerAdapter((EObject)((MessageTreeObject)obj).getElement(), registerAdapter);
				}
			}
		}
		
		return result;
	}

	@Override
	public MessageTreeObject getParent(Standard standard, MessageTreeObject currentMessageTreeObject) {
		// The standard is the tree root, so null is returned as its parent.
		MessageTreeObject returnMsg = null;

		return returnMsg;
	}

	@Override
	public List<MessageTreeObject> getObjectsToRefresh(Standard standard, Notification notification) {
		// Any notification on a standard maps to exactly one target: the root node, with no
		// declaration or container.
		List<MessageTreeObject> resultList = new ArrayList<MessageTreeObject>();
		resultList.add(new MessageTreeObject(standard, null, null));
		return resultList;
	}

	@Override
	public MessageTreeObject getObjectToSelect(Standard standard) {
		return new MessageTreeObject(standard, null, null);
	}

}
