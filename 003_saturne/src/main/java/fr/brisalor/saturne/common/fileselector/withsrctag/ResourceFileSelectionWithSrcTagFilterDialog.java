/*
 * Shows a tree of open workspace projects and lets the user pick one file under a Java source
 * folder with an accepted extension. Building the dialog refreshes the projects, keeps the open
 * ones as tree input and collects each one's source folder paths into srcFolderList. The validator
 * checks every selection against that list and the extensions array. After OK,
 * getFileNameWithSrcFolderTag inserts a %srcTag% marker into the file's path just after its source
 * folder.
 */
package fr.brisalor.saturne.common.fileselector.withsrctag;

import fr.brisalor.saturne.common.fileselector.ResourceFileSelectTreeContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ResourceFileSelectionWithSrcTagFilterDialog extends ElementTreeSelectionDialog {

	protected static final IStatus OK = new Status(IStatus.OK, "PluginId", IStatus.OK, "", null); //$NON-NLS-1$
	protected static final IStatus ERROR = new Status(IStatus.ERROR, "PluginId", IStatus.OK, "", null); //$NON-NLS-1$ //$NON-NLS-2$
	private static ITreeContentProvider contentProviderDef = new ResourceFileSelectTreeContentProvider();

	private String[] extensions;
	/**
	 * Full workspace paths such as /proj/src, filled while the input is computed and read by the
	 * validator and by getFileNameWithSrcFolderTag.
	 */
	private List<String> srcFolderList;

	/**
	 * Constructor
	 * 
	 * @param projectName
	 * @param title
	 * @param message
	 * @param extensions
	 */
	public ResourceFileSelectionWithSrcTagFilterDialog(String projectName, String title, String message, String[] extensions) {
		this(Display.getDefault().getActiveShell(), WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider(), contentProviderDef);
		this.extensions = extensions;
		setTitle(title);
		setMessage(message);
		// The input is computed here, before the dialog can open, because that step also fills
		// srcFolderList, which the validator needs.
		if (projectName == null) {
			setInput(computeInput());
		} else {
			setInput(computeInput(projectName));
		}
		setValidator(getValidator());
	}

	/**
	 * Constructor for ALL project in workspace
	 * 
	 * @param title
	 * @param message
	 * @param extensions
	 */
	public ResourceFileSelectionWithSrcTagFilterDialog(String title, String message, String[] extensions) {
		this(null, title, message, extensions);
	}

	/**
	 * Constructor
	 * 
	 * @param parentShell
	 * @param labelProvider
	 * @param contentProvider
	 */
	public ResourceFileSelectionWithSrcTagFilterDialog(Shell parentShell, ILabelProvider labelProvider, ITreeContentProvider contentProvider) {
		super(parentShell, labelProvider, contentProvider);
	}

	protected ISelectionStatusValidator getValidator() {
		return new ISelectionStatusValidator() {
			public IStatus validate(Object[] selection) {
				// OK only for a single selected file whose path starts with a collected source
				// folder and whose extension is accepted; folders, projects and multiple
				// selections give ERROR, which keeps the OK button disabled.
				return (selection.length == 1 && selection[0] instanceof IFile && checkFileIsInASrcFolder((IFile) selection[0]) && checkExtension(((IFile) selection[0]).getFileExtension())) ? OK : ERROR;
			}

		};
	}

	/**
	 * Test if the selected file is in a source folder
	 * 
	 * @param iFile
	 * @return
	 */
	private boolean checkFileIsInASrcFolder(IFile iFile) {
		boolean result = false;
		String iFilePath = iFile.getFullPath().toString();
		// A plain string prefix test: /proj/src/a/B.java starts with /proj/src, so it passes.
		for (String scrFolder : srcFolderList) {
			if (iFilePath.startsWith(scrFolder)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Check if the extension is in the extensions list
	 * 
	 * @param fileExtension
	 * @return
	 */
	protected boolean checkExtension(String fileExtension) {
		boolean found = false;
		if ("*".equals(fileExtension)) { //$NON-NLS-1$
			found = true;
		} else {
			// A "*" entry accepts every file; otherwise the extension must equal an entry exactly,
			// e.g. "java" against {"xml","java"}.
			for (int i = 0; i < extensions.length; i++) {
				if (extensions[i].equals(fileExtension)) {
					found = true;
					break;
				}
				if ("*".equals(extensions[i])) { //$NON-NLS-1$
					found = true;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * Action done on each open project of the input
	 * 
	 * @param project
	 */
	protected void completActionOnProject(IProject project) {
		// Called once for each open project from computeInput; here it only gathers that project's
		// source folders.
		extractSrcFolderList(project);
	}

	/**
	 * Build the list of source folder
	 * 
	 * @param project
	 */
	private void extractSrcFolderList(IProject project) {
		// keep the source folders of the projects already processed
		if (srcFolderList == null) {
			srcFolderList = new ArrayList<String>();
		}
		try {
			// Closed projects and projects without the Java nature add nothing to the list.
			if (project.isOpen() && isJavaPrjNature(project)) {
				IJavaProject javaProject = JavaCore.create(project);
				IClasspathEntry[] iClasspathEntries = null;
				// Passing true skips classpath entries that cannot be resolved instead of failing.
				iClasspathEntries = javaProject.getResolvedClasspath(true);
				for (int i = 0; i < iClasspathEntries.length; i++) {
					IClasspathEntry iClasspathEntry = iClasspathEntries[i];
					if (iClasspathEntry.getContentKind() == IPackageFragmentRoot.K_SOURCE) {
						IPath iPath = iClasspathEntry.getPath();
						String srcPath = iPath.toString();
						// Keeps only source entries inside this project: for proj, /proj/src is
						// kept, while /other/src and /proj itself are dropped.
						if (srcPath.startsWith("/" + project.getName() + "/")) { //$NON-NLS-1$ //$NON-NLS-2$
							srcFolderList.add(srcPath);
						}
					}
				}
			}
		} catch (JavaModelException e) {
			// Failures are printed and skipped, so a project whose classpath or description cannot
			// be read contributes no folders.
			e.printStackTrace();
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Test if the project is a java project
	 * 
	 * @param iProject
	 * @return
	 * @throws CoreException
	 */
	private boolean isJavaPrjNature(IProject iProject) throws CoreException {
		boolean result = false;
		String[] iNaturesValues = iProject.getDescription().getNatureIds();
		for (String nature : iNaturesValues) {
			if (JavaCore.NATURE_ID.equals(nature)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * The selected filename with the extra tag 'source folder'
	 * 
	 * @return ${project}/${source folder path}/%srcTag%${selected file}
	 */
	public String getFileNameWithSrcFolderTag() {
		String methodResult = ""; //$NON-NLS-1$
		Object[] restults = getResult();
		if (restults != null && restults.length > 0) {
			IFile file = (IFile) getResult()[0];
			// The file's string form is its full path prefixed with L, so stripping that gives
			// e.g. /proj/src/a/B.java, or an empty string when nothing was chosen.
			methodResult = file.toString().replaceFirst("^L", ""); //$NON-NLS-1$ //$NON-NLS-2$
			for (String folderPath : srcFolderList) {
				if (methodResult.startsWith(folderPath + "/")) { //$NON-NLS-1$
					// The first source folder prefixing the path gets the marker after it:
					// /proj/src/a/B.java becomes /proj/src/%srcTag%a/B.java.
					methodResult = methodResult.replaceFirst(folderPath + "/", folderPath + "/" + "%srcTag%"); //$NON-NLS-1$
					break;
				}
			}
		}
		return methodResult;
	}

	private Object[] computeInput() {
		return computeInput(ResourcesPlugin.getWorkspace().getRoot().getProjects());
	}

	private Object[] computeInput(String projectName) {
		// getProject returns a handle even when no such project exists; such a project is not open
		// and is dropped from the input.
		IProject currentProject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		IProject[] projects = { currentProject };
		return computeInput(projects);
	}

	private Object[] computeInput(IProject[] projects) {
		for (int i = 0; i < projects.length; i++) {
			try {
				// Full-depth refresh makes files changed outside the workspace appear in the tree;
				// a failed refresh is printed and the project is still used.
				projects[i].refreshLocal(IResource.DEPTH_INFINITE, null);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
		try {
			ResourcesPlugin.getWorkspace().getRoot().refreshLocal(IResource.DEPTH_ONE, null);
		} catch (CoreException e) {
			e.printStackTrace();
		}

		List<IProject> projectList = new ArrayList<IProject>(projects.length);
		for (int i = 0; i < projects.length; i++) {
			// Only open projects become tree roots and have their source folders collected.
			if (projects[i].isOpen()) {
				projectList.add(projects[i]);
				completActionOnProject(projects[i]);
			}
		}
		return projectList.toArray();
	}

}
