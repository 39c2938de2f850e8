/*
 * Connects CSVExternalDataTable model objects to the EEF properties framework. The provides
 * overloads report whether this provider can handle an editing context, and the
 * getPropertiesEditingComponent overloads create the
 * CSVExternalDataTablePropertiesEditionComponent for it. Paired overloads use the same test: the
 * object must be a CSVExternalDataTable, a given part must equal BASE_PART, and a given refinement
 * must be the component class. Failing factory calls are delegated to the inherited
 * implementation. The nested EditionFilter checks selected elements separately.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.CSVExternalDataTable;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.CSVExternalDataTablePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class CSVExternalDataTablePropertiesEditionProvider extends PropertiesEditingProviderImpl {
	
	public CSVExternalDataTablePropertiesEditionProvider() {
		super();
	}
	
	/**
	 * Forwarded to the base class as is; this provider stores nothing itself.
	 */
	public CSVExternalDataTablePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		super(superProviders);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext)
	 */
	public boolean provides(PropertiesEditingContext context) {
		// Requires both the Java type and exactly the CSV_EXTERNAL_DATA_TABLE eClass. Take an
		// object of an EMF subtype of this class: this check returns false, while the part and
		// refinement overloads below return true for it because they test instanceof only.
		if (context.getEObject() instanceof CSVExternalDataTable && SaturnePackage.Literals.CSV_EXTERNAL_DATA_TABLE == context.getEObject().eClass()) {
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String)
	 */
	public boolean provides(PropertiesEditingContext context, String part) {
		// Putting the constant on the left of equals keeps a null part from throwing; it just
		// returns false.
		if (context.getEObject() instanceof CSVExternalDataTable && CSVExternalDataTablePropertiesEditionComponent.BASE_PART.equals(part)) {
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, Class refinement) {
		// Reference comparison of classes: a subclass of the component, or any other refinement,
		// returns false.
		if (context.getEObject() instanceof CSVExternalDataTable && refinement == CSVExternalDataTablePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#provides(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext, java.lang.String,
	 *      java.lang.Class)
	 */
	public boolean provides(PropertiesEditingContext context, String part, Class refinement) {
		// All three conditions must hold; this is the conjunction of the two preceding overloads.
		if (context.getEObject() instanceof CSVExternalDataTable && CSVExternalDataTablePropertiesEditionComponent.BASE_PART.equals(part) && refinement == CSVExternalDataTablePropertiesEditionComponent.class) {
			return true;
		}
		return false;
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode) {
		// No eClass or part check, so any CSVExternalDataTable in any mode produces a brand-new
		// component.
		if (context.getEObject() instanceof CSVExternalDataTable) {
			return new CSVExternalDataTablePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode);
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part) {
		// Matches provides(context, part) exactly; anything else is passed on to the inherited
		// lookup.
		if (context.getEObject() instanceof CSVExternalDataTable && CSVExternalDataTablePropertiesEditionComponent.BASE_PART.equals(part)) {
			return new CSVExternalDataTablePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part);
	}
	
	/**
	 * @see org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl#getPropertiesEditingComponent(org.eclipse.emf.eef.runtime.context.PropertiesEditingContext,
	 *      java.lang.String, java.lang.String, java.lang.Class)
	 */
	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext context, String mode, String part, Class refinement) {
		// Uses the same three tests as the three-argument provides, and falls back to the base
		// class when any of them fails.
		if (context.getEObject() instanceof CSVExternalDataTable && CSVExternalDataTablePropertiesEditionComponent.BASE_PART.equals(part) && refinement == CSVExternalDataTablePropertiesEditionComponent.class) {
			return new CSVExternalDataTablePropertiesEditionComponent(context, context.getEObject(), mode);
		}
		return super.getPropertiesEditingComponent(context, mode, part, refinement);
	}
	
	public static class EditionFilter implements IFilter {
		
		/**
		 * {@inheritDoc}
		 * 
		 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
		 */
		public boolean select(Object element) {
			// Resolves the selected element to its model object before testing; a null result
			// means the element is not selected.
			EObject semanticObject = EEFUtils.resolveSemanticObject(element);
			// An exact eClass match is required, so subtypes are left out here even though the
			// providers accept them.
			if (semanticObject != null && SaturnePackage.Literals.CSV_EXTERNAL_DATA_TABLE == semanticObject.eClass()) {
				return true;
			}
			return false;
		}
		
	}
	
}
