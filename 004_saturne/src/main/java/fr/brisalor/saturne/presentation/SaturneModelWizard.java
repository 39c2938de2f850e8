/*
 * A wizard that asks, on a single page, for a container and a file name, plus a check box for a
 * full valid example model, and hands these to SaturneModelCreator inside a workspace operation.
 * init keeps the workbench selection so the page can preselect a container. addPages builds the
 * page. performFinish splits the chosen container path into a project and a folder, builds a
 * SaturneModelWizardConfiguration with UTF-8 encoding, and runs the creator.
 */
package fr.brisalor.saturne.presentation;

import fr.brisalor.saturne.presentation.util.SaturneModelCreator;
import fr.brisalor.saturne.presentation.util.SaturneModelWizardConfiguration;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

/**
 * This is a simple wizard for creating a new Saturne model file, through {@link SaturneModelCreator}.
 */
public class SaturneModelWizard extends Wizard implements INewWizard {

	/** Extension des fichiers SATURNE */
	private static final String FILE_EXTENSION = SaturneEditorPlugin.INSTANCE.getString("_UI_SaturneEditorFilenameExtensions");

	/** Selection a l'ouverture de l'assistant */
	private IStructuredSelection selection;

	/** Page du conteneur et du nom du fichier */
	private WizardNewFileCreationPage newFileCreationPage;

	/** Choix d'un exemple complet */
	private Button fullValidModelButton;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench, org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.selection = selection;
		setWindowTitle(SaturneEditorPlugin.INSTANCE.getString("_UI_SaturneModelWizard_label"));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		// The anonymous page adds the check box to its control only after super.createControl has
		// built that control. performFinish reads the box's selection, so it relies on the page
		// control having been created.
		newFileCreationPage = new WizardNewFileCreationPage("Whatever", selection) {
			@Override
			public void createControl(Composite parent) {
				super.createControl(parent);
				fullValidModelButton = new Button((Composite) getControl(), SWT.CHECK);
				fullValidModelButton.setText(SaturneEditorPlugin.INSTANCE.getString("_UI_FullValidModel_label"));
			}
		};
		newFileCreationPage.setTitle(SaturneEditorPlugin.INSTANCE.getString("_UI_SaturneModelWizard_label"));
		newFileCreationPage.setDescription(SaturneEditorPlugin.INSTANCE.getString("_UI_SaturneModelWizard_description"));
		newFileCreationPage.setFileExtension(FILE_EXTENSION);
		// With the configured extension, the default file name is "My." followed by that
		// extension.
		newFileCreationPage.setFileName("My." + FILE_EXTENSION);
		addPage(newFileCreationPage);
	}

	/**
	 * Cree les fichiers du modele dans le conteneur choisi (projet, ou dossier du projet).
	 */
	@Override
	public boolean performFinish() {
		IPath containerPath = newFileCreationPage.getContainerFullPath();
		// For "/proj/models/sub" the project is "proj" and the container is "models/sub". For
		// "/proj" alone, the container is also "proj".
		String projectName = containerPath.segment(0);
		String containerName = containerPath.segmentCount() > 1 ? containerPath.removeFirstSegments(1).toString() : projectName;
		final SaturneModelWizardConfiguration configuration = new SaturneModelWizardConfiguration(projectName, containerName,
				newFileCreationPage.getFileName(), "UTF-8", fullValidModelButton.getSelection());
		try {
			// The operation runs in the UI thread and cannot be cancelled. An IOException is
			// wrapped in InvocationTargetException, which is how it passes out of run.
			getContainer().run(false, false, new WorkspaceModifyOperation() {
				@Override
				protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException {
					try {
						new SaturneModelCreator().createSaturneModel(configuration);
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}
				}
			});
			return true;
		} catch (Exception exception) {
			SaturneEditorPlugin.INSTANCE.log(exception);
			newFileCreationPage.setErrorMessage(String.valueOf(exception.getCause()));
			return false;
		}
	}
}
