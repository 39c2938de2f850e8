/*
 * Supplies a JFace viewer comparator that orders EMF model elements by their item-provider label,
 * ignoring case, but only for children of certain container kinds. For each pair, compare checks
 * the second element's container, builds a label-provider factory, picks a rule by the first
 * element's kind, and then disposes the factory. Every other pair compares as 0.
 */
package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.DataSource;
import fr.brisalor.saturne.DataSourceSet;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.Macro;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.RulesConfiguration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

public class SaturneEditorUtils {

	public ViewerComparator getAlphabeticalSorter() {

		ViewerComparator sorter = new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object obj1, Object obj2) {

				// Zero is the result for any pair not chosen for sorting, so such pairs are
				// reported as equal.
				int ret = 0;

				if (obj1 instanceof EObject && obj2 instanceof EObject) {

					EObject eobj1 = (EObject) obj1;
					EObject eobj2 = (EObject) obj2;

					// Only the second element's container is looked at; the first element's
					// container is not checked.
					EObject eContainer = eobj2.eContainer();

					// We check only the objects that have to be sorted
					if (hasToBeSorted(eContainer)) {

						// A new adapter factory is built on every comparison and disposed before
						// compare returns, so no factory outlives the call.
						ComposedAdapterFactory factory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
						factory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

						IItemLabelProvider adaptEObj1 = (IItemLabelProvider) factory.adapt(eobj1, IItemLabelProvider.class);
						IItemLabelProvider adaptEObj2 = (IItemLabelProvider) factory.adapt(eobj2, IItemLabelProvider.class);

						// Data types and rules are always sorted by label
						if (eobj1 instanceof DataType || eobj1 instanceof Rule) {
							// Because case is ignored, "alpha" sorts before "Beta": 'a' and 'b'
							// are compared without regard to case.
							ret = adaptEObj1.getText(eobj1).compareToIgnoreCase(adaptEObj2.getText(eobj2));
						}
						// The others are sorted only for specific kinds with the same label provider
						else {
							if (hasToBeSorted(adaptEObj1, adaptEObj2, eobj1)) {
								ret = adaptEObj1.getText(eobj1).compareToIgnoreCase(adaptEObj2.getText(eobj2));
							}
						}

						factory.dispose();
					}
				}

				return ret;
			}

			// True only for a non-null container of one of the five listed set or configuration
			// kinds, so an element with no container is never sorted.
			private boolean hasToBeSorted(EObject eObject) {
				if (eObject != null) {
					if (eObject instanceof RulesConfiguration
							|| eObject instanceof RuleSet
							|| eObject instanceof DataTypeSet
							|| eObject instanceof ReportConfiguration
							|| eObject instanceof DataSourceSet) {
						return true;
					}
				}
				return false;
			}

			private boolean hasToBeSorted(IItemLabelProvider adaptEObj1, IItemLabelProvider adaptEObj2, EObject eObject) {
				// Pairs adapted by label providers of different classes keep comparing as 0, and
				// only the first element's kind is then tested.
				if (adaptEObj1.getClass() == adaptEObj2.getClass()) {
					if (eObject instanceof Alias
							|| eObject instanceof Macro
							|| eObject instanceof ExternalFunctionDefinition
							|| eObject instanceof DataSource
							|| eObject instanceof FieldContext
							|| eObject instanceof BlockContext) {
						return true;
					}
				}
				return false;
			}
		};

		return sorter;
	}
}
