package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.options.OptionMap;

/**
 * 
 * Common interface for the Saturne validator components which are configurable.
 * For a given component, areas which need to be configured are called options.
 *
 */
public interface IConfigurableComponent {

	/**
	 * Gets the options instance to inject into the component which is configurable.
	 * The same instance can be returned to all of the listeners of a component.
	 * 
	 * @return the default reference options or the options which were specified by using the setOptions() method.
	 */
	OptionMap getOptions();
}
