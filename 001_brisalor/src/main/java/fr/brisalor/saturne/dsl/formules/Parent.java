/*
 * A path segment subtype that adds no features to NodeExpression.
 */
package fr.brisalor.saturne.dsl.formules;

public interface Parent extends NodeExpression {

}
