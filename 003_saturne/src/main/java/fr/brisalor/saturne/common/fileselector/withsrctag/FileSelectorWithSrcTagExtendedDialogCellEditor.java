/*
 * Opens a source-folder file chooser from a property cell and wraps the chosen file's tagged path
 * in a SaturneFileInPrjContainEObjModel. The project name given at construction decides whether
 * the chooser lists one project or every project in the workspace.
 */
package fr.brisalor.saturne.common.fileselector.withsrctag;

import fr.brisalor.saturne.common.fileselector.SaturneFileInPrjContainEObjModel;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

/**
 * Cell editor dedicated to property dedicated to choose file in project (in a src folder)
 * 
 */
public class FileSelectorWithSrcTagExtendedDialogCellEditor extends ExtendedDialogCellEditor {

	/**
	 * Project to browse, or null for all workspace projects.
	 */
	private String projectName;

	/**
	 * Constructor
	 * 
	 * @param composite
	 * @param labelProvider
	 * @param projectName
	 */
	public FileSelectorWithSrcTagExtendedDialogCellEditor(Composite composite, ILabelProvider labelProvider, String projectName) {
		super(composite, labelProvider);
		this.projectName = projectName;
	}

	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor#openDialogBox(org.eclipse.swt.widgets.Control)
	 */
	@Override
	protected Object openDialogBox(Control cellEditorWindow) {
		Object result =null; 
		ResourceFileSelectionWithSrcTagFilterDialog fileSelectionDialog = null;
		// The single "*" extension lets any file extension pass the dialog's validator, so only
		// the source-folder check limits the choice.
		if (projectName == null) {
			fileSelectionDialog = new ResourceFileSelectionWithSrcTagFilterDialog("Select file in source folder", "Select file in source folder in all projects ", new String[]{"*"});
		} else {
			fileSelectionDialog = new ResourceFileSelectionWithSrcTagFilterDialog(projectName,"Select file in source folder","Select file in source folder in project "+projectName, new String[]{"*"});
		}
		fileSelectionDialog.open();
		int dialogReturnCode = fileSelectionDialog.getReturnCode();
		// On cancel the result stays null, which the dialog cell editor treats as no new value, so
		// the property is left unchanged.
		if (ElementTreeSelectionDialog.OK == dialogReturnCode){
			 result = new SaturneFileInPrjContainEObjModel(fileSelectionDialog.getFileNameWithSrcFolderTag());
		}
		return result;
	}

}
