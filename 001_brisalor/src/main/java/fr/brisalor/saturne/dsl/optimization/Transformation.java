/*
 * A pass that maps an expression to the expression to use afterwards.
 */
package fr.brisalor.saturne.dsl.optimization;

import fr.brisalor.saturne.dsl.formules.Expression;

public interface Transformation
{
	Expression transform(Expression input);
}
