package fr.brisalor.saturne.editor.autoctrl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldRefinement;
import fr.brisalor.saturne.editor.MessageTreeObject;

import org.eclipse.jface.viewers.IElementComparer;

/**
 * Comparaison de deux instances de MessageTreeObject.
 */
public class MessageTreeObjectComparer implements IElementComparer {

	
	/**
	 * @see org.eclipse.jface.viewers.IElementComparer#hashCode(java.lang.Object)
	 */
	@Override
	public int hashCode(Object element) {
		// Hashes only the element, a refinement as its refined field or block, so that nodes this
		// comparer treats as equal get the same hash code.
		if (element instanceof MessageTreeObject) {
			Object data = ((MessageTreeObject) element).getElement();
			if (data instanceof FieldRefinement) {
				data = ((FieldRefinement) data).getField();
			} else if (data instanceof BlockRefinement) {
				data = ((BlockRefinement) data).getBlock();
			}
			return data.hashCode();
		} else {
			// A null element here throws a NullPointerException.
			return element.hashCode();
		}		
	}
	
	
	/**
	 * Compare deux MessageTreeObject.
	 * @param first objet de type MessageTreeObject
	 * @param second objet de type MessageTreeObject
	 * @return true si les deux objets sont identiques, false sinon
	 */
	public boolean equals(Object first, Object second) {
		// Anything that is not a MessageTreeObject never equals anything, not even itself.
		if ((first instanceof MessageTreeObject) && (second instanceof MessageTreeObject)) {		
			final MessageTreeObject object1 = (MessageTreeObject) first;
			final MessageTreeObject object2 = (MessageTreeObject) second;
			return equalsMessageTreeObject(object1, object2);
		} else {
			return false;
		}
	}
	
	
	/**
	 * Compare deux MessageTreeObject. <br>
	 * Comparaison des éléments porteurs des données (element, declaration). <br>
	 * 
	 * @param object1 objet1 à tester (MessageTreeObject)
	 * @param object2 objet2 à tester (MessageTreeObject)
	 * @return true si égalité entre les deux  MessageTreeObject , false sinon
	 */
	
	protected boolean equalsMessageTreeObject(MessageTreeObject object1, MessageTreeObject object2) {
		
		// C'est une condition d'arret
		// on quitte si il n'y a pas une égalité entre objet1 et objet2
		if (!equalRefinementElements(object1, object2)) {
			return false;
		}

		// On teste les déclarations
		if (!(object1.getDeclaration() == null && object2.getDeclaration() == null)) {
			if (!(object1.getDeclaration() != null && object2.getDeclaration() != null)) {
				return false;
			}

			if (!(object1.getDeclaration().equals(object2.getDeclaration()))) {
				return false;
			}
		}
		
				
		return true;
	}
	
	/**
	 * Compare les parties portant des donnees element.<br>
	 * @param object1 objet1 à tester (MessageTreeObject)
	 * @param object2 objet2 à tester (MessageTreeObject)
	 * @return true si égalité entre les deux zones porteuses de donnée sont validé, false sinon.
	 */
	private boolean equalRefinementElements(MessageTreeObject object1, MessageTreeObject object2) {
		// A field matches its own refinement and a block its own refinement, so a node keeps
		// matching after a declaration refines or unrefines it.
		boolean resultat = object1.getElement().equals(object2.getElement());

		if (object1.getElement() instanceof FieldRefinement && object2.getElement() instanceof Field) {
			resultat = ((FieldRefinement) object1.getElement()).getField().equals(object2.getElement());
		}
		else if (object1.getElement() instanceof Field && object2.getElement() instanceof FieldRefinement) {
			// The refinement case is checked only when the types differ; two refinements fall back
			// to plain equals.
			resultat = object1.getElement().equals(((FieldRefinement) object2.getElement()).getField());
		}
		else if (object1.getElement() instanceof BlockRefinement && object2.getElement() instanceof Block) {
			resultat = ((BlockRefinement) object1.getElement()).getBlock().equals(object2.getElement());
		}
		else if (object1.getElement() instanceof Block && object2.getElement() instanceof BlockRefinement) {
			resultat = object1.getElement().equals(((BlockRefinement) object2.getElement()).getBlock());
		}
		return resultat;
	}	
}
