/*
 * Implements the Message model object on top of MessageElementImpl by adding two single-valued
 * references, a header block and a footer block, that the message holds as their container. Both
 * references follow one pattern. A resolving getter swaps a proxy for the loaded object and
 * re-parents it. A basic setter only assigns the field and queues a SET notification. The public
 * setter detaches the old block, attaches the new one, then dispatches every queued notification
 * in one go. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods route the two
 * feature IDs to these accessors and pass any other ID to the superclass.
 */
package fr.brisalor.saturne.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.SaturnePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Message</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link fr.brisalor.saturne.impl.MessageImpl#getHeaderBlock <em>Header Block</em>}</li>
 *   <li>{@link fr.brisalor.saturne.impl.MessageImpl#getFooterBlock <em>Footer Block</em>}</li>
 * </ul>
 */
public class MessageImpl extends MessageElementImpl implements Message {
	/**
	 * The cached value of the '{@link #getHeaderBlock() <em>Header Block</em>}'
	 * reference.
	 *
	 * @see #getHeaderBlock()
	 */
	protected HeaderBlock headerBlock;

	/**
	 * The cached value of the '{@link #getFooterBlock() <em>Footer Block</em>}'
	 * reference.
	 *
	 * @see #getFooterBlock()
	 */
	protected Block footerBlock;

	protected MessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaturnePackage.Literals.MESSAGE;
	}

	@Override
	public HeaderBlock getHeaderBlock() {
		// Only a proxy needs work here; a null or already loaded block is returned as it is.
		if (headerBlock != null && headerBlock.eIsProxy()) {
			var oldHeaderBlock = (InternalEObject) headerBlock;
			headerBlock = (HeaderBlock) eResolveProxy(oldHeaderBlock);
			// When the proxy cannot be resolved, eResolveProxy hands back the same object, so
			// nothing is re-parented and no event is sent.
			if (headerBlock != oldHeaderBlock) {
				var newHeaderBlock = (InternalEObject) headerBlock;
				// Detaches the proxy from this message. The feature is passed as
				// EOPPOSITE_FEATURE_BASE minus the feature ID, the EMF form for a container link
				// that has no opposite reference on the child.
				var msgs = oldHeaderBlock.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__HEADER_BLOCK,
						null, null);
				// The resolved block is attached to this message only if no container already
				// holds it, so resolving never takes a block away from another parent.
				if (newHeaderBlock.eInternalContainer() == null) {
					msgs = newHeaderBlock.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__HEADER_BLOCK, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				// Listeners get RESOLVE, with the proxy as old value and the loaded block as new
				// value, after the inverse notifications have been dispatched.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.MESSAGE__HEADER_BLOCK, oldHeaderBlock,
							headerBlock));
			}
		}
		return headerBlock;
	}

	/**
	 * Returns the field without resolving a proxy; eGet calls it when resolve is false.
	 */
	public HeaderBlock basicGetHeaderBlock() {
		return headerBlock;
	}

	/**
	 * Assigns the field without touching either block's container link, so callers must do the
	 * inverse add and remove themselves, as setHeaderBlock and eInverseRemove do. Returns the
	 * chain with a SET notification appended when listeners exist, or the given chain unchanged
	 * otherwise.
	 */
	public NotificationChain basicSetHeaderBlock(HeaderBlock newHeaderBlock, NotificationChain msgs) {
		var oldHeaderBlock = headerBlock;
		headerBlock = newHeaderBlock;
		if (eNotificationRequired()) {
			var notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.MESSAGE__HEADER_BLOCK, oldHeaderBlock, newHeaderBlock);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setHeaderBlock(HeaderBlock newHeaderBlock) {
		// Comparison is by identity. Passing the current instance skips all inverse work and only
		// sends a SET whose old and new values are the same object.
		if (newHeaderBlock != headerBlock) {
			NotificationChain msgs = null;
			// Order matters. The old block is released from this message first, then the new one
			// is attached, which also takes it out of any previous container. Only then is the
			// field assigned, so every notification goes out in a single dispatch.
			if (headerBlock != null)
				msgs = ((InternalEObject) headerBlock).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__HEADER_BLOCK,
						null, msgs);
			if (newHeaderBlock != null)
				msgs = ((InternalEObject) newHeaderBlock).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__HEADER_BLOCK,
						null, msgs);
			msgs = basicSetHeaderBlock(newHeaderBlock, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.MESSAGE__HEADER_BLOCK, newHeaderBlock, newHeaderBlock));
	}

	@Override
	public Block getFooterBlock() {
		// Same proxy resolution and re-parenting as the header block, under MESSAGE__FOOTER_BLOCK.
		if (footerBlock != null && footerBlock.eIsProxy()) {
			var oldFooterBlock = (InternalEObject) footerBlock;
			footerBlock = (Block) eResolveProxy(oldFooterBlock);
			if (footerBlock != oldFooterBlock) {
				var newFooterBlock = (InternalEObject) footerBlock;
				var msgs = oldFooterBlock.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__FOOTER_BLOCK, null,
						null);
				if (newFooterBlock.eInternalContainer() == null) {
					msgs = newFooterBlock.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__FOOTER_BLOCK, null, msgs);
				}
				if (msgs != null)
					msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SaturnePackage.MESSAGE__FOOTER_BLOCK, oldFooterBlock,
							footerBlock));
			}
		}
		return footerBlock;
	}

	public Block basicGetFooterBlock() {
		return footerBlock;
	}

	public NotificationChain basicSetFooterBlock(Block newFooterBlock, NotificationChain msgs) {
		var oldFooterBlock = footerBlock;
		footerBlock = newFooterBlock;
		if (eNotificationRequired()) {
			var notification = new ENotificationImpl(this, Notification.SET, SaturnePackage.MESSAGE__FOOTER_BLOCK, oldFooterBlock, newFooterBlock);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFooterBlock(Block newFooterBlock) {
		if (newFooterBlock != footerBlock) {
			NotificationChain msgs = null;
			if (footerBlock != null)
				msgs = ((InternalEObject) footerBlock).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__FOOTER_BLOCK,
						null, msgs);
			if (newFooterBlock != null)
				msgs = ((InternalEObject) newFooterBlock).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SaturnePackage.MESSAGE__FOOTER_BLOCK,
						null, msgs);
			msgs = basicSetFooterBlock(newFooterBlock, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SaturnePackage.MESSAGE__FOOTER_BLOCK, newFooterBlock, newFooterBlock));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// A block calls this when it is moved to another container. Clearing the field through the
		// basic setter avoids a second inverse call back into that block.
		switch (featureID) {
		case SaturnePackage.MESSAGE__HEADER_BLOCK:
			return basicSetHeaderBlock(null, msgs);
		case SaturnePackage.MESSAGE__FOOTER_BLOCK:
			return basicSetFooterBlock(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For both references, resolve chooses between the proxy-resolving getter and the raw basic
	 * getter; coreType plays no part for them.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SaturnePackage.MESSAGE__HEADER_BLOCK:
			if (resolve)
				return getHeaderBlock();
			return basicGetHeaderBlock();
		case SaturnePackage.MESSAGE__FOOTER_BLOCK:
			if (resolve)
				return getFooterBlock();
			return basicGetFooterBlock();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SaturnePackage.MESSAGE__HEADER_BLOCK:
			setHeaderBlock((HeaderBlock) newValue);
			return;
		case SaturnePackage.MESSAGE__FOOTER_BLOCK:
			setFooterBlock((Block) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a reference is the same as setting it to null, which also releases the block from
	 * this message.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SaturnePackage.MESSAGE__HEADER_BLOCK:
			setHeaderBlock((HeaderBlock) null);
			return;
		case SaturnePackage.MESSAGE__FOOTER_BLOCK:
			setFooterBlock((Block) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A reference counts as set whenever it is non-null, even while it is still an unresolved
	 * proxy.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SaturnePackage.MESSAGE__HEADER_BLOCK:
			return headerBlock != null;
		case SaturnePackage.MESSAGE__FOOTER_BLOCK:
			return footerBlock != null;
		}
		return super.eIsSet(featureID);
	}

} //MessageImpl
