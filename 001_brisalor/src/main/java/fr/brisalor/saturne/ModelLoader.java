/*
 * Loads a Saturne model from a URL, EMF URI, file or classpath resource name into an EMF resource
 * set and keeps its root Standard. Each constructor gets a resource set, loads the resource, then
 * hands it to initializeModel, which checks the root's type and walks the whole tree. If the
 * resource is empty, standard stays null. getRuleList and getDataTypeList then read from that
 * stored Standard.
 */
package fr.brisalor.saturne;

import fr.brisalor.saturne.util.SaturneResourceFactoryImpl;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class ModelLoader {

	/**
	 * Resource sets built by createResourceSet parse files with this extension through
	 * SaturneResourceFactoryImpl.
	 */
	public static final String MAIN_FILE_EXTENSION =  "saturne";

	private static final String NATURE_ERROR_MESSAGE = "The specified resource doens't contain a Standard";
	
	private Standard standard;

	public ModelLoader(URL url) throws IOException, URISyntaxException {
		ResourceSet rs = createResourceSet();
		Resource resource = loadModel(rs, url);
		initializeModel(resource);
	}
	
	/**
	 * The caller's resource set is used as given, and no factory for the saturne extension is
	 * registered on it here.
	 */
	public ModelLoader(ResourceSet rs, URL url) throws IOException, URISyntaxException {
		initDummySaturnePackage();
		Resource resource = loadModel(rs, url);
		initializeModel(resource);
	}
	
	public ModelLoader(URI uri) throws IOException, URISyntaxException {
		ResourceSet rs = createResourceSet();
		Resource resource = loadModel(rs, uri);
		initializeModel(resource);
	}
		
	public ModelLoader(File modelFile) throws IOException {
		ResourceSet rs = createResourceSet();
		Resource resource = loadModel(rs, modelFile);
		initializeModel(resource);
	}
	
	/**
	 * Class.getResource resolves a name without a leading slash relative to this class's package.
	 * The URISyntaxException is rethrown unchecked, so this constructor declares only IOException.
	 */
	public ModelLoader(String resourceName) throws IOException {
		ResourceSet rs = createResourceSet();
		Resource resource;
		try {
			URL url = this.getClass().getResource(resourceName);
			resource = loadModel(rs, url);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("unknown problem", e);
		}
		initializeModel(resource);
	}
	
	/**
	 * Only the first root object is checked. Any further roots are ignored.
	 */
	private void initializeModel(Resource resource) {
		if (resource.getContents().size()>0){
			// resource should contain only one root object (Standard)
			EObject content = resource.getContents().get(0);
			if (!(content instanceof Standard)){
				throw new IllegalArgumentException(NATURE_ERROR_MESSAGE);
			}
			standard = (Standard) content;
			touch(standard);
		}		
	}
	
	private void touch(Standard theStandard) {
		// walks the whole model so that lazily computed contents get initialised
		for (Declaration decl : theStandard.getDeclarations()) {
			decl.getKeyValues().keySet();
			decl.getFieldRefinements().keySet();
			decl.getBlockRefinements().keySet();
		}
		TreeIterator<EObject> eAllContents = theStandard.eAllContents();
		while (eAllContents.hasNext()){
			eAllContents.next();
		}
		
	}

	private ResourceSet createResourceSet() {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(MAIN_FILE_EXTENSION, new SaturneResourceFactoryImpl());
		initDummySaturnePackage();
		return resourceSet;
	}

	/**
	 * Reading SaturnePackage.eINSTANCE forces the package class to initialise. The local variable
	 * is never used; only the access matters.
	 */
	private void initDummySaturnePackage() {
		SaturnePackage saturnePackage = SaturnePackage.eINSTANCE;
	}
	


	private Resource loadModel(ResourceSet rs, File file) throws IOException {
		// The absolute path keeps a relative file name from depending on how EMF would resolve a
		// relative URI.
		Resource resource = rs.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		resource.load(Collections.EMPTY_MAP);
		return resource;
	}

	private Resource loadModel(ResourceSet rs, URL url) throws IOException, URISyntaxException {
		// The URL goes through java.net.URI, so a URL that is not a valid URI raises
		// URISyntaxException here.
		URI uri = URI.createURI(url.toURI().toString());
		Resource resource = rs.getResource(uri, true);
		return resource;
	}

	private Resource loadModel(ResourceSet rs, URI uri) throws IOException, URISyntaxException {
		Resource resource = rs.getResource(uri, true);
		return resource;
	}

	

	/**
	 * Header field rules come first, then footer field rules. A rule returned for two fields is
	 * added twice.
	 */
	public List<GenericRule> getRuleList() {

		//TODO use a collection instead of a simple list ? (to avoid duplication)
		List<GenericRule> rules = new ArrayList<GenericRule>() ;
		
		// rules of the header and footer fields

		collectRules(standard.getMessage().getHeaderBlock(),rules);
		collectRules(standard.getMessage().getFooterBlock(),rules);
		
		return rules;
	}
	
	/**
	 * Only the fields returned by this block's getChildrenFields are queried, and the loop does
	 * not recurse into nested blocks.
	 */
	private void collectRules(Block block,List<GenericRule> rules) {
		// Rules list owned by fields
		for (Field eField : block.getChildrenFields()) {
			rules.addAll(standard.getRules().getRulesForField(eField));
		}
	
	}
	
	public List<DataType> getDataTypeList() {

		return standard.getDataTypes().getDatatypes();
	}

	public Standard getStandard() {
		return standard;
	}
}
