package fr.brisalor.saturne.presentation;

import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.emf.edit.ui.action.ValidateAction;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;

/**
 * This is the action bar contributor for the Saturne model editor.
 * <!-- begin-user-doc -->
 * Undo, redo, cut, copy, paste and delete come from the base class; validate is in the editor's menu.
 * <!-- end-user-doc -->
 * @generated
 */
public class SaturneActionBarContributor extends EditingDomainActionBarContributor {
	/**
	 * This creates an instance of the contributor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SaturneActionBarContributor() {
		super(ADDITIONS_LAST_STYLE);
		validateAction = new ValidateAction();
	}

	/**
	 * This adds to the menu bar a menu and some separators for editor additions.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void contributeToMenu(IMenuManager menuManager) {
		super.contributeToMenu(menuManager);

		IMenuManager submenuManager = new MenuManager(SaturneEditorPlugin.INSTANCE.getString("_UI_SaturneEditor_menu"), "fr.brisalor.saturneMenuID");
		menuManager.insertAfter("additions", submenuManager);
		submenuManager.add(new Separator("settings"));
		submenuManager.add(new Separator("actions"));
		submenuManager.add(new Separator("additions"));
		submenuManager.add(new Separator("additions-end"));

		addGlobalActions(submenuManager);
	}

}
