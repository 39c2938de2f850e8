/*
 * Tells a JFace viewer when two tree items stand for the same node. MessageTreeObject items hash
 * by their wrapped element, and they match only when element, declaration and parent element all
 * agree, with null matching only null.
 */
package fr.brisalor.saturne.editor;

import org.eclipse.jface.viewers.IElementComparer;

public class MessageTreeObjectComparer implements IElementComparer {

	@Override
	public int hashCode(Object element) {
		if (element instanceof MessageTreeObject) {
			return ((MessageTreeObject) element).getElement().hashCode();
		} else {
			return element.hashCode();
		}
	}

	@Override
	public boolean equals(Object a, Object b) {
		if ((a instanceof MessageTreeObject) && (b instanceof MessageTreeObject)) {
			MessageTreeObject object1 = (MessageTreeObject) a;
			MessageTreeObject object2 = (MessageTreeObject) b;

			// Two items that share an element but sit under different parent elements are not
			// equal.
			if ((object1.getElement().equals(object2.getElement()))
					&& (((object1.getDeclaration() == null) && (object2.getDeclaration() == null)) || ((object1
							.getDeclaration() != null)
							&& (object2.getDeclaration() != null) && object1.getDeclaration().equals(
							object2.getDeclaration())))
					&& ((object1.getParentElement() == null && object2.getParentElement() == null) || (object1
							.getParentElement() != null && object2.getParentElement() != null && object1
							.getParentElement().equals(object2.getParentElement())))) {
				return true;
			}

			return false;
		}

		// Any pair that is not two MessageTreeObject items compares unequal, even the same
		// instance passed twice.
		return false;
	}

}
