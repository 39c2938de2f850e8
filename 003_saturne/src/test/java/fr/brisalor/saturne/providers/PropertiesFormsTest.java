/*
 * Checks that Saturne model objects get their properties components and form parts from the custom
 * providers registered with the EEF runtime, and that those forms show and edit the model. Before
 * each test, setUp registers both custom providers. It also builds an editing domain with a
 * command stack over the runtime's adapter factory, an in-memory XMI resource in that domain, and
 * a shell with a form toolkit; every test shares these. component adapts an object to a
 * PropertiesEditingProvider and records the component for tearDown. open adds the object to the
 * resource, builds the form part of its first part key in the shell and fills it. widget, press
 * and rows then find, drive and read the created controls.
 */
package fr.brisalor.saturne.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.brisalor.saturne.BlockRefinement;
import fr.brisalor.saturne.CSVDataSource;
import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.components.BlockRefinementCustomPropertiesEditionComponent;
import fr.brisalor.saturne.components.FieldPropertiesEditionComponent;
import fr.brisalor.saturne.components.RuleSetPropertiesEditionComponent;
import fr.brisalor.saturne.parts.SaturneViewsRepository;
import fr.brisalor.saturne.parts.forms.BlockRefinementCustomPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.CustomRuleSetPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.forms.FieldPropertiesEditionPartForm;
import fr.brisalor.saturne.parts.impl.BlockRefinementCustomPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.FieldPropertiesEditionPartImpl;
import fr.brisalor.saturne.parts.impl.RuleSetPropertiesEditionPartImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.eef.runtime.EEFRuntimePlugin;
import org.eclipse.emf.eef.runtime.api.component.IPropertiesEditionComponent;
import org.eclipse.emf.eef.runtime.api.parts.IFormPropertiesEditionPart;
import org.eclipse.emf.eef.runtime.context.impl.EObjectPropertiesEditionContext;
import org.eclipse.emf.eef.runtime.providers.PropertiesEditingProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Properties forms opened as the EEF runtime opens them, with the Custom providers registered. */
class PropertiesFormsTest {

	private final SaturneFactory factory = SaturneFactory.eINSTANCE;
	private AdapterFactory af;
	private AdapterFactoryEditingDomain domain;
	private Resource resource;
	private Display display;
	private Shell shell;
	private FormToolkit toolkit;
	/**
	 * Every component made through component() is kept here so tearDown disposes each one,
	 * including those that a test only inspects and never opens.
	 */
	private final List<IPropertiesEditionComponent> components = new ArrayList<>();

	@BeforeEach
	void setUp() {
		// The custom providers are registered before every test, so adapting a model object
		// through the runtime's adapter factory can yield them.
		EEFRuntimePlugin.getDefault().registerPropertiesEditionProvider(new SaturneCustomEEFAdapterFactory());
		EEFRuntimePlugin.getDefault().registerPropertiesEditionPartProvider(new SaturneCustomPropertiesEditionPartProvider());
		af = EEFRuntimePlugin.getDefault().getAdapterFactory();
		// The undo assertions query this BasicCommandStack; edits made through the forms are
		// expected to arrive on it as commands.
		domain = new AdapterFactoryEditingDomain(af, new BasicCommandStack());
		// The mem: URI is never saved. Objects are added to this resource so that they belong to
		// the domain's resource set, which is the set initPart receives.
		resource = new XMIResourceImpl(URI.createURI("mem:/test.saturne"));
		domain.getResourceSet().getResources().add(resource);
		System.setProperty("osgi.os", "linux");
		display = Display.getDefault();
		shell = new Shell(display);
		toolkit = new FormToolkit(display);
	}

	@AfterEach
	void tearDown() {
		// Components are disposed first, then the toolkit and the shell that hold the widgets
		// their parts created.
		components.forEach(IPropertiesEditionComponent::dispose);
		toolkit.dispose();
		shell.dispose();
	}

	private IPropertiesEditionComponent component(EObject object) {
		// The cast assumes the runtime factory adapts the object to a PropertiesEditingProvider.
		// The component is asked for in "Live" mode, with a context that carries only the object
		// and the adapter factory.
		PropertiesEditingProvider provider = (PropertiesEditingProvider) af.adapt(object, PropertiesEditingProvider.class);
		IPropertiesEditionComponent component = provider.getPropertiesEditingComponent(
				new EObjectPropertiesEditionContext(null, null, object, af), "Live");
		components.add(component);
		return component;
	}

	/** Opens the form part of the object in the shell and fills it. */
	private IPropertiesEditionComponent open(EObject object) {
		resource.getContents().add(object);
		IPropertiesEditionComponent component = component(object);
		// Only the first part key is opened. Kind 1 asks for the form part; the provider test
		// below shows that kind 0 gives the Impl part instead.
		String key = component.partsList()[0];
		((IFormPropertiesEditionPart) component.getPropertiesEditionPart(1, key)).createFigure(shell, toolkit);
		// initPart runs after createFigure, so the widgets exist when they receive the object's
		// values.
		component.initPart(component.translatePart(key), 1, object, domain.getResourceSet());
		return component;
	}

	/**
	 * Depth-first search of the parent's descendants for the first control whose "eef.id" data is
	 * the very same object as key. Because the comparison is ==, key must be the constant from
	 * SaturneViewsRepository itself. Returns null when nothing matches.
	 */
	private Control widget(Composite parent, Object key) {
		for (Control child : parent.getChildren()) {
			Control found = child.getData("eef.id") == key ? child
					: child instanceof Composite ? widget((Composite) child, key) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Assumes the table's parent holds the button bar as its third child and that every control in
	 * it is a Button. Each button whose text equals the label receives a Selection event, so a
	 * label used twice would fire twice.
	 */
	private static void press(Table table, String text) {
		for (Control child : ((Composite) table.getParent().getChildren()[2]).getChildren()) {
			if (text.equals(((Button) child).getText())) {
				child.notifyListeners(SWT.Selection, new Event());
			}
		}
	}

	/**
	 * Item texts are read in the order the table shows them, so the list reflects the table's
	 * sorting rather than the model order.
	 */
	private static List<String> rows(Table table) {
		List<String> rows = new ArrayList<>();
		for (TableItem item : table.getItems()) {
			rows.add(item.getText());
		}
		return rows;
	}

	@Test
	void fieldFormShowsTheFieldAndTurnsATypedNameIntoAnUndoableCommand() {
		Field field = factory.createField();
		field.setId("CODE");
		field.setName("Code");
		field.setUsage(UsageType.OPTIONAL);
		field.setDeclarationKey(true);
		// The runtime has to hand back the generated Field component here, since Field has no
		// customised component.
		assertEquals(FieldPropertiesEditionComponent.class, component(field).getClass());
		open(field);
		Text name = (Text) widget(shell, SaturneViewsRepository.Field.Properties.name);
		assertEquals("eef::Text", name.getData("eef.type"));
		assertEquals("Code", name.getText());
		assertEquals("CODE", ((Text) widget(shell, SaturneViewsRepository.Field.Properties.id)).getText());
		assertEquals(true, ((Button) widget(shell, SaturneViewsRepository.Field.Properties.declarationKey)).getSelection());

		name.setText("Amount");
		// The FocusOut event makes the part commit the typed text; the test then expects the
		// model's name to have changed and an undoable command to be on the stack.
		name.notifyListeners(SWT.FocusOut, new Event());
		assertEquals("Amount", field.getName());
		assertEquals(true, domain.getCommandStack().canUndo());
		// Undo restores the model, and the widget text follows it, so the open form tracks model
		// changes as well as sending them.
		domain.getCommandStack().undo();
		assertEquals("Code", field.getName());
		assertEquals("Code", name.getText());
	}

	@Test
	void dataSourcesAreAddedAndRemovedThroughTheTable() {
		DataSourceSet set = factory.createDataSourceSet();
		open(set);
		Table table = (Table) widget(shell, SaturneViewsRepository.DataSourceSet.Properties.datasources);
		assertEquals(0, table.getItemCount());

		// Add is expected to create exactly one CSVDataSource in the set and one table row whose
		// data is that same instance.
		press(table, "Add");
		assertEquals(1, set.getDatasources().size());
		CSVDataSource added = (CSVDataSource) set.getDatasources().get(0);
		assertEquals(1, table.getItemCount());
		assertSame(added, table.getItem(0).getData());

		// Remove acts on the selected row, so row 0 is selected first.
		table.setSelection(0);
		press(table, "Remove");
		assertEquals(List.of(), set.getDatasources());
		assertEquals(0, table.getItemCount());
		// Undoing the removal puts the same CSVDataSource back into the set and the row back into
		// the table.
		domain.getCommandStack().undo();
		assertEquals(List.of(added), set.getDatasources());
		assertEquals(1, table.getItemCount());
	}

	@Test
	void customProvidersChooseTheCustomPartsOnlyForTheObjectsTheyCustomise() {
		// Each row holds the object, the expected component class, the form part class (kind 1)
		// and the Impl part class (kind 0). BlockRefinement gets a custom component and a custom
		// form, RuleSet gets only a custom form, and Field gets neither.
		Object[][] expected = {
				{ factory.createBlockRefinement(), BlockRefinementCustomPropertiesEditionComponent.class,
						BlockRefinementCustomPropertiesEditionPartForm.class, BlockRefinementCustomPropertiesEditionPartImpl.class },
				{ factory.createRuleSet(), RuleSetPropertiesEditionComponent.class,
						CustomRuleSetPropertiesEditionPartForm.class, RuleSetPropertiesEditionPartImpl.class },
				{ factory.createField(), FieldPropertiesEditionComponent.class,
						FieldPropertiesEditionPartForm.class, FieldPropertiesEditionPartImpl.class } };
		for (Object[] row : expected) {
			IPropertiesEditionComponent component = component((EObject) row[0]);
			String key = component.partsList()[0];
			assertEquals(List.of(row[1], row[2], row[3]), List.of(component.getClass(),
					component.getPropertiesEditionPart(1, key).getClass(), component.getPropertiesEditionPart(0, key).getClass()));
		}
		// The BlockRefinement also adapts to its own custom provider, not to a generic one.
		assertEquals(BlockRefinementCustomPropertiesEditionProvider.class,
				af.adapt((BlockRefinement) expected[0][0], PropertiesEditingProvider.class).getClass());
	}

	@Test
	void ruleSetTableRowsComeSortedByLabelIgnoringCase() {
		RuleSet set = factory.createRuleSet();
		// Rules are added in the order beta, Gamma, alpha. The table must list them as alpha,
		// beta, Gamma (a < b < g once case is ignored), while the model list still starts with
		// beta, so the sorting affects only the display.
		for (String name : new String[] { "beta", "Gamma", "alpha" }) {
			Rule rule = factory.createRule();
			rule.setName(name);
			set.getRules().add(rule);
		}
		open(set);
		Table table = (Table) widget(shell, SaturneViewsRepository.RuleSet.Properties.rules);
		assertEquals(List.of("Rule alpha", "Rule beta", "Rule Gamma"), rows(table));
		assertEquals("beta", set.getRules().get(0).getName());
	}
}
