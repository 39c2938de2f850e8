package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.NumericDataType;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '
 * <em><b>Numeric Data Type</b></em>'.
 */
public class NumericDataTypeImpl extends DataTypeImpl implements NumericDataType {
	/**
	 * Only the model class differs; the behaviour is all inherited from DataTypeImpl.
	 */
	protected NumericDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.NUMERIC_DATA_TYPE;
	}

} // NumericDataTypeImpl
