/*
 * Holds one section of a presentation: an optional title, owned child sections and references to
 * Saturne blocks, with EMF change notification and reflective access. The typed getters create
 * their lists on first use. The reflective methods eGet, eSet, eUnset and eIsSet dispatch on the
 * feature IDs from PresentationPackage to those same getters and setters, and they fall back to
 * the superclass for any other ID.
 */
package fr.brisalor.presentation.impl;

import fr.brisalor.presentation.PresentationPackage;
import fr.brisalor.presentation.Section;
import fr.brisalor.saturne.Block;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Section</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.presentation.impl.SectionImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link fr.brisalor.presentation.impl.SectionImpl#getSubsections <em>Subsections</em>}</li>
 *   <li>{@link fr.brisalor.presentation.impl.SectionImpl#getBlocks <em>Blocks</em>}</li>
 * </ul>
 */
public class SectionImpl extends MinimalEObjectImpl.Container implements Section {
	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSubsections() <em>Subsections</em>}' containment reference list.
	 * @see #getSubsections()
	 */
	protected EList<Section> subsections;

	/**
	 * The cached value of the '{@link #getBlocks() <em>Blocks</em>}' reference list.
	 * @see #getBlocks()
	 */
	protected EList<Block> blocks;

	protected SectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PresentationPackage.Literals.SECTION;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Stores first, then notifies with the old and new value only when some listener needs it;
	 * assigning an equal title still sends a SET notification.
	 */
	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PresentationPackage.SECTION__TITLE, oldTitle, title));
	}

	public EList<Section> getSubsections() {
		if (subsections == null) {
			// Containment list: adding a section here makes this section its container, and
			// because a section has one container, adding it elsewhere takes it out of this list.
			subsections = new EObjectContainmentEList.Resolving<Section>(Section.class, this, PresentationPackage.SECTION__SUBSECTIONS);
		}
		return subsections;
	}

	public EList<Block> getBlocks() {
		if (blocks == null) {
			// Non-containment list: blocks are only referenced, and proxies in it are resolved
			// when read.
			blocks = new EObjectResolvingEList<Block>(Block.class, this, PresentationPackage.SECTION__BLOCKS);
		}
		return blocks;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PresentationPackage.SECTION__SUBSECTIONS:
				// Runs when a child section leaves this list, for example when it moves to another
				// container, so the list drops it without notifying the other side again.
				return ((InternalEList<?>)getSubsections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PresentationPackage.SECTION__TITLE:
				return getTitle();
			case PresentationPackage.SECTION__SUBSECTIONS:
				return getSubsections();
			case PresentationPackage.SECTION__BLOCKS:
				return getBlocks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PresentationPackage.SECTION__TITLE:
				setTitle((String)newValue);
				return;
			case PresentationPackage.SECTION__SUBSECTIONS:
				getSubsections().clear();
				// Replaces the whole list: newValue must be a Collection of Section, and the list
				// is emptied before the new items are added.
				getSubsections().addAll((Collection<? extends Section>)newValue);
				return;
			case PresentationPackage.SECTION__BLOCKS:
				getBlocks().clear();
				getBlocks().addAll((Collection<? extends Block>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PresentationPackage.SECTION__TITLE:
				// Unsetting goes through setTitle with the null default, so listeners still get a
				// notification.
				setTitle(TITLE_EDEFAULT);
				return;
			case PresentationPackage.SECTION__SUBSECTIONS:
				getSubsections().clear();
				return;
			case PresentationPackage.SECTION__BLOCKS:
				getBlocks().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PresentationPackage.SECTION__TITLE:
				// With a null default, the title counts as set whenever it is non-null.
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case PresentationPackage.SECTION__SUBSECTIONS:
				// Reads the field rather than the getter so checking does not create the list; an
				// empty or never-created list counts as unset.
				return subsections != null && !subsections.isEmpty();
			case PresentationPackage.SECTION__BLOCKS:
				return blocks != null && !blocks.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form; otherwise the title is appended, so a title of Intro
		// gives "... (title: Intro)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (title: ");
		result.append(title);
		result.append(')');
		return result.toString();
	}

} //SectionImpl
