/*
 * Builds and caches one content helper per element kind of the model tree, all sharing the adapter
 * map and item provider adapter factory given to the constructor. Each getter creates its helper
 * on its first call and returns that same instance afterwards, so everyone using one factory
 * shares the same helpers and whatever state they keep. Some helpers are handed this factory, or
 * another helper taken from one of its getters, so they can delegate to sibling helpers;
 * ContentHelperValue, for instance, reaches the data type and EObject helpers this way.
 * Construction fails on null arguments, so the getters always pass non-null values on.
 */
package fr.brisalor.saturne.editor.ogn.content;

import fr.brisalor.saturne.provider.SaturneItemProviderAdapterFactory;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;

public class ContentTypeFactory {

	/**
	 * Passed unchanged to every helper this factory creates, so all helpers read and write one
	 * shared EObject-to-Adapter map.
	 */
	protected Map<EObject, Adapter> adapteursMap;
	protected SaturneItemProviderAdapterFactory saturneFactory;
	/**
	 * Each helper field stays null until its getter first runs; the getter then stores the new
	 * instance here and returns it on later calls.
	 */
	private ContentHelperStandard contentHelperStandard ;
	private ContentHelperMessage contentHelperMessage;
	private ContentHelperDeclaration contentHelperDeclaration;
	private ContentHelperHeaderBlock contentHelperHeaderBlock;
	private ContentHelperBlock contentHelperBlock;
	private ContentHelperDeclarationBlock contentHelperDeclarationBlock;
	private ContentHelperField contentHelperField;
	private ContentHelperGenericRule contentHelperGenericRule;
	private ContentHelperDataType contentHelperDataType;
	private ContentHelperValue contentHelperValue;
	private ContentHelperRuleSet contentHelperRuleSet;
	private ContentHelperReusedBlockSet contentHelperReusedBlockSet;
	private ContentHelperReusedBlock contentHelperReusedBlock;
	private ContentHelperExternalDataTable contentHelperExternalDataTable;
	private ContentHelperBlockRefinement contentHelperBlockRefinement;
	private ContentHelperFieldRefinement contentHelperFieldRefinement;
	private ContentHelperBoundRefinement contentHelperBoundRefinement;
	private ContentHelperFieldToValueMap contentHelperFieldToValueMap;
	private ContentHelperEObject contentHelperEObject;
	private ContentHelperBindingSet contentHelperBindingSet;
	
	
	/**
	 * Factory that lazily creates and keeps the content helpers of each element type.
	 * 
	 * @param adapteursMap
	 * @param saturneFactory
	 * @throws MessageTreeEditorException if Map or Factory parameters are null.
	 */
	public ContentTypeFactory (Map<EObject, Adapter> adapteursMap, SaturneItemProviderAdapterFactory saturneFactory) throws MessageTreeEditorException {
		 
		// The fields are set before the checks, but a failing check throws out of the constructor,
		// so no caller ever holds a factory with a null map or item provider factory.
		this.adapteursMap = adapteursMap;
		this.saturneFactory = saturneFactory;
		if (adapteursMap==null) {
			throw new MessageTreeEditorException("Adapter Map should not be null when ContentHelper is initialized.");
		}
		if (saturneFactory==null) {
			throw new MessageTreeEditorException("saturneFactory should not be null when ContentHelper is initialized.");
		}
	}
	
	/**
	 * @return the contentHelperStandard
	 */
	public ContentHelperStandard getStandardHelper() {
		// First call creates the helper and stores it; every later call returns the stored
		// instance, so its state persists across calls.
		if (contentHelperStandard!=null) {
			return contentHelperStandard;
		}else {
			contentHelperStandard = new ContentHelperStandard(adapteursMap, saturneFactory);
			return contentHelperStandard;
		}
	}

	/**
	 * @return the contentHelperDeclaration
	 */
	public ContentHelperDeclaration getDeclarationHelper() {
		if (contentHelperDeclaration!=null) {
			return contentHelperDeclaration;
		}else {
			contentHelperDeclaration = new ContentHelperDeclaration(adapteursMap, saturneFactory);
			return contentHelperDeclaration;
		}
	}
	
	/**
	 * @return the contentHelperMessage
	 */
	public ContentHelperMessage getMessageHelper() {
		if (contentHelperMessage!=null) {
			return contentHelperMessage;
		}else {
			contentHelperMessage = new ContentHelperMessage(adapteursMap, saturneFactory);
			return contentHelperMessage;
		}
	}
	
	/**
	 * @return the contentHelperHeaderBlock
	 */
	public ContentHelperHeaderBlock getHeaderBlockHelper() {
		if (contentHelperHeaderBlock!=null) {
			return contentHelperHeaderBlock;
		}else {
			contentHelperHeaderBlock = new ContentHelperHeaderBlock(adapteursMap, saturneFactory);
			return contentHelperHeaderBlock;
		}
	}

	/**
	 * @return the contentHelperDeclarationBlock
	 */
	public ContentHelperDeclarationBlock getDeclarationBlockHelper() {
		if (contentHelperDeclarationBlock!=null) {
			return contentHelperDeclarationBlock;
		}else {
			// The declaration block helper receives this factory so it can obtain other helpers
			// from it, and so it gets the cached instances rather than new ones.
			contentHelperDeclarationBlock = new ContentHelperDeclarationBlock(adapteursMap, saturneFactory, this);
			return contentHelperDeclarationBlock;
		}
	}
	
	/**
	 * @return the contentHelperBlock
	 */
	public ContentHelperBlock getBlockHelper() {
		if (contentHelperBlock!=null) {
			return contentHelperBlock;
		}else {
			contentHelperBlock = new ContentHelperBlock(adapteursMap, saturneFactory);
			return contentHelperBlock;
		}
	}
	
	/**
	 * @return the contentHelperField
	 */
	public ContentHelperField getFieldHelper() {
		if (contentHelperField!=null) {
			return contentHelperField;
		}else {
			contentHelperField = new ContentHelperField(adapteursMap, saturneFactory);
			return contentHelperField;
		}
	}
	
	/**
	 * @return the contentHelperDataType
	 */
	public ContentHelperDataType getDataTypeHelper() {
		// Used by ContentHelperValue to find the fields that use a data type and the first such
		// field, both for parent lookups and for refreshes.
		if (contentHelperDataType!=null) {
			return contentHelperDataType;
		}else {
			contentHelperDataType = new ContentHelperDataType(adapteursMap, saturneFactory);
			return contentHelperDataType;
		}
	}
	
	/**
	 * @return the contentHelperGenericRule
	 */
	public ContentHelperGenericRule getGenericRuleHelper() {
		if (contentHelperGenericRule!=null) {
			return contentHelperGenericRule;
		}else {
			contentHelperGenericRule = new ContentHelperGenericRule(adapteursMap, saturneFactory);
			return contentHelperGenericRule;
		}
	}
	
	/**
	 * @return the contentHelperRuleSet
	 */
	public ContentHelperRuleSet getRuleSetHelper() {
		if (contentHelperRuleSet!=null) {
			return contentHelperRuleSet;
		}else {
			// Like the declaration block helper, the rule set helper gets this factory to reach
			// sibling helpers.
			contentHelperRuleSet = new ContentHelperRuleSet(adapteursMap, saturneFactory,this);
			return contentHelperRuleSet;
		}
	}
	
	/**
	 * @return the contentHelperValue
	 */
	public ContentHelperValue getValueHelper() {
		if (contentHelperValue!=null) {
			return contentHelperValue;
		}else {
			// Passing this factory lets the value helper call getDataTypeHelper and
			// getEObjectHelper at run time, which creates those helpers lazily on the value
			// helper's first use.
			contentHelperValue = new ContentHelperValue(adapteursMap, saturneFactory,this);
			return contentHelperValue;
		}
	}
	

	/**
	 * @return the contentHelperExternalDataTable
	 */
	public ContentHelperExternalDataTable getExternalDataTableHelper() {
		if (contentHelperExternalDataTable!=null) {
			return contentHelperExternalDataTable;
		}else {
			// Calls getDataTypeHelper rather than building a new helper, so the table helper
			// shares the cached data type helper, creating it first if no one has asked for it
			// yet.
			contentHelperExternalDataTable = new ContentHelperExternalDataTable(adapteursMap, saturneFactory, this.getDataTypeHelper());
			return contentHelperExternalDataTable;
		}
	}

	/**
	 * @return the contentHelperFieldRefinement
	 */
	public ContentHelperFieldRefinement getFieldRefinementHelper() {
		if (contentHelperFieldRefinement!=null) {
			return contentHelperFieldRefinement;
		}else {
			contentHelperFieldRefinement = new ContentHelperFieldRefinement(adapteursMap, saturneFactory);
			return contentHelperFieldRefinement;
		}
	}
	
	/**
	 * @return the contentHelperBlockRefinement
	 */
	public ContentHelperBlockRefinement getBlockRefinementHelper() {
		if (contentHelperBlockRefinement!=null) {
			return contentHelperBlockRefinement;
		}else {
			contentHelperBlockRefinement = new ContentHelperBlockRefinement(adapteursMap, saturneFactory);
			return contentHelperBlockRefinement;
		}
	}
	
	/**
	 * @return the contentHelperBoundRefinement
	 */
	public ContentHelperBoundRefinement getBoundRefinementHelper() {
		if (contentHelperBoundRefinement!=null) {
			return contentHelperBoundRefinement;
		}else {
			contentHelperBoundRefinement = new ContentHelperBoundRefinement(adapteursMap, saturneFactory);
			return contentHelperBoundRefinement;
		}
	}
	
	/**
	 * @return the contentHelperEObject
	 */
	public ContentHelperEObject getEObjectHelper() {
		// The value helper delegates its child lists here, so this helper serves Value nodes as
		// well as its own.
		if (contentHelperEObject!=null) {
			return contentHelperEObject;
		}else {
			contentHelperEObject = new ContentHelperEObject(adapteursMap, saturneFactory);
			return contentHelperEObject;
		}
	}

	/**
	 * @return the contentHelperFieldToValueMap
	 */
	public ContentHelperFieldToValueMap getFieldToValueMapHelper() {
		if (contentHelperFieldToValueMap!=null) {
			return contentHelperFieldToValueMap;
		}else {
			// The field-to-value map helper also receives this factory to reach sibling helpers.
			contentHelperFieldToValueMap = new ContentHelperFieldToValueMap(adapteursMap, saturneFactory, this);
			return contentHelperFieldToValueMap;
		}
	}
	
	/**
	 * @return the contentHelperReusedBlockSet
	 */
	public ContentHelperReusedBlockSet getReusedBlockSetHelper() {
		if (contentHelperReusedBlockSet!=null) {
			return contentHelperReusedBlockSet;
		}else {
			contentHelperReusedBlockSet = new ContentHelperReusedBlockSet(adapteursMap, saturneFactory);
			return contentHelperReusedBlockSet;
		}
	}
	
	/**
	 * @return the contentHelperReusedBlock
	 */
	public ContentHelperReusedBlock getReusedBlockHelper() {
		if (contentHelperReusedBlock!=null) {
			return contentHelperReusedBlock;
		}else {
			// Calls getBlockHelper so the reused block helper shares the cached block helper,
			// creating it first if needed.
			contentHelperReusedBlock = new ContentHelperReusedBlock(adapteursMap, saturneFactory, 
					this.getBlockHelper());
			return contentHelperReusedBlock;
		}
	}
	
	/**
	 * @return the contentHelperBindingSet
	 */
	public ContentHelperBindingSet getBindingSetHelper() {
		if (contentHelperBindingSet!=null) {
			return contentHelperBindingSet;
		}else {
			// Same lazy pattern: created once on the first call, then the cached instance is
			// returned.
			contentHelperBindingSet = new ContentHelperBindingSet(adapteursMap, saturneFactory);
			return contentHelperBindingSet;
		}
	}
	
	
}
