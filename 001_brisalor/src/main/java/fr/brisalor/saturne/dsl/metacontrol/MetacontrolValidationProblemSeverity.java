/*
 * Two severity levels, set on each finding by MetacontrolValidationInfo's factories.
 */
package fr.brisalor.saturne.dsl.metacontrol;

public enum MetacontrolValidationProblemSeverity {
	ERROR, WARNING;
}
