/*
 * Binds an Alias model element to an EEF properties form, copying values both ways between the
 * model and the form. initPart fills the name, description and comment fields and sets up a
 * reference combo that offers only MessageElement choices. updateSemanticModel writes form edits
 * back onto the alias, and updatePart refreshes the form when model notifications pass the filter
 * built by getNotificationFilters. validateValue checks the three text values against their
 * attribute types, and isRequired marks name and reference as mandatory. referenceSettings is
 * created in initPart and read by updateSemanticModel, so initPart must run before any reference
 * edit arrives.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.MessageElement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.AliasPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class AliasPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * Name of the single part this component registers in its constructor.
	 */
	public static String BASE_PART = "Base";


	/**
	 * The EObjectFlatComboSettings used to display the reference model element
	 */
	private EObjectFlatComboSettings referenceSettings;

	/**
	 * Default constructor
	 */
	public AliasPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject alias, String editing_mode) {
		super(editingContext, alias, editing_mode);
		// Only one part exists, so every edit for this component goes through the same editing
		// part.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its key to this partKey by identity, so it must be the same Alias view
		// constant the part is created with.
		partKey = SaturneViewsRepository.Alias.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object, int,
	 *      org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag stays set while the fields are filled, and it is cleared after the
		// block whether or not the key matched.
		setInitializing(true);
		// If there is no editing part or the key is for another view, nothing is filled.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			// Both casts assume the element is an Alias and the part implements
			// AliasPropertiesEditionPart; any other type throws ClassCastException.
			final Alias alias = (Alias)elt;
			final AliasPropertiesEditionPart basePart = (AliasPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.Alias.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, alias.getName()));
			// Each field is written only when its editor is accessible. The value is converted to
			// text through the ESTRING data type.
			if (isAccessible(SaturneViewsRepository.Alias.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, alias.getDescription()));
			if (isAccessible(SaturneViewsRepository.Alias.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, alias.getComment()));

			if (isAccessible(SaturneViewsRepository.Alias.Properties.reference)) {
				// The settings hold the alias and its reference feature. They are kept in a field
				// because updateSemanticModel later sets the reference through them.
				referenceSettings = new EObjectFlatComboSettings(alias, new EReference[] { SaturnePackage.eINSTANCE.getAlias_Reference() });
				basePart.initReference(referenceSettings);
				basePart.setReferenceButtonMode(ButtonsModeEnum.BROWSE);
			}
			// init filters
			if (isAccessible(SaturneViewsRepository.Alias.Properties.reference)) {
				// Only MessageElement instances are offered, which matches the MessageElement cast
				// applied when a set event arrives in updateSemanticModel.
				basePart.addFilterToReference(new ViewerFilter() {
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return element instanceof MessageElement;
					}
				});
			}

		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Each editor key is compared by identity. Name, description and comment map to the
		// inherited NamedElement features, and reference maps to the Alias feature.
		if (editorKey == SaturneViewsRepository.Alias.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.Alias.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.Alias.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.Alias.Properties.reference) {
			return SaturnePackage.eINSTANCE.getAlias_Reference();
		}
		// Keys that are not listed here are resolved by the superclass.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// The semantic object is assumed to be the Alias this component was built for.
		final Alias alias = (Alias)semanticObject;
		// Text editors send a String, which is converted through ESTRING before it is set on the
		// alias.
		if (SaturneViewsRepository.Alias.Properties.name == event.getAffectedEditor()) {
			alias.setName((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Alias.Properties.description == event.getAffectedEditor()) {
			alias.setDescription((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Alias.Properties.comment == event.getAffectedEditor()) {
			alias.setComment((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Alias.Properties.reference == event.getAffectedEditor()) {
			// kind 1: set, kind 3: add
			if (event.getKind() == 1) {
				// A set event replaces the reference through referenceSettings. A new value that
				// is not a MessageElement throws ClassCastException.
				referenceSettings.setToReference((MessageElement)event.getNewValue());
			} else if (event.getKind() == 3) {
				// An add event builds a context for the reference and asks the provider adapted
				// from the alias for a policy. The policy runs only if it is a
				// CreateEditingPolicy; a missing provider or any other policy does nothing, and
				// event kinds other than 1 and 3 are ignored.
				EReferencePropertiesEditionContext referenceContext = new EReferencePropertiesEditionContext(editingContext, this, referenceSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(referenceContext);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.InteractivePropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass handles the notification first. The fields below are refreshed only while
		// the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			final AliasPropertiesEditionPart basePart = (AliasPropertiesEditionPart)editingPart;
			// Name changes are applied only when the alias itself sent them and the editor is
			// accessible. A null value shows as an empty field; for example, setting the name to
			// null clears the text box to "".
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Alias.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			// Description follows the same rule as name, with null shown as "".
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Alias.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			// Comment follows the same rule as name, with null shown as "".
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Alias.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}

			// The new value, which may be null, is passed straight to the combo.
			if (SaturnePackage.eINSTANCE.getAlias_Reference().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.Alias.Properties.reference))
				basePart.setReference((EObject)msg.getNewValue());


		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lists the four features that updatePart reacts to. A new field needs its
		// feature added both here and in updatePart, or its notifications will not reach the form.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getAlias_Reference()		);
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.InteractivePropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		// The kind argument is ignored. Only name and reference are required.
		if (key == SaturneViewsRepository.Alias.Properties.name) {
			return true;
		}
		if (key == SaturneViewsRepository.Alias.Properties.reference) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.InteractivePropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// A null new value skips every check and returns OK. Reference edits also return OK,
		// because no branch below handles them.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.Alias.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// A string is first converted to the attribute's data type so that
						// Diagnostician validates the typed value rather than raw text.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Alias.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					// Description is validated against its own attribute type, in the same way as
					// name.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Alias.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					// Comment is validated against its own attribute type, in the same way as
					// name.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures are turned into a Diagnostic and returned
				// instead of being thrown to the form.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


}
