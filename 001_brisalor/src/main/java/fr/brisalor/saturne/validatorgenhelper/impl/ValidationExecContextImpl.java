package fr.brisalor.saturne.validatorgenhelper.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.validatorgenhelper.ValidationExecContext;
import fr.brisalor.saturne.validatorgenhelper.ValidatorgenhelperPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Validation Exec Context</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getBlock <em>Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getRuleToExec <em>Rule To Exec</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getOwnedField <em>Owned Field</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getFieldsToRemoveSyntacticWithIteration <em>Fields To Remove Syntactic With Iteration</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getFieldsToRemoveSyntactic <em>Fields To Remove Syntactic</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getFieldsToRemoveSemantic <em>Fields To Remove Semantic</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getSemanticUsedData <em>Semantic Used Data</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getSyntacticUsedData <em>Syntactic Used Data</em>}</li>
 *   <li>{@link fr.brisalor.saturne.validatorgenhelper.impl.ValidationExecContextImpl#getAllSyntacticFieldsForIteration <em>All Syntactic Fields For Iteration</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ValidationExecContextImpl extends EObjectImpl implements ValidationExecContext {
	/**
	 * The cached value of the '{@link #getBlock() <em>Block</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBlock()
	 * @generated
	 * @ordered
	 */
	protected Block block;

	/**
	 * The cached value of the '{@link #getRuleToExec() <em>Rule To Exec</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRuleToExec()
	 * @generated
	 * @ordered
	 */
	protected EList<GenericRule> ruleToExec;

	/**
	 * The cached value of the '{@link #getOwnedField() <em>Owned Field</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwnedField()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> ownedField;

	/**
	 * The cached value of the '{@link #getFieldsToRemoveSyntacticWithIteration() <em>Fields To Remove Syntactic With Iteration</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFieldsToRemoveSyntacticWithIteration()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> fieldsToRemoveSyntacticWithIteration;

	/**
	 * The cached value of the '{@link #getFieldsToRemoveSyntactic() <em>Fields To Remove Syntactic</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFieldsToRemoveSyntactic()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> fieldsToRemoveSyntactic;

	/**
	 * The cached value of the '{@link #getFieldsToRemoveSemantic() <em>Fields To Remove Semantic</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFieldsToRemoveSemantic()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> fieldsToRemoveSemantic;

	/**
	 * The cached value of the '{@link #getSemanticUsedData() <em>Semantic Used Data</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSemanticUsedData()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> semanticUsedData;

	/**
	 * The cached value of the '{@link #getSyntacticUsedData() <em>Syntactic Used Data</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSyntacticUsedData()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> syntacticUsedData;

	/**
	 * The cached value of the '{@link #getAllSyntacticFieldsForIteration() <em>All Syntactic Fields For Iteration</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAllSyntacticFieldsForIteration()
	 * @generated
	 * @ordered
	 */
	protected EList<Field> allSyntacticFieldsForIteration;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ValidationExecContextImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ValidatorgenhelperPackage.Literals.VALIDATION_EXEC_CONTEXT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Block getBlock() {
		if (block != null && block.eIsProxy()) {
			InternalEObject oldBlock = (InternalEObject)block;
			block = (Block)eResolveProxy(oldBlock);
			if (block != oldBlock) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__BLOCK, oldBlock, block));
			}
		}
		return block;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Block basicGetBlock() {
		return block;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBlock(Block newBlock) {
		Block oldBlock = block;
		block = newBlock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__BLOCK, oldBlock, block));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<GenericRule> getRuleToExec() {
		if (ruleToExec == null) {
			ruleToExec = new EObjectResolvingEList<GenericRule>(GenericRule.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC);
		}
		return ruleToExec;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Field> getOwnedField() {
		if (ownedField == null) {
			ownedField = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__OWNED_FIELD);
		}
		return ownedField;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Field> getFieldsToRemoveSyntacticWithIteration() {
		if (fieldsToRemoveSyntacticWithIteration == null) {
			fieldsToRemoveSyntacticWithIteration = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION);
		}
		return fieldsToRemoveSyntacticWithIteration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Field> getFieldsToRemoveSyntactic() {
		if (fieldsToRemoveSyntactic == null) {
			fieldsToRemoveSyntactic = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC);
		}
		return fieldsToRemoveSyntactic;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Field> getFieldsToRemoveSemantic() {
		if (fieldsToRemoveSemantic == null) {
			fieldsToRemoveSemantic = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC);
		}
		return fieldsToRemoveSemantic;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Field> getSemanticUsedData() {
		if (semanticUsedData == null) {
			semanticUsedData = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA);
		}
		return semanticUsedData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Field> getSyntacticUsedData() {
		if (syntacticUsedData == null) {
			syntacticUsedData = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA);
		}
		return syntacticUsedData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Field> getAllSyntacticFieldsForIteration() {
		if (allSyntacticFieldsForIteration == null) {
			allSyntacticFieldsForIteration = new EObjectResolvingEList<Field>(Field.class, this, ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION);
		}
		return allSyntacticFieldsForIteration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__BLOCK:
				if (resolve) return getBlock();
				return basicGetBlock();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC:
				return getRuleToExec();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__OWNED_FIELD:
				return getOwnedField();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION:
				return getFieldsToRemoveSyntacticWithIteration();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC:
				return getFieldsToRemoveSyntactic();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC:
				return getFieldsToRemoveSemantic();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA:
				return getSemanticUsedData();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA:
				return getSyntacticUsedData();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION:
				return getAllSyntacticFieldsForIteration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__BLOCK:
				setBlock((Block)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC:
				getRuleToExec().clear();
				getRuleToExec().addAll((Collection<? extends GenericRule>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__OWNED_FIELD:
				getOwnedField().clear();
				getOwnedField().addAll((Collection<? extends Field>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION:
				getFieldsToRemoveSyntacticWithIteration().clear();
				getFieldsToRemoveSyntacticWithIteration().addAll((Collection<? extends Field>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC:
				getFieldsToRemoveSyntactic().clear();
				getFieldsToRemoveSyntactic().addAll((Collection<? extends Field>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC:
				getFieldsToRemoveSemantic().clear();
				getFieldsToRemoveSemantic().addAll((Collection<? extends Field>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA:
				getSemanticUsedData().clear();
				getSemanticUsedData().addAll((Collection<? extends Field>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA:
				getSyntacticUsedData().clear();
				getSyntacticUsedData().addAll((Collection<? extends Field>)newValue);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION:
				getAllSyntacticFieldsForIteration().clear();
				getAllSyntacticFieldsForIteration().addAll((Collection<? extends Field>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__BLOCK:
				setBlock((Block)null);
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC:
				getRuleToExec().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__OWNED_FIELD:
				getOwnedField().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION:
				getFieldsToRemoveSyntacticWithIteration().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC:
				getFieldsToRemoveSyntactic().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC:
				getFieldsToRemoveSemantic().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA:
				getSemanticUsedData().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA:
				getSyntacticUsedData().clear();
				return;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION:
				getAllSyntacticFieldsForIteration().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__BLOCK:
				return block != null;
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__RULE_TO_EXEC:
				return ruleToExec != null && !ruleToExec.isEmpty();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__OWNED_FIELD:
				return ownedField != null && !ownedField.isEmpty();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC_WITH_ITERATION:
				return fieldsToRemoveSyntacticWithIteration != null && !fieldsToRemoveSyntacticWithIteration.isEmpty();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SYNTACTIC:
				return fieldsToRemoveSyntactic != null && !fieldsToRemoveSyntactic.isEmpty();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__FIELDS_TO_REMOVE_SEMANTIC:
				return fieldsToRemoveSemantic != null && !fieldsToRemoveSemantic.isEmpty();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SEMANTIC_USED_DATA:
				return semanticUsedData != null && !semanticUsedData.isEmpty();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__SYNTACTIC_USED_DATA:
				return syntacticUsedData != null && !syntacticUsedData.isEmpty();
			case ValidatorgenhelperPackage.VALIDATION_EXEC_CONTEXT__ALL_SYNTACTIC_FIELDS_FOR_ITERATION:
				return allSyntacticFieldsForIteration != null && !allSyntacticFieldsForIteration.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ValidationExecContextImpl
