/*
 * Model value whose qualified ID is prefixed with the ID of the enum data type that contains it.
 */
package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Value;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ValueImpl extends IdQualifiedElementImpl implements Value {
	protected ValueImpl() {
		super();
	}

	protected org.eclipse.emf.ecore.EClass eStaticClass() {
		return SaturnePackage.Literals.VALUE;
	}

	@Override
	public String getFullQualifiedId() {
		if (fullQualifiedId != null)
			return fullQualifiedId;
		else {
			// Qualified as "<enumId>.<valueId>" when contained in an enum data type
			if (getId() != null) {
				EObject container = eContainer();
				if (container instanceof EnumDataType) {
					String enumId = ((EnumDataType) container).getId();
					if (enumId != null)
						fullQualifiedId = enumId + "." + getId();
				}
			}
		}
		return fullQualifiedId;
	}
} //ValueImpl
