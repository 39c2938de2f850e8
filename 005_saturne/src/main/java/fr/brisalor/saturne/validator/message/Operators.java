package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.api.IMessageFieldDate;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.stream.StreamSupport;

/**
 * Cette classe TRÈS particulière implémente les opérateurs utilisés dans le DSL de la norme CCT, selon une
 * logique c-a-d qu'elles ne recherchent pas la clarté d'un code simple à maintenir et optimisé (il y a des
 * redondances dans le code), mais cherchent de façon simple à contourner les spécificités du DSL (imbrication des
 * each + both, possibilité de rubriques multivaluées).
 * Elle est codée de telle manière à rendre légale la comparaison de listes de rubriques entre elles, de rubriques avec
 * des listes, etc. dans la mesure du possible !!! Il peut rester des cas de code ambiguës comme le Deprecated equivalent(boolean);<p>
 * Par ailleurs , elle contient aussi les opérateurs classiques de base : «si ... alors» / «implique» et «est équivalent à» / «équivaut à»
 *
 */
public final class Operators {

  /**
   * Each COMPARAISON_ILLEGALE_n prefix belongs to one operator: 1 eq, 2 ge, 3 gt, 4 le, 5 lt, 6
   * neq. The message changes with the operator, while the rest of the warning is shared.
   */
  private static final String SEULE_LA_PREMIERE_VALEUR = ". Seule la première valeur est prise en compte. La règle DSL est à revoir ou le message a une cardinalité erronée.";
  private static final String CONTENANT_PLUS_D_UN_ELT = " contenant plus d'un élément, et une MessageField de type ";
  private static final String COMPARAISON_ILLEGALE_1 = "Comparaison illégale 'eq' (égal) entre une liste d'éléments de type ";
  private static final String COMPARAISON_ILLEGALE_2 = "Comparaison illégale 'ge' (supérieur ou égal) entre une liste d'éléments de type ";
  private static final String COMPARAISON_ILLEGALE_3 = "Comparaison illégale 'gt' (strictement supérieur) entre une liste d'éléments de type ";
  private static final String COMPARAISON_ILLEGALE_4 = "Comparaison illégale 'le' (inférieur ou égal) entre une liste d'éléments de type ";
  private static final String COMPARAISON_ILLEGALE_5 = "Comparaison illégale 'lt' (strictement inférieur) entre une liste d'éléments de type ";
  private static final String COMPARAISON_ILLEGALE_6 = "Comparaison illégale 'neq' (différent) entre une liste d'éléments de type ";
  /**
   * The logger is looked up by this fixed name, so its output follows whatever configuration is
   * attached to that name.
   */
  private static final Logger LOGGER = Logger.getLogger("fr.brisalor.norme.common.technical.Logger");
  private static final String MESSAGE_SUFFIX = " contenant plus d'un élément, et une valeur. Seule la première valeur est prise en compte. La règle DSL est à revoir ou le message a une cardinalité erronée.";
  private static final String MESSAGE_BODY = " contenant plus d'un élément, et une rubrique de type ";

  /**
   * Restreint la visibilité du constructeur de classe, qui ne doit donc pas être instanciée.
   */
  private Operators() {
    // Classe d'opérateurs non instanciable : constructeur privé
  }

  /**
   * Opérateur d'implication logique : le résultat est faux seulement si a est vrai et b faux.
   */
  @Deprecated
  public static boolean implies(boolean a, boolean b) {
    // The result is false only for a true and b false. For example, implies(false, false) is true.
    return a ? b : true;
  }

  /**
   * Opérateur de &lsquo;biconditionnel&rsquo; logique : le résultat est vrai ssi a et b ont la même valeur.
   */
  @Deprecated
  public static boolean equivalent(boolean a, boolean b) {
    // On simplifie l'expression (a <==> b) c-a-d (a.implies(b)) && (b.implies(a))
    return (a == b) ? true : false;
  }

  /**
   * Test d'égalité entre une rubrique et une valeur quelconque. Si la rubrique est null, le résultat est faux.
   *
   */
  public static <C extends Comparable<C>> boolean eq(IMessageField<C> rub, C value) {
    // A null field gives false. Null handling for the value is left to the field's eq.
    return (rub == null) ? false : rub.eq(value);
  }

  /**
   * Une valeur quelconque est égale à une rubrique quelconque.
   */
  public static <T extends Comparable<T>> boolean eq(T value, IMessageField<T> rub) {
    // Equality is symmetric, so the field is asked directly without swapping. A null field gives
    // false.
    return (rub == null) ? false : rub.eq(value);
  }

  /**
   * Une liste de rubriques représentant la même rubrique à différentes occurrences : seule la première occurrence
   * est comparée à la valeur, un avertissement est journalisé s'il y en a plusieurs.
   */
  public static <T extends Comparable<T>> boolean eq(Iterable<? extends IMessageField<? super T>> rubs, T value) {
    boolean result = false;

    // The Iterable must hand out a fresh iterator on each call. One iterator is used only for the
    // emptiness test, and a second one does the comparison, so a single-use Iterable would lose
    // its first element. An empty or null list gives false.
    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<? extends IMessageField<? super T>> it = rubs.iterator();
      result = it.next().eq(value);
      // Only the first occurrence decides the result. The warning names the class of the second
      // element, and the elements after it are never read.
      if (it.hasNext()) {
        // Si l'Iterateur comporte plus d'un élement, signaler l'anomalie.
        LOGGER.warning(COMPARAISON_ILLEGALE_1 + it.next().getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }

    return result;
  }

  public static boolean eq(BigDecimal a, BigDecimal b) {
    // Both sides are compared through doubleValue, so a difference in scale is ignored: 1.50 and
    // 1.5 are equal here, whereas BigDecimal.equals would return false because their scales differ
    // (2 against 1). Digits beyond double precision are lost before the comparison. Either side
    // null gives false.
    return (a == null) ? false : ((b == null) ? false : a.doubleValue() == b.doubleValue());
  }

  public static boolean ge(BigDecimal a, BigDecimal b) {
    // The double conversion used in eq also applies here, so a scale difference alone never
    // changes the order. Either side null gives false.
    return (a == null) ? false : ((b == null) ? false : a.doubleValue() >= b.doubleValue());
  }

  public static boolean gt(BigDecimal a, BigDecimal b) {
    // The same double conversion applies. A null on either side gives false, so gt is not the
    // negation of le.
    return (a == null) ? false : ((b == null) ? false : a.doubleValue() > b.doubleValue());
  }

  public static boolean le(BigDecimal a, BigDecimal b) {
    // The same double conversion applies. A null on either side gives false.
    return (a == null) ? false : ((b == null) ? false : a.doubleValue() <= b.doubleValue());
  }

  public static boolean lt(BigDecimal a, BigDecimal b) {
    // The same double conversion applies. A null on either side gives false.
    return (a == null) ? false : ((b == null) ? false : a.doubleValue() < b.doubleValue());
  }

  /**
   * The value matches as soon as one element has the same doubleValue, so 2.0 is found in a
   * collection holding 2.00. The first match ends the loop. Every element must be a non-null
   * BigDecimal, otherwise the loop throws.
   */
  private static boolean decimalIn(BigDecimal value, Collection<? extends BigDecimal> values) {
    boolean result = false;
    if (value != null && values != null) {
      for (BigDecimal dec : values) {
        if (value.doubleValue() == dec.doubleValue()) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  public static <T extends Comparable<T>> boolean eq(T a, T b) {
    // Either side null gives false, even when both are null. Equality uses compareTo == 0, not
    // equals.
    return (a == null) ? false : ((b == null) ? false : a.compareTo(b) == 0);
  }

  /**
   * Une rubrique quelconque est supérieure ou égale à une valeur.
   *
   */
  public static <T extends Comparable<T>> boolean ge(IMessageField<T> rub, T value) {
    return (rub == null) ? false : rub.ge(value);
  }

  /**
   * Une valeur quelconque est supérieure ou égale à une rubrique quelconque.
   */
  public static <T extends Comparable<T>> boolean ge(T value, IMessageField<T> rub) {
    // The operands are swapped: value >= rub is evaluated as rub <= value, so the field stays the
    // receiver. A null field gives false through le.
    return Operators.le(rub, value);
  }

  /**
   * Une liste de rubriques représentant la même rubrique à différentes occurrences : seule la première occurrence
   * est comparée (supérieure ou égale) à la valeur, un avertissement est journalisé s'il y en a plusieurs.
   */

  public static <T extends Comparable<T>> boolean ge(Iterable<? extends IMessageField<? super T>> rubs, T value) {

    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<? extends IMessageField<? super T>> it = rubs.iterator();
      result = it.next().ge(value);
      if (it.hasNext()) {
        // Si l'Iterateur comporte plus d'un élement, signaler l'anomalie.
        LOGGER.warning(COMPARAISON_ILLEGALE_2 + it.next().getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une valeur quelconque est supérieure ou égale à une autre valeur.
   */
  public static <T extends Comparable<T>> boolean ge(T a, T b) {
    // Either side null gives false.
    return (a == null) ? false : ((b == null) ? false : a.compareTo(b) >= 0);
  }

  /**
   * Une rubrique quelconque est strictement supérieure à une valeur.
   */
  public static <T extends Comparable<T>> boolean gt(IMessageField<T> rub, T value) {
    return (rub == null) ? false : rub.gt(value);
  }

  /**
   * Une valeur quelconque est strictement supérieure à une rubrique quelconque.
   */
  public static <T extends Comparable<T>> boolean gt(T value, IMessageField<T> rub) {
    // The operands are swapped: value > rub is evaluated as rub < value. A null field gives false.
    return Operators.lt(rub, value);
  }

  /**
   * Une liste de rubriques représentant la même rubrique à différentes occurrences : seule la première occurrence
   * est comparée (strictement supérieure) à la valeur, un avertissement est journalisé s'il y en a plusieurs.
   */
  public static <T extends Comparable<T>> boolean gt(Iterable<? extends IMessageField<? super T>> rubs, T value) {

    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<? extends IMessageField<? super T>> it = rubs.iterator();
      result = it.next().gt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_3 + it.next().getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une valeur quelconque est strictement supérieure à une autre valeur.
   */
  public static <T extends Comparable<T>> boolean gt(T a, T b) {
    return (a == null) ? false : ((b == null) ? false : a.compareTo(b) > 0);
  }

  /**
   * Une rubrique est présente dans la liste de valeurs en paramètre.
   */
  public static <T extends Comparable<T>> boolean in(IMessageField<T> rub, Collection<?> values) {
    // A null field gives false. Membership is otherwise decided by the field itself.
    return (rub == null) ? false : rub.in(values);
  }

  public static boolean in(Object value, Collection<?> values) {
    // A null value or a null collection gives false, never an exception.
    boolean result = false;
    if (value != null && values != null) {
      // .contains ne marche pas si on met le BigDecimal à doubleValue dans collecion et BigDecimal dans values
      if (value instanceof BigDecimal) {
        @SuppressWarnings("unchecked")
        Collection<? extends BigDecimal> bigDecValues = (Collection<? extends BigDecimal>) values;
        result = decimalIn((BigDecimal) value, bigDecValues);
      }
      else {
        // Membership for any other type relies on the equals method of the collection's elements.
        result = values.contains(value);
      }
    }
    return result;
  }

  /**
   * Une rubrique quelconque est inférieure ou égale à une valeur.
   */
  public static <T extends Comparable<T>> boolean le(IMessageField<T> rub, T value) {
    return (rub == null) ? false : rub.le(value);
  }

  /**
   * Une valeur quelconque est inférieure ou égale à une rubrique quelconque.
   */
  public static <T extends Comparable<T>> boolean le(T value, IMessageField<T> rub) {
    // The operands are swapped: value <= rub is evaluated as rub >= value. A null field gives
    // false.
    return Operators.ge(rub, value);
  }

  /**
   * Une liste de rubriques représentant la même rubrique à différentes occurrences : seule la première occurrence
   * est comparée (inférieure ou égale) à la valeur, un avertissement est journalisé s'il y en a plusieurs.
   */
  public static <T extends Comparable<T>> boolean le(Iterable<? extends IMessageField<? super T>> rubs, T value) {

    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<? extends IMessageField<? super T>> it = rubs.iterator();
      result = it.next().le(value);
      if (it.hasNext()) {
        // Si l'Iterateur comporte plus d'un élement, signaler l'anomalie.
        LOGGER.warning(COMPARAISON_ILLEGALE_4 + it.next().getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une valeur quelconque est inférieure ou égale à une autre valeur.
   */
  public static <T extends Comparable<T>> boolean le(T a, T b) {
    return (a == null) ? false : ((b == null) ? false : a.compareTo(b) <= 0);
  }

  /**
   * Une rubrique quelconque est strictement inférieure à une valeur.
   */
  public static <T extends Comparable<T>> boolean lt(IMessageField<T> rub, T value) {
    return (rub == null) ? false : rub.lt(value);
  }

  /**
   * Une valeur quelconque est strictement inférieure à une rubrique quelconque.
   */
  public static <T extends Comparable<T>> boolean lt(T value, IMessageField<T> rub) {
    // The operands are swapped: value < rub is evaluated as rub > value. A null field gives false.
    return Operators.gt(rub, value);
  }

  /**
   * Une liste de rubriques représentant la même rubrique à différentes occurrences : seule la première occurrence
   * est comparée (strictement inférieure) à la valeur, un avertissement est journalisé s'il y en a plusieurs.
   */
  public static <T extends Comparable<T>> boolean lt(Iterable<? extends IMessageField<? super T>> rubs, T value) {

    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<? extends IMessageField<? super T>> it = rubs.iterator();
      result = it.next().lt(value);
      if (it.hasNext()) {
        // Si l'Iterateur comporte plus d'un élement, signaler l'anomalie
        LOGGER.warning(COMPARAISON_ILLEGALE_5 + it.next().getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }

    return result;

  }

  /**
   * Une valeur quelconque est strictement inférieure à une autre valeur.
   */
  public static <T extends Comparable<T>> boolean lt(T a, T b) {
    return (a == null) ? false : ((b == null) ? false : a.compareTo(b) < 0);
  }

  public static <T extends Comparable<T>> boolean neq(IMessageField<T> rub, T value) {
    return (rub == null) ? false : rub.neq(value);
  }

  public static <T extends Comparable<T>> boolean neq(T value, IMessageField<T> rub) {
    // Inequality is symmetric, so the field is asked directly. A null field gives false, not true.
    return (rub == null) ? false : rub.neq(value);
  }

  /**
   * Une liste de rubriques représentant la même rubrique à différentes occurrences : seule la première occurrence
   * est comparée (différente) à la valeur, un avertissement est journalisé s'il y en a plusieurs.
   */
  public static <T extends Comparable<T>> boolean neq(Iterable<? extends IMessageField<? super T>> rubs, T value) {

    boolean result = false;

    // An empty or null list gives false here too, so neq on a list is not the negation of eq on
    // the same list.
    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<? extends IMessageField<? super T>> it = rubs.iterator();
      result = it.next().neq(value);
      if (it.hasNext()) {
        // Si l'Iterateur comporte plus d'un élement, signaler l'anomalie.
        LOGGER.warning(COMPARAISON_ILLEGALE_6 + it.next().getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Deux valeurs quelconques sont différentes.
   */
  public static <T extends Comparable<T>> boolean neq(T a, T b) {
    // Either side null gives false, so neq(a, b) is not the same as !eq(a, b) when a value is
    // missing.
    boolean x;
    // The test uses compareTo rather than equals, so for BigDecimal 1.0 and 1.00 are not
    // different.
    if (a != null && b != null) {
      x = a.compareTo(b) != 0;
    }
    else {
      x = false;
    }
    return x;
  }

  /**
   * Une rubrique quelconque est égale à une autre.
   */
  public static <T extends Comparable<T>> boolean eq(IMessageField<T> rub, IMessageField<T> value) {
    return (rub == null) ? false : rub.eq(value);
  }

  /**
   * Une rubrique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est égale à une autre.
   */
  public static <T extends Comparable<T>> boolean eq(Iterable<IMessageField<T>> rubs, IMessageField<T> value) {
    boolean result = false;

    // An empty or null list gives false. The Iterable must return a fresh iterator on each call,
    // because the first iterator is spent on the emptiness test.
    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageField<T>> it = rubs.iterator();
      result = it.next().eq(value);
      if (it.hasNext()) {
        // The warning dereferences value, so value must not be null when the list holds more than
        // one element, even though the comparison on the first element may accept a null.
        LOGGER.warning(COMPARAISON_ILLEGALE_1 + it.next().getClass().getSimpleName() + CONTENANT_PLUS_D_UN_ELT + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;
  }

  /**
   * Une rubrique numérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est égale à une autre.
   */
  public static boolean eq(Iterable<IMessageFieldNum> rubs, IMessageFieldNum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldNum> it = rubs.iterator();
      result = it.next().eq(value);
      if (it.hasNext()) {
        // Value must not be null when the list holds more than one element, because the warning
        // reads its class.
        LOGGER.warning(COMPARAISON_ILLEGALE_1 + it.next().getClass().getSimpleName() + CONTENANT_PLUS_D_UN_ELT + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique alphanumérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est égale à une autre.
   */
  public static boolean eq(Iterable<IMessageFieldAlphanum> rubs, IMessageFieldAlphanum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldAlphanum> it = rubs.iterator();
      result = it.next().eq(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_1 + it.next().getClass().getSimpleName() + CONTENANT_PLUS_D_UN_ELT + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique date quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est égale à une autre.
   */
  public static boolean eq(Iterable<IMessageFieldDate> rubs, IMessageFieldDate value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldDate> it = rubs.iterator();
      result = it.next().eq(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_1 + it.next().getClass().getSimpleName() + CONTENANT_PLUS_D_UN_ELT + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique quelconque est supérieure ou égale à une autre.
   */
  public static <T extends Comparable<T>> boolean ge(IMessageField<T> rub, IMessageField<T> value) {
    return (rub == null) ? false : rub.ge(value);
  }

  /**
   * Une rubrique numérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est supérieure ou égale à une autre.
   */
  public static boolean ge(Iterable<IMessageFieldNum> rubs, IMessageFieldNum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldNum> it = rubs.iterator();
      result = it.next().ge(value);
      if (it.hasNext()) {
        // The warning reads value's class, so value must not be null when the list holds more than
        // one element. Only the first element is compared.
        LOGGER.warning(COMPARAISON_ILLEGALE_2 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique alphanumérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est supérieure ou égale à une autre.
   */
  public static boolean ge(Iterable<IMessageFieldAlphanum> rubs, IMessageFieldAlphanum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldAlphanum> it = rubs.iterator();
      result = it.next().ge(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_2 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique date quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est supérieure ou égale à une autre.
   */
  public static boolean ge(Iterable<IMessageFieldDate> rubs, IMessageFieldDate value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldDate> it = rubs.iterator();
      result = it.next().ge(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_2 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une liste de rubriques quelconque (appartenant à un éventuel GroupofRepetition de type registrable), toutes de même valeurs rubriques (à différentes occurrences), est supérieure ou égale à une autre.
   */
  public static <T extends Comparable<T>> boolean ge(Iterable<IMessageField<T>> rubs, IMessageField<T> value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageField<T>> it = rubs.iterator();
      result = it.next().ge(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_2 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique quelconque est strictement supérieure à une autre.
   */
  public static <T extends Comparable<T>> boolean gt(IMessageField<T> rub, IMessageField<T> value) {
    return (rub == null) ? false : rub.gt(value);
  }

  /**
   * Une liste de rubriques quelconque (appartenant à un éventuel GroupofRepetition de type registrable), toutes de même valeurs rubriques (à différentes occurrences), est strictement supérieure à une autre.
   */
  public static <T extends Comparable<T>> boolean gt(Iterable<IMessageField<T>> rubs, IMessageField<T> value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageField<T>> it = rubs.iterator();
      result = it.next().gt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_3 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique numérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est strictement supérieure à une autre.
   */
  public static boolean gt(Iterable<IMessageFieldNum> rubs, IMessageFieldNum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldNum> it = rubs.iterator();
      result = it.next().gt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_3 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique alphanumérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est strictement supérieure à une autre.
   */
  public static boolean gt(Iterable<IMessageFieldAlphanum> rubs, IMessageFieldAlphanum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldAlphanum> it = rubs.iterator();
      result = it.next().gt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_3 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique date quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est strictement supérieure à une autre.
   */
  public static boolean gt(Iterable<IMessageFieldDate> rubs, IMessageFieldDate value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldDate> it = rubs.iterator();
      result = it.next().gt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_3 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique quelconque est inférieure ou égale à une autre.
   */
  public static <T extends Comparable<T>> boolean le(IMessageField<T> rub, IMessageField<T> value) {
    return (rub == null) ? false : rub.le(value);
  }

  /**
   * Une liste de rubriques quelconque (appartenant à un éventuel GroupofRepetition de type registrable), toutes de même valeurs rubriques (à différentes occurrences), est inférieure ou égale à une autre.
   */
  public static <T extends Comparable<T>> boolean le(Iterable<IMessageField<T>> rubs, IMessageField<T> value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageField<T>> it = rubs.iterator();
      result = it.next().le(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_4 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique numérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est inférieure ou égale à une autre.
   */
  public static boolean le(Iterable<IMessageFieldNum> rubs, IMessageFieldNum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldNum> it = rubs.iterator();
      result = it.next().le(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_4 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique date quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est inférieure ou égale à une autre.
   */
  public static boolean le(Iterable<IMessageFieldDate> rubs, IMessageFieldDate value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldDate> it = rubs.iterator();
      result = it.next().le(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_4 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique alphanumérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est inférieure ou égale à une autre.
   */
  public static boolean le(Iterable<IMessageFieldAlphanum> rubs, IMessageFieldAlphanum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldAlphanum> it = rubs.iterator();
      result = it.next().le(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_4 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + MESSAGE_SUFFIX);
      }
    }
    return result;

  }

  /**
   * Une rubrique quelconque est strictement inférieure à une autre.
   */
  public static <T extends Comparable<T>> boolean lt(IMessageField<T> rub, IMessageField<T> value) {
    return (rub == null) ? false : rub.lt(value);
  }

  /**
   * Une liste de rubriques quelconque (appartenant à un éventuel GroupofRepetition de type registrable), toutes de même valeurs rubriques (à différentes occurrences), est strictement inférieure à une autre.
   */
  public static <T extends Comparable<T>> boolean lt(Iterable<IMessageField<T>> rubs, IMessageField<T> value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageField<T>> it = rubs.iterator();
      result = it.next().lt(value);
      if (it.hasNext()) {
        // This path and the neq list paths end with SEULE_LA_PREMIERE_VALEUR instead of
        // MESSAGE_SUFFIX. The warning text therefore does not repeat the words about a value after
        // the field type.
        LOGGER.warning(COMPARAISON_ILLEGALE_5 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * Une rubrique numérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est strictement inférieure à une autre.
   */
  public static boolean lt(Iterable<IMessageFieldNum> rubs, IMessageFieldNum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldNum> it = rubs.iterator();
      result = it.next().lt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_5 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * Une rubrique alphanumérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est strictement inférieure à une autre.
   */
  public static boolean lt(Iterable<IMessageFieldAlphanum> rubs, IMessageFieldAlphanum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldAlphanum> it = rubs.iterator();
      result = it.next().lt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_5 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * Une rubrique date quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est strictement inférieure à une autre.
   */
  public static boolean lt(Iterable<IMessageFieldDate> rubs, IMessageFieldDate value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldDate> it = rubs.iterator();
      result = it.next().lt(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_5 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * Une rubrique quelconque est différente d'une autre.
   */
  public static <T extends Comparable<T>> boolean neq(IMessageField<T> rub, IMessageField<T> value) {
    return (rub == null) ? false : rub.neq(value);
  }

  /**
   * Une liste de rubriques quelconque (appartenant à un éventuel GroupofRepetition de type registrable), toutes de même valeurs rubriques (à différentes occurrences), est différente d'une autre.
   */
  public static <T extends Comparable<T>> boolean neq(Iterable<IMessageField<T>> rubs, IMessageField<T> value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageField<T>> it = rubs.iterator();
      result = it.next().neq(value);
      if (it.hasNext()) {
        // An empty or null list gives false. Value must be non-null when the list holds more than
        // one element, because the warning reads its class.
        LOGGER.warning(COMPARAISON_ILLEGALE_6 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * Une rubrique numérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est différente d'une autre.
   */
  public static boolean neq(Iterable<IMessageFieldNum> rubs, IMessageFieldNum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldNum> it = rubs.iterator();
      result = it.next().neq(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_6 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * Une rubrique alphanumérique quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est différente d'une autre.
   */
  public static boolean neq(Iterable<IMessageFieldAlphanum> rubs, IMessageFieldAlphanum value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldAlphanum> it = rubs.iterator();
      result = it.next().neq(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_6 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * Une rubrique date quelconque (appartenant ou non à un éventuel GroupofRepetition de type registrable ; dans ce cas, toutes de même valeurs rubriques (à différentes occurrences)) est différente d'une autre.
   */
  public static boolean neq(Iterable<IMessageFieldDate> rubs, IMessageFieldDate value) {
    boolean result = false;

    if (rubs != null && rubs.iterator().hasNext()) {
      Iterator<IMessageFieldDate> it = rubs.iterator();
      result = it.next().neq(value);
      if (it.hasNext()) {
        LOGGER.warning(COMPARAISON_ILLEGALE_6 + it.next().getClass().getSimpleName() + MESSAGE_BODY + value.getClass().getSimpleName() + SEULE_LA_PREMIERE_VALEUR);
      }
    }
    return result;
  }

  /**
   * An empty Iterable gives true, because allMatch holds vacuously over no elements. A null
   * Iterable throws instead of returning a value.
   */
  public static <T> boolean every(Iterable<T> array, Predicate<? super T> cond) {
    return StreamSupport.stream(array.spliterator(), false).allMatch(cond);
  }

  /**
   * Passing an Iterable typed as Iterable forces the collection overload. This keeps the call from
   * resolving to every(T, Predicate), which would test the whole list as one element.
   */
  public static <T> boolean everyIterable(Iterable<T> elements, Predicate<? super T> cond) {
    return every(elements, cond);
  }

  public static <T> boolean every(T element, Predicate<? super T> cond) {
    // A missing single element counts as satisfying the condition, which matches the empty-list
    // case of every.
    return element == null ? true : cond.test(element);
  }

  /**
   * An empty Iterable gives false, because anyMatch finds nothing. A null Iterable throws.
   */
  public static <T> boolean some(Iterable<T> elts, Predicate<? super T> cond) {
    return StreamSupport.stream(elts.spliterator(), false).anyMatch(cond);
  }

  /**
   * This forces the Iterable overload over some(T, Predicate), for the same reason as
   * everyIterable.
   */
  public static <T> boolean someIterable(Iterable<T> elts, Predicate<? super T> cond) {
    return some(elts, cond);
  }

  public static <T> boolean some(T elt, Predicate<? super T> cond) {
    // A missing single element never satisfies the condition, which matches the empty-list case of
    // some.
    return elt == null ? false : cond.test(elt);
  }

  /**
   * The expression t is evaluated once and bound to f's parameter, so a rule can reuse it without
   * evaluating it again.
   */
  public static <T, U> U let(T t, Function<T, U> f) {
    return f.apply(t);
  }

}
