package fr.brisalor.saturne.dsl.extensions;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.RulesConfiguration;
import fr.brisalor.saturne.SaturnePackage;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <p>Cette classe ramène sous la forme d'une {@link List} de {@link ExternalFunctionDefinition} toutes
 * les fonctions externes inclues dans une classe Java.</p>
 * <p>Remarque :
 * <ul>
 * <li>Ne sont traitées que les méthodes annotées de {@link Description} ;</li>
 * <li>Une méthode dont le nom, le nombre de paramètres et la signature correspondent à une
 * {@link ExternalFunctionDefinition} déjà existante n'est pas ajoutée.</li>
 * </ul>
 * </p>
 *
 */
public class BuiltinFunctionsExtractor {
  /** Séparateur entre deux paramètres. */
  private static final String PARAMS_SEPARATOR = ",";
  /** Séparateur entre les paramètres et le retour. */
  private static final String RETURN_SEPARATOR = ":";
  /** Type alphanumérique pour les fonctions BO. */
  private static final String ALPHANUM_STRING = "alphanum";
  /** Type numérique pour les fonctions BO. */
  private static final String NUM_STRING = "num";
  /** Type date pour les fonctions BO. */
  private static final String DATE_STRING = "date";
  /** Type booléen pour les fonctions BO. */
  private static final String BOOLEAN_STRING = "bool";
  /** Type node pour les fonctions BO. */
  private static final String NODE_STRING = "node";
  /** Configuration des règles contenant les fonctions externes déjà définies. */
  private RulesConfiguration ruleConfig;
  /** {@link List} des {@link ExternalFunctionDefinition} à ajouter. */
  private List<ExternalFunctionDefinition> definitionsToAdd = new ArrayList<ExternalFunctionDefinition>();
  /** {@link List} de toutes les {@link Method} qui ne sont finalement pas ajoutées
   * car elles sont déjà référencées dans le BO. */
  private List<Method> notAddedFunctions = new ArrayList<Method>();

  /**
   * <p>Construit un {@link BuiltinFunctionsExtractor} avec la {@link RulesConfiguration} indiquée
   * en paramètres.</p>
   *
   * @param ruleConfig la {@link RulesConfiguration} à utiliser pour initialiser l'extracteur.
   */
  public BuiltinFunctionsExtractor(final RulesConfiguration ruleConfig) {
    // Rejects a null configuration here, so extractBuiltinFunctions can read its external
    // functions without a null check.
    if ( ruleConfig == null ) {
      throw new IllegalArgumentException("The external functions set cannot be null.");
    }
    this.ruleConfig = ruleConfig;
  }

  /**
   * <p>Extrait les {@link ExternalFunctionDefinition} correspondantes aux fonctions externes (builtins
   * car elles sont dans la même classe) qui sont annotées avec {@link Description}.</p>
   *
   * @param containerClass la classe contenant les fonctions externes.
   *
   * @return la {@link List} des {@link ExternalFunctionDefinition} correspondants aux builtins.
   */
  public List<ExternalFunctionDefinition> extractBuiltinFunctions(final Class<?> containerClass) {
    // - on commence par récupérer les méthodes publiques à l'aide de l'API réflexive Java
    // - on réinjecte ces méthodes dans un tableau trié par ordre alphabétique
    Method[] builtinFunctions = containerClass.getMethods();
    // Methods are sorted by name only, so overloads with the same name keep whatever relative
    // order the sort leaves them in. The definitions are added in this name order.
    Arrays.sort(builtinFunctions, 0, builtinFunctions.length, new Comparator<Method>() {
      @Override
      public int compare( final Method method1, final Method method2) {
        // This comparison is case-sensitive, so a name starting with an upper-case letter sorts
        // before one starting with a lower-case letter.
        return method1.getName().compareTo(method2.getName());
      }
    });
    // - ensuite on vérifie que l'on a pas déjà une définition d'une fonction externe
    List<ExternalFunctionDefinition> existingDefinitions = ruleConfig.getExternalFunctions();
    // - enfin, pour chaque fonction
    for ( Method builtinFunction : builtinFunctions ) {
      // si l'objet existe déjà
      if ( !existingDefinitions.isEmpty()
        && definitionsContainsFunction(existingDefinitions, builtinFunction) ) {
        // A method whose name, parameter count and signature match an existing definition is
        // skipped. It was already recorded in notAddedFunctions during the check, even if it
        // carries no Description.
        continue;
      }
      // sinon on génère une définition correspondante
      addDefinition(builtinFunction);
    }

    // Results build up across calls. Calling this again on the same extractor appends to this same
    // list, and a method already added once is not skipped, because only the configuration's
    // definitions are checked.
    return definitionsToAdd;
  }

  /**
   * Returns the live list, not a copy, so callers see later additions.
   */
  public List<ExternalFunctionDefinition> getDefinitionsToAdd() {
    return definitionsToAdd;
  }

  /**
   * This lists every matching method found so far, whether or not it is annotated.
   */
  public List<Method> getNotAddedFunctions() {
    return notAddedFunctions;
  }

  /**
   * <p>Recherche linéaire : on regarde si la fonction apparaît dans la {@link List} des
   * {@link ExternalFunctionDefinition} fournie en paramètres.</p>
   *
   * @param existingDefinitions la {@link List} des {@link ExternalFunctionDefinition}s à tester.
   * @param builtinFunction la fonction à comparer à la {@link List} des {@link ExternalFunctionDefinition}s
   *
   * @return <code>true</code> si la fonction existe dans la {@link List} des {@link ExternalFunctionDefinition}s,
   * <code>false</code> sinon.
   */
  private boolean definitionsContainsFunction(final List<ExternalFunctionDefinition> existingDefinitions,
                                              final Method builtinFunction) {
    // A definition with a null name or a null signature never matches, so such a definition cannot
    // block a method from being added.
    for ( ExternalFunctionDefinition existingDefinition : existingDefinitions ) {
      if ( existingDefinition.getName() != null
        && existingDefinition.getName().equals(builtinFunction.getName())
        && existingDefinition.getCardinality() == builtinFunction.getParameterTypes().length
        && existingDefinition.getSignature() != null
        && existingDefinition.getSignature().equals(getMethodSignature(builtinFunction)) ) {
        // Only the first matching definition is counted. A method matching several definitions is
        // recorded once per call.
        notAddedFunctions.add(builtinFunction);
        return true;
      }
    }
    return false;
  }

  /**
   * <p>Ajoute une {@link ExternalFunctionDefinition} correspondant à la fonction externe passée en paramètres
   * dans la liste des définitions à ajouter dans le BO si elle est annotée.</p>
   *
   * @param builtinFunction la fonction externe pour laquelle générer une {@link ExternalFunctionDefinition}.
   */
  private void addDefinition(final Method builtinFunction) {
    // et qui est annotée
    Description description = builtinFunction.getAnnotation(Description.class);
    // Public methods without the annotation, including those inherited from Object, produce no
    // definition.
    if ( description != null ) {
      // alors on crée la définition correspondante
      ExternalFunctionDefinition definition = (ExternalFunctionDefinition )
        EcoreUtil.create(SaturnePackage.Literals.EXTERNAL_FUNCTION_DEFINITION);
      // et on lui attribue les bonnes informations
      definition.setName(builtinFunction.getName());
      // The name and signature are set on the definition. Its cardinality is not set here.
      definition.setSpecification(description.description());
      String signature = getMethodSignature(builtinFunction);
      definition.setSignature(signature);
      // puis on ajoute cette définition à la liste des définitions à ajouter
      definitionsToAdd.add(definition);
    }
  }

  /**
   * <p>Renvoie la signature d'une méthode donnee sous forme de {@link String}.</p>
   *
   * @param builtinFunction la méthode à traduire en {@link String}
   *
   * @return la chaîne de caractères correspondant à la méthode.
   */
  private String getMethodSignature(final Method builtinFunction) {
    // The signature format is the parameter types joined by commas, then a colon and the return
    // type. For example, (String, int) returning boolean gives "alphanum,num:bool", and a method
    // with no parameters returning BigDecimal gives ":num".
    StringBuilder builder = new StringBuilder();
    // on parcourt toujours la liste des paramètres
    for ( Class<?> paramType : builtinFunction.getParameterTypes() ) {
      // si une n-ème est déjà ajoutée
      if ( !builder.toString().isEmpty() ) {
        // getType never returns an empty string, so the builder is empty only before the first
        // parameter. This places commas only between parameters.
        builder.append(PARAMS_SEPARATOR);
      }
      builder.append(getType(paramType));
    }
    // et on ajoute la valeur de retour au format attendu
    Class<?> returnType = builtinFunction.getReturnType();
    // The return separator is always written, even when there are no parameters. A void return
    // falls through to "node".
    builder.append(RETURN_SEPARATOR).append(getType(returnType));

    return builder.toString();
  }

  /**
   * <p>Renvoie le type Saturne correspondant à une classe Java.</p>
   *
   * @param clazz la classe Java.
   *
   * @return le type Saturne correspondant à la classe Java fournie en paramètre.
   */
  private String getType(final Class<?> clazz) {
    String result;
    // The test asks whether clazz is String or a supertype of it. So a parameter declared as
    // Object, CharSequence or Comparable also maps to "alphanum", because String is checked first.
    if ( clazz.isAssignableFrom(String.class) ) {
      result = ALPHANUM_STRING;
    } else if ( clazz.isAssignableFrom(BigDecimal.class)
      || clazz.isAssignableFrom(Double.class)
      || clazz.isAssignableFrom(Integer.class)
      || "int".equals(clazz.getName()) || "double".equals(clazz.getName())
      || "long".equals(clazz.getName()) || "float".equals(clazz.getName()) ) {
      // Primitive numeric types are matched by name, since Integer.class is not assignable to int.
      result = NUM_STRING;
    } else if ( clazz.isAssignableFrom(Date.class) ) {
      result = DATE_STRING;
    } else if ( clazz.isAssignableFrom(Boolean.class) || "boolean".equals(clazz.getName()) ) {
      // Primitive boolean is matched by name for the same reason as int.
      result = BOOLEAN_STRING;
    } else if ( clazz.isAssignableFrom(List.class)
      || clazz.isAssignableFrom(Iterable.class) ) {
      result = NODE_STRING;
    } else {
      // Any type not matched above, including arrays, maps and void, is reported as "node", just
      // like lists and iterables.
      result = NODE_STRING;
    }
    return result;
  }
}
