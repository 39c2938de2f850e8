/*
 * Binds the properties view of a block refinement to its model. Most editors act on attributes of
 * the element reached through the refinement's block reference. The two declaration bounds act on
 * the element reached through its lowerBound or upperBound reference, while declarationUsage and
 * declarationInhibitedRules act on the refinement itself. initPart fills the part,
 * updateSemanticModel writes widget edits back, and updatePart pushes model notifications into the
 * widgets. shouldProcess drops edits that equal the current value, and validateValue checks a
 * typed value against the attribute's data type. The settings fields are shared by all of these
 * paths, so each editor key must map to the same settings object in every method.
 */
package fr.brisalor.saturne.components;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.edit.properties.NonValidatingPropertiesEditionComponent;
import fr.brisalor.saturne.parts.BlockRefinementPropertiesEditionPart;
import fr.brisalor.saturne.parts.SaturneViewsRepository;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.Enumerator;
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
import org.eclipse.emf.eef.runtime.impl.filters.EObjectFilter;
import org.eclipse.emf.eef.runtime.impl.parts.CompositePropertiesEditionPart;
import org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil;
import org.eclipse.emf.eef.runtime.impl.utils.EEFUtils;
import org.eclipse.emf.eef.runtime.ui.widgets.referencestable.ReferencesTableSettings;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.EEFEditorSettingsBuilder;
import org.eclipse.emf.eef.runtime.ui.widgets.settings.NavigationStepBuilder;

/**
 * Each settings field pairs a feature with a navigation step at index 0 of a reference: block for
 * the name through upperBound settings, and lowerBound or upperBound for the two declaration
 * bounds. Field initializers run after the superclass constructor returns, so they read
 * semanticObject as that constructor left it. Moving the settings into static fields, or building
 * them before super runs, would bind them to no object.
 */
public class BlockRefinementPropertiesEditionComponent extends NonValidatingPropertiesEditionComponent {

	/**
	 * Key of the only part this component declares. The field is static and not final, so a
	 * reassignment changes the part name for every component constructed afterwards.
	 */
	public static String BASE_PART = "Base";


	/**
	 * Settings for declarationInhibitedRules ReferencesTable
	 */
	private ReferencesTableSettings declarationInhibitedRulesSettings;
	
	/**
	 * Settings for name EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl nameSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getNamedElement_Name())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for description EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl descriptionSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getNamedElement_Description())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for comment EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl commentSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getNamedElement_Comment())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for id EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl idSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getIdQualifiedElement_Id())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for usage EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl usageSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getMessageElement_Usage())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for fields EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl fieldsSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getBlock_Fields())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for children EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl childrenSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getBlock_Children())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for lowerBound EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl lowerBoundSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getBlock_LowerBound())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for upperBound EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl upperBoundSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getBlock_UpperBound())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_Block()).index(0)
					.build())
				.build();
	/**
	 * Settings for declarationLowerBound EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl declarationLowerBoundSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getBoundRefinement_NewBound())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_LowerBound()).index(0)
					.build())
				.build();
	/**
	 * Settings for declarationUpperBound EEFEditorSettings
	 */
	protected EEFEditorSettingsBuilder.EEFEditorSettingsImpl declarationUpperBoundSettings =(EEFEditorSettingsBuilder.EEFEditorSettingsImpl) EEFEditorSettingsBuilder.create(semanticObject, SaturnePackage.eINSTANCE.getBoundRefinement_NewBound())
				.nextStep(NavigationStepBuilder.create(SaturnePackage.eINSTANCE.getBlockRefinement_UpperBound()).index(0)
					.build())
				.build();
	/**
	 * Creates the component for the given block refinement.
	 * 
	 */
	public BlockRefinementPropertiesEditionComponent(PropertiesEditingContext editingContext, EObject blockRefinement, String editing_mode) {
		// The superclass receives the edited object and mode before any settings field is
		// initialized, which is what lets those initializers use semanticObject.
		super(editingContext, blockRefinement , editing_mode);
		// Exactly one part is declared, so initPart has only one editing part to fill.
		parts = new String[] { BASE_PART  };
		// The repository and part keys are class objects; initPart compares its key argument to
		// partKey by identity.
		repositoryKey = SaturneViewsRepository.class;
		partKey = SaturneViewsRepository.BlockRefinement.class;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public void initPart(Object key, int kind, EObject elt, ResourceSet allResource) {
		// The initializing flag is raised for the whole fill of the part and lowered only at the
		// end, after every widget has received its starting value.
		setInitializing(true);
		// With no attached part, or a key other than partKey, nothing is filled and only the
		// initializing flag is toggled on and off.
		if (editingPart != null && key == partKey) {
			// The part gets its context before the settings are registered and read. Registration
			// happens only for composite parts, and adding the same settings objects each time
			// initPart runs relies on how that settings collection treats duplicates.
			editingPart.setContext(elt, allResource);
			// register settings on composite parts
			if (editingPart instanceof CompositePropertiesEditionPart) {
				((CompositePropertiesEditionPart) editingPart).getSettings().add(nameSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(descriptionSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(commentSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(idSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(usageSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(fieldsSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(childrenSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(lowerBoundSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(upperBoundSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(declarationLowerBoundSettings);
				((CompositePropertiesEditionPart) editingPart).getSettings().add(declarationUpperBoundSettings);
			}
			
			// The element is cast without a check, so a non-BlockRefinement element ends in
			// ClassCastException. The part cast below likewise assumes the part implements
			// BlockRefinementPropertiesEditionPart.
			BlockRefinement blockRefinement = (BlockRefinement) elt;
			BlockRefinementPropertiesEditionPart basePart = (BlockRefinementPropertiesEditionPart)editingPart;
			// init values
			if (nameSettings.getValue() != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.name))
				basePart.setName(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, nameSettings.getValue()));
			// As with name, a null description skips the setter, so the widget keeps whatever text
			// it already had. Description and comment are converted with EcoreUtil, while name and
			// id use EEFConverterUtil.
			if (descriptionSettings.getValue() != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.description))
				basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, descriptionSettings.getValue()));
			if (commentSettings.getValue() != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.comment))
				basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, commentSettings.getValue()));
			if (idSettings.getValue() != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.id))
				basePart.setId(EEFConverterUtil.convertToString(EcorePackage.Literals.ESTRING, idSettings.getValue()));
			// Usage is guarded on the significant object, which is the element the block step
			// reaches. The list of choices is computed from that element and its MessageElement
			// usage feature, with the current enumerator preselected.
			if (usageSettings.getSignificantObject() != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.usage)) {
				// init of choice of values editor
				basePart.initUsage(
						EEFUtils.choiceOfValues(usageSettings.getSignificantObject(), SaturnePackage.eINSTANCE.getMessageElement_Usage()),
						(Enumerator)usageSettings.getValue());
			}
			// The integer bounds have no null guard. Whatever getValue returns, including null
			// when no block is reached, is handed to the converter and then to the part.
			if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.lowerBound))
				basePart.setLowerBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, lowerBoundSettings.getValue()));
			if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.upperBound))
				basePart.setUpperBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, upperBoundSettings.getValue()));
			// Unlike the block's usage, declarationUsage reads straight from the refinement and
			// offers the literals of the Refinement usage feature.
			if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage)) {
				// init of choice of values editor
				basePart.initDeclarationUsage(
						EEFUtils.choiceOfValues(blockRefinement, SaturnePackage.eINSTANCE.getRefinement_Usage()),
						blockRefinement.getUsage());
			}
			// The table settings are created only when this editor is accessible.
			// updateSemanticModel dereferences this field for inhibited-rule events, so those
			// events must come only after this branch has run.
			if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules)) {
				// init of reference table
				declarationInhibitedRulesSettings = new ReferencesTableSettings(blockRefinement, new EReference[] {SaturnePackage.eINSTANCE.getRefinement_InhibitedRules()});
			    // The part is given the same settings instance that updateSemanticModel later adds
			    // to, removes from and reorders.
			    basePart.initDeclarationInhibitedRules(declarationInhibitedRulesSettings);
			}
			// The declaration bound text comes from the NewBound attribute of the element reached
			// through the refinement's lowerBound reference. The next branch does the same through
			// upperBound.
			if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound))
				basePart.setDeclarationLowerBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, declarationLowerBoundSettings.getValue()));
			if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound))
				basePart.setDeclarationUpperBound(EEFConverterUtil.convertToString(EcorePackage.Literals.EINT, declarationUpperBoundSettings.getValue()));
			// init filters
			if (isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules)) {
				// The filter limits candidates to GenericRule instances, which matches the
				// instanceof GenericRule check that updateSemanticModel applies when an element is
				// added.
				basePart.addFilterToDeclarationInhibitedRules(new EObjectFilter(SaturnePackage.Literals.GENERIC_RULE));
			}
		}
		// Lowered only on normal completion. An exception thrown above leaves the flag raised,
		// because no finally block resets it.
		setInitializing(false);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected boolean shouldProcess(IPropertiesEditionEvent event) {
		// For each editor, the event goes on only if its new value differs from the settings'
		// current value. For example, a current name "A" with a new "A" gives false, and a current
		// null with a new null gives false. A current null with a new "A" gives true.
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.name) {
			return nameSettings.getValue() == null ? event.getNewValue() != null : !nameSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.description) {
			return descriptionSettings.getValue() == null ? event.getNewValue() != null : !descriptionSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.comment) {
			return commentSettings.getValue() == null ? event.getNewValue() != null : !commentSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.id) {
			return idSettings.getValue() == null ? event.getNewValue() != null : !idSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.usage) {
			return usageSettings.getValue() == null ? event.getNewValue() != null : !usageSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.fields) {
			// Fields and children are compared here even though updateSemanticModel never writes
			// them.
			return fieldsSettings.getValue() == null ? event.getNewValue() != null : !fieldsSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.children) {
			return childrenSettings.getValue() == null ? event.getNewValue() != null : !childrenSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.lowerBound) {
			return lowerBoundSettings.getValue() == null ? event.getNewValue() != null : !lowerBoundSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.upperBound) {
			return upperBoundSettings.getValue() == null ? event.getNewValue() != null : !upperBoundSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound) {
			return declarationLowerBoundSettings.getValue() == null ? event.getNewValue() != null : !declarationLowerBoundSettings.getValue().equals(event.getNewValue());
		}
		
		if (event.getAffectedEditor() == SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound) {
			return declarationUpperBoundSettings.getValue() == null ? event.getNewValue() != null : !declarationUpperBoundSettings.getValue().equals(event.getNewValue());
		}
		
		// Editors with no settings, such as declarationUsage and declarationInhibitedRules, fall
		// back to the superclass decision.
		return super.shouldProcess(event);
	}

	/**
	 * Only the two editors bound directly to the refinement are mapped here. Every other key,
	 * including those handled through settings, is resolved by the superclass.
	 */
	@Override
	public EStructuralFeature associatedFeature(Object editorKey) {
		if (editorKey == SaturneViewsRepository.BlockRefinement.Properties.declarationUsage) {
			return SaturnePackage.eINSTANCE.getRefinement_Usage();
		}
		if (editorKey == SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules) {
			return SaturnePackage.eINSTANCE.getRefinement_InhibitedRules();
		}
	
		return super.associatedFeature(editorKey);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void updateSemanticModel(final IPropertiesEditionEvent event) {
		// The cast assumes semanticObject is a BlockRefinement, as it is when the constructor is
		// given one. The if statements below are not chained with else, so each is tested against
		// the event's editor key in turn.
		BlockRefinement blockRefinement = (BlockRefinement) semanticObject;
		// The new value is cast to String before conversion, so a non-String value from the name
		// widget ends in ClassCastException. The converted value is written through the settings,
		// which navigate to the block's name.
		if (SaturneViewsRepository.BlockRefinement.Properties.name == event.getAffectedEditor()) {
			nameSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, 
					(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.BlockRefinement.Properties.description == event.getAffectedEditor()) {
			descriptionSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, 
					(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.BlockRefinement.Properties.comment == event.getAffectedEditor()) {
			commentSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, 
					(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.BlockRefinement.Properties.id == event.getAffectedEditor()) {
			idSettings.setValue((java.lang.String)EEFConverterUtil.createFromString(EcorePackage.Literals.ESTRING, 
					(String)event.getNewValue()));
		}
		// Usage is cast straight to UsageType with no string conversion, so the widget must
		// deliver the enumerator itself.
		if (SaturneViewsRepository.BlockRefinement.Properties.usage == event.getAffectedEditor()) {
			usageSettings.setValue((fr.brisalor.saturne.UsageType)event.getNewValue());
		}
		// Fields and children are shown but read-only: events for them reach this point and change
		// nothing.
		if (SaturneViewsRepository.BlockRefinement.Properties.fields == event.getAffectedEditor()) {
			// Never update values
		}
		if (SaturneViewsRepository.BlockRefinement.Properties.children == event.getAffectedEditor()) {
			// Never update values
		}
		// The bound text is parsed as an EInt before it is stored through the settings on the
		// block. validateValue runs the same kind of conversion earlier and reports failures
		// there.
		if (SaturneViewsRepository.BlockRefinement.Properties.lowerBound == event.getAffectedEditor()) {
			lowerBoundSettings.setValue(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, 
					(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.BlockRefinement.Properties.upperBound == event.getAffectedEditor()) {
			upperBoundSettings.setValue(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, 
					(String)event.getNewValue()));
		}
		// Set directly on the refinement rather than through a settings object.
		if (SaturneViewsRepository.BlockRefinement.Properties.declarationUsage == event.getAffectedEditor()) {
			blockRefinement.setUsage((UsageType)event.getNewValue());
		}
		if (SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules == event.getAffectedEditor()) {
			// event kinds: 3 = add, 4 = remove, 7 = move
			if (event.getKind() == 3) {
				// Only GenericRule values are added, and any other value is silently dropped.
				// Remove has no type check, and move casts to GenericRule, so a move event
				// carrying another type ends in ClassCastException.
				if (event.getNewValue() instanceof GenericRule)
					declarationInhibitedRulesSettings.addToReference((EObject) event.getNewValue());
			} else if (event.getKind() == 4)
				declarationInhibitedRulesSettings.removeFromReference((EObject) event.getNewValue());
			else if (event.getKind() == 7)
				declarationInhibitedRulesSettings.move(event.getNewIndex(), (GenericRule) event.getNewValue());
		}
		// Lower and upper declaration bounds both target the NewBound feature; they differ only in
		// the reference their settings navigate through.
		if (SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound == event.getAffectedEditor()) {
			declarationLowerBoundSettings.setValue(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, 
					(String)event.getNewValue()));
		}
		if (SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound == event.getAffectedEditor()) {
			declarationUpperBoundSettings.setValue(EEFConverterUtil.createIntFromString(EcorePackage.Literals.EINT, 
					(String)event.getNewValue()));
		}
		
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void updatePart(Notification msg) {
		// The superclass handles the notification first, and then the widgets of this part are
		// refreshed.
		super.updatePart(msg);
		// editingPart is dereferenced here without a null check, so the basePart null tests below
		// never change the outcome once this line has passed. A hidden part gets no widget
		// refresh.
		if (editingPart.isVisible()) {
			BlockRefinementPropertiesEditionPart basePart = (BlockRefinementPropertiesEditionPart)editingPart;
			// For each scalar editor, notifications whose new value is an EObject are ignored. A
			// null new value clears the widget, so unsetting the name shows an empty string
			// instead of the word null.
			if (!(msg.getNewValue() instanceof EObject)) {
				if (nameSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.name)) {
					if (msg.getNewValue() != null) {
						basePart.setName(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setName("");
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject)) {
				if (descriptionSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.description)) {
					if (msg.getNewValue() != null) {
						basePart.setDescription(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setDescription("");
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject)) {
				if (commentSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.comment)) {
					if (msg.getNewValue() != null) {
						basePart.setComment(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setComment("");
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject)) {
				if (idSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.id)) {
					if (msg.getNewValue() != null) {
						basePart.setId(EcoreUtil.convertToString(EcorePackage.Literals.ESTRING, msg.getNewValue()));
					} else {
						basePart.setId("");
					}
				}
			}
			// Usage has neither the EObject nor the null guard. A null new value is passed on as a
			// null UsageType.
			if (usageSettings.isAffectingEvent(msg)
					&& isAccessible(SaturneViewsRepository.BlockRefinement.Properties.usage)) {
				basePart.setUsage((UsageType)msg.getNewValue());
			}
			if (!(msg.getNewValue() instanceof EObject)) {
				if (lowerBoundSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.lowerBound)) {
					if (msg.getNewValue() != null) {
						basePart.setLowerBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
					} else {
						basePart.setLowerBound("");
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject)) {
				if (upperBoundSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.upperBound)) {
					if (msg.getNewValue() != null) {
						basePart.setUpperBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
					} else {
						basePart.setUpperBound("");
					}
				}
			}
			// The refinement's own usage is refreshed only when the notifier is the edited object
			// itself. The settings-based branches rely on isAffectingEvent instead.
			if (SaturnePackage.eINSTANCE.getRefinement_Usage().equals(msg.getFeature()) && msg.getNotifier().equals(semanticObject)
					&& isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationUsage)) {
				basePart.setDeclarationUsage((UsageType)msg.getNewValue());
			}
			// The feature is checked but the notifier is not, so an inhibitedRules change on any
			// refinement that passes the filters refreshes this table.
			if (SaturnePackage.eINSTANCE.getRefinement_InhibitedRules().equals(msg.getFeature()) && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules))
				basePart.updateDeclarationInhibitedRules();
			// Both declaration bounds listen to the same NewBound feature. isAffectingEvent on
			// each settings object is what tells a lowerBound change from an upperBound change.
			if (!(msg.getNewValue() instanceof EObject)) {
				if (declarationLowerBoundSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound)) {
					if (msg.getNewValue() != null) {
						basePart.setDeclarationLowerBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
					} else {
						basePart.setDeclarationLowerBound("");
					}
				}
			}
			if (!(msg.getNewValue() instanceof EObject)) {
				if (declarationUpperBoundSettings.isAffectingEvent(msg)
					 && basePart != null && isAccessible(SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound)) {
					if (msg.getNewValue() != null) {
						basePart.setDeclarationUpperBound(EcoreUtil.convertToString(EcorePackage.Literals.EINT, msg.getNewValue()));
					} else {
						basePart.setDeclarationUpperBound("");
					}
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected NotificationFilter[] getNotificationFilters() {
		
		// One filter admits notifications for every feature any editor depends on. NewBound is
		// listed twice because both declaration bounds use it, and fields and children are listed
		// although updatePart has no branch for them.
		NotificationFilter filter = new EStructuralFeatureNotificationFilter(
			SaturnePackage.eINSTANCE.getNamedElement_Name(),
			SaturnePackage.eINSTANCE.getNamedElement_Description(),
			SaturnePackage.eINSTANCE.getNamedElement_Comment(),
			SaturnePackage.eINSTANCE.getIdQualifiedElement_Id(),
			SaturnePackage.eINSTANCE.getMessageElement_Usage(),
			SaturnePackage.eINSTANCE.getBlock_Fields(),
			SaturnePackage.eINSTANCE.getBlock_Children(),
			SaturnePackage.eINSTANCE.getBlock_LowerBound(),
			SaturnePackage.eINSTANCE.getBlock_UpperBound(),
			SaturnePackage.eINSTANCE.getRefinement_Usage(),
			SaturnePackage.eINSTANCE.getRefinement_InhibitedRules(),
			SaturnePackage.eINSTANCE.getBoundRefinement_NewBound(),
			SaturnePackage.eINSTANCE.getBoundRefinement_NewBound());
		// A single-element array; the trailing comma adds no entry.
		return new NotificationFilter[] {filter,};
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean mustBeComposed(Object key, int kind) {
		// Every editor key of this view, and the Properties class itself, is reported as needing
		// composition. Any other key yields false.
		if (key == SaturneViewsRepository.BlockRefinement.Properties.name 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.description 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.comment 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.id 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.usage 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.fields 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.children 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.lowerBound 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.upperBound 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.declarationUsage 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.declarationInhibitedRules 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound 
			|| key == SaturneViewsRepository.BlockRefinement.Properties.class) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean isRequired(Object key, int kind) {
		
		// Only name, id and usage are required. The declaration editors and the bounds are
		// optional.
		if (key == SaturneViewsRepository.BlockRefinement.Properties.name 
				|| key == SaturneViewsRepository.BlockRefinement.Properties.id 
				|| key == SaturneViewsRepository.BlockRefinement.Properties.usage) {
			return true;
		}
		return false;
	} 

	/**
	 * {@inheritDoc}
	 * 
	 */
	public String getHelpContent(Object key, int kind) {
		// Children gets an empty help text, while every other key uses the superclass help.
		if (key == SaturneViewsRepository.BlockRefinement.Properties.children) 
			return ""; //$NON-NLS-1$
		return super.getHelpContent(key, kind);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		// The default is OK. Editors without a branch below, such as fields, children and
		// declarationInhibitedRules, are never checked here.
		Diagnostic ret = Diagnostic.OK_INSTANCE;
		// A null new value is not validated and yields OK, so clearing a field always passes this
		// check.
		if (event.getNewValue() != null) {
			try {
				// String input is first converted to the attribute's data type, and the typed
				// result is then checked against that data type's constraints. A value that is
				// already typed is checked as it is.
				if (SaturneViewsRepository.BlockRefinement.Properties.name == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Name().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.BlockRefinement.Properties.description == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Description().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.BlockRefinement.Properties.comment == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getNamedElement_Comment().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.BlockRefinement.Properties.id == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getIdQualifiedElement_Id().getEAttributeType(), newValue);
				}
				// For usage, the string is converted into a UsageType literal before the check. An
				// already typed enumerator skips the conversion.
				if (SaturneViewsRepository.BlockRefinement.Properties.usage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getMessageElement_Usage().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.BlockRefinement.Properties.lowerBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBlock_LowerBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlock_LowerBound().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.BlockRefinement.Properties.upperBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBlock_UpperBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBlock_UpperBound().getEAttributeType(), newValue);
				}
				// declarationUsage is checked against the data type of the refinement's own usage
				// feature, not the block's.
				if (SaturneViewsRepository.BlockRefinement.Properties.declarationUsage == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getRefinement_Usage().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getRefinement_Usage().getEAttributeType(), newValue);
				}
				// Both declaration bounds validate against the NewBound attribute type, so they
				// share the same rules.
				if (SaturneViewsRepository.BlockRefinement.Properties.declarationLowerBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBoundRefinement_NewBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBoundRefinement_NewBound().getEAttributeType(), newValue);
				}
				if (SaturneViewsRepository.BlockRefinement.Properties.declarationUpperBound == event.getAffectedEditor()) {
					Object newValue = event.getNewValue();
					if (newValue instanceof String) {
						newValue = EEFConverterUtil.createFromString(SaturnePackage.eINSTANCE.getBoundRefinement_NewBound().getEAttributeType(), (String)newValue);
					}
					ret = Diagnostician.INSTANCE.validate(SaturnePackage.eINSTANCE.getBoundRefinement_NewBound().getEAttributeType(), newValue);
				}
			} catch (IllegalArgumentException iae) {
				// A conversion failure, such as text that cannot become an int bound, becomes an
				// error diagnostic here instead of propagating, provided it surfaces as
				// IllegalArgumentException.
				ret = BasicDiagnostic.toDiagnostic(iae);
			} catch (WrappedException we) {
				// A WrappedException from conversion or validation is likewise returned as a
				// diagnostic.
				ret = BasicDiagnostic.toDiagnostic(we);
			}
		}
		// Only the branch matching the editor key assigns ret, so the result reflects that single
		// check or stays OK.
		return ret;
	}


	
	/**
	 * The accessors return the very instances registered on the part and used by initPart,
	 * updateSemanticModel and updatePart. Changing state through them changes what all three paths
	 * see.
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getNameSettings() {
		return nameSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getDescriptionSettings() {
		return descriptionSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getCommentSettings() {
		return commentSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getIdSettings() {
		return idSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getUsageSettings() {
		return usageSettings;
	}

		
	/**
	 * Fields and children settings are kept for display and change checks only;
	 * updateSemanticModel never writes through them.
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getFieldsSettings() {
		return fieldsSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getChildrenSettings() {
		return childrenSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getLowerBoundSettings() {
		return lowerBoundSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getUpperBoundSettings() {
		return upperBoundSettings;
	}

		
	/**
	 * The two declaration bound settings share the NewBound feature and differ only in whether
	 * they step through the lowerBound or the upperBound reference.
	 */
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getDeclarationLowerBoundSettings() {
		return declarationLowerBoundSettings;
	}

		
	public EEFEditorSettingsBuilder.EEFEditorSettingsImpl getDeclarationUpperBoundSettings() {
		return declarationUpperBoundSettings;
	}

}
