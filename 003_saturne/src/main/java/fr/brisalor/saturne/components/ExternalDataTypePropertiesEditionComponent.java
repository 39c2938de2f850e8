/*
 * Binds one ExternalDataType model object to a single "Base" editing part through the EEF
 * properties runtime. initPart copies the object's attributes and its externalDataTables reference
 * into the part. updateSemanticModel writes edits from the part back into the object, choosing the
 * branch by the editor key that raised the event. updatePart pushes model notifications to the
 * visible part, and getNotificationFilters limits those notifications to the nine edited features.
 * associatedFeature maps editor keys to model features, isRequired marks four keys as mandatory,
 * and validateValue checks converted attribute values before they are applied;
 * externalDataTablesSettings is created in initPart and reused by later reference-table events, so
 * initPart has to run before those events arrive.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.ExternalDataTable;
import fr.brisalor.saturne.ExternalDataType;
import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.ExternalDataTypePropertiesEditionPart;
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

/**
 * All behaviour here keys off the ExternalDataType part key set in the constructor; the editing
 * mode string is only forwarded to the base class.
 */
public class ExternalDataTypePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * Name of the one part this component manages; the constructor makes it the sole entry of
	 * parts.
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for externalDataTables ReferencesTable
	 */
	protected ReferencesTableSettings externalDataTablesSettings;

	/**
	 * Default constructor
	 */
	public ExternalDataTypePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject externalDataType, String editing_mode) {
		// The context, the edited object and the editing mode are handed to the base class
		// unchanged; this component later reads the object back as semanticObject.
		super(editingContext, externalDataType, editing_mode);
		// Only one part is declared, so every part-related call in this class deals with the
		// single ExternalDataType part.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares incoming keys against partKey by reference, so callers must pass this
		// exact class object for the part to be filled.
		partKey = SaturneViewsRepository.ExternalDataType.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag spans the whole setup and is cleared again at the end, even when
		// the key does not match and nothing is filled.
		setInitializing(true);
		// If there is no editing part, or the key is another part's key, only the flag is toggled
		// and the part stays empty.
		if (editingPart != null && key == partKey) {
			// The part receives the element and resource set before any value is pushed, so
			// widgets that need the model context have it in place.
			editingPart.setContext(elt, allResource);
			
			// elt must be an ExternalDataType and the part must be the matching part type;
			// anything else fails here with a ClassCastException.
			final ExternalDataType externalDataType = (ExternalDataType)elt;
			final ExternalDataTypePropertiesEditionPart basePart = (ExternalDataTypePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, externalDataType.getName()));
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, externalDataType.getDescription()));
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, externalDataType.getComment()));
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, externalDataType.getId()));
			// Integer lengths are shown as text through the EInt converter, so a minLength of 5
			// appears as "5"; maxLength below works the same way.
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.minLength))
				basePart.setMinLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, externalDataType.getMinLength()));
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.maxLength))
				basePart.setMaxLength(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, externalDataType.getMaxLength()));
			// The nature widget receives both the allowed values for the nature feature and the
			// current value, so it can build its choice list and select the current entry.
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.nature))
				basePart.initNature(EEFUtils.choiceOfValues(externalDataType, SaturnePackage.eINSTANCE.getDataType_Nature()), externalDataType.getNature());
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.regexp))
				basePart.setRegexp(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, externalDataType.getRegexp()));
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables)) {
				// The settings object wraps the single externalDataTables reference of this
				// object; it is assigned only here, and only when that editor is accessible, so
				// later add, remove and move events reuse this same instance.
				externalDataTablesSettings = new ReferencesTableSettings(externalDataType, new EReference[] {SaturnePackage.eINSTANCE.getExternalDataType_ExternalDataTables()});
				basePart.initExternalDataTables(externalDataTablesSettings);
			}
			// init filters
			if (isAccessible(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables)) {
				// The filter is added after the table has been initialised, and only under the
				// same accessibility check.
				basePart.addFilterToExternalDataTables(new ViewerFilter() {
		
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// Only ExternalDataTable instances are offered as candidates for the
						// reference table; any other element a viewer presents is hidden.
						return element instanceof ExternalDataTable;
					}
					
				});
			}
			
		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Keys are compared by identity against the repository constants; name, description and
		// comment map to NamedElement features, id to IdQualifiedElement, and the length, nature
		// and regexp keys to DataType features.
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.minLength) {
			return SaturnePackage.eINSTANCE.getDataType_MinLength();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.maxLength) {
			return SaturnePackage.eINSTANCE.getDataType_MaxLength();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.nature) {
			return SaturnePackage.eINSTANCE.getDataType_Nature();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.regexp) {
			return SaturnePackage.eINSTANCE.getDataType_Regexp();
		}
		if (editorKey == SaturneViewsRepository.ExternalDataType.Properties.externalDataTables) {
			return SaturnePackage.eINSTANCE.getExternalDataType_ExternalDataTables();
		}
		// Keys this component does not know are resolved by the base class.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is the object given to the constructor and is cast to its concrete type
		// for the typed setters.
		ExternalDataType externalDataType = (ExternalDataType)semanticObject;
		// The checks are separate ifs rather than else-ifs, but each key constant differs, so at
		// most one branch runs per event.
		if (SaturneViewsRepository.ExternalDataType.Properties.name == event.getAffectedEditor()) {
			// The event carries the widget text, which is cast to String and converted through the
			// EString type before being set.
			externalDataType.setName((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalDataType.Properties.description == event.getAffectedEditor()) {
			externalDataType.setDescription((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalDataType.Properties.comment == event.getAffectedEditor()) {
			externalDataType.setComment((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalDataType.Properties.id == event.getAffectedEditor()) {
			externalDataType.setId((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalDataType.Properties.minLength == event.getAffectedEditor()) {
			// Length editors send text that is parsed to an int, so "12" becomes 12 before
			// setMinLength is called; maxLength below follows the same path.
			externalDataType.setMinLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalDataType.Properties.maxLength == event.getAffectedEditor()) {
			externalDataType.setMaxLength(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalDataType.Properties.regexp == event.getAffectedEditor()) {
			externalDataType.setRegexp((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ExternalDataType.Properties.externalDataTables == event.getAffectedEditor()) {
			// event kinds: 3 add, 9 edit, 4 remove, 7 move
			if (event.getKind() == 3) {
				// For an add, a reference-scoped context is built around
				// externalDataTablesSettings so that a newly created element is attached through
				// that reference.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, externalDataTablesSettings, editingContext.getAdapterFactory());
				// The provider is looked up by adapting the owning object, not the new element.
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					// Only a creation policy is executed for an add; any other policy type
					// returned by the provider is ignored.
					if (policy instanceof CreateEditingPolicy)
						policy.execute();
				}
			} else if (event.getKind() == 9) {
				// For an edit, the event's new value is the ExternalDataTable to open, and the
				// context and provider are built for that element itself.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					// Any non-null policy is executed here; if no provider or policy exists, the
					// edit does nothing.
					if (editionPolicy != null) {
						editionPolicy.execute();
					}
				}
			} else if (event.getKind() == 4) {
				// For a remove, the new value holds the element to take out of the reference list.
				externalDataTablesSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == 7) {
				// For a move, the new index gives the target position of the element carried in
				// the new value inside the reference list.
				externalDataTablesSettings.move(event.getNewIndex(), (ExternalDataTable) event.getNewValue());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The base class handles the notification first; the rest only refreshes widgets of this
		// part.
		super.updatePart(msg);
		// Hidden parts are not refreshed; they pick up current values the next time initPart runs.
		if (editingPart.isVisible()) {
			ExternalDataTypePropertiesEditionPart basePart = (ExternalDataTypePropertiesEditionPart)editingPart;
			// Each attribute branch needs the feature to match and the notifier to be this
			// component's own object, so changes on other objects of the same type do not
			// overwrite the fields.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					// A null value, such as an unset name, clears the text field instead of
					// showing the converted null.
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			if (SaturnePackage.eINSTANCE.getDataType_MinLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.minLength)) {
				if (msg.getNewValue() != null) {
					// The new int value is turned back into text, so a minLength changed to 7
					// displays "7".
					basePart.setMinLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMinLength("");
				}
			}
			if (SaturnePackage.eINSTANCE.getDataType_MaxLength().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.maxLength)) {
				if (msg.getNewValue() != null) {
					basePart.setMaxLength(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setMaxLength("");
				}
			}
			if (SaturnePackage.eINSTANCE.getDataType_Nature().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.nature)) {
				// The nature value is passed as the enumeration literal itself, without string
				// conversion.
				basePart.setNature((NatureType)msg.getNewValue());
			}
			if (SaturnePackage.eINSTANCE.getDataType_Regexp().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.regexp)) {
				if (msg.getNewValue() != null) {
					basePart.setRegexp(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setRegexp("");
				}
			}
			// This branch checks only the feature, not the notifier, and asks the part to refresh
			// its table from the settings rather than receiving a value.
			if (SaturnePackage.eINSTANCE.getExternalDataType_ExternalDataTables().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.ExternalDataType.Properties.externalDataTables))
				basePart.updateExternalDataTables();
			
		}

	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lists the same nine features that updatePart tests, keeping the notification
		// filter and the refresh branches aligned.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getDataType_MinLength(),
			SaturnePackage.eINSTANCE.getDataType_MaxLength(),
			SaturnePackage.eINSTANCE.getDataType_Nature(),
			SaturnePackage.eINSTANCE.getDataType_Regexp(),
			SaturnePackage.eINSTANCE.getExternalDataType_ExternalDataTables()		);
		// A single filter covers all features, so the returned array has one element.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// The kind argument is not consulted; name, id, nature and externalDataTables are
		// required, while description, comment, the lengths and regexp are optional.
		return key == SaturneViewsRepository.ExternalDataType.Properties.name 
			|| key == SaturneViewsRepository.ExternalDataType.Properties.id 
			|| key == SaturneViewsRepository.ExternalDataType.Properties.nature 
			|| key == SaturneViewsRepository.ExternalDataType.Properties.externalDataTables;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result starts as OK, so a null new value, or a key without a branch here (such as
		// externalDataTables), is accepted without checks.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.ExternalDataType.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text is first converted into the attribute's data type so that validation
					// runs on the typed value rather than the raw widget string.
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					// The Diagnostician checks the value against the constraints of the
					// attribute's data type, and its result replaces the OK default.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalDataType.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalDataType.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalDataType.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalDataType.Properties.minLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Non-numeric input such as "abc" makes the EInt conversion throw a
						// NumberFormatException, an IllegalArgumentException, which the catch
						// below turns into an error diagnostic.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_MinLength().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalDataType.Properties.maxLength == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_MaxLength().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalDataType.Properties.nature == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// For nature, the text is converted into a literal of the attribute's
						// enumeration type before validation; text that names no literal fails
						// conversion and ends in the catch below.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_Nature().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ExternalDataType.Properties.regexp == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getDataType_Regexp().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion failures become a diagnostic instead of propagating, so the caller
				// always gets a Diagnostic back.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// Exceptions wrapped by EMF during conversion or validation are reported the same
				// way.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}


}
