package fr.brisalor.saturne.validator.utils;

import fr.brisalor.saturne.dsl.runtime.BuiltinFunctions;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Helper giving access to the built-in functions.
 *
 */
public class BuiltInHelper {

	/**
	 * @return the set of built-in function names
	 */
	public Set<String> getBuiltinFunctionNameSet() {
		final Set<String> builtinFunctionNameSet = new HashSet<>();
		// The sort is not needed to build the set, but this reuses the shared lookup.
		final Method[] builtinFunctions = getOrderedBuiltinFunctions(
				BuiltinFunctions.class);
		for (final Method builtinFunction : builtinFunctions) {
			builtinFunctionNameSet.add(builtinFunction.getName());
		}
		return builtinFunctionNameSet;
	}

	/**
	 * Returns an array of built-in functions ordered by name.
	 *
	 * @param containerClass
	 *            the container class
	 * @return an array of built-ins
	 */
	public Method[] getOrderedBuiltinFunctions(final Class<?> containerClass) {
		Objects.requireNonNull(containerClass);
		// getMethods includes public inherited methods, such as those of Object, so their names
		// also end up in the set.
		final Method[] builtinFunctions = containerClass.getMethods();
		// Overloads share a name and are not ordered among themselves, though the sort keeps them
		// next to each other.
		Arrays.sort(builtinFunctions, 0, builtinFunctions.length,
				new Comparator<Method>() {

					@Override
					public int compare(final Method method1, final Method method2) {
						return method1.getName().compareTo(method2.getName());
					}
				});
		return builtinFunctions;
	}
}
