/*
 * Supplies property sheet editors for EMF features, replacing the default editor with a
 * source-folder file chooser when the feature's type is SaturneFileInPrjContainEObjModel. The
 * chooser is narrowed to the edited object's project when that can be found.
 */
package fr.brisalor.saturne.common.fileselector;

import fr.brisalor.saturne.common.fileselector.withsrctag.FileSelectorWithSrcTagExtendedDialogCellEditor;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class FileSelectorPropertyDescriptor extends PropertyDescriptor {

	/**
	 * Constructor
	 * 
	 * @param object
	 * @param itemPropertyDescriptor
	 */
	public FileSelectorPropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
	}

	/** 
	 * {@inheritDoc}
	 * @see org.eclipse.emf.edit.ui.provider.PropertyDescriptor#createPropertyEditor(org.eclipse.swt.widgets.Composite)
	 */
	public CellEditor createPropertyEditor(Composite composite) {
		CellEditor result = super.createPropertyEditor(composite);
		
		// A null editor from the superclass means the property is read-only, so no chooser is
		// installed either.
		if (result == null) return result; //cell is not editable
		
		EStructuralFeature eStructuralFeature = (EStructuralFeature) itemPropertyDescriptor.getFeature(object);
		EClassifier eClassifier = eStructuralFeature.getEType();
		// The match is on the instance type name, so only features whose EMF type maps to that
		// Java class get the chooser, and all others keep the default editor.
		if (SaturneFileInPrjContainEObjModel.class.getCanonicalName().equals(eClassifier.getInstanceTypeName())) {
			String projectName= null;
			if (object instanceof EObject) {
				EObject eObject = (EObject)object;
				// For a platform resource URI such as platform:/resource/myproj/model.xmi, segment
				// 1 is myproj; a non-EObject leaves the name null, so the chooser lists all
				// projects.
				projectName = eObject.eResource().getURI().segment(1);
			}
			result = new FileSelectorWithSrcTagExtendedDialogCellEditor(composite, getEditLabelProvider(), projectName);
		}
		
		return result;
	}

	

}
