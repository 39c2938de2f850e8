/*
 * Connects one CSVDataSource model object to a single EEF properties form part, keeping the two in
 * step in both directions. initPart fills the part's text fields from the model once, converting
 * each attribute to a string. updateSemanticModel takes an edit event from the part and writes the
 * converted value back into the matching model attribute. updatePart runs the other way when the
 * model sends a change notification, and getNotificationFilters lists the features whose
 * notifications concern it. validateValue checks a proposed value against the attribute's data
 * type before it is applied, and associatedFeature and isRequired tell the framework which model
 * feature each editor key stands for and which fields must be filled.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.CSVDataSourcePropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;

/**
 * Handles nine attributes: name, description and comment from NamedElement, id from
 * IdQualifiedElement, and filename, columnSeparator, columnDelimiter, titleLineNumber and columnId
 * from CSVDataSource itself. Editor keys are always compared by identity (==) with the constants
 * in SaturneViewsRepository.CSVDataSource.Properties, so only those exact key objects match.
 */
public class CSVDataSourcePropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {
	
	/**
	 * Key of the base part
	 * 
	 */
	public static String BASE_PART = "Base";
	
	/**
	 * Default constructor
	 * 
	 */
	public CSVDataSourcePropertiesEditionComponent(PropertiesEditingContext editingContext, EObject csvDataSource, String editing_mode) {
		// The element passed here becomes semanticObject, which updateSemanticModel later casts to
		// CSVDataSource and updatePart compares notifiers against.
		super(editingContext, csvDataSource, editing_mode);
		// A single part key, so the component manages exactly one form, the base part.
		parts = new String[] { BASE_PART };
		// repositoryKey and partKey identify the view this component edits; initPart only fills
		// the part when the key it receives is this same partKey object.
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.CSVDataSource.class;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.resource.ResourceSet)
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// The initializing flag is set before any field is filled and cleared at the end, whether
		// or not the key matched.
		setInitializing(true);
		// No part is filled when there is no editing part yet or when the call is for another
		// part's key.
		if (editingPart != null && key == partKey) {
			// The context is set before the values so the part knows the edited element and the
			// resource set from the start.
			editingPart.setContext(element, allResource);
			
			// The element must be a CSVDataSource; any other EObject makes this cast throw
			// ClassCastException.
			final CSVDataSource csvDataSource = (CSVDataSource)element;
			final CSVDataSourcePropertiesEditionPart basePart = (CSVDataSourcePropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getName()));
			// Each field is filled only if its editor key is accessible, so fields that are not
			// accessible keep whatever the part already shows.
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getDescription()));
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getComment()));
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getId()));
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.filename))
				basePart.setFilename(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getFilename()));
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator))
				basePart.setColumnSeparator(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getColumnSeparator()));
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter))
				basePart.setColumnDelimiter(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getColumnDelimiter()));
			// titleLineNumber is the only integer attribute and is converted with the EInt type,
			// so a model value of 3 shows as the text "3".
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber))
				basePart.setTitleLineNumber(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, csvDataSource.getTitleLineNumber()));
			if (isAccessible(SaturneViewsRepository.CSVDataSource.Properties.columnId))
				basePart.setColumnId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, csvDataSource.getColumnId()));
			
		}
		setInitializing(false);
	}
	
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.component.SinglePartPropertiesEditingComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Maps an editor key to the model feature it edits, checking the nine keys in turn; a key
		// that matches none is handed to the superclass.
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.name) {
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.id) {
			// The id feature belongs to IdQualifiedElement, not to CSVDataSource, because the
			// attribute is inherited.
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.filename) {
			return SaturnePackage.eINSTANCE.getCSVDataSource_Filename();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.columnSeparator) {
			return SaturnePackage.eINSTANCE.getCSVDataSource_ColumnSeparator();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter) {
			return SaturnePackage.eINSTANCE.getCSVDataSource_ColumnDelimiter();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber) {
			return SaturnePackage.eINSTANCE.getCSVDataSource_TitleLineNumber();
		}
		if (editorKey == SaturneViewsRepository.CSVDataSource.Properties.columnId) {
			return SaturnePackage.eINSTANCE.getCSVDataSource_ColumnId();
		}
		// Reached only for keys this component does not know.
		return super.associatedFeature(editorKey);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.component.SinglePartPropertiesEditingComponent#updateSemanticModel(final IPropertiesEditionEvent event)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is the element given to the constructor and must be a CSVDataSource for
		// this cast to succeed.
		CSVDataSource csvDataSource = (CSVDataSource)semanticObject;
		// Each key is tested in its own if, not else-if, so all nine checks run; an event whose
		// editor matches none of them leaves the model unchanged.
		if (SaturneViewsRepository.CSVDataSource.Properties.name == event.getAffectedEditor()) {
			// The event's new value is cast to String before conversion, so a non-String value
			// throws ClassCastException here.
			csvDataSource.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.description == event.getAffectedEditor()) {
			csvDataSource.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.comment == event.getAffectedEditor()) {
			csvDataSource.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.id == event.getAffectedEditor()) {
			csvDataSource.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.filename == event.getAffectedEditor()) {
			csvDataSource.setFilename((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.columnSeparator == event.getAffectedEditor()) {
			csvDataSource.setColumnSeparator((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter == event.getAffectedEditor()) {
			csvDataSource.setColumnDelimiter((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber == event.getAffectedEditor()) {
			// Unlike the string fields, titleLineNumber is parsed into an int, so the text "5"
			// sets the attribute to 5.
			csvDataSource.setTitleLineNumber(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.CSVDataSource.Properties.columnId == event.getAffectedEditor()) {
			csvDataSource.setColumnId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		
		
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.component.SinglePartPropertiesEditingComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass gets the notification first; the field updates below run only after it
		// returns.
		super.updatePart(msg);
		// A hidden part is not updated, so a later display relies on initPart to load current
		// values.
		if (editingPart.isVisible()) {
			CSVDataSourcePropertiesEditionPart basePart = (CSVDataSourcePropertiesEditionPart)editingPart;
			// A field is refreshed only when four conditions hold: the notification is for this
			// feature, it comes from the edited object itself rather than another object, the part
			// is present, and the field is accessible.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.name)) {
				// A non-null new value is converted to text for the field.
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					// A null new value clears the field with an empty string.
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			if (SaturnePackage.eINSTANCE.getCSVDataSource_Filename().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.filename)) {
				if (msg.getNewValue() != null) {
					basePart.setFilename(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setFilename("");
				}
			}
			if (SaturnePackage.eINSTANCE.getCSVDataSource_ColumnSeparator().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.columnSeparator)) {
				if (msg.getNewValue() != null) {
					basePart.setColumnSeparator(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setColumnSeparator("");
				}
			}
			if (SaturnePackage.eINSTANCE.getCSVDataSource_ColumnDelimiter().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter)) {
				if (msg.getNewValue() != null) {
					basePart.setColumnDelimiter(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setColumnDelimiter("");
				}
			}
			if (SaturnePackage.eINSTANCE.getCSVDataSource_TitleLineNumber().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber)) {
				if (msg.getNewValue() != null) {
					// The integer is turned back into text with the EInt type, so a new value of 2
					// appears as "2".
					basePart.setTitleLineNumber(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
				} else {
					basePart.setTitleLineNumber("");
				}
			}
			if (SaturnePackage.eINSTANCE.getCSVDataSource_ColumnId().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)  && basePart != null && isAccessible(SaturneViewsRepository.CSVDataSource.Properties.columnId)) {
				if (msg.getNewValue() != null) {
					basePart.setColumnId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setColumnId("");
				}
			}
			
			
			
			
		}
		
		
	}
	
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.component.AbstractPropertiesEditingComponent#getNotificationFilters()
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		// The filter names the same nine features that updatePart checks, so a new attribute added
		// to updatePart must be added here too to be covered.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getCSVDataSource_Filename(),
			SaturnePackage.eINSTANCE.getCSVDataSource_ColumnSeparator(),
			SaturnePackage.eINSTANCE.getCSVDataSource_ColumnDelimiter(),
			SaturnePackage.eINSTANCE.getCSVDataSource_TitleLineNumber(),
			SaturnePackage.eINSTANCE.getCSVDataSource_ColumnId()		);
		// Only one filter is returned, covering all nine features.
		return new NotificationFilter[] {filter,};
	}
	




	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Only name, id and filename are required; kind is ignored, so the answer depends only on
		// the key.
		return key == SaturneViewsRepository.CSVDataSource.Properties.name
		 || key == SaturneViewsRepository.CSVDataSource.Properties.id
		 || key == SaturneViewsRepository.CSVDataSource.Properties.filename;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result stays OK when the value is null or the editor key matches none of the nine
		// attributes.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		// A null new value is not checked at all and is reported as OK.
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.CSVDataSource.Properties.name == event.getAffectedEditor()) {
					// The raw value may already be typed; only a String goes through conversion
					// first.
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Converting with the attribute's own data type means the validator below
						// sees the typed value, not the text the user typed.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					// Diagnostician checks the value against the data type's constraints, and its
					// diagnostic becomes the result.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.description == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.comment == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.id == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.filename == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getCSVDataSource_Filename().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getCSVDataSource_Filename().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.columnSeparator == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getCSVDataSource_ColumnSeparator().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getCSVDataSource_ColumnSeparator().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.columnDelimiter == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getCSVDataSource_ColumnDelimiter().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getCSVDataSource_ColumnDelimiter().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.titleLineNumber == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// For titleLineNumber a string such as "12" becomes an integer 12 before
						// validation, so text that cannot be parsed fails here rather than in the
						// validator.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getCSVDataSource_TitleLineNumber().getEAttributeType(), (String)newValue);
					}
					// A parsed integer is validated against the EInt-based type of
					// titleLineNumber.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getCSVDataSource_TitleLineNumber().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.CSVDataSource.Properties.columnId == event.getAffectedEditor()) {
					java.lang.Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getCSVDataSource_ColumnId().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getCSVDataSource_ColumnId().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion that fails with IllegalArgumentException, such as
				// NumberFormatException for non-numeric text, is turned into an error diagnostic
				// instead of escaping to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException raised during conversion or validation is also reported as a
				// diagnostic rather than thrown.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Returns either the diagnostic of the one matching attribute or the initial OK instance.
		return ret;
	}


}
