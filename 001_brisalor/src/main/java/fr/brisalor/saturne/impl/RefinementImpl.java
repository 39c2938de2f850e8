/*
 * Abstract base for refinement model objects, holding a usage value and a list of inhibited
 * generic rules that it refers to without containing them. Plain accessors hold the state, and the
 * reflective eGet, eSet, eUnset and eIsSet methods map the two feature IDs onto them, passing
 * other IDs to MinimalEObjectImpl.Container.
 */
package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.Refinement;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.UsageType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '
 * <em><b>Refinement</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link fr.brisalor.saturne.impl.RefinementImpl#getUsage <em>Usage</em>}</li>
 * <li>{@link fr.brisalor.saturne.impl.RefinementImpl#getInhibitedRules
 * <em>Inhibited Rules</em>}</li>
 * </ul>
 */
public abstract class RefinementImpl extends MinimalEObjectImpl.Container implements Refinement {
	/**
	 * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 *
	 * @see #getUsage()
	 */
	protected static final UsageType USAGE_EDEFAULT = UsageType.UNSET;

	/**
	 * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 *
	 * @see #getUsage()
	 */
	protected UsageType usage = USAGE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInhibitedRules() <em>Inhibited Rules</em>}'
	 * reference list.
	 *
	 * @see #getInhibitedRules()
	 */
	protected EList<GenericRule> inhibitedRules;

	protected RefinementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.REFINEMENT;
	}

	@Override
	public UsageType getUsage() {
		return usage;
	}

	@Override
	public void setUsage(UsageType newUsage) {
		var oldUsage = usage;
		// A null argument is replaced by UsageType.UNSET, so the field is never null. The SET
		// notification is sent even when the value does not change.
		usage = newUsage == null ? USAGE_EDEFAULT : newUsage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.REFINEMENT__USAGE, oldUsage, usage));
		}
	}

	@Override
	public EList<GenericRule> getInhibitedRules() {
		// Created on first access. eIsSet reads the field directly, so it can report an empty
		// feature without creating the list. The list resolves proxies when read and does not make
		// this object the rules' container.
		if (inhibitedRules == null) {
			inhibitedRules = new EObjectResolvingEList<>(GenericRule.class, this,
					SaturnePackage.REFINEMENT__INHIBITED_RULES);
		}
		return inhibitedRules;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SaturnePackage.REFINEMENT__USAGE:
			return getUsage();
		case SaturnePackage.REFINEMENT__INHIBITED_RULES:
			return getInhibitedRules();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SaturnePackage.REFINEMENT__USAGE:
			setUsage((UsageType) newValue);
			return;
		case SaturnePackage.REFINEMENT__INHIBITED_RULES:
			// Replaces the whole list: the current entries are cleared first, then every element
			// of the given collection, which must hold GenericRule objects, is added.
			getInhibitedRules().clear();
			getInhibitedRules().addAll((Collection<? extends GenericRule>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SaturnePackage.REFINEMENT__USAGE:
			setUsage(USAGE_EDEFAULT);
			return;
		case SaturnePackage.REFINEMENT__INHIBITED_RULES:
			getInhibitedRules().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SaturnePackage.REFINEMENT__USAGE:
			// Enum constants compare by identity, so usage counts as set for any value other than
			// UNSET.
			return usage != USAGE_EDEFAULT;
		case SaturnePackage.REFINEMENT__INHIBITED_RULES:
			return inhibitedRules != null && !inhibitedRules.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text and leaves out the usage value.
		if (eIsProxy())
			return super.toString();

		var result = new StringBuilder(super.toString());
		result.append(" (usage: ");
		result.append(usage);
		result.append(')');
		return result.toString();
	}

} // RefinementImpl
