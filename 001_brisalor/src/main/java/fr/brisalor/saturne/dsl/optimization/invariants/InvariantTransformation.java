package fr.brisalor.saturne.dsl.optimization.invariants;

import fr.brisalor.saturne.dsl.formules.Binary;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Call;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FormulesGenerator;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Nary;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Unary;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;
import fr.brisalor.saturne.dsl.optimization.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Un outil de transformation qui remplace des invariants par
 * &ldquo;Let&rdquo;définition.
 * 
 * @see Let
 * @see VarRef
 * 
 * 
 */
public class InvariantTransformation extends FormulesSwitch<Expression> implements
	Transformation
{
	private FormulesGenerator gen = new FormulesGenerator();

	private Map<Expression, Map<String, Expression>> invariantVarNameMap;

	private Map<Expression, String> invariantGloablExprMap;

	@Override
	public Expression transform(Expression input)
	{
		final InvariantHoisting invariantHoisting = new InvariantHoisting();
		invariantHoisting.extractInvariant(input);
		invariantVarNameMap = invariantHoisting.getInvariantVarNameMap();
		invariantGloablExprMap = invariantHoisting.getInvariantGlobalExprMap();

		// When nothing was hoisted, the input is returned unchanged.
		if (invariantGloablExprMap.isEmpty())
			return input;
		return doSwitch(input);
	}

	/**
	 * Un transformateur particulier pour la gestion des quantificateurs.
	 * 
	 * <pre>
	 * Invariant est défini dans le &ldquo;Quanified&rdquo; en question.
	 *      = on procède le transformateur général pour l'expression à l'intérieur de &ldquo;Quanified&rdquo;, puis la structure devient compatible
	 * Invariant est défini de l'externe du &ldquo;Quantified&rdquo; en question.
	 *      = on retourne la variable correspondante.
	 *      
	 * Il y a des invariants à être ajoutés dans le &ldquo;Quantified&rdquo;.
	 *      = Pas de variable à retourner. Donc l'invariant en lui-même est retourné. Le &ldquo;Quantified&rdquo; va contenir un nouveau &ldquo;Let&rdquo; qui englobe ces invariants.
	 * Pas d'invariants à ajouter, ni de nom de variable à retourner.
	 *      = La redirection à procéder pour l'expression de &ldquo;Quantified&rdquo;pour trouver des potentiels invariants.
	 * </pre>
	 */
	@Override
	public Expression caseQuantified(Quantified object)
	{
		// varMap is null for a Quantified that extractInvariant did not visit, and the size checks
		// below would then throw.
		final Map<String, Expression> varMap = invariantVarNameMap.get(object);
		// Il n'y a peut-être pas besoin de créer un &ldquo;Let&rdquo; ou un
		// &ldquo;In&rdquo;.
		Expression result = replaceLetVarIfNeeded(object);

		// Le &ldquo;Quantified&rdquo; encapsulant les invariants sera retourné
		// si il n'y a pas d'autre moins contraignant.
		if (result != null && result.equals(object)) {
			// The Let holding this quantifier's invariants wraps the Quantified itself. It is
			// placed outside the loop, so each value is evaluated once.
			if (varMap.size() == 0) {
				final Expression objExpression =
					doSwitch(object.getExpression());
				object.setExpression(objExpression);
				result = object;
			}
			// Un &ldquo;Let&rdquo; est crée autour du &ldquo;Quantified&rdquo;
			else if (varMap.size() > 0) {
				final Binding[] binding = new Binding[varMap.size()];
				int i = 0;
				for (final Map.Entry<String, Expression> entry : varMap.entrySet()) {
					// A fresh transformation is used for each binding value, so the copied subtree
					// may in turn hoist its own invariants. This is separate from the maps of this
					// instance.
					final InvariantTransformation invariantTransformation =
						new InvariantTransformation();
					final Expression bindingExp =
						invariantTransformation.transform(entry.getValue());
					final Binding curBinding =
						gen.binding(entry.getKey(), bindingExp);
					binding[i] = curBinding;
					i++;
				}
				final Expression qualidierExpr =
					doSwitch(object.getExpression());
				if (qualidierExpr != object.getExpression())
					object.setExpression(qualidierExpr);
				// The Quantified is passed into the new Let, so the Let takes over the
				// Quantified's former slot only because the caller stores the returned node.
				final Let letInvariant = gen.let(object, binding);
				result = letInvariant;
			}
		}
		return result;
	}

	/**
	 * Une méthode pour déterminer si une expression est invariante. Si c'est le
	 * cas, la correspondance entre l'expression et le nom de la variable
	 * apparaît dans la liste de stockage invariantGloablExprMap.
	 * 
	 * @param object
	 *            L'objet dont on doit vérifier s'il correspond à l'invariant.
	 * @return La référence à la variable ou l'objet en lui-même selon le cas.
	 */
	private Expression replaceLetVarIfNeeded(Expression object)
	{
		// Returns a fresh VarRef for a hoisted node. Otherwise it returns the node itself, which
		// callers check with equals to decide whether to go deeper.
		Expression result = null;
		if (invariantGloablExprMap.containsKey(object)) {
			final VarRef expVar =
				gen.varRef(invariantGloablExprMap.get(object));
			result = expVar;
		} else {
			result = object;
		}

		return result;
	}

	@Override
	public Expression caseLet(Let object)
	{
		final Map<String, Expression> varMap = invariantVarNameMap.get(object);
		final Expression result = replaceLetVarIfNeeded(object);
		if (result != null && result.equals(object)) {
			// If varMap is null the call throws. This happens when the Let was built by this pass
			// or was never visited.
			if (varMap.size() == 0) {
				final Expression objExpression = doSwitch(object.getIn());
				object.setIn(objExpression);
			} else if (varMap.size() > 0) {
				final Binding[] binding = new Binding[varMap.size()];
				int i = 0;
				for (final Map.Entry<String, Expression> entry : varMap.entrySet()) {
					final InvariantTransformation invariantTransformation =
						new InvariantTransformation();
					final Expression bindingExp =
						invariantTransformation.transform(entry.getValue());
					final Binding curBinding =
						gen.binding(entry.getKey(), bindingExp);
					binding[i] = curBinding;
					i++;
				}
				final Expression qualidierExpr = doSwitch(object.getIn());
				object.setIn(qualidierExpr);
				final Let letInvariant = gen.let(object, binding);
				return letInvariant;
			}
		}
		return result;
	}

	/*
	 * Il est possible que nous remplacions la propriété appelée si cette
	 * dernière est considérée comme invariante.
	 */
	@Override
	public Expression caseCall(Call object)
	{
		final Expression result = replaceLetVarIfNeeded(object);

		final List<Expression> transformatedList = new ArrayList<Expression>();
		if (result != null && result.equals(object)) {
			for (Expression expression : object.getArguments()) {
				transformatedList.add(doSwitch(expression));
			}
			int i = 0;
			for (Expression expression : transformatedList) {
				if (expression != object.getArguments().get(i))
					object.getArguments().set(i, expression);
				i++;
			}
			return result;
		}

		return result;
	}

	@Override
	public Expression caseNary(Nary object)
	{
		final Expression result = replaceLetVarIfNeeded(object);
		if (result != null && result.equals(object)) {
			// The operands are copied out before the list is cleared. Running doSwitch on a live
			// list while refilling it would skip or repeat entries.
			List<Expression> transformatedList = new ArrayList<Expression>();
			for (Expression expression : object.getOperands()) {
				transformatedList.add(expression);
			}
			object.getOperands().clear();
			for (Expression expression : transformatedList) {
				final Expression transformedExpr = doSwitch(expression);
				object.getOperands().add(transformedExpr);
			}
			return result;
		}
		return result;
	}

	@Override
	public Expression caseBinary(Binary object)
	{
		final Expression result = replaceLetVarIfNeeded(object);

		if (result != null && result.equals(object)) {
			final Expression leftOp = doSwitch(object.getLeftOp());
			final Expression rightOp = doSwitch(object.getRightOp());

			if (leftOp != object.getLeftOp())
				object.setLeftOp(leftOp);
			if (rightOp != object.getRightOp())
				object.setRightOp(rightOp);
			return object;
		}
		return result;
	}

	@Override
	public Expression caseUnary(Unary object)
	{
		final Expression result = replaceLetVarIfNeeded(object);
		if (result != null && result.equals(object)) {
			final Expression operand = doSwitch(object.getOperand());
			if (operand != object.getOperand())
				object.setOperand(operand);
			return object;
		}
		return result;
	}

	@Override
	public Expression caseIn(In object)
	{
		final Expression result = replaceLetVarIfNeeded(object);
		if (result != null && result.equals(object)) {
			// Only the left operand is rewritten. The right operand is left as it is.
			final Expression leftOp = doSwitch(object.getLeftOp());
			if (leftOp != object.getLeftOp())
				object.setLeftOp(leftOp);
			return object;
		}
		return result;
	}

	/*
	 * L'invariant étant défini par une variable ; celle-ci est donc retourné
	 * par défaut.
	 */
	@Override
	public Expression caseVarRef(VarRef object)
	{
		return object;
	}

	@Override
	public Expression caseFieldRef(FieldRef object)
	{
		Expression result = null;
		if (invariantGloablExprMap.containsKey(object)) {
			final VarRef expVar =
				gen.varRef(invariantGloablExprMap.get(object));
			result = expVar;
		} else {
			result = object;
		}

		return result;
	}

	/*
	 * Remplacer une constante numérique ou littéral n'a aucun sens, puisque cen
	 * me se conterai de remplacé une simple valeur par une autre
	 * &laquo;référence&raquo;.
	 */
	@Override
	public Expression caseLiteral(Literal object)
	{
		return object;
	}

	/*
	 * Une liste de valeurs est conservée telle quelle.
	 */
	@Override
	public Expression caseValueList(ValueList object)
	{
		return object;
	}

	@Override
	public Expression defaultCase(EObject object)
	{
		// Returns null for node types not handled here. Callers that store the result into the
		// tree would then write null.
		return null;
	}
}
