/*
 * Connects one Standard model object to its single "Base" editing part and keeps the two in step
 * in both directions. initPart copies each accessible attribute into the part as text and wires
 * the declarations table. updateSemanticModel writes part edits back into the Standard, and
 * updatePart pushes model notifications back into the widgets. associatedFeature and
 * getNotificationFilters name the same fifteen model features, so the component reacts only to
 * those. validateValue checks one typed attribute value, and isRequired marks the mandatory
 * fields; the declarations settings created in initPart are reused by later declaration events.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.StandardPropertiesEditionPart;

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
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Editing component for a single Standard; it exposes one part kind and identifies its view
 * through the repository and part keys set in the constructor.
 */
public class StandardPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The StandardPropertiesEditionPart's PropertiesEditionPart kind
	 * 
	 */
	public static String BASE_PART = "Base";


	/**
	 * Settings for declarations ReferencesTable
	 */
	protected ReferencesTableSettings declarationsSettings;
	
	/**
	 * Default constructor
	 * 
	 */
	public StandardPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject standard, String editing_mode) {
		// The editing mode string is passed through unchanged; the subclass adds only the part
		// list and the two keys.
		super(editingContext, standard, editing_mode);
		// BASE_PART is the only part kind listed, so every part this component drives is a
		// StandardPropertiesEditionPart.
		parts = new String[] { BASE_PART };
		// These class objects are compared by reference elsewhere: initPart fills widgets only
		// when the key it receives is exactly partKey.
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.Standard.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag stays up while the widgets are filled from the model and is
		// lowered at the end of the method, whether or not any widget was filled.
		setInitializing(true);
		// If there is no editing part or the key is some other class, nothing is filled, but the
		// flag is still cleared below.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// The element is cast without a check, so initPart requires elt to be a Standard; any
			// other EObject raises ClassCastException here.
			final Standard standard = (Standard)elt;
			final StandardPropertiesEditionPart basePart = (StandardPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.Standard.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getName()));
			
			// Each attribute is written only when its editor is accessible, and every value is
			// turned into text using the ESTRING type before it reaches the widget.
			if (isAccessible(SaturneViewsRepository.Standard.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getDescription()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getComment()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getId()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.longName))
				basePart.setLongName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getLongName()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.version))
				basePart.setVersion(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getVersion()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.revision))
				basePart.setRevision(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getRevision()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.messagesEncoding))
				basePart.setMessagesEncoding(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getMessagesEncoding()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex))
				basePart.setAllowedCharactersRegex(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getAllowedCharactersRegex()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.nameSpace))
				basePart.setNameSpace(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getNameSpace()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.namespacePrefix))
				basePart.setNamespacePrefix(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getNamespacePrefix()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.allowedBlockRegex))
				basePart.setAllowedBlockRegex(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getAllowedBlockRegex()));
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.allowedFieldRegex))
				basePart.setAllowedFieldRegex(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getAllowedFieldRegex()));
			
			// The declarations table is built only when its editor is accessible; otherwise
			// declarationsSettings stays null.
			if (isAccessible(SaturneViewsRepository.Standard.Properties.declarations)) {
				// The settings wrap the Standard's declarations reference and are kept in the
				// field, because updateSemanticModel later uses the same object to create, remove
				// and move entries.
				this.declarationsSettings = new ReferencesTableSettings(standard, new EReference[]{SaturnePackage.eINSTANCE.getStandard_Declarations()});
				basePart.initDeclarations(declarationsSettings);
			}
			
			if (isAccessible(SaturneViewsRepository.Standard.Properties.dateFormat))
				basePart.setDateFormat(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, standard.getDateFormat()));
			
			
			// The same accessibility test guards the filter, so a table that was never initialised
			// also gets no filter.
			if (isAccessible(SaturneViewsRepository.Standard.Properties.declarations)) {
				// init filters
				basePart.addFilterToDeclarations(new ViewerFilter() {
	
					/**
					 * 
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						// The empty string is accepted so that the table's blank entry remains
						// visible.
						if (element instanceof String && element.equals(""))
							return true;
						// Any Declaration passes; every other object is hidden, so a
						// non-Declaration item offered to the table is filtered out.
						if (element instanceof Declaration)
							return true;
						return false;
					}
					
				});
			}
		}
		// Clearing the flag here covers both the filled path and the skipped path above.
		setInitializing(false);
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Keys are matched by identity, so they must be the exact constants from
		// SaturneViewsRepository.Standard.Properties.
		if (editorKey == SaturneViewsRepository.Standard.Properties.name) {
			// Name, description and comment resolve to NamedElement features and id resolves to an
			// IdQualifiedElement feature; every other key here resolves to a Standard feature.
			return SaturnePackage.eINSTANCE.getNamedElement_Name();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.description) {
			return SaturnePackage.eINSTANCE.getNamedElement_Description();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.comment) {
			return SaturnePackage.eINSTANCE.getNamedElement_Comment();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.id) {
			return SaturnePackage.eINSTANCE.getIdQualifiedElement_Id();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.longName) {
			return SaturnePackage.eINSTANCE.getStandard_LongName();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.version) {
			return SaturnePackage.eINSTANCE.getStandard_Version();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.revision) {
			return SaturnePackage.eINSTANCE.getStandard_Revision();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.messagesEncoding) {
			return SaturnePackage.eINSTANCE.getStandard_MessagesEncoding();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.allowedCharactersRegex) {
			return SaturnePackage.eINSTANCE.getStandard_AllowedCharactersRegex();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.nameSpace) {
			return SaturnePackage.eINSTANCE.getStandard_NameSpace();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.namespacePrefix) {
			return SaturnePackage.eINSTANCE.getStandard_NamespacePrefix();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.allowedBlockRegex) {
			return SaturnePackage.eINSTANCE.getStandard_AllowedBlockRegex();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.allowedFieldRegex) {
			return SaturnePackage.eINSTANCE.getStandard_AllowedFieldRegex();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.declarations) {
			return SaturnePackage.eINSTANCE.getStandard_Declarations();
		}
		if (editorKey == SaturneViewsRepository.Standard.Properties.dateFormat) {
			return SaturnePackage.eINSTANCE.getStandard_DateFormat();
		}
		// A key not handled above is passed to the superclass, which decides the result for it.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// The semantic object is cast without a check; this component assumes it always edits a
		// Standard.
		Standard standard = (Standard)semanticObject;
		// Each editor key has its own independent test, and only the branch whose key matches the
		// event's affected editor changes the model.
		if (SaturneViewsRepository.Standard.Properties.name == event.getAffectedEditor()) {
			// The new value is cast to String, so an attribute event carrying any other type
			// raises ClassCastException. Conversion through ESTRING keeps the text as the stored
			// value.
			standard.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.description == event.getAffectedEditor()) {
			standard.setDescription((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.comment == event.getAffectedEditor()) {
			standard.setComment((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.id == event.getAffectedEditor()) {
			standard.setId((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.longName == event.getAffectedEditor()) {
			standard.setLongName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.version == event.getAffectedEditor()) {
			standard.setVersion((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.revision == event.getAffectedEditor()) {
			standard.setRevision((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.messagesEncoding == event.getAffectedEditor()) {
			standard.setMessagesEncoding((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.allowedCharactersRegex == event.getAffectedEditor()) {
			standard.setAllowedCharactersRegex((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.nameSpace == event.getAffectedEditor()) {
			standard.setNameSpace((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.namespacePrefix == event.getAffectedEditor()) {
			standard.setNamespacePrefix((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.allowedBlockRegex == event.getAffectedEditor()) {
			standard.setAllowedBlockRegex((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.allowedFieldRegex == event.getAffectedEditor()) {
			standard.setAllowedFieldRegex((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.Standard.Properties.declarations == event.getAffectedEditor()) {
			// kind 3: create a new declaration
			if (event.getKind() == 3) {
				// This context carries declarationsSettings, so a create policy adds the new
				// object to this Standard's declarations. The field is set only by initPart, which
				// must therefore have run first.
				EReferencePropertiesEditionContext context = new EReferencePropertiesEditionContext(editingContext, this, declarationsSettings, editingContext.getAdapterFactory());
				// The provider is adapted from the Standard that owns the reference, not from a
				// declaration.
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					// A policy is run only when it is a CreateEditingPolicy; any other policy
					// returned for this context is ignored.
					if (policy instanceof CreateEditingPolicy) {
						policy.execute();
					}
				}
			// kind 9: edit the given declaration
			} else if (event.getKind() == 9) {
				// Here the event's new value is the existing declaration to open, so both the
				// context and the provider are built from that object.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy editionPolicy = provider.getPolicy(context);
					if (editionPolicy != null) {
						// Unlike the create branch, any non-null policy is executed.
						editionPolicy.execute();
					}
				}
			// kind 4: remove, kind 7: move
			} else if (event.getKind() == 4) {
				// The entry is removed through the shared settings, which requires the field set
				// by initPart.
				declarationsSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == 7) {
				// The moved value is cast to Declaration and placed at the event's new index in
				// the reference.
				declarationsSettings.move(event.getNewIndex(), (Declaration)event.getNewValue());
			}
		}
		if (SaturneViewsRepository.Standard.Properties.dateFormat == event.getAffectedEditor()) {
			// Date format follows the same string conversion as the other attributes.
			standard.setDateFormat((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass handles the notification first; the code below only refreshes this part's
		// widgets.
		super.updatePart(msg);
		// When the part is not visible, no widget is updated by this method.
		if (editingPart.isVisible()) {
			// This cast relies on the part kind set in the constructor, which is always a
			// StandardPropertiesEditionPart.
			StandardPropertiesEditionPart basePart = (StandardPropertiesEditionPart)editingPart;
			// All four tests must pass: matching feature, notifier equal to the edited Standard,
			// an existing part, and an accessible editor. A name change on some other object is
			// ignored.
			if (SaturnePackage.eINSTANCE.getNamedElement_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.name)) {
				// Widgets take text, so a null new value is shown as an empty string. For example,
				// unsetting the name clears the name field.
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Description().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.description)) {
				if (msg.getNewValue() != null) {
					basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDescription("");
				}
			}
			if (SaturnePackage.eINSTANCE.getNamedElement_Comment().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.comment)) {
				if (msg.getNewValue() != null) {
					basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setComment("");
				}
			}
			if (SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.id)) {
				if (msg.getNewValue() != null) {
					basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setId("");
				}
			}
			// From here the features belong to Standard itself; the null-to-empty rule is the
			// same.
			if (SaturnePackage.eINSTANCE.getStandard_LongName().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.longName)) {
				if (msg.getNewValue() != null) {
					basePart.setLongName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setLongName("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_Version().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.version)) {
				if (msg.getNewValue() != null) {
					basePart.setVersion(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setVersion("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_Revision().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.revision)) {
				if (msg.getNewValue() != null) {
					basePart.setRevision(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setRevision("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_MessagesEncoding().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.messagesEncoding)) {
				if (msg.getNewValue() != null) {
					basePart.setMessagesEncoding(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setMessagesEncoding("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_AllowedCharactersRegex().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.allowedCharactersRegex)) {
				if (msg.getNewValue() != null) {
					basePart.setAllowedCharactersRegex(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setAllowedCharactersRegex("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_NameSpace().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.nameSpace)) {
				if (msg.getNewValue() != null) {
					basePart.setNameSpace(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setNameSpace("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_NamespacePrefix().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.namespacePrefix)) {
				if (msg.getNewValue() != null) {
					basePart.setNamespacePrefix(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setNamespacePrefix("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_AllowedBlockRegex().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.allowedBlockRegex)) {
				if (msg.getNewValue() != null) {
					basePart.setAllowedBlockRegex(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setAllowedBlockRegex("");
				}
			}
			if (SaturnePackage.eINSTANCE.getStandard_AllowedFieldRegex().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.allowedFieldRegex)) {
				if (msg.getNewValue() != null) {
					basePart.setAllowedFieldRegex(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setAllowedFieldRegex("");
				}
			}
			// For declarations the table is re-read with updateDeclarations instead of receiving a
			// single value.
			if (SaturnePackage.eINSTANCE.getStandard_Declarations().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.Standard.Properties.declarations))
				basePart.updateDeclarations();
			// The date format is handled last, with the same four conditions and the same null
			// handling.
			if (SaturnePackage.eINSTANCE.getStandard_DateFormat().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.Standard.Properties.dateFormat)) {
				if (msg.getNewValue() != null) {
					basePart.setDateFormat(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setDateFormat("");
				}
			}
		}
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The filter lists the same fifteen features that associatedFeature maps and updatePart
		// handles. A new attribute must be added here as well as in initPart, associatedFeature,
		// updateSemanticModel and updatePart, or its changes will not reach the part.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getStandard_LongName(),
			SaturnePackage.eINSTANCE.getStandard_Version(),
			SaturnePackage.eINSTANCE.getStandard_Revision(),
			SaturnePackage.eINSTANCE.getStandard_MessagesEncoding(),
			SaturnePackage.eINSTANCE.getStandard_AllowedCharactersRegex(),
			SaturnePackage.eINSTANCE.getStandard_NameSpace(),
			SaturnePackage.eINSTANCE.getStandard_NamespacePrefix(),
			SaturnePackage.eINSTANCE.getStandard_AllowedBlockRegex(),
			SaturnePackage.eINSTANCE.getStandard_AllowedFieldRegex(),
			SaturnePackage.eINSTANCE.getStandard_Declarations(),
			SaturnePackage.eINSTANCE.getStandard_DateFormat()			);
		// A single filter holding all features is returned as a one-element array.
		return new NotificationFilter[] {filter,};
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isRequired(Object key, int kind) {
		// Name, id, version, revision, namespace, namespace prefix, block and field regexes and
		// date format are required; description, comment, long name, messages encoding, the
		// characters regex and declarations are optional. The kind argument is not used.
		if(key == SaturneViewsRepository.Standard.Properties.name
			|| key == SaturneViewsRepository.Standard.Properties.id
			|| key == SaturneViewsRepository.Standard.Properties.version
			|| key == SaturneViewsRepository.Standard.Properties.revision
			|| key == SaturneViewsRepository.Standard.Properties.nameSpace
			|| key == SaturneViewsRepository.Standard.Properties.namespacePrefix
			|| key == SaturneViewsRepository.Standard.Properties.allowedBlockRegex
			|| key == SaturneViewsRepository.Standard.Properties.allowedFieldRegex
			|| key == SaturneViewsRepository.Standard.Properties.dateFormat
) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event){
		// The result starts as OK, so a null new value, or an editor with no branch below such as
		// declarations, returns OK without any check.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				// As in updateSemanticModel, only the branch whose editor key matches the event
				// produces a diagnostic.
				if (SaturneViewsRepository.Standard.Properties.name == event.getAffectedEditor()) {
					// A string from a widget is first converted to the attribute's own data type,
					// and values of other types are validated as they are.
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					// The Diagnostician checks the converted value against the attribute's
					// EDataType, so the result reflects that type's constraints.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						// Each remaining attribute repeats the same two steps: convert from
						// string, then validate against the feature's attribute type.
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.longName == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_LongName().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_LongName().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.version == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_Version().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_Version().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.revision == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_Revision().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_Revision().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.messagesEncoding == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_MessagesEncoding().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_MessagesEncoding().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.allowedCharactersRegex == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_AllowedCharactersRegex().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_AllowedCharactersRegex().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.nameSpace == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_NameSpace().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_NameSpace().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.namespacePrefix == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_NamespacePrefix().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_NamespacePrefix().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.allowedBlockRegex == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_AllowedBlockRegex().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_AllowedBlockRegex().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.allowedFieldRegex == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_AllowedFieldRegex().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_AllowedFieldRegex().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.Standard.Properties.dateFormat == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getStandard_DateFormat().getEAttributeType(), (String)newValue);
					}
					// Date format is the last attribute checked; the declarations reference has no
					// branch here.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getStandard_DateFormat().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion or validation failure reported as IllegalArgumentException is
				// returned as a diagnostic instead of being thrown to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException is returned as a diagnostic in the same way.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// At most one branch assigns ret, so the value returned is that branch's diagnostic or the
		// initial OK.
		return ret;
	}

}
