/*
 * Edits a field context's name and its reference to a Field through one properties part, and keeps
 * the part in step with the model. initPart builds combo settings for the field reference, fills
 * the name, and limits the combo's choices to Field objects. updateSemanticModel either points the
 * reference at a chosen Field, or creates a new Field, runs its editing policy and points the
 * reference at that. updatePart mirrors field and name notifications back to the part, within the
 * two features named by getNotificationFilters. Both editors are required, but validateValue
 * checks only the name.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.FieldContextPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class FieldContextPropertiesEditionComponent extends
		NonValidatingPropertiesEditionComponent {

	/**
	 * Name of the only part this component offers. It is public, static and not final, so
	 * reassigning it affects every later instance.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * Settings for field EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings fieldSettings;

	/**
	 * Default constructor
	 * 
	 */
	public FieldContextPropertiesEditionComponent(
			PropertiesEditingContext editingContext, EObject fieldContext,
			String editing_mode) {
		super(editingContext, fieldContext, editing_mode);
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// initPart compares its key with partKey by identity, so only this view class fills the
		// part.
		partKey = SaturneViewsRepository.FieldContext.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int, org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt,
			ResourceSet allResource) {
		// The initializing flag stays raised while editors and filters are set up, and it is
		// lowered at the end even when the key does not match.
		setInitializing(true);
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);

			final FieldContext fieldContext = (FieldContext) elt;
			final FieldContextPropertiesEditionPart basePart = (FieldContextPropertiesEditionPart) editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.FieldContext.Properties.field)) {
				// fieldSettings is created only here, and only when the field editor is
				// accessible. updateSemanticModel's field branch writes through it with
				// setToReference, so that branch relies on this step having run first.
				this.fieldSettings = new EObjectFlatComboSettings(fieldContext,
						new EReference[] { SaturnePackage.eINSTANCE
								.getFieldContext_Field() });
				basePart.initField(fieldSettings);
				// set the button mode
				basePart.setFieldButtonMode(ButtonsModeEnum.BROWSE);
			}
			// The name goes through the EString converter before it reaches the part, and it is
			// filled only when its editor is accessible.
			if (isAccessible(SaturneViewsRepository.FieldContext.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(
						EcorePackage.Literals.ESTRING,
						fieldContext.getName()));
			// init filters
			if (isAccessible(SaturneViewsRepository.FieldContext.Properties.field)) {
				// Filters are added after the values are set. This one keeps only Field instances
				// in the combo, so every other element is left out of the choices.
				basePart.addFilterToField(new ViewerFilter() {

					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
					 *      java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement,
							Object element) {
						return (element instanceof Field);
					}

				});
			}
		}
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Editor keys are matched by identity. Field maps to the context's field reference and
		// name maps to its name attribute; any other key goes to the superclass.
		if (editorKey == SaturneViewsRepository.FieldContext.Properties.field) {
			return SaturnePackage.eINSTANCE.getFieldContext_Field();
		}
		if (editorKey == SaturneViewsRepository.FieldContext.Properties.name) {
			return SaturnePackage.eINSTANCE.getFieldContext_Name();
		}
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
		FieldContext fieldContext = (FieldContext) semanticObject;
		if (SaturneViewsRepository.FieldContext.Properties.field == event
				.getAffectedEditor()) {
			// kind 1: an existing field was chosen, kind 3: a new field is created
			if (event.getKind() == 1)
				fieldSettings.setToReference((Field) event.getNewValue());
			else if (event.getKind() == 3) {
				// A new Field is created, and an editing context is built around it that refers
				// back to this component, the shared editingContext and its adapter factory.
				Field eObject = SaturneFactory.eINSTANCE.createField();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(
						editingContext, this, eObject,
						editingContext.getAdapterFactory());
				// The adapter factory is asked for an editing provider for the new Field. If the
				// provider or its policy is null, the policy step is skipped, but the new Field is
				// still assigned below.
				PropertiesEditingProvider provider = (PropertiesEditingProvider) editingContext
						.getAdapterFactory().adapt(eObject,
								PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider
							.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				// The reference is set to the new Field after the policy step, whatever that step
				// did.
				fieldSettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.FieldContext.Properties.name == event
				.getAffectedEditor()) {
			// The new value is cast to String and converted as an EString, so a non-String value
			// throws ClassCastException.
			fieldContext.setName((java.lang.String) EEFConverterUtil
					.createFromString(EcorePackage.Literals.ESTRING,
							(String) event.getNewValue()));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		super.updatePart(msg);
		// The superclass handling runs first, and nothing is pushed to the part unless it is
		// visible.
		if (editingPart.isVisible()) {
			FieldContextPropertiesEditionPart basePart = (FieldContextPropertiesEditionPart) editingPart;
			// This branch checks only the feature and accessibility, not which object sent the
			// notification. The new value is cast to EObject, and a null passes the cast unchanged
			// into setField.
			if (SaturnePackage.eINSTANCE.getFieldContext_Field().equals(
					msg.getFeature())
					&& basePart != null
					&& isAccessible(SaturneViewsRepository.FieldContext.Properties.field))
				basePart.setField((EObject) msg.getNewValue());
			// The name branch also requires the edited context to be the notifier. A null name is
			// shown as an empty string rather than being converted.
			if (SaturnePackage.eINSTANCE.getFieldContext_Name().equals(
					msg.getFeature())
					&& msg.getNotifier().equals(semanticObject)
					&& basePart != null
					&& isAccessible(SaturneViewsRepository.FieldContext.Properties.name))
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(
							EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}

		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Only notifications about the field reference and the name reach updatePart, matching its
		// two branches.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
				SaturnePackage.eINSTANCE.getFieldContext_Field(),
				SaturnePackage.eINSTANCE.getFieldContext_Name());
		return new NotificationFilter[] { filter, };
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object,
	 *      int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// The kind argument is ignored, and both editors are always reported as required.
		return key == SaturneViewsRepository.FieldContext.Properties.field
				|| key == SaturneViewsRepository.FieldContext.Properties.name;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Only the name editor is validated; the field editor and any null value fall through with
		// OK. Text is converted to the name attribute's data type, then checked by Diagnostician
		// against that type, and conversion failures become diagnostics in the catch blocks.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			try {
				if (SaturneViewsRepository.FieldContext.Properties.name == event
						.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(
								SaturnePackage.eINSTANCE.getFieldContext_Name()
										.getEAttributeType(), (String) newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE
							.getFieldContext_Name().getEAttributeType(),
							newValue);
				}
			} catch (IllegalArgumentException iae) {
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		return ret;
	}

}
