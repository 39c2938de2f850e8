package fr.brisalor.saturne.dsl.optimization.invariants;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.IteratorVariable;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Un outil de détection des invariants dans des expressions contenants des
 * quantificateurs &ldquo;Quantified&rdquo; ou des définitions
 * &ldquo;Let&rdquo;.
 * 
 * On procède par une recherche descendante dans l'arborescence d'expressions.
 * Les variables de quantificateurs sont transmises vers le fond pour constituer
 * une liste de variables non invariantes. Des variables sont repérés et
 * élaguées dès lors qu'elles ne se trouvent pas dans une telle liste.
 * 
 * @see Quantified
 * @see Let
 * 
 */
public class InvariantDetector extends FormulesSwitch<Boolean>
{
	/** Ensemble de variables liées par les quantificateurs et définitions. */
	private Set<String> linkedVariables;

	/** Invariant qui n'est pas dépendent d'un variable. */
	private HashSet<Expression> invariants;

	/**
	 * Retourner la liste des invariants d'une expression quantifiée.
	 * 
	 * @param quantifiedExpr
	 *            L'expression quantifiée soumise à l'analyse.
	 * @return La liste des invariants trouvés.
	 */
	public Set<Expression> getInvariants(Quantified quantifiedExpr)
	{
		invariants = new HashSet<Expression>();
		linkedVariables = new HashSet<String>();
		for (IteratorVariable iteratorVariable : quantifiedExpr.getVariables()) {
			linkedVariables.add(iteratorVariable.getVarName());
		}
		// The analysis starts from the body. Any subexpression that does not depend on an iterator
		// variable is gathered into the returned set.
		doSwitch(quantifiedExpr.getExpression());

		return invariants;
	}

	/**
	 * Retourner la liste des invariants d'une expression définie par des
	 * &ldquo;Let&rdquo; et &ldquo;In&rdquo;.
	 * 
	 * @param letExpr
	 *            L'expression définie par des &ldquo;Let&rdquo; et
	 *            &ldquo;In&rdquo; soumise à l'analyse.
	 * @return La liste des invariants trouvés.
	 */
	public Set<Expression> getInvariants(Let letExpr)
	{
		invariants = new HashSet<Expression>();
		linkedVariables = new HashSet<String>();
		for (Binding binding : letExpr.getBindings()) {
			linkedVariables.add(binding.getVarName());
		}
		doSwitch(letExpr.getIn());

		return invariants;
	}

	@Override
	public Boolean caseQuantified(Quantified object)
	{
		boolean invariant = true;

		// Si la collection associée à la quantification comporte
		// une variable imbriquée, l'expression en entier ne peut pas être
		// considérée comme étant un invariant dans
		// le scope de ce quantification
		for (IteratorVariable var : object.getVariables()) {
			// The iterator variable is tied to the enclosing scope when its name or the context
			// variable of its collection is already bound.
			if (linkedVariables.contains(var.getVarName())
				|| linkedVariables.contains(var.getElement().getContextVariable())) {
				invariant = false;
				break;
			}
		}

		// on regarde si l'expression (en entièreté) pourrait être un invariant
		if (invariant) {
			// Evaluates this nested quantifier against the outer bindings alone, on a copy of the
			// set. Only the verdict for the whole Quantified is kept. The inner findings are
			// discarded here and computed again below once the inner variables are bound.
			@SuppressWarnings("unchecked")
			final HashSet<Expression> savedInvariants =
				(HashSet<Expression>) invariants.clone();
			doSwitch(object.getExpression());
			if (invariants.contains(object.getExpression())) {
				savedInvariants.add(object);
			}
			invariants = savedInvariants;
		}
		// ajouter les variables des quatifications
		for (IteratorVariable iteratorVariable : object.getVariables()) {
			linkedVariables.add(iteratorVariable.getVarName());
		}
		boolean result = true;
		// The inner iterator names are added to linkedVariables and never removed, so they stay
		// bound for the nodes visited after this one.
		result = doSwitch(object.getExpression());
		if (result)
			invariants.add(object);
		return result;
	}

	@Override
	public Boolean caseLet(Let object)
	{
		// le nom de la variable d'un binding n'est défini que dans le corps du
		// let : il est donc toujours lié.
		for (Binding binding : object.getBindings()) {
			linkedVariables.add(binding.getVarName());
		}
		boolean result = true;
		result = doSwitch(object.getIn());
		if (result)
			invariants.add(object);
		return result;
	}

	@Override
	public Boolean caseFieldRef(FieldRef object)
	{
		String variable = object.getContextVariable();
		// A FieldRef with no context variable is treated as dependent.
		boolean result = ((variable != null) && (!linkedVariables.contains(variable)));
		if (result)
			invariants.add(object);
		return result;
	}

	@Override
	public Boolean caseVarRef(VarRef object)
	{
		String variable = object.getVarName();
		boolean result = ((variable != null) && (!linkedVariables.contains(variable)));
		// si une varRef est invariants on ajoute ca dans la liste des
		// expressions invariantes
		if (result)
			invariants.add(object);
		return result;
	}

	@Override
	public Boolean caseExpression(Expression object)
	{
		// si tous les composants (l'expression) d'une expression sont des
		// invariants, l'expression elle-même est aussi un invariant
		EList<EObject> contents = object.eContents();

		boolean result = true;
		for (EObject eObject : contents) {
			// Uses & rather than && so that every child is still visited and records its own
			// invariants, even after one child has proved dependent.
			result = result & doSwitch(eObject);
		}

		if (result) {
			invariants.add(object);
		}

		return result;
	}

	// litéral doit être considérer comme une invariant
	@Override
	public Boolean defaultCase(EObject object)
	{
		// Literals and nodes that no other case handles count as invariant.
		return true;
	}
}
