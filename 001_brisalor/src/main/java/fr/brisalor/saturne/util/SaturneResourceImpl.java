/*
 * XMI resource that picks binary or XML loading per URI, always saves in binary, and gives objects
 * UUID identifiers.
 */
package fr.brisalor.saturne.util;

import fr.brisalor.saturne.utils.EmfModelLoaderUtil;

import java.util.HashMap;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class SaturneResourceImpl extends XMIResourceImpl {

	public SaturneResourceImpl( URI uri ) {
		super( uri );
		EmfModelLoaderUtil emfModelLoaderUtil = new EmfModelLoaderUtil();
		// The check runs in the constructor, so the load format is fixed when the resource is
		// created.
		boolean isActiveBinaryLoading = emfModelLoaderUtil.isABinaryContent( uri, this.getURIConverter(), this.getDefaultLoadOptions() );
		getDefaultLoadOptions().put( XMLResource.OPTION_BINARY, isActiveBinaryLoading );
		getDefaultSaveOptions().put( XMLResource.OPTION_BINARY, Boolean.TRUE );
		// Caches ID lookups so that resolving objects by identifier does not walk the whole
		// content tree.
		setIntrinsicIDToEObjectMap( new HashMap<String, EObject>() );
	}
	
	/**
	 * On force l'utilisation des identifiants
	 */
	@Override
	protected boolean useUUIDs() {
		return true;
	}
}
