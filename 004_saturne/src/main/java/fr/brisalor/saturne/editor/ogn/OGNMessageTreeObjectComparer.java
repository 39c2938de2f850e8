package fr.brisalor.saturne.editor.ogn;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.editor.autoctrl.MessageTreeObjectComparer;

/**
 * Comparaison de deux instances de MessageTreeObject par redéfinition des méthodes equals.
 */
public class OGNMessageTreeObjectComparer extends MessageTreeObjectComparer {


	/**
	 * Compare les attributs porteurs des donnees (element, declaration) et les attributs des parents.<br>
	 *
	 * @param object1 objet1 à tester (MessageTreeObject)
	 * @param object2 objet2 à tester (MessageTreeObject)
	 * @return true si égalité entre les deux  MessageTreeObject , false sinon
	 */	
	@Override
	protected boolean equalsMessageTreeObject(MessageTreeObject object1, MessageTreeObject object2) {		


		// Unlike the base comparer, a field never matches its refinement here: elements must be
		// strictly equal.
		if (!object1.getElement().equals(object2.getElement())) {
			return false;
		}	

		if (!(equalsDeclaration(object1.getDeclaration(), object2.getDeclaration()))) {
			return false;
		}		

		if (!( equalsParent(object1, object2))) {
			return false;
		}
		
		return true;
	}

	/**
	 * Compare les parents.
	 * 
	 * @param object1 objet1 à tester (MessageTreeObject)
	 * @param object2 objet2 à tester (MessageTreeObject)
	 * @return true si égalité entre les deux  MessageTreeObject , false sinon
	 */
	private boolean equalsParent(MessageTreeObject object1, MessageTreeObject object2) {
		// Nodes with the same element and declaration still differ when their parents differ, so
		// the same rule under two fields stays two nodes.
		if (!(object1.getParentElement() == null && object2.getParentElement() == null)) {
			if (!((object1.getParentElement() != null) && (object2.getParentElement() != null))) {
				return false;
			}
			if (!(object1.getParentElement().equals(object2.getParentElement()))) {
				return false;
			}	
		} 
		return true;

	}


	/**
	 * Compare les objets de déclaration.
	 * @param declaration1 objet de déclaration1 à tester
	 * @param declaration2 objet de déclaration2 à tester
	 * @return true si égalité entre les deux  Declaration , false sinon
	 */
	private boolean equalsDeclaration(final Declaration declaration1,  final Declaration declaration2) {
		// Two null declarations match; one null and one set never match.
		if (!((declaration1 == null && declaration2 == null) ||
				(declaration1 != null && declaration2 != null && declaration1.equals(declaration2)))) {
			return false;
		}
		return true;	
	}	

}
