/*
 * EMF adapter holding an ITypingEnvironment attached to a model object.
 */
package fr.brisalor.saturne.dsl.types.adapter;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

public class TypingEnvironmentAdapter extends AdapterImpl {

	private ITypingEnvironment env;

	/**
	 * @return the env
	 */
	public ITypingEnvironment getEnv() {
		return env;
	}

	/**
	 * @param env
	 *            the env to set
	 */
	public void setEnv(ITypingEnvironment env) {
		this.env = env;
	}

	/**
	 * Matches only its own class as key, so adapt lookups with that class find this adapter.
	 */
	@Override
	public boolean isAdapterForType(Object type) {
		if (type == TypingEnvironmentAdapter.class) {
			return true;
		}

		return false;
	}

}
