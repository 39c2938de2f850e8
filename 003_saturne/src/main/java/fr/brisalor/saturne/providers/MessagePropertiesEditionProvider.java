/*
 * Answers, for Message model objects, whether the Message properties component applies, and
 * creates that component. Anything else is handed to the inherited provider behaviour. Each
 * provides overload looks at the context's EObject and, where given, a part name or refinement
 * class. The matching getPropertiesEditingComponent overload applies the same conditions before
 * building the component with the caller's mode. A nested IFilter repeats the exact EClass test
 * for selected objects.
 */
package fr.brisalor.saturne.providers;

import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.components.MessagePropertiesEditionComponent;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.providers.impl.PropertiesEditingProviderImpl;
import org.eclipse.jface.viewers.IFilter;

public class MessagePropertiesEditionProvider extends PropertiesEditingProviderImpl {

	/**
	* Constructor for MessagePropertiesEditionProvider.
	*/
	public MessagePropertiesEditionProvider() {
		super();
	}

	/**
	* Constructor for MessagePropertiesEditionProvider.
	* @param superProviders providers to delegate to
	*/
	public MessagePropertiesEditionProvider(List<PropertiesEditingProvider> superProviders) {
		// The delegate providers are passed to the superclass unchanged; nothing here reads them.
		super(superProviders);
	}

	public boolean provides(PropertiesEditingContext editingContext) {
		// instanceof is evaluated first, so a null EObject yields false before eClass() is
		// touched. Requiring the EClass to be the MESSAGE literal itself excludes Message
		// subclasses.
		if (editingContext.getEObject() instanceof Message
				&& SaturnePackage.Literals.MESSAGE == editingContext.getEObject().eClass())
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part) {
		// No exact-EClass check is made here, so subtypes of Message are accepted. A null part is
		// safe because equals is invoked on the constant.
		if (editingContext.getEObject() instanceof Message
				&& MessagePropertiesEditionComponent.BASE_PART.equals(part))
		 return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, Class refinement) {
		// Identity on Class objects, so only MessagePropertiesEditionComponent.class itself
		// qualifies.
		if (editingContext.getEObject() instanceof Message
				 && refinement == MessagePropertiesEditionComponent.class)
			return true;
		return false;
	}

	public boolean provides(PropertiesEditingContext editingContext, String part, Class refinement) {
		// True only when the object is a Message, the part is BASE_PART and the refinement is the
		// Message component class.
		if (editingContext.getEObject() instanceof Message
				&& MessagePropertiesEditionComponent.BASE_PART.equals(part)
				 && refinement == MessagePropertiesEditionComponent.class)
			return true;
		return false;
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode) {
		// The test is instanceof alone, so this builds a component even for a Message subtype that
		// the one-argument provides refuses.
		if (editingContext.getEObject() instanceof Message){
			return new MessagePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		}
		// Any other object, or a null EObject, is resolved by the superclass.
		return super.getPropertiesEditingComponent(editingContext, mode);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId) {
		// A Message requested under a different component id is not handled here and goes to the
		// superclass.
		if (editingContext.getEObject() instanceof Message
				&& MessagePropertiesEditionComponent.BASE_PART.equals(componentId))
			return new MessagePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId);
	}

	@Override
	public IPropertiesEditionComponent getPropertiesEditingComponent(PropertiesEditingContext editingContext, String mode, String componentId, Class refinement) {
		// For example, a Message with BASE_PART but another refinement class still defers to the
		// superclass.
		if (editingContext.getEObject() instanceof Message
				&& MessagePropertiesEditionComponent.BASE_PART.equals(componentId)
				 && refinement == MessagePropertiesEditionComponent.class)
			return new MessagePropertiesEditionComponent(editingContext, editingContext.getEObject(), mode);
		return super.getPropertiesEditingComponent(editingContext, mode, componentId, refinement);
	}

	/**
	 * Accepts selections whose semantic object is exactly a Message.
	 */
	public static class EditionFilter implements IFilter {
		
		public boolean select(Object toTest) {
			// The selection is first turned into its semantic EObject; null means there is nothing
			// to test, and it is rejected.
			EObject eObj = EEFUtils.resolveSemanticObject(toTest);
			return eObj != null && SaturnePackage.Literals.MESSAGE == eObj.eClass();
		}
	}
}
