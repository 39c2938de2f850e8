/*
 * Node-expression subtype with no members of its own, refined by Children.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Child extends NodeExpression {

}
