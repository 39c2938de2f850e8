/*
 * Decides whether the Alias editing component can answer a properties-editing request, and builds
 * that component when it can. The provides overloads are yes/no queries on the context's edited
 * object, optionally narrowed by a part name and a refinement class. The
 * getPropertiesEditingComponent overloads apply the same tests before creating an
 * AliasPropertiesEditionComponent over that object in the requested mode, and pass any other
 * request to the inherited implementation. The nested EditionFilter tests a raw selection the same
 * way.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.AliasPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class AliasPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Constructor of AliasPropertiesEditionProvider
	 */
	public AliasPropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of super PropertiesEditingProvider
	 */
	public AliasPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// Both tests must pass: instanceof alone would also accept a subtype of Alias, while the
		// eClass identity check accepts only objects whose EMF class is exactly ALIAS.
		if (editingContext.getEObject() instanceof Alias && SaturnePackage.Literals.ALIAS == editingContext.getEObject().eClass()) {

			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only instanceof is checked here, so an Alias subtype still passes as long as part equals
		// BASE_PART.
		if (editingContext.getEObject() instanceof Alias && AliasPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Alias && refinement == AliasPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// All three conditions must hold; an Alias with part BASE_PART but any other refinement
		// class gets false.
		if (editingContext.getEObject() instanceof Alias && AliasPropertiesEditionComponent.BASE_PART.equals(part) && refinement == AliasPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Nothing narrows this overload, so any Alias, subtype included, gets a component, and
		// each call builds a new one rather than reusing an earlier one.
		if (editingContext.getEObject() instanceof Alias) {
			return new AliasPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		if (editingContext.getEObject() instanceof Alias && AliasPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new AliasPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		// The refinement is compared by identity, so a subclass of AliasPropertiesEditionComponent
		// does not match and the request falls through to the inherited overload.
		if (editingContext.getEObject() instanceof Alias && AliasPropertiesEditionComponent.BASE_PART.equals(part) && refinement == AliasPropertiesEditionComponent.class) {
			return new AliasPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// The selection may wrap the model object, so it is resolved to its semantic EObject
			// first; a null result yields false, and only the exact ALIAS class is accepted.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && SaturnePackage.Literals.ALIAS == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}
}
