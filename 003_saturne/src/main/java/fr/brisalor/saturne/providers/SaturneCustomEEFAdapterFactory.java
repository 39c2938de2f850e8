/*
 * Replaces the standard providers for block and field refinements with custom ones; every other
 * type keeps the inherited providers.
 */
package fr.brisalor.saturne.providers;

import org.eclipse.emf.common.notify.Adapter;

public class SaturneCustomEEFAdapterFactory extends SaturneEEFAdapterFactory {

	/**
	 * {@inheritDoc}
	 */
	public Adapter createBlockRefinementAdapter() {
		return new BlockRefinementCustomPropertiesEditionProvider();
	}

	/**
	 * {@inheritDoc}
	 */
	public Adapter createFieldRefinementAdapter() {
		return new FieldRefinementCustomPropertiesEditionProvider();
	}

}
