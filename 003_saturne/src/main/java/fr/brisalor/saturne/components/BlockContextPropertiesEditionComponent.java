/*
 * Connects one BlockContext model object to a BlockContextPropertiesEditionPart form with six
 * editors: a block reference, a name, and four boolean flags. initPart copies the model's values
 * into the form and limits the block combo to Block elements. updateSemanticModel writes each
 * editor event back into the model. updatePart pushes model notifications for the features listed
 * in getNotificationFilters back into the widgets. The field blockSettings is shared: initPart
 * creates it, and updateSemanticModel needs it when a block event arrives, so initPart must have
 * run with the block editor accessible first.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart;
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

public class BlockContextPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * Key of the single part this component offers; the constructor stores it as the only entry of
	 * parts.
	 */
	public static String BASE_PART = "Base"; //$NON-NLS-1$

	/**
	 * The EFlatObjectCombo settings for Block
	 */
	private EObjectFlatComboSettings blockSettings;

	/**
	 * Constructor for {@link fr.brisalor.saturne.parts.BlockContextPropertiesEditionPart} components.
	 *
	 */
	public BlockContextPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject blockContext, String editing_mode) {
		super(editingContext, blockContext, editing_mode);
		// Only one part is declared, so every part key this component handles refers to the same
		// form.
		parts = new String[] { BASE_PART };
		repositoryKey = SaturneViewsRepository.class;
		// partKey is later compared by reference in initPart, so callers must pass this exact
		// class object as the key.
		partKey = SaturneViewsRepository.BlockContext.class;
	}

	/**
	 * Initializes the given part
	 *
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		setInitializing(true);
		// The part is filled only when a part exists and the key is partKey by identity; any other
		// key, or a null part, leaves the form untouched.
		if (editingPart != null && key == partKey) {
			editingPart.setContext(elt, allResource);
			
			// Both casts assume elt is a BlockContext and the part is a
			// BlockContextPropertiesEditionPart; any other type throws ClassCastException.
			final BlockContext blockContext = (BlockContext)elt;
			final BlockContextPropertiesEditionPart basePart = (BlockContextPropertiesEditionPart)editingPart;
			// init values
			if (isAccessible(SaturneViewsRepository.BlockContext.Properties.block)) {
				// blockSettings is built only when the block editor is accessible, yet
				// updateSemanticModel dereferences it for every block event.
				blockSettings = new EObjectFlatComboSettings(blockContext,  new EReference[]{
						SaturnePackage.eINSTANCE.getBlockContext_Block()});
				// The combo receives the settings object, which holds both the owner blockContext
				// and the single reference it edits.
				basePart.initBlock(blockSettings );
				// BROWSE mode lets the user pick an existing element for the block reference.
				basePart.setBlockButtonMode(ButtonsModeEnum.BROWSE);
			}
			// The name goes through the EString converter, so it reaches the widget as text.
			if (isAccessible(SaturneViewsRepository.BlockContext.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, blockContext.getName()));
			if (isAccessible(SaturneViewsRepository.BlockContext.Properties.strictSelf))
				basePart.setStrictSelf(blockContext.isStrictSelf());
			if (isAccessible(SaturneViewsRepository.BlockContext.Properties.strictSubContexts))
				basePart.setStrictSubContexts(blockContext.isStrictSubContexts());
			if (isAccessible(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter))
				basePart.setUseAnomalyCounter(blockContext.isUseAnomalyCounter());
			if (isAccessible(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter))
				basePart.setUseTotalAnomalyCounter(blockContext.isUseTotalAnomalyCounter());
			// init filters
			if (isAccessible(SaturneViewsRepository.BlockContext.Properties.block)) {
				// The viewer filter keeps only Block instances, so the combo never offers another
				// kind of element for the reference.
				basePart.addFilterToBlock(new ViewerFilter() {
					
					/**
					 * {@inheritDoc}
					 * 
					 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
					 * 
					 */
					public boolean select(Viewer viewer, Object parentElement, Object element) {
						return element instanceof Block;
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
		// Editor keys are matched by identity, and each one maps to the model feature it edits;
		// unknown keys are left to the superclass.
		if (editorKey == SaturneViewsRepository.BlockContext.Properties.block) {
			return SaturnePackage.eINSTANCE.getBlockContext_Block();
		}
		if (editorKey == SaturneViewsRepository.BlockContext.Properties.name) {
			return SaturnePackage.eINSTANCE.getBlockContext_Name();
		}
		if (editorKey == SaturneViewsRepository.BlockContext.Properties.strictSelf) {
			return SaturnePackage.eINSTANCE.getBlockContext_StrictSelf();
		}
		if (editorKey == SaturneViewsRepository.BlockContext.Properties.strictSubContexts) {
			return SaturnePackage.eINSTANCE.getBlockContext_StrictSubContexts();
		}
		if (editorKey == SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter) {
			return SaturnePackage.eINSTANCE.getBlockContext_UseAnomalyCounter();
		}
		if (editorKey == SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter) {
			return SaturnePackage.eINSTANCE.getBlockContext_UseTotalAnomalyCounter();
		}
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updateSemanticModel(final IPropertiesEditionEvent event)
	 */
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// semanticObject is assumed to be a BlockContext; every branch below writes to it.
		BlockContext blockContext = (BlockContext)semanticObject;
		if (SaturneViewsRepository.BlockContext.Properties.block == event.getAffectedEditor()) {
			// kind 1: an existing block was selected, kind 3: a new block is created
			if (event.getKind() == 1) {
				// With kind 1, the new value is taken to be an existing Block and is set through
				// the settings built in initPart.
				blockSettings.setToReference((Block)event.getNewValue());
			} else if (event.getKind() == 3) {
				// With kind 3, a new Block is made and wrapped in a context whose parent component
				// is this one, so that its own editing policy can run.
				Block eObject = SaturneFactory.eINSTANCE.createBlock();
				EObjectPropertiesEditionContext context = new EObjectPropertiesEditionContext(editingContext, this, eObject, editingContext.getAdapterFactory());
				PropertiesEditingProvider provider = (PropertiesEditingProvider)editingContext.getAdapterFactory().adapt(eObject, PropertiesEditingProvider.class);
				if (provider != null) {
					PropertiesEditingPolicy policy = provider.getPolicy(context);
					if (policy != null) {
						policy.execute();
					}
				}
				blockSettings.setToReference(eObject);
			}
		}
		if (SaturneViewsRepository.BlockContext.Properties.name == event.getAffectedEditor()) {
			// The widget text is turned back into an EString value before it is stored; for
			// example, typing main stores the string main.
			blockContext.setName((String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, (String)event.getNewValue()));
		}
		if (SaturneViewsRepository.BlockContext.Properties.strictSelf == event.getAffectedEditor()) {
			// The value is unboxed from Boolean, so the event must carry a non-null Boolean; a
			// null value would throw NullPointerException.
			blockContext.setStrictSelf((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.BlockContext.Properties.strictSubContexts == event.getAffectedEditor()) {
			blockContext.setStrictSubContexts((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter == event.getAffectedEditor()) {
			blockContext.setUseAnomalyCounter((Boolean)event.getNewValue());
		}
		if (SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter == event.getAffectedEditor()) {
			blockContext.setUseTotalAnomalyCounter((Boolean)event.getNewValue());
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#
	 *      updatePart(org.eclipse.emf.common.notify.Notification)
	 */
	public void updatePart(Notification msg) {
		// The superclass handles the notification first, then this method refreshes its own
		// widgets.
		super.updatePart(msg);
		// Widgets are refreshed only while the part is visible; a hidden part keeps its older
		// values until it is filled again.
		if (editingPart.isVisible()) {
			BlockContextPropertiesEditionPart basePart = (BlockContextPropertiesEditionPart)editingPart;
			// Unlike the checks that follow, this one does not require the notifier to be
			// semanticObject; any notification for the block feature updates the combo.
			if (SaturnePackage.eINSTANCE.getBlockContext_Block().equals(msg.getFeature()) && basePart != null && isAccessible(SaturneViewsRepository.BlockContext.Properties.block))
				basePart.setBlock((EObject)msg.getNewValue());
			// A null name is shown as an empty string rather than being passed to the converter.
			if (SaturnePackage.eINSTANCE.getBlockContext_Name().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.BlockContext.Properties.name)) {
				if (msg.getNewValue() != null) {
					basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
				} else {
					basePart.setName("");
				}
			}
			// Each boolean feature is refreshed only for notifications from semanticObject, and
			// the new value is cast to Boolean.
			if (SaturnePackage.eINSTANCE.getBlockContext_StrictSelf().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.BlockContext.Properties.strictSelf))
				basePart.setStrictSelf((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getBlockContext_StrictSubContexts().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.BlockContext.Properties.strictSubContexts))
				basePart.setStrictSubContexts((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getBlockContext_UseAnomalyCounter().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter))
				basePart.setUseAnomalyCounter((Boolean)msg.getNewValue());
			if (SaturnePackage.eINSTANCE.getBlockContext_UseTotalAnomalyCounter().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject) && basePart != null && isAccessible(SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter))
				basePart.setUseTotalAnomalyCounter((Boolean)msg.getNewValue());
			
		}
		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#getNotificationFilters()
	 */
	protected NotificationFilter[] getNotificationFilters() {
		// The six features listed here match the six editors; a notification about any other
		// feature is filtered out before updatePart.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getBlockContext_Block(),
			SaturnePackage.eINSTANCE.getBlockContext_Name(),
			SaturnePackage.eINSTANCE.getBlockContext_StrictSelf(),
			SaturnePackage.eINSTANCE.getBlockContext_StrictSubContexts(),
			SaturnePackage.eINSTANCE.getBlockContext_UseAnomalyCounter(),
			SaturnePackage.eINSTANCE.getBlockContext_UseTotalAnomalyCounter()		);
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent#isRequired(java.lang.Object, int)
	 */
	public boolean isRequired(Object key, int kind) {
		// Block, name, strictSelf and strictSubContexts are required; the two anomaly counter
		// flags are optional, and kind has no effect on the answer.
		if (
			key == SaturneViewsRepository.BlockContext.Properties.block ||
			key == SaturneViewsRepository.BlockContext.Properties.name ||
			key == SaturneViewsRepository.BlockContext.Properties.strictSelf ||
			key == SaturneViewsRepository.BlockContext.Properties.strictSubContexts		) {
			return true;
		}
			return false;
	}

	/**
	 * Perform the semantic validation of the field value.
	 * 
	 * @param event editor event
	 * @return the validation diagnostic
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The result defaults to OK, so a null new value, or the block editor, which has no branch
		// below, is always accepted.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		try {
			if (event.getNewValue() != null) {
				if (SaturneViewsRepository.BlockContext.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// Text input is first converted to the attribute's data type; for example, the
					// string true for strictSelf becomes a Boolean before it is checked.
					if (newValue instanceof String){
						newValue = EEFConverterUtil.createFromString(
										SaturnePackage.eINSTANCE.getBlockContext_Name().getEAttributeType(), 
										(String)newValue);
					}
					// The Diagnostician checks the value against the attribute's data type rather
					// than against the whole BlockContext object.
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlockContext_Name().getEAttributeType(), newValue);
				}			
				if (SaturneViewsRepository.BlockContext.Properties.strictSelf == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					// The same steps repeat for each boolean flag: convert text if needed, then
					// validate it against that flag's data type.
					if (newValue instanceof String){
						newValue = EEFConverterUtil.createFromString(
										SaturnePackage.eINSTANCE.getBlockContext_StrictSelf().getEAttributeType(), 
										(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlockContext_StrictSelf().getEAttributeType(), newValue);
				}			
				if (SaturneViewsRepository.BlockContext.Properties.strictSubContexts == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String){
						newValue = EEFConverterUtil.createFromString(
										SaturnePackage.eINSTANCE.getBlockContext_StrictSubContexts().getEAttributeType(), 
										(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlockContext_StrictSubContexts().getEAttributeType(), newValue);
				}			
				if (SaturneViewsRepository.BlockContext.Properties.useAnomalyCounter == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String){
						newValue = EEFConverterUtil.createFromString(
										SaturnePackage.eINSTANCE.getBlockContext_UseAnomalyCounter().getEAttributeType(), 
										(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlockContext_UseAnomalyCounter().getEAttributeType(), newValue);
				}			
				// Only one editor key can match, so at most one branch sets ret for an event.
				if (SaturneViewsRepository.BlockContext.Properties.useTotalAnomalyCounter == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String){
						newValue = EEFConverterUtil.createFromString(
										SaturnePackage.eINSTANCE.getBlockContext_UseTotalAnomalyCounter().getEAttributeType(), 
										(String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlockContext_UseTotalAnomalyCounter().getEAttributeType(), newValue);
				}			
			}
		} catch (IllegalArgumentException iae) {
			// A failed conversion, for example text the data type cannot parse, becomes an error
			// diagnostic instead of escaping to the caller.
			ret = BasicDiagnostic.toDiagnostic(iae);
		} catch (WrappedException we) {
			// A WrappedException raised during conversion or validation is likewise returned as a
			// diagnostic.
			ret = BasicDiagnostic.toDiagnostic(we);
		}
		return ret;
	}


}
