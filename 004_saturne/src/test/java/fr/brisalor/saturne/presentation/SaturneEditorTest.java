/*
 * Opens SaturneEditor on a saved file outside a workbench and checks that its tree sorts the
 * children of the data type and data source sets by name ignoring case, while the standard's own
 * children keep model order. The test first performs in code the registrations the platform reads
 * from plugin.xml: item provider factories for the Saturne namespace and a resource factory for
 * the "saturne" extension. It then builds and saves a Standard, stubs preferences and the editor
 * site with do-nothing objects, and creates the editor's controls. data and labels read what the
 * viewer shows under a given parent.
 */
package fr.brisalor.saturne.presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.NamedElement;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;
import fr.brisalor.saturne.util.SaturneResourceFactoryImpl;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.eef.runtime.ui.editors.pages.tree.EEFTreeMDFormPage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IKeyBindingService;
import org.eclipse.ui.INestableKeyBindingService;
import org.eclipse.ui.internal.util.PrefUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Saturne editor opened on a file: its tree, as the editor sorts it (under an X display). */
class SaturneEditorTest {

	@Test
	void treeIsSortedAlphabeticallyUnderTheSets(@TempDir Path dir) throws Exception {
		// what the plugin.xml registrations do in the platform
		for (Class<?> type : List.of(IStructuredItemContentProvider.class, ITreeItemContentProvider.class, IItemLabelProvider.class)) {
			((ComposedAdapterFactory.Descriptor.Registry.Impl) ComposedAdapterFactory.Descriptor.Registry.INSTANCE).put(
					List.of(SaturnePackage.eNS_URI, type.getName()), (ComposedAdapterFactory.Descriptor) SaturneItemProviderAdapterFactory::new);
		}
		// The same factory serves both the save below and the editor's load of the file.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("saturne", new SaturneResourceFactoryImpl());

		SaturneFactory factory = SaturneFactory.eINSTANCE;
		Standard standard = factory.createStandard();
		standard.setName("STD");
		Message message = factory.createMessage();
		standard.setMessage(message);
		DataTypeSet types = factory.createDataTypeSet();
		standard.setDataTypes(types);
		for (String id : List.of("Zeta", "alpha", "Mid")) {
			DataType type = factory.createAlphanumericDataType();
			type.setId(id);
			type.setName(id);
			types.getDatatypes().add(type);
		}
		DataType beta = factory.createNumericDataType();
		beta.setId("beta");
		beta.setName("beta");
		// beta is inserted at index 1, so the model order is Zeta, beta, alpha, Mid. The tree must
		// show alpha, beta, Mid, Zeta, with the numeric type sorted among the alphanumeric ones.
		types.getDatatypes().add(1, beta);
		DataSourceSet sources = factory.createDataSourceSet();
		standard.setDataSources(sources);
		for (String name : List.of("b", "A")) {
			CSVDataSource source = factory.createCSVDataSource();
			source.setName(name);
			sources.getDatasources().add(source);
		}
		// The model is saved to the temporary directory so the editor loads its own copy from
		// disk.
		URI uri = URI.createFileURI(dir.resolve("T.saturne").toString());
		Resource resource = new ResourceSetImpl().createResource(uri);
		resource.getContents().add(standard);
		resource.save(null);

		System.setProperty("osgi.os", "linux");
		// Preferences come from a fresh in-memory store, and saves are ignored, so the editor can
		// read preferences without a running workbench.
		PrefUtil.setUICallback(new PrefUtil.ICallback() {
			public IPreferenceStore getPreferenceStore() {
				return new PreferenceStore();
			}

			public void savePreferences() {
			}
		});
		Shell shell = new Shell(Display.getDefault());
		SaturneEditor editor = new SaturneEditor();
		editor.init((IEditorSite) nothing(IEditorSite.class), new URIEditorInput(uri));
		editor.createPartControl(shell);
		TreeViewer viewer = ((EEFTreeMDFormPage) editor.findPage("main")).getModelViewer();
		// Expanding every level creates the tree items that data() later finds through
		// testFindItem.
		viewer.expandAll();

		// The objects in the editor's resource set are distinct from the ones saved above, so the
		// labels are read under the loaded Standard, not under standard.
		Standard shown = (Standard) editor.getEditingDomain().getResourceSet().getResources().get(0).getContents().get(0);
		assertEquals(List.of("alpha", "beta", "Mid", "Zeta"), labels(viewer, shown.getDataTypes()));
		assertEquals(List.of("A", "b"), labels(viewer, shown.getDataSources()));
		// the standard is no sorted container: its children keep the model order
		assertEquals(Arrays.asList(((ITreeContentProvider) viewer.getContentProvider()).getChildren(shown)), data(viewer, shown));
		editor.dispose();
		shell.dispose();
	}

	/** A site (and services) doing nothing: enough for the editor to make its controls outside a workbench. */
	private static Object nothing(Class<?> type) {
		return Proxy.newProxyInstance(SaturneEditorTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) ->
				"getService".equals(method.getName()) ? nothing((Class<?>) args[0])
						: method.getReturnType() == IKeyBindingService.class ? nothing(INestableKeyBindingService.class)
						: method.getReturnType().isInterface() ? nothing(method.getReturnType())
						: method.getReturnType() == boolean.class ? false : null);
	}

	/**
	 * The parent must already have a TreeItem, which expandAll provides. The item data is returned
	 * in displayed order.
	 */
	private static List<Object> data(TreeViewer viewer, Object parent) {
		List<Object> result = new ArrayList<>();
		for (TreeItem item : ((TreeItem) viewer.testFindItem(parent)).getItems()) {
			result.add(item.getData());
		}
		return result;
	}

	/**
	 * Every child is cast to NamedElement, so this only suits parents whose children are all named
	 * elements.
	 */
	private static List<String> labels(TreeViewer viewer, Object parent) {
		List<String> result = new ArrayList<>();
		for (Object element : data(viewer, parent)) {
			result.add(((NamedElement) element).getName());
		}
		return result;
	}
}
