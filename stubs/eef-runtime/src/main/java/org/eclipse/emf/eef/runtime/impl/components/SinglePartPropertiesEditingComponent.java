// Stand-in replacement of the EEF runtime for this project: the base of the components that control one part.
package org.eclipse.emf.eef.runtime.impl.components;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.notify.EStructuralFeatureNotificationFilter;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.api.notify.NotificationFilter;
import org.eclipse.emf.eef.runtime.api.parts.IPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.api.providers.IPropertiesEditionPartProvider;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.impl.command.StandardEditingCommand;

/**
 * Controls the single part of a model object. Subclasses set parts, repositoryKey and partKey, fill
 * the part in initPart, refresh it in updatePart and write edits in updateSemanticModel.
 * <p>
 * Once its part is created, the component listens to the resource set of the edited object and
 * calls updatePart for each notification every filter of getNotificationFilters accepts; while
 * updatePart runs the component is initializing, so the widgets it sets do not write back. In
 * "Live" mode an edit runs as a command on the editing domain's command stack, in "Batch" mode it is
 * applied at once.
 */
public abstract class SinglePartPropertiesEditingComponent implements IPropertiesEditionComponent {

	/**
	 * The context the component edits in.
	 */
	protected PropertiesEditingContext editingContext;

	/**
	 * The edited object.
	 */
	protected EObject semanticObject;

	/**
	 * "Live" or "Batch".
	 */
	protected String editing_mode;

	/**
	 * The editing domain of the live commands.
	 */
	protected EditingDomain liveEditingDomain;

	/**
	 * The part, once created.
	 */
	protected IPropertiesEditionPart editingPart;

	/**
	 * The names of the parts.
	 */
	protected String[] parts;

	/**
	 * The key of the views repository whose part provider creates the part.
	 */
	protected Object repositoryKey;

	/**
	 * The view key of the part.
	 */
	protected Object partKey;

	private boolean initializing;

	private int partKind = 1;

	private EContentAdapter modelListener;

	private Notifier listened;

	/**
	 * @param editingContext the context the component edits in
	 * @param semanticObject the edited object
	 * @param editing_mode "Live" or "Batch"
	 */
	public SinglePartPropertiesEditingComponent(PropertiesEditingContext editingContext, EObject semanticObject, String editing_mode) {
		this.editingContext = editingContext;
		this.semanticObject = semanticObject;
		this.editing_mode = editing_mode;
		this.liveEditingDomain = editingContext.getEditingDomain();
	}

	/**
	 * {@inheritDoc}
	 */
	public PropertiesEditingContext getEditingContext() {
		return editingContext;
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] partsList() {
		return parts;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object translatePart(String key) {
		return partKey;
	}

	/**
	 * {@inheritDoc}
	 */
	public IPropertiesEditionPart getPropertiesEditionPart(int kind, String key) {
		IPropertiesEditionPartProvider provider = EEFRuntimePlugin.getDefault().getPropertiesEditionPartProvider(repositoryKey);
		if (provider != null) {
			partKind = kind;
			editingPart = provider.getPropertiesEditionPart(partKey, kind, this);
			if (editingPart != null) {
				listenToModel();
			}
		}
		return editingPart;
	}

	private void listenToModel() {
		if (modelListener != null) {
			return;
		}
		modelListener = new EContentAdapter() {
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				dispatch(notification);
			}
		};
		if (semanticObject.eResource() == null) {
			listened = EcoreUtil.getRootContainer(semanticObject);
		} else if (semanticObject.eResource().getResourceSet() == null) {
			listened = semanticObject.eResource();
		} else {
			listened = semanticObject.eResource().getResourceSet();
		}
		listened.eAdapters().add(modelListener);
	}

	private void dispatch(Notification msg) {
		if (msg.isTouch() || editingPart == null || msg.getEventType() == Notification.REMOVING_ADAPTER) {
			return;
		}
		for (NotificationFilter filter : getNotificationFilters()) {
			if (!filter.select(msg)) {
				return;
			}
		}
		boolean wasInitializing = initializing;
		initializing = true;
		try {
			updatePart(msg);
		} finally {
			initializing = wasInitializing;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void dispose() {
		if (modelListener != null) {
			listened.eAdapters().remove(modelListener);
			modelListener = null;
		}
		editingContext.disposeRecorder();
	}

	/**
	 * @return true while the part is being filled from the model
	 */
	public boolean isInitializing() {
		return initializing;
	}

	/**
	 * Marks the part as being filled from the model: edits reported meanwhile are ignored.
	 */
	public void setInitializing(boolean initializing) {
		this.initializing = initializing;
	}

	/**
	 * Writes the edit to the model (as a command in "Live" mode) unless the part is being filled or
	 * the edit changes nothing.
	 */
	public void firePropertiesChanged(final IPropertiesEditionEvent event) {
		if (isInitializing() || !shouldProcess(event)) {
			return;
		}
		switch (event.getKind()) {
			case IPropertiesEditionEvent.SET:
			case IPropertiesEditionEvent.ADD:
			case IPropertiesEditionEvent.REMOVE:
			case IPropertiesEditionEvent.MOVE:
			case IPropertiesEditionEvent.EDIT:
				break;
			default:
				return;
		}
		if ("Live".equals(editing_mode) && liveEditingDomain != null) { //$NON-NLS-1$
			editingContext.initializeRecorder();
			liveEditingDomain.getCommandStack().execute(new StandardEditingCommand(editingContext) {
				public void execute() {
					updateSemanticModel(event);
					ChangeRecorder recorder = editingContext.getChangeRecorder();
					if (recorder != null) {
						description = recorder.endRecording();
						editingContext.disposeRecorder();
					}
				}
			});
		} else {
			updateSemanticModel(event);
		}
	}

	/**
	 * A SET event is processed only when its value differs from the value of the associated
	 * feature of the edited object (an empty text counts as no value); other events are processed.
	 */
	protected boolean shouldProcess(IPropertiesEditionEvent event) {
		if (event.getKind() != IPropertiesEditionEvent.SET) {
			return true;
		}
		EStructuralFeature feature = associatedFeature(event.getAffectedEditor());
		if (feature == null || feature.isMany() || !semanticObject.eClass().getEAllStructuralFeatures().contains(feature)) {
			return true;
		}
		Object current = semanticObject.eGet(feature);
		Object newValue = event.getNewValue();
		if (newValue instanceof String && feature instanceof EAttribute && current != null && !(current instanceof String)) {
			current = EcoreUtil.convertToString(((EAttribute) feature).getEAttributeType(), current);
		}
		if ("".equals(newValue) && current == null) { //$NON-NLS-1$
			return false;
		}
		return current == null ? newValue != null : !current.equals(newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	public abstract void updateSemanticModel(IPropertiesEditionEvent event);

	/**
	 * Does nothing: subclasses fill their part.
	 */
	public void initPart(Object key, int kind, EObject element, ResourceSet allResource) {
		// nothing to fill here
	}

	/**
	 * Does nothing: subclasses refresh their part.
	 */
	public void updatePart(Notification msg) {
		// nothing to refresh here
	}

	/**
	 * @return the filters of the notifications that refresh the part; by default the changes of
	 *         any feature of the edited object's class
	 */
	protected NotificationFilter[] getNotificationFilters() {
		return new NotificationFilter[] {new EStructuralFeatureNotificationFilter(
				semanticObject.eClass().getEAllStructuralFeatures().toArray(new EStructuralFeature[0]))};
	}

	/**
	 * @return null: subclasses map their editor keys to features
	 */
	public EStructuralFeature associatedFeature(Object editorKey) {
		return null;
	}

	/**
	 * @return true when the associated feature has a lower bound above 0
	 */
	public boolean isRequired(Object key, int kind) {
		EStructuralFeature feature = associatedFeature(key);
		return feature != null && feature.getLowerBound() > 0;
	}

	/**
	 * @return whether the editor is composed in the kind of part the component created
	 */
	public boolean isAccessible(Object key) {
		return mustBeComposed(key, partKind);
	}

	/**
	 * @return true: every editor of the view is composed unless a subclass says otherwise
	 */
	public boolean mustBeComposed(Object key, int kind) {
		return true;
	}

	/**
	 * @return the documentation of the associated feature, or an empty text
	 */
	public String getHelpContent(Object key, int kind) {
		EStructuralFeature feature = associatedFeature(key);
		String documentation = feature != null ? EcoreUtil.getDocumentation(feature) : null;
		return documentation != null ? documentation : ""; //$NON-NLS-1$
	}

	/**
	 * @return OK: subclasses validate the new values of their edits
	 */
	public Diagnostic validateValue(IPropertiesEditionEvent event) {
		return Diagnostic.OK_INSTANCE;
	}

}
