/*
 * Serves the ReportConfiguration properties component for ReportConfiguration model objects and
 * defers every other object to the inherited provider behaviour. Callers first ask one of the
 * provides overloads, which inspect the context's EObject and, when supplied, a part name and a
 * refinement class. They then obtain the component through the matching
 * getPropertiesEditingComponent overload, which rechecks those conditions before constructing it
 * with the context, the object and the mode. The nested EditionFilter applies an exact-EClass test
 * so that only genuine ReportConfiguration selections are accepted.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.ReportConfigurationPropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class ReportConfigurationPropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	* Constructor for ReportConfigurationPropertiesEditionProvider.
	*/
	public ReportConfigurationPropertiesEditionProvider() {
		super();
	}

	/**
	* Constructor for ReportConfigurationPropertiesEditionProvider.
	* @param superProviders providers to delegate to
	*/
	public ReportConfigurationPropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The provider list is forwarded to the inherited constructor untouched; no copy or field
		// is kept here.
		super(superProviders);
	}

	public boolean provides(PropertiesEditingContext editingContext) {
		// The instanceof check runs first, so a context whose EObject is null returns false
		// without reaching eClass(). Comparing the EClass by identity to REPORT_CONFIGURATION
		// excludes model subclasses of ReportConfiguration.
		if (editingContext.getEObject() instanceof ReportConfiguration
				&& SaturnePackage.Literals.REPORT_CONFIGURATION == editingContext.getEObject().eClass())
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// Only instanceof is used, so ReportConfiguration subtypes are accepted in this form. With
		// equals called on the constant, a null part simply gives false.
		if (editingContext.getEObject() instanceof ReportConfiguration
				&& ReportConfigurationPropertiesEditionComponent.BASE_PART.equals(part))
		 return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// Identity comparison of Class objects; a subclass of the component class is not accepted.
		if (editingContext.getEObject() instanceof ReportConfiguration
				 && refinement == ReportConfigurationPropertiesEditionComponent.class)
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// For example, a ReportConfiguration with part BASE_PART but a different refinement class
		// returns false, since every test must hold.
		if (editingContext.getEObject() instanceof ReportConfiguration
				&& ReportConfigurationPropertiesEditionComponent.BASE_PART.equals(part)
				 && refinement == ReportConfigurationPropertiesEditionComponent.class)
			return true;
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// Creation here checks instanceof only, so a subtype that the one-argument provides
		// rejects still receives this component when requested directly. The mode is passed
		// through as given.
		if (editingContext.getEObject() instanceof ReportConfiguration){
			return new ReportConfigurationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Any non-ReportConfiguration object, including a null EObject, is answered by the
		// superclass.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId) {
		// A ReportConfiguration requested with any other component id is passed to the superclass
		// instead of being refused here.
		if (editingContext.getEObject() instanceof ReportConfiguration
				&& ReportConfigurationPropertiesEditionComponent.BASE_PART.equals(componentId))
			return new ReportConfigurationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId, Class refinement) {
		// A mismatch on any of the three conditions sends the same arguments to the inherited
		// overload.
		if (editingContext.getEObject() instanceof ReportConfiguration
				&& ReportConfigurationPropertiesEditionComponent.BASE_PART.equals(componentId)
				 && refinement == ReportConfigurationPropertiesEditionComponent.class)
			return new ReportConfigurationPropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId, refinement);
	}

	/**
	 * Accepts selections whose semantic object is exactly a ReportConfiguration.
	 */
	public static class EditionFilter implements IFilter {
		
		public boolean select(Object toTest) {
			// The selection is resolved to its semantic EObject first. A null result is rejected
			// before any EClass comparison is made.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			return eObj != null && SaturnePackage.Literals.REPORT_CONFIGURATION == eObj.eClass();
		}
	}
}
