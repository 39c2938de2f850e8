package fr.brisalor.saturne.editor.ogn;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.editor.MessageTreeObject;

public class MessageTreeObjectComparer extends fr.brisalor.saturne.editor.autoctrl.MessageTreeObjectComparer {
    public MessageTreeObjectComparer() {
    }

    @Override
    protected boolean equalsMessageTreeObject(MessageTreeObject messTreeObj1,
                                              MessageTreeObject messTreeObj2) {

      // getElement() is dereferenced on both sides, so both objects and the first element must be
      // non-null. Evaluation short-circuits, so declarations and parents are compared only when
      // elements match.
      if ( messTreeObj1.getElement().equals(messTreeObj2.getElement())
         && equalsDeclaration(messTreeObj1.getDeclaration(), messTreeObj2.getDeclaration())
         && equalsParent(messTreeObj1, messTreeObj2) ) {
         return true;
      }
      return false;
   }

   /**
    * Two absent declarations count as equal, but one present and one absent never do. The cast to
    * Object only changes the static type, so the call still resolves to the equals override of the
    * runtime class.
    */
   private boolean equalsDeclaration (Declaration decl1, Declaration decl2) {

      /* Le MessageTreeObject peut ne pas avoir de déclaration, mais dans ce cas,
      * on a déjà testé que la chaine est la même */
      if ( (decl1 == null && decl2 == null)
         || ( (decl1 != null) && (decl2 != null) && (((Object) decl1).equals(decl2)) ) ) {
         return true;
      }
      return false;
   }

   /**
    * As with declarations, two null parents count as equal, while a single null parent makes the
    * objects differ.
    */
   private boolean equalsParent(MessageTreeObject messTreeObj1,
                                 MessageTreeObject messTreeObj2) {
      /* Le MessageTreeObject peut ne pas avoir de parent, mais dans ce cas,
      * on a déjà testé que la chaine est la même */
      if ( (messTreeObj1.getParentElement() == null && messTreeObj2.getParentElement() == null)
         || ( (messTreeObj1.getParentElement() != null) && (messTreeObj2.getParentElement() != null)
              && (messTreeObj1.getParentElement().equals(messTreeObj2.getParentElement())) ) ) {
         return true;
      }
      return false;
   }

}
