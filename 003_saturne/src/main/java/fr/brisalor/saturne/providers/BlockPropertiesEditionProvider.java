/*
 * Lets the properties-editing runtime edit Block objects through BlockPropertiesEditionComponent.
 * Four provides overloads report whether a context, optionally narrowed by a part name and a
 * refinement class, is handled. Three getter overloads make the same checks and create a component
 * for the context's edited object in the given mode, or pass the call to the inherited
 * implementation. EditionFilter performs an exact-class test on a selection.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.BlockPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class BlockPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	 * Constructor of BlockPropertiesEditionProvider
	 */
	public BlockPropertiesEditionProvider() {
		super();
	}

	/**
	 * Constructor with a list of super PropertiesEditingProvider
	 */
	public BlockPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext) {
		// The eClass identity test adds to instanceof by rejecting subtypes: an object whose EMF
		// class derives from BLOCK passes instanceof but fails here.
		if (editingContext.getEObject() instanceof Block && SaturnePackage.Literals.BLOCK == editingContext.getEObject().eClass()) {

			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only the type and the part name are checked; a Block subtype with part BASE_PART is
		// accepted.
		if (editingContext.getEObject() instanceof Block && BlockPropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		if (editingContext.getEObject() instanceof Block && refinement == BlockPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// For example, part BASE_PART with refinement BlockPropertiesEditionComponent.class
		// returns true, while the same part with any other class returns false.
		if (editingContext.getEObject() instanceof Block && BlockPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockPropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Without a part or refinement to match, every Block receives a newly built component.
		if (editingContext.getEObject() instanceof Block) {
			return new BlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part) {
		// Requests for other part names skip the component and are handed to the inherited
		// overload unchanged.
		if (editingContext.getEObject() instanceof Block && BlockPropertiesEditionComponent.BASE_PART.equals(part)) {
			return new BlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part);
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String part, Class refinement) {
		if (editingContext.getEObject() instanceof Block && BlockPropertiesEditionComponent.BASE_PART.equals(part) && refinement == BlockPropertiesEditionComponent.class) {
			return new BlockPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(editingContext, mode, part, refinement);
	}

	/**
	 * Selection test for Block properties views; unlike most provider checks, it rejects subtypes.
	 */
	public static class EditionFilter implements IFilter {

		/**
		 * {@inheritDoc}
		 */
		public boolean select(Object toTest) {
			// The selection is first resolved to its underlying model object; a null result means
			// no EObject was found and yields false.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			if (eObj != null && SaturnePackage.Literals.BLOCK == eObj.eClass()) {
				return true;
			}
			return false;
		}
	}
}
