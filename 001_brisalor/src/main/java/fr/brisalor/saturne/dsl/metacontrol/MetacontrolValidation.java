package fr.brisalor.saturne.dsl.metacontrol;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteurException;
import fr.brisalor.saturne.dsl.parser.ParserConfigurationException;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Runs the metacontrol checks over every rule of a standard: rewrite each rule to clauses, then
 * report always-true rules, redundant clauses, clauses implied by others and contradictions.
 */
public class MetacontrolValidation extends AbstractMetacontrolValidation {

	private static final String AND = " et ";

	private List<MetacontrolValidationInfo> validationInfos;

	/**
	 * Maps each clause object back to the rule it came from; lookups rely on the exact clause
	 * instance, so clauses must not be replaced after insertion.
	 */
	private Map<Expression, GenericRule> clauseToRuleMap;

	private Standard standard;

	private ModelAccessor modelAccessor;

	/**
	 * Liste intermédiaire stockant les ensembles de clauses de chacune des
	 * formules CNF correspondantes à chaque règle du référentiel.
	 */
	private ArrayList<Expression> clauses;

	public MetacontrolValidation(Standard theStandard) throws IOException {
		// Results accumulate across calls, so calling validateMetacontrole twice on one instance
		// returns both runs' warnings.
		validationInfos = new ArrayList<MetacontrolValidationInfo>();
		clauseToRuleMap = new HashMap<Expression, GenericRule>();
		standard = theStandard;
		this.modelAccessor = new ModelAccessor(this.standard);
	}

	public List<MetacontrolValidationInfo> validateMetacontrole(IProgressMonitor monitor)
			throws ParserConfigurationException, FormuleTraducteurException, TransformationException {

		// Rebuilt on each run so clauses from an earlier run are not checked again.
		this.clauses = new ArrayList<Expression>();

		FormuleTraducteur parser = new FormuleTraducteur(new StandardParserConfiguration(standard, null));
		monitor.subTask("Conjunctive Normal Form transformation of rules expression");
		for (GenericRule genericRule : standard.getRules().getRules()) {
			// Only Rule instances carry a DSL expression; other GenericRule kinds are skipped
			// silently.
			if (genericRule instanceof Rule) {
				Rule rule = (Rule) genericRule;
				String dslExpression = rule.getDslExpression();
				// Rules with an empty expression, or without a subject or computed context, cannot
				// be parsed and are skipped without any warning.
				if (dslExpression != null && dslExpression.length() > 0 && rule.getSubject() != null
						&& rule.getComputedContext() != null) {
					Expression exp = parser.processDSL(dslExpression, rule.getSubject().getFullQualifiedId(),
							rule.getComputedContext().getFullQualifiedId());

					Expression cnfExpression = new CanonicalNormalizer().transform(exp, standard);
					initClausesList(rule, exp, cnfExpression);
				}
			}
		}

		monitor.worked(1);

		// On supprime les doublons éventuels dans la liste des clauses
		monitor.subTask("Check redundance clauses");
		// Redundancy runs first so duplicate clauses are removed before the dependence and
		// contradiction checks, which would otherwise report each duplicate again.
		checkRedundancy();
		monitor.worked(1);

		// Phase de contrôle de l'expression des métacontrôles (check des clauses)
		monitor.subTask("Check dependance clauses");
		checkDependence();
		monitor.worked(1);

		/*
		 * Phase de contrôle de l'expression des métacontrôles (détection de
		 * contradiction)
		 */
		monitor.subTask("Check contradictory clauses");
		// Receives the clause list already stripped of redundant clauses, with the rule map still
		// holding entries for the removed ones.
		MetacontrolContradictoryValidation contradictoryValidation = new MetacontrolContradictoryValidation(clauses,
				modelAccessor, clauseToRuleMap);
		validationInfos.addAll(contradictoryValidation.checkContradictions());
		monitor.worked(1);

		// On retourne la liste des infos de validation collectées.
		return validationInfos;
	}

	/**
	 * Initialisation de la liste de clauses intermédiaire et de la map de liens
	 * entre les clauses et les règles respectives (régulièrement mis à jour).
	 * 
	 * @param rule
	 * @param exp
	 * @param cnfExpression
	 */
	private void initClausesList(Rule rule, Expression exp, Expression cnfExpression) {
		// Si le résultat est vide, cela induit que l'expression à toujours la valeur
		// vrai, donc la formule n'est pas pertinente.
		boolean expressionAlwaysTrue = cnfExpression instanceof Nary
				&& ((Nary) cnfExpression).getOperands().size() == 0;

		// An AND with no operands is the empty conjunction, which is true; such a rule yields a
		// warning instead of clauses.
		if (!expressionAlwaysTrue) {
			List<Expression> clausesFromCnfExpression = getClausesFromCnfExpression(cnfExpression);
			clauses.addAll(clausesFromCnfExpression);
			for (Expression clause : clausesFromCnfExpression) {
				clauseToRuleMap.put(clause, rule);
			}
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("Le contrôle ").append(rule.getFullId());
			sb.append(" affiche une expression toujours vrai. Il n'est donc pas pertinent.");
			validationInfos.add(MetacontrolValidationInfo.warning(sb.toString(),
					new ArrayList<String>(Arrays.asList(rule.getFullId())),
					new ArrayList<String>(Arrays.asList(getStringExpression(exp)))));
		}
	}

	/**
	 * Parcourt la liste des clauses intermédiaire et supprime les redondances. Le
	 * processus ajoute des avertissements dans la liste des infos du processus de
	 * contrôle de métacontrôles.
	 */
	private void checkRedundancy() {
		// Removal is deferred until after both loops, because removing inside them would shift the
		// indexes i and j.
		ArrayList<Expression> clausesToRemove = new ArrayList<Expression>();
		// On déclare une variable "size" pour ne pas que l'itération soit sous la forme
		// "autant de signes que la taille de la liste" (évaluation de la taille de la
		// liste uniquement une fois pour l'évaluation de la boucle)
		int size = clauses.size();
		// Each unordered pair is compared once: j starts at i + 1, so n clauses give n(n-1)/2
		// comparisons, e.g. 4 clauses give 6.
		for (int i = 0; i < size; i++) {
			Expression clause1 = clauses.get(i);
			for (int j = i + 1; j < size; j++) {
				Expression clause2 = clauses.get(j);
				if (areClausesDuplicate(clause1, clause2)) {
					String rule1 = clauseToRuleMap.get(clause1).getFullId();
					String rule2 = clauseToRuleMap.get(clause2).getFullId();
					StringBuilder sb = new StringBuilder();
					sb.append("Les contrôles ").append(rule1).append(AND).append(rule2);
					sb.append(" induisent une redondance. ");
					// Structurally equal clauses are shown once; clauses judged duplicate but not
					// equal are both shown.
					if (EcoreUtil.equals(clause1, clause2)) {
						sb.append("La clause redondante est ");
						sb.append(getStringExpression(clause1));
					} else {
						sb.append("Les clauses redondantes sont ");
						sb.append(getStringExpression(clause1)).append(AND).append(getStringExpression(clause2));
					}
					validationInfos.add(MetacontrolValidationInfo.warning(sb.toString(),
							new ArrayList<String>(Arrays.asList(rule1, rule2)),
							new ArrayList<String>(Arrays.asList(getStringExpression(clause1), getStringExpression(clause2)))));
					// The later clause is removed and the earlier kept; a clause matching several
					// earlier ones is listed once per match, which removeAll tolerates.
					clausesToRemove.add(clause2);
				}
			}
		}
		// On supprime les éventuelles clauses détectées comme redondantes.
		clauses.removeAll(clausesToRemove);
	}

	/**
	 * Vérifie si une clause entraine la véracité d'une autre. Le processus ajoute
	 * des avertissements dans la liste des infos du processus de contrôle de
	 * métacontrôles
	 */
	private void checkDependence() {
		// On déclare une variable "size" pour ne pas que l'itération soit sous la forme
		// "autant de signes que la taille de la liste" (évaluation de la taille de la
		// liste uniquement une fois pour l'évaluation de la boucle).
		int size = clauses.size();
		for (int i = 0; i < size; i++) {
			Expression clause = clauses.get(i);
			// Both directions are tested, unlike redundancy, because implication is not symmetric.
			for (int j = 0; j < size; j++) {
				if (i != j) {
					Expression clause2 = clauses.get(j);
					if (isClauseDependent(clause, clause2)) {
						logDependenceInfo(clause, clause2);
					}
				}
			}
		}
	}

	/**
	 * Vérifie les conditions pour déterminer si une clause peut impliquer une
	 * autre.
	 * 
	 * @param clause
	 * @param clause2
	 * @return Un boolean indiquant si l'implication est vraie.
	 */
	private boolean isClauseDependent(Expression clause, Expression clause2) {
		boolean isClauseDependent = false;
		ArrayList<Expression> literalsFromClause1 = getLiteralsFromClause(clause);
		int nbLiteralInClause1 = literalsFromClause1.size();
		ArrayList<Expression> literalsFromClause2 = getLiteralsFromClause(clause2);
		int nbLiteralInClause2 = literalsFromClause2.size();
		// A clause is a disjunction of literals, so if every literal of the first appears in the
		// second, the first implies the second; e.g. (a) implies (a or b). A first clause with
		// more literals can never qualify.
		if (nbLiteralInClause1 <= nbLiteralInClause2) {
			boolean isLiteralPresent;
			for (Expression literal : literalsFromClause1) {
				isLiteralPresent = false;
				// Stops scanning at the first structurally equal literal.
				for (int nbLiteral = 0; !isLiteralPresent && nbLiteral < nbLiteralInClause2; nbLiteral++) {
					if (EcoreUtil.equals(literal, literalsFromClause2.get(nbLiteral))) {
						isLiteralPresent = true;
					}
				}
				if (!isLiteralPresent) {
					return false;
				}
			}
			isClauseDependent = true;
		}
		return isClauseDependent;
	}

	/**
	 * Ajoute un avertissement de dépendance à la liste des infos de validation
	 * 
	 * @param clause
	 * @param clause2
	 */
	private void logDependenceInfo(Expression clause, Expression clause2) {
		String rule1 = clauseToRuleMap.get(clause).getFullId();
		String rule2 = clauseToRuleMap.get(clause2).getFullId();
		StringBuilder sb = new StringBuilder();
		sb.append("Les contrôles ").append(rule1).append(AND).append(rule2);
		sb.append(" induisent une dependance. La clause ");
		sb.append(getStringExpression(clause)).append(" implique la clause ").append(getStringExpression(clause2));
		validationInfos.add(MetacontrolValidationInfo.warning(sb.toString(),
				new ArrayList<String>(Arrays.asList(rule1, rule2)),
				new ArrayList<String>(Arrays.asList(getStringExpression(clause), getStringExpression(clause2)))));
	}

}
