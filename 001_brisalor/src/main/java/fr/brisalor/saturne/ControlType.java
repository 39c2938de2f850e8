package fr.brisalor.saturne;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Control Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * Énumération des types de contrôles existants.
 * <!-- end-model-doc -->
 * @see fr.brisalor.saturne.SaturnePackage#getControlType()
 * @model
 * @generated
 */
public enum ControlType implements Enumerator {
	/**
	 * The '<em><b>CSL</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CSL_VALUE
	 * @generated
	 * @ordered
	 */
	CSL(0, "CSL", "CSL"),

	/**
	 * The '<em><b>CCH</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CCH_VALUE
	 * @generated
	 * @ordered
	 */
	CCH(1, "CCH", "CCH"),

	/**
	 * The '<em><b>CME</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CME_VALUE
	 * @generated
	 * @ordered
	 */
	CME(2, "CME", "CME"),

	/**
	 * The '<em><b>CRE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CRE_VALUE
	 * @generated
	 * @ordered
	 */
	CRE(3, "CRE", "CRE"),

	/**
	 * The '<em><b>CID</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CID_VALUE
	 * @generated
	 * @ordered
	 */
	CID(4, "CID", "CID"),

	/**
	 * The '<em><b>CST</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CST_VALUE
	 * @generated
	 * @ordered
	 */
	CST(5, "CST", "CST"),

	/**
	 * The '<em><b>SIG</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SIG_VALUE
	 * @generated
	 * @ordered
	 */
	SIG(6, "SIG", "SIG"),

	/**
	 * The '<em><b>CCR</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CCR_VALUE
	 * @generated
	 * @ordered
	 */
	CCR(7, "CCR", "CCR"),

	/**
	 * The '<em><b>CAT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CAT_VALUE
	 * @generated
	 * @ordered
	 */
	CAT(8, "CAT", "CAT");

	/**
	 * The '<em><b>CSL</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôle de syntaxe d'une rubrique.
	 * <!-- end-model-doc -->
	 * @see #CSL
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CSL_VALUE = 0;

	/**
	 * The '<em><b>CCH</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôle de cohérence.
	 * <!-- end-model-doc -->
	 * @see #CCH
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CCH_VALUE = 1;

	/**
	 * The '<em><b>CME</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôle Métier = contrôles d'existence d'un SIREN ou d'un SIRET dans le répertoire SIRENE.
	 * <!-- end-model-doc -->
	 * @see #CME
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CME_VALUE = 2;

	/**
	 * The '<em><b>CRE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôle par rapport à un référentiel externe.
	 * <!-- end-model-doc -->
	 * @see #CRE
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CRE_VALUE = 3;

	/**
	 * The '<em><b>CID</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôle d'un identifiant qui doit exister en dehors du message courant (exemple : l'id d'une déclaration annulée par la déclaration courante doit exister).
	 * Ces contrôles sont des contrôles inter-envois.
	 * <!-- end-model-doc -->
	 * @see #CID
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CID_VALUE = 4;

	/**
	 * The '<em><b>CST</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôle de structure (enchaînement des rubriques, contenance des sous-groupes et cardinalités, etc.).
	 * <!-- end-model-doc -->
	 * @see #CST
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CST_VALUE = 5;

	/**
	 * The '<em><b>SIG</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôle de vraissemblance (contrôle non bloquant)
	 *
	 * <!-- end-model-doc -->
	 * @see #SIG
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int SIG_VALUE = 6;

	/**
	 * The '<em><b>CCR</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôles de cohérence référentielle
	 * <!-- end-model-doc -->
	 * @see #CCR
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CCR_VALUE = 7;

	/**
	 * The '<em><b>CAT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Contrôles d'atypie
	 * <!-- end-model-doc -->
	 * @see #CAT
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int CAT_VALUE = 8;

	/**
	 * An array of all the '<em><b>Control Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final ControlType[] VALUES_ARRAY =
		new ControlType[] {
			CSL,
			CCH,
			CME,
			CRE,
			CID,
			CST,
			SIG,
			CCR,
			CAT
		};

	/**
	 * A public read-only list of all the '<em><b>Control Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<ControlType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Control Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ControlType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ControlType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Control Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ControlType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ControlType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Control Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ControlType get(int value) {
		switch (value) {
			case CSL_VALUE: return CSL;
			case CCH_VALUE: return CCH;
			case CME_VALUE: return CME;
			case CRE_VALUE: return CRE;
			case CID_VALUE: return CID;
			case CST_VALUE: return CST;
			case SIG_VALUE: return SIG;
			case CCR_VALUE: return CCR;
			case CAT_VALUE: return CAT;
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private ControlType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //ControlType
