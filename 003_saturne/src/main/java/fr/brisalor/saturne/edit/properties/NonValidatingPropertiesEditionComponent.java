/*
 * Applies property-edit events from a single-part editing component to the semantic model. Batch
 * mode updates directly; Live mode wraps the update in a command run on the live editing domain's
 * command stack.
 */
package fr.brisalor.saturne.edit.properties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;
import org.eclipse.emf.eef.runtime.context.PropertiesEditingContext;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.impl.command.StandardEditingCommand;
import org.eclipse.emf.eef.runtime.impl.components.SinglePartPropertiesEditingComponent;

public abstract class NonValidatingPropertiesEditionComponent extends
		SinglePartPropertiesEditingComponent {

	public NonValidatingPropertiesEditionComponent(
			PropertiesEditingContext editingContext, EObject semanticObject,
			String editing_mode) {
		super(editingContext, semanticObject, editing_mode);
	}
	
	@Override
	public void firePropertiesChanged(final IPropertiesEditionEvent event) {
		// Start the command only parts is not in initializing mode
		if (isInitializing() || !shouldProcess(event)) {
			return;
		}
		// Init the recorder
		editingContext.initializeRecorder();
		if ("Batch".equals(editing_mode)) {
			// Batch mode applies the update at once, without wrapping it in a command.
			updateSemanticModel(event);
		} else if ("Live".equals(editing_mode)) {
			StandardEditingCommand command;
			// Only these event kinds build a command; any other kind is ignored in Live mode.
			switch (event.getKind()) {
			case 0:
			case 1:
			case 3:
			case 4:
			case 7:
			case 9:
				command = new StandardEditingCommand(new EObjectPropertiesEditionContext(
						editingContext, this, editingContext.getEObject(),
						editingContext.getAdapterFactory())) {

					@Override
					public void execute() {
						updateSemanticModel(event);
						ChangeRecorder recorder = editingContext
								.getChangeRecorder();
						// After the update, the recorded changes become the command's description
						// and the recorder is disposed; a missing recorder skips both steps.
						if (recorder != null) {
							description = recorder.endRecording();
							editingContext.disposeRecorder();
						}
					}
				};
				// Running through the command stack records the edit there, so it can be undone.
				liveEditingDomain.getCommandStack().execute(command);
				break;
			}
		}
	}


}
