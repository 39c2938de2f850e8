/*
 * Indexes a standard's report configuration so that report-building code can ask which message
 * blocks and fields open report contexts, and under which serialization names. The constructor
 * takes the configuration from the standard and fails at once when there is none. It then fills
 * three lookup maps keyed by full qualified id: context blocks, the direct sub-context names of
 * each context block, and field contexts. After that, the query methods only read these maps and
 * the configuration. The root block of the configuration counts as a context but is never a key of
 * the block map, so every block query tests it on its own.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.BlockContext;
import fr.brisalor.saturne.FieldContext;
import fr.brisalor.saturne.ReportConfiguration;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportContextDescriptor {
	public static final String VALIDATION_ID_SERIALISATION_NAME = "validationID";
	public static final String VALIDATION_TIMESTAMP_SERIALISATION_NAME = "validation_execution_date";
	public static final String NO_REPORT_CONFIGURATION_ERROR = "The standard model must contain a ReportConfiguration.";
	
	private ReportConfiguration reportConfiguration;
	/**
	 * Keyed by each context block's full qualified id; the root block is not stored here and is
	 * reached through reportConfiguration instead.
	 */
	private Map<String, BlockContext> blockIdToContextElement = new HashMap<String, BlockContext>();
	/**
	 * Holds an entry for the root block and for every context block: the names of the contexts
	 * whose nearest context ancestor is that block, which stays empty for leaf contexts.
	 */
	private Map<String, Set<String>> blockIdToSubContextSerializationName;
	private Map<String, FieldContext> fieldsIdToContextElement = new HashMap<String, FieldContext>();
	
	public ReportContextDescriptor(Standard standard) {
		blockIdToSubContextSerializationName = new HashMap<String, Set<String>>();
		reportConfiguration = standard.getReportConfiguration();
		
		if(reportConfiguration==null) {
			throw new IllegalStateException(NO_REPORT_CONFIGURATION_ERROR);
		}
		
		fillBlocksIdToContextBlockElementMap(reportConfiguration);
		fillBlocksIdToSubContextSerializationName(reportConfiguration);
		
		List<FieldContext> fieldContexts = reportConfiguration.getFieldContexts();
		for(FieldContext fieldContext:fieldContexts) {
			// A later field context with the same qualified id replaces an earlier one, as with
			// any HashMap put.
			fieldsIdToContextElement.put(fieldContext.getField().getFullQualifiedId(), fieldContext);
		}
	}

	private void fillBlocksIdToSubContextSerializationName(ReportConfiguration theReportConfiguration) {
		List<BlockContext> blockContexts = theReportConfiguration.getBlockContexts();
		


		// Every set is created before any name is added, so the lookup in the second loop always
		// finds one: the parent id returned is either the root's or a context block's.
		blockIdToSubContextSerializationName.put(theReportConfiguration.getBlock().getFullQualifiedId(), new HashSet<String>());
		for(BlockContext blockContext : blockContexts){
			  Set<String> serializationNameSet = new HashSet<String>();
			  blockIdToSubContextSerializationName.put(blockContext.getBlock().getFullQualifiedId(), serializationNameSet);
		}
			
		for(BlockContext blockContext : blockContexts){
			  // For example, if root R contains plain block A, which contains context block B,
			  // then B's name goes into R's set because A is skipped.
			  String parentContextBlockId = getBlockIdOfParentContext(blockContext, theReportConfiguration);
			  Set<String> serializationNameSet = blockIdToSubContextSerializationName.get(parentContextBlockId);
			  serializationNameSet.add(blockContext.getName());
		}
	}

	private  String  getBlockIdOfParentContext(BlockContext blockContext, ReportConfiguration theReportConfiguration){
		 Block block = blockContext.getBlock();
		 String blockIdResult = null;
		 // The climb starts at the block's container, so a context is never its own parent, and it
		 // goes up eContainer links until it meets the root or a context block; it relies on every
		 // context block being nested under the root block.
		 Block parentBlock = (Block) block.eContainer();
		 while(blockIdResult==null) {
			 if(!parentBlock.equals(theReportConfiguration.getBlock())) {
				 // The scan does not stop at the first match, but any match yields the same id,
				 // parentBlock's own.
				 for(BlockContext blockContext2 : theReportConfiguration.getBlockContexts()) {  
					 if(blockContext2.getBlock().equals(parentBlock)) {
						 blockIdResult = parentBlock.getFullQualifiedId();
					 } 
				 } 
			 } else {
				 blockIdResult = parentBlock.getFullQualifiedId();
			 }
			 if(blockIdResult==null) {
				 parentBlock = (Block) parentBlock.eContainer();
			 } 
		 } 
		 return blockIdResult;
	 } 	

	public Set<String> getDirectSubContextSerializationNames(Context context) {
		// Returns the live set, not a copy, and null when the context's block id is neither the
		// root's nor a context block's.
		return (blockIdToSubContextSerializationName.get(context.getblockQualifiedId()));
	}
	
	private void fillBlocksIdToContextBlockElementMap(ReportConfiguration rootBlockContext) {
		List<BlockContext> blockContexts = rootBlockContext.getBlockContexts();
		for(BlockContext blockContext:blockContexts) {
			blockIdToContextElement.put(blockContext.getBlock().getFullQualifiedId(), blockContext);
		}
	}
	
	public boolean isABlockContext(IMessageBlock block) {
		// Matches the full qualified id of the block's standard description, first against the
		// root block and then against the context-block map.
		boolean isABlockContext = reportConfiguration.getBlock().getFullQualifiedId().equals(block.getStandardBlockDescription().getFullQualifiedId());
		if(!isABlockContext) {
			isABlockContext = blockIdToContextElement.keySet().contains(block.getStandardBlockDescription().getFullQualifiedId());
		}
		return isABlockContext;
	}
	
	public boolean isABlockRootContext(IMessageBlock block) {
		// Unlike isABlockContext, this is true only for the root block of the configuration.
		boolean isABlockContext = reportConfiguration.getBlock().getFullQualifiedId().equals(block.getStandardBlockDescription().getFullQualifiedId());
		if(!isABlockContext) { 
			return false;
		} 
		return true; 
	} 
	
	public boolean isABlockContext(String blockFullQualifiedId) {
		boolean isABlockContext = reportConfiguration.getBlock().getFullQualifiedId().equals(blockFullQualifiedId);
		if(!isABlockContext) {
			isABlockContext = blockIdToContextElement.keySet().contains(blockFullQualifiedId);
		}
		return isABlockContext;
	}
	
	public boolean isFieldInContext(IMessageField<?> field) {
		return fieldsIdToContextElement.keySet().contains(field.getStandardFieldDescription().getFullQualifiedId());
	}
	
	public boolean isFieldInContext(String fieldFullQualifiedId) {
		return fieldsIdToContextElement.keySet().contains(fieldFullQualifiedId);
	}
	
	public Context getNewContext(IMessageBlock block) {
		// The root has no BlockContext entry, so its Context is built from the configuration
		// itself.
		boolean isRootContext = reportConfiguration.getBlock().getFullQualifiedId().equals(block.getStandardBlockDescription().getFullQualifiedId());
		if(isRootContext) {
			 return new Context(reportConfiguration.getName(), reportConfiguration.isStrictSelf(), reportConfiguration.isStrictSubContexts(), 
					 reportConfiguration.getBlock().getFullQualifiedId(),
					 reportConfiguration.isUseAnomalyCounter(), reportConfiguration.isUseTotalAnomalyCounter());
		}
		String blockId = block.getStandardBlockDescription().getFullQualifiedId();
		// This gives null for a block that is not a context block, and getName then throws
		// NullPointerException, so callers should check isABlockContext first.
		BlockContext blockContext = blockIdToContextElement.get(blockId);
		return new Context(blockContext.getName(), blockContext.isStrictSelf(), blockContext.isStrictSubContexts(), blockId,
				blockContext.isUseAnomalyCounter(), blockContext.isUseAnomalyCounter());
	}
	
	public Context getRootContext() {
		// Builds a new Context on each call, with the same values as the root branch of
		// getNewContext.
		return new Context(reportConfiguration.getName(), reportConfiguration.isStrictSelf(), reportConfiguration.isStrictSubContexts(), 
						reportConfiguration.getBlock().getFullQualifiedId(),
						reportConfiguration.isUseAnomalyCounter(), reportConfiguration.isUseTotalAnomalyCounter());
	}
	
	public String getSerializationName(String contextFieldFullQualifiedId) {
		// An id that is not a registered field context gives null here, and getName throws;
		// isFieldInContext answers this beforehand.
		FieldContext fieldContext = fieldsIdToContextElement.get(contextFieldFullQualifiedId);
		return fieldContext.getName();
	}
	
	public boolean doAddValidationIdContext() {
		return reportConfiguration.isSerializeValidationId();
	}
	
	public boolean doAddValidationTimeStampContext() {
		return reportConfiguration.isSerializeValidationExecutionTime();
	}
	
	public boolean hasContext() {
		// Only field contexts count, so a configuration that has block contexts but no field
		// contexts gives false.
		if(fieldsIdToContextElement.size()>0) {
			return true;
		} else {
			return false;
		}
	}
	
	public Map<String, BlockContext> getBlockIdToContextElement() {
		// Returns the internal map itself, so any change made by the caller alters what
		// isABlockContext and getNewContext answer.
		return blockIdToContextElement;
	}

}
