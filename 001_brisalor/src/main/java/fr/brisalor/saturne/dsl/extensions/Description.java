package fr.brisalor.saturne.dsl.extensions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>L'annotation <code>Description</code> est utilisée pour décrire une fonction externe dans une
 * classe Java à l'aide d'une {@link String}.</p>
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Description {

  /**
   * @return la description de la fonction.
   */
  String description();
}
