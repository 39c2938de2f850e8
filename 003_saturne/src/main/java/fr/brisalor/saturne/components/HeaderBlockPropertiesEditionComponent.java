/*
 * Connects a HeaderBlock model object to its EEF properties edition part so the two stay in step
 * in both directions. initPart fills the part's widgets from the model. updateSemanticModel writes
 * edits from the part back into the model. updatePart refreshes widgets when model notifications
 * pass the feature filter built in getNotificationFilters. The fields and children reference
 * tables depend on the ReferencesTableSettings objects created in initPart, so initPart must run
 * before add, remove or move events for those tables arrive. associatedFeature, isRequired,
 * getHelpContent and validateValue answer per-editor questions by comparing the editor key by
 * identity.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.HeaderBlockPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

// Start of user code for imports
// End of user code

public class HeaderBlockPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	
	/**
	 * Key of the one part this component manages; the constructor makes it the only entry of the
	 * parts array.
	 */
	public static String BASE_PART = "Base";

	/**
	 * The settings used to initialize the list of values of fields
	 */
	protected ReferencesTableSettings fieldsSettings;
	
	/**
	 * The settings used to initialize the list of values of children
	 */
	protected ReferencesTableSettings childrenSettings;
	
	
	
	/**
	 * The three fields set after super are what the base class uses to locate this component's
	 * part: its single part name, the views repository, and the HeaderBlock part key that initPart
	 * compares against.
	 */
	public HeaderBlockPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject headerBlock, String editing_mode) {
		super(editingContext, headerBlock, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.HeaderBlock.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.parts.AbstractPropertiesEditionComponent#initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised around all of the widget setup and lowered only at the
		// end, so code that checks it can tell these programmatic writes apart from user edits.
		setInitializing(true);
		// The key is compared by identity, so only the HeaderBlock part key from the repository
		// triggers initialization; any other key just toggles the flag.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// The element is cast without a check, so passing anything but a HeaderBlock throws
			// ClassCastException here.
			final HeaderBlock headerBlock = (HeaderBlock)elt;
			final HeaderBlockPropertiesEditionPart basePart = (HeaderBlockPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, headerBlock.getName()));
			// Each widget is filled only when its editor key is accessible; widgets that are not
			// accessible keep whatever default the part gives them.
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, headerBlock.getDescription()));
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, headerBlock.getComment()));
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, headerBlock.getId()));
			// init part
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.usage))
				basePart.initUsage(EEFUtils.choiceOfValues(headerBlock, SaturnePackage.eINSTANCE.getMessageElement_Usage()), headerBlock.getUsage());
			// Start of user code for Fields init
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.fields)) {
				// Kept in a field rather than a local because updateSemanticModel later uses the
				// same settings for add, remove and move on the fields table; if the fields editor
				// is not accessible, this field stays null.
				this.fieldsSettings = new ReferencesTableSettings(headerBlock, new EReference[]{SaturnePackage.eINSTANCE.getBlock_Fields()});
				basePart.initFields(fieldsSettings);
			}
			// End of user code
			// Start of user code for Children init
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.children)) {
				// Plays the same role for the children table as fieldsSettings does for fields,
				// and stays null when the children editor is not accessible.
				this.childrenSettings = new ReferencesTableSettings(headerBlock, new EReference[]{SaturnePackage.eINSTANCE.getBlock_Children()});
				basePart.initChildren(childrenSettings);
			}
			// End of user code
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.lowerBound))
				basePart.setLowerBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, headerBlock.getLowerBound()));
			if (isAccessible(SaturneViewsRepository.HeaderBlock.Properties.upperBound))
				basePart.setUpperBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, headerBlock.getUpperBound()));
			// Start of user code for additional businessfilters for fields
			if(isAccessible(SaturneViewsRepository.HeaderBlock.Properties.fields)) {
				// Narrows what the fields table offers; it is added only when the fields editor is
				// accessible, matching the condition under which fieldsSettings was built.
				basePart.addFilterToFields(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Keeps the empty string entry and every Field instance, and hides
						// everything else; for example, a Block that is not a Field is filtered
						// out.
						return ((element instanceof String && ((String)element).equals("")) || (element instanceof Field));
					}

				});
			}
			// End of user code
			// Start of user code for additional businessfilters for children
			if(isAccessible(SaturneViewsRepository.HeaderBlock.Properties.children)) {
				// Does for the children table what the fields filter does, but keyed on Block
				// instead of Field.
				basePart.addFilterToChildren(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Accepts the empty string entry or any Block; other model objects are
						// hidden from the children table.
						return ((element instanceof String && ((String)element).equals("")) || (element instanceof Block));
					}

				});
			}
			// End of user code

			
			
		}
		// Cleared only on normal exit; after this, widget changes are treated as ordinary editing
		// again.
		setInitializing(false);
	}

		
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps each editor key of this part to the model feature it edits, by identity comparison;
		// name, description and comment come from NamedElement, id from IdQualifiedElement, usage
		// from MessageElement, and the rest from Block.
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.usage) {
			return SaturnePackage.eINSTANCE.getMessageElement_Usage();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.fields) {
			return SaturnePackage.eINSTANCE.getBlock_Fields();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.children) {
			return SaturnePackage.eINSTANCE.getBlock_Children();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.lowerBound) {
			return SaturnePackage.eINSTANCE.getBlock_LowerBound();
		}
		if (editorKey == SaturneViewsRepository.HeaderBlock.Properties.upperBound) {
			return SaturnePackage.eINSTANCE.getBlock_UpperBound();
		}
		// Keys not listed above are resolved by the base class.
		return super.associatedFeature(editorKey);
	}

	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// Every branch below writes to this one cast object, which is the same semantic object
		// initPart was given.
		HeaderBlock headerBlock = (HeaderBlock)semanticObject;
		// The checks are independent ifs, not else-ifs; because the editor keys are distinct, at
		// most one branch matches a given event.
		if (SaturneViewsRepository.HeaderBlock.Properties.name == event.getAffectedEditor()) {
			// The string from the widget is converted with the ESTRING datatype before it is set.
			headerBlock.setName((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.HeaderBlock.Properties.description == event.getAffectedEditor()) {
			headerBlock.setDescription((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.HeaderBlock.Properties.comment == event.getAffectedEditor()) {
			headerBlock.setComment((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.HeaderBlock.Properties.id == event.getAffectedEditor()) {
			headerBlock.setId((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.HeaderBlock.Properties.usage == event.getAffectedEditor()) {
			// Unlike the text editors, usage arrives as a UsageType value and is cast directly
			// with no string conversion.
			headerBlock.setUsage((fr.brisalor.saturne.UsageType)event.getNewValue());
		}
		if (SaturneViewsRepository.HeaderBlock.Properties.fields == event.getAffectedEditor()) {
			// The add kind (3) builds a reference context around fieldsSettings and asks the
			// provider adapted from the header block for a policy; the policy runs only when it is
			// a CreateEditingPolicy, and nothing happens if there is no provider.
			if (event.getKind() == 3)
				// Start of user code for Fields add
				{
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, fieldsSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
				// End of user code
			else if (event.getKind() == 9)
				// Start of user code for Fields edit 
			{
				// The edit kind (9) targets the selected element itself, so both the context and
				// the provider are taken from the event's new value rather than from the header
				// block.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			}
				// End of user code
			else if (event.getKind() == 4)
				// Start of user code for Fields remove 
			{
				// Removal goes through the settings, so the element is detached from the fields
				// reference of the header block that initPart registered.
				fieldsSettings.removeFromReference((EObject)event.getNewValue());	
			}
				// End of user code
			else if (event.getKind() == 7)
				// Start of user code for Fields move 
			{
				// Moves the given Field to the event's new index inside the fields reference; the
				// value is cast to Field, so any other type throws ClassCastException.
				fieldsSettings.move(event.getNewIndex(), (Field)event.getNewValue());
			}
				// End of user code
			
		}
		// Repeats the four fields cases for the children reference, using childrenSettings and
		// Block in place of fieldsSettings and Field.
		if (SaturneViewsRepository.HeaderBlock.Properties.children == event.getAffectedEditor()) {
			if (event.getKind() == 3)
				// Start of user code for Children add
				{
				// Add for children follows the same rule as for fields: only a CreateEditingPolicy
				// from the header block's provider is executed.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, childrenSettings, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			}
				// End of user code
			else if (event.getKind() == 9)
				// Start of user code for Children edit 
			{
				// Edit for children opens a policy on the selected child, found through that
				// child's own provider.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			}
				// End of user code
			else if (event.getKind() == 4)
				// Start of user code for Children remove 
			{
				// Detaches the child from the children reference held by childrenSettings.
				childrenSettings.removeFromReference((EObject)event.getNewValue());	
			}
				// End of user code
			else if (event.getKind() == 7)
				// Start of user code for Children move 
			{
				// Reorders the children reference; the moved value must be a Block.
				childrenSettings.move(event.getNewIndex(), (Block)event.getNewValue());
			}
				// End of user code
			
		}
		if (SaturneViewsRepository.HeaderBlock.Properties.lowerBound == event.getAffectedEditor()) {
			// Bounds use createIntFromString with EINT, so the widget text is parsed into an int
			// before it is stored.
			headerBlock.setLowerBound(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.HeaderBlock.Properties.upperBound == event.getAffectedEditor()) {
			// Parsed the same way as the lower bound; no relation between the two bounds is
			// enforced here.
			headerBlock.setUpperBound(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
	}



	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 * 
	 */
	public void updatePart(Notification msg) {
		// The base class handles the notification first, before the part-specific refresh below.
		super.updatePart(msg);
		// Hidden parts are skipped entirely, so a notification that arrives while the part is not
		// visible does not change its widgets.
		if (editingPart.isVisible()) {
			HeaderBlockPropertiesEditionPart basePart = (HeaderBlockPropertiesEditionPart)editingPart;
			// The notifier must equal the semantic object, so a name change on some other object
			// is ignored; a null new value is shown as an empty string instead of being converted.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			// Handled the same way as name: only for this object's own description, with null
			// shown as empty.
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			// Handled the same way as name, for the comment feature.
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			// Handled the same way as name, for the id feature.
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			// Usage has no null branch and passes the new value straight to the part as a
			// UsageType.
			if (SaturnePackage.eINSTANCE.getMessageElement_Usage().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.usage))
				basePart.setUsage((UsageType)msg.getNewValue());
			
			// The whole fields table is refreshed on any notification for this feature, without
			// checking the notifier.
			if (SaturnePackage.eINSTANCE.getBlock_Fields().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.fields))
				basePart.updateFields();
			// Children refresh in the same way as fields, for any notifier.
			if (SaturnePackage.eINSTANCE.getBlock_Children().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.children))
				basePart.updateChildren();
			// A bound arrives as an int value and is shown as text through the EINT datatype; for
			// example, 5 appears as "5", and null appears as empty.
			if (SaturnePackage.eINSTANCE.getBlock_LowerBound().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.lowerBound)) {
				if (msg.getNewValue() != null) {
					basePart.setLowerBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setLowerBound("");
				}
			}
			// Handled the same way as the lower bound, for the upper bound.
			if (SaturnePackage.eINSTANCE.getBlock_UpperBound().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.HeaderBlock.Properties.upperBound)) {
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
	 * @see org.eclipse.emf.eef.runtime.ui.parts.AbstractPropertiesEditionComponent#getNotificationFilters()
	 * 
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lists the same nine features that updatePart handles, so notifications about
		// other features are dropped before they reach updatePart.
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
		return new NotificationFilter[] {filter,};
	}

	/* (non-Javadoc)
	 * @see org.eclipse.emf.eef.runtime.ui.parts.AbstractPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Name, id and usage are required whatever the kind is; every other key, including the
		// bounds and both tables, is optional.
		if (key == SaturneViewsRepository.HeaderBlock.Properties.name
				|| key == SaturneViewsRepository.HeaderBlock.Properties.id
				|| key == SaturneViewsRepository.HeaderBlock.Properties.usage) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.parts.AbstractPropertiesEditionComponent#getHelpContent(java.lang.Object, int)
	 * 
	 */
	public String getHelpContent(Object key, int kind) {
		// Children get an empty help text; other keys use the base class help.
		if (key == SaturneViewsRepository.HeaderBlock.Properties.children) { 
			return ""; 
		}
		return super.getHelpContent(key, kind);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.ui.parts.AbstractPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK, so a null new value, or an editor that is not listed below, such as fields
		// or children, is reported as valid without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.HeaderBlock.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// A string is first converted to the attribute's datatype and then
						// validated against that datatype; for example, a lowerBound of "12"
						// becomes the integer 12 before Diagnostician checks it against EINT.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.HeaderBlock.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.HeaderBlock.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.HeaderBlock.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.HeaderBlock.Properties.usage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.HeaderBlock.Properties.lowerBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBlock_LowerBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlock_LowerBound().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.HeaderBlock.Properties.upperBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBlock_UpperBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlock_UpperBound().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion that fails by throwing IllegalArgumentException, including
				// NumberFormatException, which is a subclass of it, becomes an error diagnostic
				// instead of propagating.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException raised during conversion or validation is also turned into a
				// diagnostic.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Returns OK or the diagnostic from the one editor branch that matched.
		return ret;
	}

	
}
