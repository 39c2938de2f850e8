package fr.brisalor.saturne.dsl.optimization.invariants;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;
import fr.brisalor.saturne.dsl.optimization.FreshVariableGenerator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Un outil d'accroissement d'invariants qui prépare la création de
 * &ldquo;Let&rdquo; là où les invariants sont présents dans les expressions à
 * traiter.
 * 
 * L'arbre d'expression est parcouru en vérifiant la présence d'invariants. Si
 * elles sont présentes, elles sont enregistrées pour être extraites dans un
 * &ldquo;Let&rdquo; afin qu'elles ne soient évaluées qu'une fois.
 * 
 * <pre>
 * Considérons cette formule suivante comme un exemple :
 * 
 *   liste f1, f2
 *   propriet e1 {
 *     f1.valeur = 5 OR exists x in liste | x.valeur=f2.valeur
 *   }
 * 
 * La variable &laquo;x&raquo; apparaît uniquement dans l'expression <i>x.valeur = f2.valeur</i>. Celle-ci ne dépend
 * pas du contexte puisque les champs cités sont choisis tous en concordance.
 * Ils sont donc considérés comme des invariants dans l'expression. Nous
 * voulons ajouter des &ldquo;Let&rdquo; pour extraire l'expression afin que
 * l'évalutation ne se fasse qu'une seule fois plutôt que de se baser sur
 * l'expression suivante 
 *   liste f1, f2
 *   propriet e1 {
 *     let v0 = f2.valeur in
 *     f1.valeur = 5 OR exists x in liste | x.valeur = v0
 *   }
 * </pre>
 * 
 * @see InvariantDetector
 * @see Let
 * 
 */
public class InvariantHoisting extends FormulesSwitch<Boolean>
{
	/**
	 * Une liste de hashMap de stockage des invariants trouvés dans un
	 * quantificateur. La clé représente l'expression associée et la valeur la
	 * map stockage des noms de variables avec les expressions associées aux
	 * invariants correspondants.
	 */
	private Map<Expression, Map<String, Expression>> invariantVarNameMap;

	/**
	 * Une liste de hashMap de stockage des invariants globaux trouvés dans un
	 * quantificateur. Cette hasMap est utilisée pour stocker un invariant dans
	 * l'hirarchie. Une invariant trouvé dans un quantificateur interne sera
	 * stocké dans l'objet externe. Le but en est d'éviter des créations
	 * inutiltes de &ldquo;Let&rdquo; en sauvegardant le dernier invariant
	 * trouvé.
	 */
	private Map<Expression, String> invariantGlobalExprMap;

	/**
	 * Méthode utilisée pour obtenir la correspondance entre une variable et son
	 * expression stocké dans un &ldquo;Let&rdquo;.
	 * 
	 * @return Une liste de hashMap de stockage des invariants trouvés dans un
	 *         quantificateur.
	 */
	public Map<Expression, Map<String, Expression>> getInvariantVarNameMap()
	{
		// Keys are the Quantified or Let nodes met during the walk. Every such node has an entry,
		// and the entry may be an empty map.
		return invariantVarNameMap;
	}

	/**
	 * Méthode utilisée pour obtenir la correspondance entre un invariant et le
	 * nom de la variable qui lui est associée.
	 * 
	 * @return La table associant chaque invariant extrait à son nom de
	 *         variable.
	 */
	public Map<Expression, String> getInvariantGlobalExprMap()
	{
		// Keys are identity-hashed EMF nodes from the original tree, so a lookup only matches
		// those very objects and never copies of them.
		return invariantGlobalExprMap;
	}

	/**
	 * Méthode utilisé pour se lancer le parcours d'une expression qu'on va
	 * chercher les invariants.
	 * 
	 * @param formule
	 *            La racine de l'expression à traiter.
	 */
	public void extractInvariant(Expression formule)
	{
		// Both maps are rebuilt on every call. The name counter, however, is never reset here, so
		// the names keep increasing across calls.
		invariantVarNameMap = new HashMap<Expression, Map<String, Expression>>();
		invariantGlobalExprMap = new HashMap<Expression, String>();
		doSwitch(formule);
	}

	/**
	 * Méthode vérifiant si un type est parmi les exceptions de types que nous
	 * souhaitons ne pas extraire.
	 * 
	 * @param expr
	 *            L'expression à vérifier.
	 * @return Vrai si le type de l'expression est parmi les types autorisés à
	 *         être extraits, faux sinon.
	 */
	private boolean allowedHoistingType(EObject expr)
	{
		boolean result = false;
		// Literals, value lists and variable references are already atomic, so binding them to a
		// variable would gain nothing.
		if (expr instanceof Literal) // Pas d'extraction pour les litérales (une
										// extraction de ces types résulterai une
										// valeur atomique)
		{
			result = false;
		} else if (expr instanceof ValueList) {
			result = false;
		} else if (expr instanceof VarRef) {
			result = false;
		} else if (expr instanceof Expression) {
			result = true;
		}

		return result;
	}

	/**
	 * Extraire des invariants dans une expression. Les invariants sont
	 * regroupés dans un seul &ldquo;Let&rdquo;; Une redéfinition est évitée si
	 * elle a déjà été obsservée durant le traitement.
	 * 
	 * @param concernedExp
	 *            L'expression qui sera créé le &ldquo;Let&rdquo; englobant les
	 *            invariants de l'expression.
	 * @param exprWhereFindInv
	 *            L'expression dont on doit chercher des invariants.
	 * @param invariantSet
	 *            L'ensemble d'invariants.
	 */
	private void hoistingInvariants(Expression concernedExp,
		Expression exprWhereFindInv, Set<Expression> invariantSet)
	{
		// Présence des invariants trouvés
		Map<String, Expression> varMap = new HashMap<String, Expression>();
		// Walks the tree top-down. The largest invariant subtree is taken, and its descendants are
		// then pruned.
		final TreeIterator<EObject> treeIterator = exprWhereFindInv.eAllContents();

		while (treeIterator.hasNext()) {
			final EObject curEObj = treeIterator.next();
			if (invariantSet.contains(curEObj)) {
				if (allowedHoistingType(curEObj) && curEObj instanceof Expression) {
					final Expression curExp = (Expression) curEObj;
					// Efficacité : ne refaire rien si l'expression a déjà été
					// mise dans une definition.
					if (!invariantGlobalExprMap.containsKey(curExp)) {
						// Naturellement la variable n'est pas encore créée, la
						// variable qui sera associée avec l'extraction.
						final String letVar = FreshVariableGenerator.getFreshVariable();
						// L'invariant observé ainsi c'est variable sont
						// stockés,dans la table globale
						// et ce sera à l'expression courante de traiter si des
						// redéfinitions
						// sont necessaires pour ces invariants.
						invariantGlobalExprMap.put(curExp, letVar);
						// La duplication du sous arbre d'expression pour
						// stockage dans le &ldquo;Let&rdquo; à créer par la
						// suite
						final Expression curExpCopy =
							(Expression) new EcoreUtil.Copier().copy(curExp);
						varMap.put(letVar, curExpCopy);
					}
				}
				// Nous ne voulons pas visiter l'ensemble de l'expression (dans
				// la mesure où c'est un invariant, après cette optimisation,
				// nous avons la définition du &ldquo;Let&rdquo;)
				treeIterator.prune();
			}
		}
		// En outre, nous associons la stockage des noms/expressions pour
		// l'expression courante
		invariantVarNameMap.put(concernedExp, varMap);
	}

	@Override
	public Boolean caseExpression(Expression input)
	{
		/*
		 * Parcours des sous-expressions.
		 */
		for (EObject eObject : input.eContents()) {
			doSwitch(eObject);
		}
		return true;
	}

	@Override
	public Boolean caseQuantified(Quantified input)
	{
		// Hoisting for this Quantified is done before its body is visited, so outer scopes claim
		// subtrees before inner scopes can.
		final InvariantDetector invariantDetector = new InvariantDetector();
		// Les invariants propres à notre expression
		final Set<Expression> invariantSet = invariantDetector.getInvariants(input);
		// Quant à l'expression, nous procédons à la vérification par rapport à
		// une sous-expression déjà bien précisé
		final Expression exprWhereFindInv = input.getExpression();

		/*
		 * Nous associons les informations concernant chaque extraction à
		 * l'expression où le &ldquo;Let&rdquo; créé sera déclaré.
		 */
		hoistingInvariants(input, exprWhereFindInv, invariantSet);
		// Parcours des expressions internes au quantificateur.
		doSwitch(input.getExpression());
		return true;
	}

	@Override
	public Boolean caseLet(Let input)
	{
		final InvariantDetector invariantDetector = new InvariantDetector();
		final Set<Expression> invariantSet = invariantDetector.getInvariants(input);
		final Expression exprWhereFindInv = input.getIn();
		/*
		 * De la même manière que le processus d'extraction d'invariants pour
		 * _Quantified_, nous devons associer les informations d'extractions à
		 * l'objet où la &ldquo;Let&rdquo; est créée. Pour cette raison, les
		 * informations concernant l'extractions d'invariants dans
		 * &ldquo;Let&rdquo; sont ajoutées dans un hashMap qui associe les
		 * informations avec l'expression.
		 */
		hoistingInvariants(input, exprWhereFindInv, invariantSet);
		// Parcours de la partie &ldquo;In&rdquo;.
		doSwitch(input.getIn());
		return true;
	}

	@Override
	public Boolean caseLiteral(Literal input)
	{
		/*
		 * Ce cas pourrait théoriquement être traité par caseExpression, mais un
		 * littéral étant par essence constant, nous l'isolons du reste.
		 */
		return true;
	}

	@Override
	public Boolean defaultCase(EObject object)
	{
		/*
		 * Instructions terminales produisant des valeurs : il n'y a rien à
		 * vérifier au niveau des invariants.
		 */
		return true;
	}
}
