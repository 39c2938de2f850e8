package fr.brisalor.saturne.dsl.optimization.externalize;

import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;
import fr.brisalor.saturne.dsl.optimization.Transformation;
import fr.brisalor.saturne.dsl.optimization.TransformationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * &gt; METHODE A SUPPRIMER &lt;
 * 
 * Une optimisation qui remplace les &ldquo;VarRef&rdquo; liées par un
 * &ldquo;Let&rdquo; à une &ldquo;FieldRef&rdquo; par la valeur de ce binding,
 * puis supprime ces bindings ainsi que les &ldquo;Let&rdquo; devenus vides.
 */
public class VariableExternalizer implements Transformation
{

	/**
	 * Le détecteur qui identifie, supprime et applique sur les
	 * &ldquo;VarRef&rdquo; les valeurs des &ldquo;Let&rdquo;.
	 */
	static class NodeExpressionRemover extends FormulesSwitch<String>
	{
		/**
		 * Mémorise une substitution à effectuer après le parcours de l'arbre.
		 */
		static class Memo
		{
			VarRef varref;

			Expression value;

			Memo(VarRef var, Expression val)
			{
				this.varref = var;
				this.value = val;
			}
		}

		/**
		 * La liste des &ldquo;VarRef&rdquo; à remplacer.
		 */
		List<Memo> worklist = new ArrayList<Memo>();

		/**
		 * La liste des définitions de variables à supprimer.
		 */
		List<Binding> killList = new ArrayList<Binding>();

		/**
		 * Les &ldquo;Binding&rdquo; d'où proviennent les valeurs de noms de
		 * variables.
		 */
		Map<String, Expression> letVars = new HashMap<String, Expression>();

		/**
		 * A Let at the root is skipped and only its In part is walked, because substitute cannot
		 * replace a root. Its FieldRef bindings are therefore never recorded.
		 */
		public void processExpression(Expression expr)
		{
			final Expression transformee;
			if (expr instanceof Let) {
				assert(expr.eContainer() == null);
				transformee = ((Let) expr).getIn();
			} else
				transformee = expr;
			doSwitch(transformee);
			// Every VarRef is replaced first, and only then are the bindings removed. If a Let
			// were emptied and unwrapped first, the recorded nodes would no longer sit where
			// expected.
			for (final Memo memo : worklist) {
				TransformationUtils.substitute(memo.varref, memo.value);
			}
			for (final Binding binding : killList) {
				final Let let = (Let) binding.eContainer();
				let.getBindings().remove(binding);
				/*
				 * On supprime les Let vides s'il y en a.
				 */
				if (let.getBindings().size() == 0) {
					TransformationUtils.substitute(let, let.getIn());
				}
			}
		}

		@Override
		public String caseLet(Let object)
		{
			for (Binding binding : object.getBindings()) {
				final Expression expr = binding.getExpr();
				doSwitch(expr);
				// Only bindings to a FieldRef are inlined. The same FieldRef value object is
				// handed to every Memo, so with several uses EMF containment moves that one object
				// from place to place.
				if (expr instanceof FieldRef) {
					letVars.put(binding.getVarName(), binding.getExpr());
					killList.add(binding);
				}
			}
			doSwitch(object.getIn());
			// Ends the scope of these names once the In part has been walked. A name redefined by
			// an inner Let still loses the outer mapping here.
			for (Binding binding : object.getBindings()) {
				letVars.remove(binding.getVarName());
			}
			return "";
		}

		@Override
		public String caseVarRef(VarRef object)
		{
			if (letVars.containsKey(object.getVarName())) {
				worklist.add(new Memo(object, letVars.get(object.getVarName())));
			}
			return "";
		}

		@Override
		public String defaultCase(EObject object)
		{
			for (EObject eObject : object.eContents()) {
				doSwitch(eObject);
			}
			return "";
		}
	}

	@Override
	public Expression transform(Expression input)
	{
		throw new UnsupportedOperationException("Cette classe ne devrait plus être utilisée.");
	}

}
