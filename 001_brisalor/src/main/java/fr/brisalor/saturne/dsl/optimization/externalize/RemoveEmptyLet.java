package fr.brisalor.saturne.dsl.optimization.externalize;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;
import fr.brisalor.saturne.dsl.optimization.Transformation;
import fr.brisalor.saturne.dsl.optimization.TransformationUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Une optimisation qui supprime les &ldquo;Let&rdquo; qui n'ont pas de
 * bindings, en enlevant le &ldquo;Let&rdquo; et en ne gardant que l'expression
 * dans laquelle on peut retrouver ces &ldquo;Let&rdquo;.
 * 
 * @see TransformationUtils
 * @see Let
 * 
 */
public class RemoveEmptyLet implements Transformation
{
	/**
	 * Définit un parcours d'expression qui cherche les &ldquo;Let&rdquo; qui ne
	 * possèdent pas de bindings, par exemple dans le but de les éliminer.
	 * 
	 */
	static class EmptyLetFinder extends FormulesSwitch<String>
	{

		/**
		 * Les &ldquo;Let&rdquo; qui ne contiennent pas de binding et seront
		 * supprimés de l'arbre.
		 */
		List<Let> killList = new ArrayList<Let>();

		/**
		 * Collects the empty Let nodes first and only then unwraps them. Changing the tree while
		 * doSwitch walks its children would disturb that walk.
		 */
		void processExpr(Expression expression)
		{
			killList.clear();
			doSwitch(expression);
			// A Let at the root has no container; transform unwraps it instead.
			for (final Let let : killList) {
				if (let.eContainer() != null) {
					TransformationUtils.substitute(let, let.getIn());
				}
			}
		}

		@Override
		public String caseLet(Let object)
		{
			// A Let with bindings is kept, but its bindings are not visited, so an empty Let
			// inside a binding expression is not found.
			if (object.getBindings().size() == 0) {
				/*
				 * On n'effectue pas directement la suppression, puisque c'est
				 * notre fonction de parcours qui est déjà en train d'itérer sur
				 * les fils. Il est donc possible que la modification provoque
				 * probablement des problemes.
				 */
				killList.add(object);
			}
			doSwitch(object.getIn());
			return "";
		}

		@Override
		public String defaultCase(EObject object)
		{
			for (final EObject eObject : object.eContents()) {
				doSwitch(eObject);
			}
			return "";
		}
	}

	@Override
	public Expression transform(Expression input)
	{
		final EmptyLetFinder letFinder = new EmptyLetFinder();
		letFinder.processExpr(input);
		Expression result = input;
		if (result instanceof Let && ((Let) result).getBindings().size() == 0) {
			result = ((Let) result).getIn();
			EcoreUtil.remove(result);
		}
		return result;
	}

}
