/*
 * Binds one Declaration model object to a single Base properties part and moves values in both
 * directions. initPart fills the part's name, description and comment fields, and sets up the
 * key-values and refinements tables with their settings and filters. It stores those settings in
 * fields, because updateSemanticModel later uses them to apply add, remove and move edits made in
 * the tables. updateSemanticModel turns part events into model changes, and updatePart pushes
 * model notifications back into the visible part, limited to the five features listed in
 * getNotificationFilters. associatedFeature, isRequired and validateValue tell the framework which
 * feature each editor key edits, which editor needs a value, and whether typed text fits its
 * attribute's data type.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.DeclarationPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.context.impl.EReferencePropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.filters.EObjectFilter;
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Edition component binding a Declaration to its Base part: it fills the part from the model and
 * turns the part's events into model changes.
 */
public class DeclarationPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
	/**
	 * Base part
	 * 
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * Settings for keyValues ReferencesTable
	 */
	protected ReferencesTableSettings keyValuesSettings;
	
	/**
	 * Settings for refinements ReferencesTable
	 */
	protected ReferencesTableSettings refinementsSettings;
	
	
	/**
	 * Default constructor
	 * 
	 */
	public DeclarationPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject declaration, String editing_mode) {
		// The superclass receives the context, the edited object and the mode; the three
		// assignments that follow declare a single part, "Base", looked up in the Saturne views
		// repository under the Declaration key.
		super(editingContext, declaration, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// partKey is compared by identity in initPart, so a part is filled only when it is
		// requested with exactly this class object.
		partKey = SaturneViewsRepository.Declaration.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, 
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised for the whole fill and lowered at the end, so every
		// setter call below runs while the component reports itself as initializing.
		setInitializing(true);
		// Nothing is filled when no part has been created yet or when the request is for another
		// part key; in that case the method only toggles the flag.
		if (editingPart != null && key == partKey) {
			// The part receives the element and the resource set before any value is pushed into
			// it.
			editingPart.setContext(elt, allResource);
			
			// The element must be a Declaration; any other object fails this cast with a
			// ClassCastException.
			final Declaration declaration = (Declaration)elt;
			final DeclarationPropertiesEditionPart basePart = (DeclarationPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.Declaration.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, declaration.getName()));
			// As with name above, description and comment are set only when their editors are
			// accessible in the current mode, and each model string is converted through the
			// EString data type before it reaches the part.
			if (isAccessible(SaturneViewsRepository.Declaration.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, declaration.getDescription()));
			if (isAccessible(SaturneViewsRepository.Declaration.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, declaration.getComment()));
			if (isAccessible(SaturneViewsRepository.Declaration.Properties.keyValues)) {
				// The settings wrap the Declaration together with its keyValues reference. They
				// are kept in a field because updateSemanticModel reuses them for ADD, REMOVE and
				// MOVE on this table, so those edits depend on this branch having run.
				keyValuesSettings = new ReferencesTableSettings(declaration, new EReference[] { SaturnePackage.eINSTANCE.getDeclaration_KeyValues() });
				basePart.initKeyValues(keyValuesSettings);
			}
			if (isAccessible(SaturneViewsRepository.Declaration.Properties.refinements)) {
				// Refinements get their own settings over the refinements reference, and
				// updateSemanticModel reuses this field for table edits in the same way.
				refinementsSettings = new ReferencesTableSettings(declaration, new EReference[] { SaturnePackage.eINSTANCE.getDeclaration_Refinements() });
				basePart.initRefinements(refinementsSettings);
			}
			// init filters
			if (isAccessible(SaturneViewsRepository.Declaration.Properties.keyValues)) {
				// The key-values table is restricted by an EObjectFilter built on the
				// FIELD_TO_VALUE_MAP class, so elements of other classes in the resource set are
				// not offered.
				basePart.addFilterToKeyValues(new EObjectFilter(SaturnePackage.Literals.FIELD_TO_VALUE_MAP));
			}
			if (isAccessible(SaturneViewsRepository.Declaration.Properties.refinements)) {
				// The refinements table uses a hand-written filter instead of an EObjectFilter so
				// that one plain string can pass alongside model objects.
				basePart.addFilterToRefinements(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// An element is kept when it is a Refinement or a String equal to ""; any
						// other String, such as "x", and any other object are hidden.
						return (element instanceof String && element.equals("")) || (element instanceof Refinement); //$NON-NLS-1$
					}

				});
			}
		}
		// This is reached on both paths, so a call for a foreign key still leaves the flag
		// cleared.
		setInitializing(false);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are matched by identity against the repository constants. Each of the five
		// maps to the model feature it edits, and any other key is passed to the superclass.
		if (editorKey == SaturneViewsRepository.Declaration.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.Declaration.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.Declaration.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.Declaration.Properties.keyValues) {
			return SaturnePackage.eINSTANCE.getDeclaration_KeyValues();
		}
		if (editorKey == SaturneViewsRepository.Declaration.Properties.refinements) {
			return SaturnePackage.eINSTANCE.getDeclaration_Refinements();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is cast to Declaration, so this component works only on Declaration
		// instances.
		Declaration declaration = (Declaration)semanticObject;
		// Text editors send their new value as a String. It is converted through the EString data
		// type and written straight to the matching attribute, and a value that is not a String
		// fails the cast.
		if (SaturneViewsRepository.Declaration.Properties.name == event.getAffectedEditor()) {
			declaration.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Declaration.Properties.description == event.getAffectedEditor()) {
			declaration.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Declaration.Properties.comment == event.getAffectedEditor()) {
			declaration.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		// Table events are dispatched on the event kind; a kind other than ADD, EDIT, REMOVE or
		// MOVE falls through without touching the model.
		if (SaturneViewsRepository.Declaration.Properties.keyValues == event.getAffectedEditor()) {
			if (event.getKind() == PropertiesEditionEvent.ADD) {
				// ADD builds a reference context over keyValuesSettings and asks the provider
				// adapted from the Declaration for a policy. Only a CreateEditingPolicy is
				// executed, so nothing is added if the provider is missing or returns another
				// policy.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, keyValuesSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.EDIT) {
				// EDIT works on the selected entry itself: both the context and the provider come
				// from that element rather than from the Declaration, and any non-null policy is
				// executed.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject) event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject) event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.REMOVE) {
				// REMOVE and MOVE go directly through the settings; MOVE places the element at the
				// event's new index in the keyValues list.
				keyValuesSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.MOVE) {
				keyValuesSettings.move(event.getNewIndex(), (EObject) event.getNewValue());
			}
		}
		// Refinements use the same four-way dispatch as keyValues, backed by refinementsSettings
		// from initPart.
		if (SaturneViewsRepository.Declaration.Properties.refinements == event.getAffectedEditor()) {
			if (event.getKind() == PropertiesEditionEvent.ADD) {
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, refinementsSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.EDIT) {
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject) event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject) event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.REMOVE) {
				refinementsSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.MOVE) {
				// Here the moved value is cast to Refinement, so a MOVE event carrying another
				// kind of object fails with a ClassCastException.
				refinementsSettings.move(event.getNewIndex(), (Refinement) event.getNewValue());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first, and this override then refreshes fields
		// only while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			DeclarationPropertiesEditionPart basePart = (DeclarationPropertiesEditionPart)editingPart;
			// Attribute refreshes require the notifier to be this Declaration, so the same feature
			// changing on another object is ignored. A null new value is shown as an empty field
			// instead of being converted.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Declaration.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Declaration.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Declaration.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// Reference changes only trigger a table refresh. Unlike the attribute branches, there
			// is no notifier check here, so any notification reaching this point with the
			// keyValues or refinements feature refreshes the table.
			if (SaturnePackage.eINSTANCE.getDeclaration_KeyValues().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.Declaration.Properties.keyValues))
				basePart.updateKeyValues();
			if (SaturnePackage.eINSTANCE.getDeclaration_Refinements().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.Declaration.Properties.refinements))
				basePart.updateRefinements();
			
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// Notifications are narrowed to the five features that updatePart reacts to.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getDeclaration_KeyValues(),
			SaturnePackage.eINSTANCE.getDeclaration_Refinements()		);
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Only the name editor is required; the kind argument is not consulted.
		return key == SaturneViewsRepository.Declaration.Properties.name;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK, so a null value, or an editor other than name, description or
		// comment (the two tables included), is reported valid without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.Declaration.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// A typed String is first converted to the attribute's own data type, and the
					// Diagnostician then validates the converted value against that type.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Declaration.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Declaration.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation failure thrown as IllegalArgumentException or
				// WrappedException becomes an error diagnostic returned to the caller instead of
				// propagating.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
