/*
 * Builds variable names from a fixed prefix and a static counter shared by every caller until
 * reset.
 */
package fr.brisalor.saturne.dsl.optimization;

public final class FreshVariableGenerator
{
	private static final String VARIABLE_NAME = "_var_";
	private static int currentNumber;

	private FreshVariableGenerator()
	{
	}

	public static void reset()
	{
		currentNumber = 0;
	}

	public static String getFreshVariable()
	{
		// The first call after reset yields suffix 0.
		final String result = VARIABLE_NAME + currentNumber;
		currentNumber++;
		return result;
	}
}
