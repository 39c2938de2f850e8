package fr.brisalor.saturne.editor.ogn;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Declaration;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.editor.MessageTreeObject;
import fr.brisalor.saturne.utils.StandardUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.ui.action.ValidateAction;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Classe de validation de l'OGN.
 */
public class MessageTreeEditorValidateAction extends ValidateAction {
	/** Util pour la manipulation sur un OGN. */
	private StandardUtil standardUtil = new StandardUtil();

	/**
	 * Execution du filtre de la liste.
	 */
	private void filterDescendants() {
		if (selectedObjects != null) {
			// Drops every object whose ancestor is also selected, because validating the ancestor
			// already covers it.
			selectedObjects = EcoreUtil.filterDescendants((List) selectedObjects);
		}
	}
	
	/**
	 * @see org.eclipse.emf.edit.ui.action.ValidateAction#validate(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected Diagnostic validate(IProgressMonitor progressMonitor) {
		progressMonitor.beginTask("Complete model selection...", 10);
		// Filtering runs at validation time, after updateSelection has added the extra related
		// objects.
		filterDescendants();
		return super.validate(progressMonitor);
	}
	
	/**
	 * @see org.eclipse.emf.edit.ui.action.ValidateAction#updateSelection(org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public boolean updateSelection(IStructuredSelection selection) {
		selectedObjects = new ArrayList<>();
		Iterator<?> objects = selection.iterator();
		while (objects.hasNext()) {
			Object object = objects.next();
			object = AdapterFactoryEditingDomain.unwrap(object);
			if (object instanceof MessageTreeObject) {			
				Object openEObject = ((MessageTreeObject)object).getElement();				
				Declaration declaration = ((MessageTreeObject)object).getDeclaration();				
				
				// A Standard is added alone; its related objects are not collected.
				if ((openEObject instanceof Standard)) {																
					Standard standard = (Standard) openEObject;
					selectedObjects.add(standard);
				} 
				else if ((openEObject instanceof EObject)) {
					selectedObjects.add((EObject)openEObject);
					// Adds objects linked but not contained, such as data types, refinements and
					// rules, so validation reaches them too.
					selectedObjects.addAll(getAllVisibleEltNotContained((EObject) openEObject, declaration));
				}				
			} else if (object instanceof EObject) {
				selectedObjects.add((EObject)object);
			} else if (object instanceof Resource) {
				selectedObjects.addAll(((Resource)object).getContents());
			} else {
				// Any unsupported entry disables the action for the whole selection.
				return false;
			}
		}
		return !selectedObjects.isEmpty();
	}
	
	/**
	 * Tous elements visible mais non contenus.
	 * @param selectedElement element contenant les elements a recuperer
	 * @param declaration declaration en elements visibles
	 * @return tous elements visible mais non contenus.
	 */
	private Set<EObject> getAllVisibleEltNotContained(EObject selectedElement, Declaration declaration) {
		Set<EObject> result = new HashSet<EObject>();	
		result.addAll( getVisibleEltNotContained(selectedElement, declaration));				
		// Walks the element and all its descendants, so related objects of nested fields and
		// blocks are also collected.
		TreeIterator<EObject> iter = selectedElement.eAllContents();
		while (iter.hasNext()){
			EObject eObject = iter.next();
			result.addAll( getVisibleEltNotContained(eObject, declaration));			     			     
		}
		return result;
	}	
	
	/**
	 * Elements visible mais non contenus.
	 * @param eObject element a traiter
	 * @param declaration declaration en elements visibles
	 * @return elements visible mais non contenus
	 */
	private Set<EObject> getVisibleEltNotContained(EObject eObject, Declaration declaration) {
		Set<EObject> result = new HashSet<EObject>();
		Standard standard = this.standardUtil.getStandard(eObject);
		// Without a declaration, related objects from every declaration of the standard are
		// gathered.
		if (declaration == null) {
			if ((standard != null) && (standard.getDeclarations() != null)) {	
				for (Declaration decl : standard.getDeclarations()) {
					result.addAll( getVisibleEltNotContainedWithDeclNotNull(eObject, decl));
				}				
			} else {
				return result;
			}
		} else {
			result.addAll( getVisibleEltNotContainedWithDeclNotNull(eObject, declaration));
		}
		return result;
	}

	/**
	 * Elements visible mais non contenus. Cas ou la decl n'est pas null
	 * @param eObject element a traiter
	 * @param declaration declaration en elements visibles
	 * @return elements visible mais non contenus
	 */
	private Set<EObject> getVisibleEltNotContainedWithDeclNotNull(EObject eObject, Declaration declaration) {
		Standard standard =  this.standardUtil.getStandard(eObject);
		Set<EObject> result = new HashSet<EObject>();
		if (eObject instanceof Field) {
			Field field = (Field) eObject;
			if (field.getDataType() != null) {
				result.add(field.getDataType());
			}
			if (declaration != null && declaration.getFieldRefinements().get(field) != null) {
				result.add((EObject)declaration.getFieldRefinements().get(field));
			}			
			// Assumes the field belongs to a standard with a non-null rule set.
			result.addAll(standard.getRules().getRulesForField(field));
		} else if(eObject instanceof Block) {
			Block block = (Block) eObject;	
			if (declaration != null && declaration.getBlockRefinements().get(block) != null) {
				result.add((EObject)declaration.getBlockRefinements().get(block));
			}		
		}
		return result;
	}	
}
