/*
 * Attaches typing-environment adapters to formula model objects through EMF's adapter factory
 * mechanism.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import fr.brisalor.saturne.dsl.formules.util.FormulesAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;

public class TypingEnvironmentAdapterFactory extends FormulesAdapterFactory {
	/**
	 * Each call builds a new factory; createEObjectAdapter below supplies the adapter when none is
	 * attached yet.
	 */
	public static TypingEnvironmentAdapter adapt(EObject eObject) {
		return (TypingEnvironmentAdapter) new TypingEnvironmentAdapterFactory()
				.adapt(eObject, TypingEnvironmentAdapter.class);
	}
	@Override
	public Adapter createEObjectAdapter() {
		return new TypingEnvironmentAdapter();
	}
}
