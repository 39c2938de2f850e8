/*
 * Binds one DeclarationBlock model object to a single editing part, "Base", and keeps the two in
 * step in both directions. initPart fills the part from the model's name, description, comment,
 * id, usage, fields, children and bounds, and installs type filters on the two reference tables.
 * updateSemanticModel turns each part event into a setter call or a reference-table operation.
 * updatePart pushes model notifications back into the visible part, and getNotificationFilters
 * names the features those notifications concern. The fieldsSettings and childrenSettings objects
 * created in initPart are reused by updateSemanticModel, so list events assume initPart has
 * already run with those editors accessible.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.DeclarationBlockPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Edition component binding a DeclarationBlock to its Base part: it fills the part from the model and
 * turns the part's events into model changes.
 */
public class DeclarationBlockPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
	/**
	 * Base part
	 * 
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * Settings for fields ReferencesTable
	 */
	protected ReferencesTableSettings fieldsSettings;
	
	/**
	 * Settings for children ReferencesTable
	 */
	protected ReferencesTableSettings childrenSettings;
	
	
	/**
	 * Default constructor
	 * 
	 */
	public DeclarationBlockPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject declarationBlock, String editing_mode) {
		// The superclass receives the context, the edited object and the mode; the three
		// assignments after it configure which part this component serves.
		super(editingContext, declarationBlock, editing_mode);
		// Only one part key is declared, so this component drives a single view.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// partKey is compared by identity with the key passed to initPart, so it must be this
		// exact class object.
		partKey = SaturneViewsRepository.DeclarationBlock.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, 
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag brackets all the part setters below and is cleared at the end of
		// the method, whether or not the key matched.
		setInitializing(true);
		// A null editingPart or any key other than partKey skips the whole body, leaving the part
		// untouched.
		if (editingPart != null && key == partKey) {
			// The part gets its context before any value is pushed into it.
			editingPart.setContext(elt, allResource);
			
			// The cast requires elt to be a DeclarationBlock; any other EObject fails here with a
			// ClassCastException.
			final DeclarationBlock declarationBlock = (DeclarationBlock)elt;
			final DeclarationBlockPropertiesEditionPart basePart = (DeclarationBlockPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, declarationBlock.getName()));
			// Each editor is filled only when isAccessible allows it, so an inaccessible editor
			// keeps whatever state the part gave it.
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, declarationBlock.getDescription()));
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, declarationBlock.getComment()));
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, declarationBlock.getId()));
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.usage)) {
				// choiceOfValues supplies the values allowed for the usage feature, and the
				// block's current usage is passed as the selection.
				basePart.initUsage(EEFUtils.choiceOfValues(declarationBlock, SaturnePackage.eINSTANCE.getMessageElement_Usage()), declarationBlock.getUsage());
			}
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.fields)) {
				// The settings wrap this block's fields reference and are kept in a field, because
				// updateSemanticModel later uses the same object for add, remove and move.
				fieldsSettings = new ReferencesTableSettings(declarationBlock, new EReference[] { SaturnePackage.eINSTANCE.getBlock_Fields() });
				basePart.initFields(fieldsSettings);
			}
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.children)) {
				// Same pattern as fieldsSettings, for the children reference; it stays null if the
				// children editor is not accessible.
				childrenSettings = new ReferencesTableSettings(declarationBlock, new EReference[] { SaturnePackage.eINSTANCE.getBlock_Children() });
				basePart.initChildren(childrenSettings);
			}
			// The int bound is converted to text for the part, so a lowerBound of 0 is shown as
			// "0".
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.lowerBound))
				basePart.setLowerBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, declarationBlock.getLowerBound()));
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.upperBound))
				basePart.setUpperBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, declarationBlock.getUpperBound()));
			// init filters
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.fields)) {
				// Filters are added in a second pass, after all values are set, under the same
				// accessibility checks as the tables they act on.
				basePart.addFilterToFields(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Keeps the empty-string entry and Field instances only: "" is shown, a
						// Field is shown, while any other string or object is hidden.
						return (element instanceof String && element.equals("")) || (element instanceof Field); //$NON-NLS-1$
					}

				});
			}
			if (isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.children)) {
				basePart.addFilterToChildren(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Same rule for the children table, with Block instead of Field; an empty
						// string passes and a non-Block object is dropped.
						return (element instanceof String && element.equals("")) || (element instanceof Block); //$NON-NLS-1$
					}

				});
			}
		}
		// Reached on every path through the method, so later setter calls on the part are no
		// longer treated as initialization.
		setInitializing(false);
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Keys are matched by identity against the repository constants; a key not listed here is
		// resolved by the superclass.
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.usage) {
			return SaturnePackage.eINSTANCE.getMessageElement_Usage();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.fields) {
			return SaturnePackage.eINSTANCE.getBlock_Fields();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.children) {
			return SaturnePackage.eINSTANCE.getBlock_Children();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.lowerBound) {
			return SaturnePackage.eINSTANCE.getBlock_LowerBound();
		}
		if (editorKey == SaturneViewsRepository.DeclarationBlock.Properties.upperBound) {
			return SaturnePackage.eINSTANCE.getBlock_UpperBound();
		}
		// Fallback for editor keys this component does not know.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is assumed to be the DeclarationBlock given to the constructor.
		DeclarationBlock declarationBlock = (DeclarationBlock)semanticObject;
		// The branches are separate ifs, each testing the event's editor key by identity against
		// one property constant.
		if (SaturneViewsRepository.DeclarationBlock.Properties.name == event.getAffectedEditor()) {
			// The part sends text; it is converted back through the EString type before being set.
			declarationBlock.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.description == event.getAffectedEditor()) {
			declarationBlock.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.comment == event.getAffectedEditor()) {
			declarationBlock.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.id == event.getAffectedEditor()) {
			declarationBlock.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.usage == event.getAffectedEditor()) {
			// Usage arrives as a UsageType object, not text, so it is cast and set directly.
			declarationBlock.setUsage((UsageType)event.getNewValue());
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.fields == event.getAffectedEditor()) {
			// ADD asks a provider adapted from the owning block for a policy in a reference
			// context built on fieldsSettings; nothing happens unless it returns a
			// CreateEditingPolicy.
			if (event.getKind() == PropertiesEditionEvent.ADD) {
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, fieldsSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.EDIT) {
				// EDIT treats the event's new value as the Field to open; the provider is adapted
				// from that element, and any non-null policy it returns is executed.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject) event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject) event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.REMOVE) {
				// REMOVE carries the element to drop in the new value, and fieldsSettings takes it
				// out of the fields reference.
				fieldsSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.MOVE) {
				// MOVE places the given Field at the event's new index in the fields reference.
				fieldsSettings.move(event.getNewIndex(), (Field) event.getNewValue());
			}
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.children == event.getAffectedEditor()) {
			if (event.getKind() == PropertiesEditionEvent.ADD) {
				// Same add flow as for fields, but the reference context wraps childrenSettings.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, childrenSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.EDIT) {
				// EDIT opens the child Block held in the event's new value through its own
				// provider.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject) event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject) event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == PropertiesEditionEvent.REMOVE) {
				// Removes the given child from the children reference.
				childrenSettings.removeFromReference((EObject) event.getNewValue());
			} else if (event.getKind() == PropertiesEditionEvent.MOVE) {
				// Moves the child, cast to Block, to the new index.
				childrenSettings.move(event.getNewIndex(), (Block) event.getNewValue());
			}
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.lowerBound == event.getAffectedEditor()) {
			// The bound text is parsed into an int before the setter is called; for example, "5"
			// sets a lowerBound of 5.
			declarationBlock.setLowerBound(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.DeclarationBlock.Properties.upperBound == event.getAffectedEditor()) {
			// Same conversion as for lowerBound, applied to the upper bound.
			declarationBlock.setUpperBound(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first; the part-specific refresh below runs only
		// while the part is visible.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			DeclarationBlockPropertiesEditionPart basePart = (DeclarationBlockPropertiesEditionPart)editingPart;
			// A scalar editor is refreshed only when the feature matches, the notifier is this
			// component's object, the part is non-null and the editor is accessible.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					// A null new value shows as an empty field rather than the text "null";
					// clearing the name leaves "".
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			// Usage is passed straight through as a UsageType, with no null-to-empty mapping.
			if (SaturnePackage.eINSTANCE.getMessageElement_Usage().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.usage))
				basePart.setUsage((UsageType)msg.getNewValue());
			// The table branches do not compare the notifier with semanticObject; a matching
			// feature triggers a full table refresh instead of setting a value.
			if (SaturnePackage.eINSTANCE.getBlock_Fields().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.fields))
				basePart.updateFields();
			if (SaturnePackage.eINSTANCE.getBlock_Children().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.children))
				basePart.updateChildren();
			if (SaturnePackage.eINSTANCE.getBlock_LowerBound().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.lowerBound)) {
				if (msg.getNewValue() != null) {
					// The new bound is converted back to text, so an Integer 3 becomes "3".
					basePart.setLowerBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setLowerBound("");
				}
			}
			// Mirrors the lower-bound branch; a null value clears the text field.
			if (SaturnePackage.eINSTANCE.getBlock_UpperBound().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.DeclarationBlock.Properties.upperBound)) {
				if (msg.getNewValue() != null) {
					basePart.setUpperBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setUpperBound("");
				}
			}
			
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// Lists the same nine features that updatePart reacts to, so adding an editor means adding
		// its feature here as well as there.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getMessageElement_Usage(),
			SaturnePackage.eINSTANCE.getBlock_Fields(),
			SaturnePackage.eINSTANCE.getBlock_Children(),
			SaturnePackage.eINSTANCE.getBlock_LowerBound(),
			SaturnePackage.eINSTANCE.getBlock_UpperBound()		);
		// The component relies on this single feature-based filter.
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Only name, id and usage are required; kind is ignored, and every other key, including
		// fields, children and both bounds, is optional.
		return key == SaturneViewsRepository.DeclarationBlock.Properties.name || key == SaturneViewsRepository.DeclarationBlock.Properties.id || key == SaturneViewsRepository.DeclarationBlock.Properties.usage;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK, so a null new value, or an editor with no branch below such as fields or
		// children, is reported valid without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.DeclarationBlock.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text from the part is converted to the attribute's data type before
					// validation; a non-string value is validated as it is.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					// The Diagnostician checks the value against the data type, not against the
					// block itself.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DeclarationBlock.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DeclarationBlock.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DeclarationBlock.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DeclarationBlock.Properties.usage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// The usage combo normally sends a UsageType, which skips the conversion;
						// text input is converted to the enumeration type first.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DeclarationBlock.Properties.lowerBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// For the int bound, "12" becomes the value 12; text that cannot be
						// converted may throw an IllegalArgumentException (NumberFormatException
						// is one), caught below.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBlock_LowerBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlock_LowerBound().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.DeclarationBlock.Properties.upperBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Same conversion and validation as lowerBound, for the upper bound.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBlock_UpperBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlock_UpperBound().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion failure is returned as a diagnostic instead of propagating, so the
				// caller receives an error result rather than an exception.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException thrown during validation is reported in the same way.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Returns the diagnostic of the one branch that matched, or OK when none did.
		return ret;
	}

}
