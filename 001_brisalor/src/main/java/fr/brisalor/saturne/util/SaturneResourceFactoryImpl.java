/*
 * EMF resource factory that returns a SaturneResourceImpl for any URI, so each resource it creates
 * gets that class's format and ID settings.
 */
package fr.brisalor.saturne.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class SaturneResourceFactoryImpl extends ResourceFactoryImpl {
	
	public SaturneResourceFactoryImpl() {
		super();
	}

	@Override
	public Resource createResource( URI uri ) {
		Resource result = new SaturneResourceImpl( uri );
		return result;
	}		
}
