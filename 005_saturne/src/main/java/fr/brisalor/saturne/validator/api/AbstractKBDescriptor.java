/*
 * Adds a StandardAccessor to the inherited descriptor. One constructor takes a ready accessor and
 * also passes it up. The other four build the superclass from nothing, an option map, a resource
 * set, or both, then derive the accessor.
 */
package fr.brisalor.saturne.validator.api;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.InternalAbstractKbDescriptor;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.resource.ResourceSet;

public abstract class AbstractKBDescriptor extends InternalAbstractKbDescriptor
{

	/** Accessor to the standard of this descriptor */
	private StandardAccessor standardAccessor;

	public AbstractKBDescriptor(StandardAccessor standardAccessor) {
		super(standardAccessor);
		this.standardAccessor = standardAccessor;
	}

	public AbstractKBDescriptor() throws IOException, URISyntaxException {
		// The implicit super() call has already run, so initStandardAccessor sees whatever state
		// the superclass set up.
		this.initStandardAccessor();
	}

	public AbstractKBDescriptor(OptionMap optionMap)
			throws IOException, URISyntaxException {
		super(optionMap);
		this.initStandardAccessor();
	}

	public AbstractKBDescriptor(ResourceSet rs)
			throws IOException, URISyntaxException {
		super(rs);
		this.initStandardAccessor();
	}

	public AbstractKBDescriptor(ResourceSet rs, OptionMap optionMap)
			throws IOException, URISyntaxException {
		super(rs, optionMap);
		this.initStandardAccessor();
	}

	/**
	 * The accessor is built from the inherited model accessor's standard, the options, an
	 * anonymous logger, the datasource path and this descriptor itself. This happens while the
	 * subclass constructor is still running, and any IOException propagates out of the calling
	 * constructor.
	 */
	private void initStandardAccessor() throws IOException {
		standardAccessor =  new StandardAccessor (getModelAccessor().getStandard(),
				this.options,
				Logger.getAnonymousLogger(),
				this.getDatasourcePath(),
				this);
	}

	public StandardAccessor getStandardAccessor() {

		return this.standardAccessor;
	}
}
