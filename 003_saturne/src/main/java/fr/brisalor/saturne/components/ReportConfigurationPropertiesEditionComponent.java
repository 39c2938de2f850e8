/*
 * Connects one ReportConfiguration model object to a single Base editing part and copies values in
 * both directions between the model and the part's widgets. initPart fills the widgets from the
 * model and adds type filters to the three reference editors. updateSemanticModel applies editor
 * events back to the model, and updatePart refreshes widgets when model notifications arrive, with
 * getNotificationFilters naming the features listened to. associatedFeature maps editor keys to
 * model features, isRequired flags six keys, and validateValue checks attribute input against each
 * attribute's data type. The two table settings objects are created in initPart and then used by
 * updateSemanticModel, so initPart must have run for an accessible editor before its add, remove
 * or move events are handled.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.ReportConfigurationPropertiesEditionPart;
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
import org.eclipse.emf.eef.runtime.policies.PropertiesEditingPolicy;
import org.eclipse.emf.eef.runtime.policies.impl.CreateEditingPolicy;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.emf.eef.runtime.ui.widgets.ButtonsModeEnum;
import org.eclipse.emf.eef.runtime.ui.widgets.eobjflatcombo.EObjectFlatComboSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Component for one ReportConfiguration; the fieldContextsSettings, blockContextsSettings and
 * blockSettings fields stay null until initPart creates them for accessible editors, and
 * updateSemanticModel uses them without creating them itself.
 */
public class ReportConfigurationPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * The Base part
	 * 
	 */
	public static String BASE_PART = "Base";

	/**
	 * Settings for fieldContexts ReferencesTable
	 */
	protected ReferencesTableSettings fieldContextsSettings;
	
	/**
	 * Settings for blockContexts ReferencesTable
	 */
	protected ReferencesTableSettings blockContextsSettings;
	
	/**
	 * Settings for block EObjectFlatComboViewer
	 */
	private EObjectFlatComboSettings blockSettings;
	
	/**
	 * Default constructor
	 * 
	 */
	public ReportConfigurationPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject reportConfiguration, String editing_mode) {
		super(editingContext, reportConfiguration, editing_mode);
		// Only one part, keyed BASE_PART, is offered by this component.
		parts = new String[] { BASE_PART };
		// repositoryKey names the views repository and partKey this view's entry in it; initPart
		// compares its key argument against partKey by reference, so only this exact class object
		// triggers initialisation.
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.ReportConfiguration.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      initPart(java.lang.Object, int,
	 *      org.eclipse.emf.ecore.EObject,
	 *      org.eclipse.emf.ecore.resource.ResourceSet)
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag covers the whole body and is cleared at the end, including when
		// the key check below fails and nothing is filled.
		setInitializing(true);
		// Reference comparison: a null editingPart or any key other than the partKey class object
		// leaves the part untouched.
		if (editingPart != null && key == partKey) {
			// The part receives the element and resource set before any value or settings object
			// is pushed to it.
			editingPart.setContext(elt, allResource);
			// Both casts throw ClassCastException if elt is not a ReportConfiguration or the part
			// is of another type.
			final ReportConfiguration reportConfiguration = (ReportConfiguration)elt;
			final ReportConfigurationPropertiesEditionPart basePart = (ReportConfigurationPropertiesEditionPart)editingPart;
			
			// init values
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler))
				basePart.setSerialisationHandler(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, reportConfiguration.getSerialisationHandler()));
			// Each reference table gets a settings object wrapping the configuration and its
			// single reference; the object is kept in a field because later add, remove and move
			// events in updateSemanticModel act through it.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts)) {
				fieldContextsSettings = new ReferencesTableSettings(reportConfiguration, new EReference[]{SaturnePackage.eINSTANCE.getReportConfiguration_FieldContexts()});
				basePart.initFieldContexts(fieldContextsSettings);
			}
			// Same pattern as fieldContexts, with its own settings field for the blockContexts
			// reference.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts)) {
				blockContextsSettings = new ReferencesTableSettings(reportConfiguration, new EReference[]{SaturnePackage.eINSTANCE.getReportConfiguration_BlockContexts()});
				basePart.initBlockContexts(blockContextsSettings);
			}
			// Boolean flags go straight from the model getter to the part setter, with no string
			// conversion, unlike the text attributes.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId))
				basePart.setSerializeValidationId(reportConfiguration.isSerializeValidationId());
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime))
				basePart.setSerializeValidationExecutionTime(reportConfiguration.isSerializeValidationExecutionTime());
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion))
				basePart.setSerializeValidationComponentVersion(reportConfiguration.isSerializeValidationComponentVersion());
			// The single-valued block reference uses combo settings rather than a table settings
			// object; the button mode is set right after initBlock, once the combo has been
			// initialised.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.block)) {
				blockSettings = new EObjectFlatComboSettings(reportConfiguration, new EReference[]{SaturnePackage.eINSTANCE.getReportConfiguration_Block()});
				basePart.initBlock(blockSettings);
				// Start of user code for init of block
			
				basePart.setBlockButtonMode(ButtonsModeEnum.BROWSE);
				// End of user code
			}
			// Text attributes pass through the EString converter before reaching the part, as
			// serialisationHandler does above.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, reportConfiguration.getName()));
			// strictSelf and strictSubContexts are two of the six keys isRequired reports as
			// required.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf))
				basePart.setStrictSelf(reportConfiguration.isStrictSelf());
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts))
				basePart.setStrictSubContexts(reportConfiguration.isStrictSubContexts());
			// The two counter flags are pushed like the other booleans; neither is among the
			// required keys.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter))
				basePart.setUseAnomalyCounter(reportConfiguration.isUseAnomalyCounter());
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter))
				basePart.setUseTotalAnomalyCounter(reportConfiguration.isUseTotalAnomalyCounter());
			// init filters
			
			
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts)) {//Start of user code addition of filter for fieldContexts 
// Filter installed only when the fieldContexts editor is accessible, matching the guard used when
// its settings were created.
basePart.addFilterToFieldContexts(new ViewerFilter() {

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 * 
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// Keeps only FieldContext elements; anything else is rejected, and null too, since
		// instanceof is false for null.
		return element instanceof FieldContext;
	}
	
});//End of user code addition of filter for fieldContexts 
			}
			// Same guard as for the fieldContexts filter, applied to the blockContexts editor.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts)) {//Start of user code addition of filter for blockContexts 
// Filter for the blockContexts editor, parallel to the fieldContexts one above.
basePart.addFilterToBlockContexts(new ViewerFilter() {

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 * 
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// Keeps only BlockContext elements; null and other types are rejected.
		return element instanceof BlockContext;
	}
	
});//End of user code addition of filter for blockContexts 
			}
			// Filter for the block combo, added only when that editor is accessible.
			if (isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.block)) {//Start of user code addition of filter for block 
// Anonymous filter for the block combo; its select decides which elements are kept.
basePart.addFilterToBlock(new ViewerFilter() {

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 * 
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// Keeps only Block elements; null is rejected by instanceof.
		return element instanceof Block;
	}
	
});//End of user code addition of filter for block 
			}
		}
		// Reset unconditionally, so after any call, matching key or not, the flag is false again.
		setInitializing(false);
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#associatedFeature(java.lang.Object)
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		// Keys are compared by identity against the repository constants; each of the twelve keys
		// handled here maps to the ReportConfiguration feature of the same name.
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_SerialisationHandler();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_FieldContexts();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.blockContexts) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_BlockContexts();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationId();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationExecutionTime();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationComponentVersion();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.block) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_Block();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.name) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_Name();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.strictSelf) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_StrictSelf();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_StrictSubContexts();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_UseAnomalyCounter();
		}
		if (editorKey == SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter) {
			return SaturnePackage.eINSTANCE.getReportConfiguration_UseTotalAnomalyCounter();
		}
		// Any key not matched above is resolved by the base class.
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updateSemanticModel(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// The cast assumes semanticObject is a ReportConfiguration; every branch below is a
		// separate if that compares the event's editor by identity, not an else-if chain.
		ReportConfiguration reportConfiguration = (ReportConfiguration)semanticObject;
		if (SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler == event.getAffectedEditor()) {
			// Widget text is turned back into a String through the EString converter before the
			// setter is called.
			reportConfiguration.setSerialisationHandler((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts == event.getAffectedEditor()) {
			// For the fieldContexts table the event kind picks the action: 3 runs a create policy,
			// 9 runs the editing policy of the element carried as new value, 4 removes that
			// element, 7 moves it to the new index; any other kind does nothing.
			if (event.getKind() == 3) {
				// The context carries fieldContextsSettings, the same object the table was
				// initialised with in initPart.
				EReferencePropertiesEditionContext referenceContext = new EReferencePropertiesEditionContext(editingContext, this, fieldContextsSettings, editingContext.getAdapterFactory());
				// The provider is adapted from the configuration itself; a null adapter skips the
				// step, and only a CreateEditingPolicy is executed, any other policy returned is
				// left unrun.
				PropertiesEditingProvider eReferencePropertiesEditionProvider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);				if (eReferencePropertiesEditionProvider != null) {
					PropertiesEditingPolicy provider = eReferencePropertiesEditionProvider.getPolicy(referenceContext);
					if (provider instanceof CreateEditingPolicy) {
						provider.execute();
					}
				}
			} else if (event.getKind() == 9) {
				// Here the provider is adapted from the element in the event, not from the
				// configuration, so that element's own policy runs; a null provider or policy
				// means nothing happens.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
			} else if (event.getKind() == 4) {
				// The element to remove arrives as the event's new value, not its old value.
				fieldContextsSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == 7) {
				// The moved value is cast to FieldContext, so a value of another type throws
				// ClassCastException; the target position comes from getNewIndex.
				fieldContextsSettings.move(event.getNewIndex(), (FieldContext)event.getNewValue());
			}
		}
		// Same kind dispatch as for fieldContexts, using blockContextsSettings and BlockContext.
		if (SaturneViewsRepository.ReportConfiguration.Properties.blockContexts == event.getAffectedEditor()) {
			if (event.getKind() == 3) {
				// Context built from blockContextsSettings, the object created for this table in
				// initPart.
				EReferencePropertiesEditionContext referenceContext = new EReferencePropertiesEditionContext(editingContext, this, blockContextsSettings, editingContext.getAdapterFactory());
				// As above, only a CreateEditingPolicy from the configuration's provider is
				// executed.
				PropertiesEditingProvider eReferencePropertiesEditionProvider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(semanticObject, PropertiesEditingProvider.class);				if (eReferencePropertiesEditionProvider != null) {
					PropertiesEditingPolicy provider = eReferencePropertiesEditionProvider.getPolicy(referenceContext);
					if (provider instanceof CreateEditingPolicy) {
						provider.execute();
					}
				}
			} else if (event.getKind() == 9) {
				// Edit action for a block context: the element's own provider and policy are used,
				// if both exist.
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, (EObject)event.getNewValue(), editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt((EObject)event.getNewValue(), PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
			} else if (event.getKind() == 4) {
				// Removes the element carried as new value from the blockContexts reference.
				blockContextsSettings.removeFromReference((EObject)event.getNewValue());
			} else if (event.getKind() == 7) {
				// Cast to BlockContext; the element is placed at the event's new index.
				blockContextsSettings.move(event.getNewIndex(), (BlockContext)event.getNewValue());
			}
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId == event.getAffectedEditor()) {
			// Boolean attributes take the new value by cast; a value of another type, such as a
			// String, would throw ClassCastException here.
			reportConfiguration.setSerializeValidationId((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime == event.getAffectedEditor()) {
			reportConfiguration.setSerializeValidationExecutionTime((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion == event.getAffectedEditor()) {
			reportConfiguration.setSerializeValidationComponentVersion((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.block == event.getAffectedEditor()) {
			// For the block combo, kind 1 sets the chosen Block as the reference, kind 3 creates a
			// new Block, runs its editing policy and then sets it; other kinds are ignored.
			if (event.getKind() == 1) { 
				blockSettings.setToReference((Block)event.getNewValue());
			} else if (event.getKind() == 3) {
				// The Block is created through the factory and is not yet referenced by the
				// configuration while its policy runs.
				Block eObject = SaturneFactory.eINSTANCE.createBlock();
					EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this,
								eObject, editingContext.getAdapterFactory());
					PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
					if (provider != null) {
						PropertiesEditingPolicy policy = provider.getPolicy(context);
						if (policy != null) {
							policy.execute();
						}
					}
					// Set as the reference whether or not a provider or policy was found, so a new
					// Block is attached even when no editing policy ran.
					blockSettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.name == event.getAffectedEditor()) {
			// Same String conversion as serialisationHandler before the name is set.
			reportConfiguration.setName((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.strictSelf == event.getAffectedEditor()) {
			// strictSelf and the following flags use the same Boolean cast as the serialize flags
			// above.
			reportConfiguration.setStrictSelf((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts == event.getAffectedEditor()) {
			reportConfiguration.setStrictSubContexts((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter == event.getAffectedEditor()) {
			reportConfiguration.setUseAnomalyCounter((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter == event.getAffectedEditor()) {
			reportConfiguration.setUseTotalAnomalyCounter((Boolean)event.getNewValue());
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The base class handles the notification first; widget refreshes below happen only while
		// the part is visible and are skipped otherwise.
		super.updatePart(msg);
		if (editingPart.isVisible()) {
			final ReportConfigurationPropertiesEditionPart basePart = (ReportConfigurationPropertiesEditionPart)editingPart;
			// Attribute refreshes require the notifier to be semanticObject itself, so the same
			// feature changing on another object is ignored; a null new value becomes an empty
			// string in the text field.
			if (SaturnePackage.eINSTANCE.getReportConfiguration_SerialisationHandler().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler))
				if (msg.getNewValue() != null) {
					basePart.setSerialisationHandler(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setSerialisationHandler("");
				}
			// Reference tables are refreshed from their settings with no notifier check, whenever
			// the feature matches.
			if (SaturnePackage.eINSTANCE.getReportConfiguration_FieldContexts().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts))
				basePart.updateFieldContexts();
			// Same refresh rule as fieldContexts, applied to the blockContexts table.
			if (SaturnePackage.eINSTANCE.getReportConfiguration_BlockContexts().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.blockContexts))
				basePart.updateBlockContexts();
			// Boolean refreshes cast the new value directly, with the same notifier and
			// accessibility checks as the text attributes.
			if (SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationId().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId))
				basePart.setSerializeValidationId((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationExecutionTime().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime))
				basePart.setSerializeValidationExecutionTime((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationComponentVersion().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion))
				basePart.setSerializeValidationComponentVersion((Boolean)msg.getNewValue());
			// The block combo receives the new value as given, null included, and without a
			// notifier check.
			if (SaturnePackage.eINSTANCE.getReportConfiguration_Block().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.block))
				basePart.setBlock((EObject)msg.getNewValue());
			// Null name values become an empty string, as for serialisationHandler.
			if (SaturnePackage.eINSTANCE.getReportConfiguration_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.name))
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			// Remaining flags follow the same cast-and-set rule as the serialize flags.
			if (SaturnePackage.eINSTANCE.getReportConfiguration_StrictSelf().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.strictSelf))
				basePart.setStrictSelf((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getReportConfiguration_StrictSubContexts().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts))
				basePart.setStrictSubContexts((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getReportConfiguration_UseAnomalyCounter().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter))
				basePart.setUseAnomalyCounter((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getReportConfiguration_UseTotalAnomalyCounter().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter))
				basePart.setUseTotalAnomalyCounter((Boolean)msg.getNewValue());
			
		}
	}





	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.impl.components.StandardPropertiesEditionComponent#getNotificationFilters()
	 * 
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// Lists the same twelve features that associatedFeature maps, all combined into one
		// feature-based filter.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getReportConfiguration_SerialisationHandler(),
			SaturnePackage.eINSTANCE.getReportConfiguration_FieldContexts(),
			SaturnePackage.eINSTANCE.getReportConfiguration_BlockContexts(),
			SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationId(),
			SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationExecutionTime(),
			SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationComponentVersion(),
			SaturnePackage.eINSTANCE.getReportConfiguration_Block(),
			SaturnePackage.eINSTANCE.getReportConfiguration_Name(),
			SaturnePackage.eINSTANCE.getReportConfiguration_StrictSelf(),
			SaturnePackage.eINSTANCE.getReportConfiguration_StrictSubContexts(),
			SaturnePackage.eINSTANCE.getReportConfiguration_UseAnomalyCounter(),
			SaturnePackage.eINSTANCE.getReportConfiguration_UseTotalAnomalyCounter()		);
		// A one-element array holding that single filter is returned.
		return new NotificationFilter[] {filter,};
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		// Six keys are reported required: both tables, the block combo, name, strictSelf and
		// strictSubContexts; the kind argument is not used.
		return (key == SaturneViewsRepository.ReportConfiguration.Properties.fieldContexts
			 || key == SaturneViewsRepository.ReportConfiguration.Properties.blockContexts
			 || key == SaturneViewsRepository.ReportConfiguration.Properties.block
			 || key == SaturneViewsRepository.ReportConfiguration.Properties.name
			 || key == SaturneViewsRepository.ReportConfiguration.Properties.strictSelf
			 || key == SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#validateValue(org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent)
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// Starts as OK, so a null new value, a reference editor or any unmatched key validates as
		// OK.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		if (event.getNewValue() != null) {
			// Each attribute branch converts a String into the attribute's data type first, then
			// validates the result against that type; values that are already objects, such as
			// Booleans, are validated as given. Example: text typed for name is converted with the
			// name attribute's data type, then checked by the Diagnostician against it.
			try {
				if (SaturneViewsRepository.ReportConfiguration.Properties.serialisationHandler == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_SerialisationHandler().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_SerialisationHandler().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationId == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationId().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationId().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationExecutionTime == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationExecutionTime().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationExecutionTime().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.serializeValidationComponentVersion == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationComponentVersion().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_SerializeValidationComponentVersion().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.strictSelf == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_StrictSelf().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_StrictSelf().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.strictSubContexts == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_StrictSubContexts().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_StrictSubContexts().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.useAnomalyCounter == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_UseAnomalyCounter().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_UseAnomalyCounter().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.ReportConfiguration.Properties.useTotalAnomalyCounter == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getReportConfiguration_UseTotalAnomalyCounter().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getReportConfiguration_UseTotalAnomalyCounter().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// Conversion or validation failures raised as these exceptions are returned as a
				// diagnostic rather than thrown to the caller.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Returns OK or the diagnostic from the one branch whose editor key matched.
		return ret;
	}




}
