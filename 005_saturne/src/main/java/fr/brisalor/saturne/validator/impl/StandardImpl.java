package fr.brisalor.saturne.validator.impl;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.DeclarationBlock;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.IStandard;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Indexes a standard by full qualified id so parent, type and membership queries are plain map
 * lookups.
 */
public class StandardImpl implements IStandard {

	/** Map to store the knowledge base : key=field, value=parent bloc*/
	private final Map<String, Block> fieldIdToParentBlocMap;
	/** Map to store the knowledge base : key=Bloc, value=parent bloc*/
	private final Map<String, String> blocIdToParentBlocMap;
	
	private final Map<String, Block> blocIdToBlocMap;
	/** For each field Id we store its DataType available.*/
	private final Map<String, DataType> fieldIdToDataType=new HashMap<String, DataType>();
	/** For each bloc Id, if it is a declaration bloc, we store its name.*/
	private final Map<String, String> blocIdToDeclarationName;
	
	private final String rootMessageName;
	
	/** FullQualifiedId of the declaration bloc.*/
	private String declarationBlockId;
	/** Indicate the message ID.*/
	private final String messageId;

	public StandardImpl(Standard standard) {
		this.blocIdToBlocMap = new HashMap<String, Block>();
		this.blocIdToParentBlocMap = new HashMap<String, String>();
		this.fieldIdToParentBlocMap = new HashMap<String, Block>();
		this.blocIdToDeclarationName = new HashMap<String, String>();
		// Assumes the standard has a message; a missing one throws here.
		this.rootMessageName = standard.getMessage().getName();
		this.messageId = standard.getMessage().getFullQualifiedId();
		fillMaps(standard);
	}
	
	@Override 
	public String getMessageName(){
		return rootMessageName;
	}

	private void fillMaps(Standard standard) {
		
		Message message = standard.getMessage();
		
		// Header and footer are recorded as children of the message itself, so the message id is
		// their parent.
		blocIdToParentBlocMap.put(message.getHeaderBlock().getFullQualifiedId(), message.getFullQualifiedId());
		blocIdToParentBlocMap.put(message.getFooterBlock().getFullQualifiedId(), message.getFullQualifiedId());
		
		// Header is walked before footer; a declaration bloc found in the footer would override
		// one found in the header.
		fillMaps(message.getHeaderBlock());
		fillMaps(message.getFooterBlock());
	}

	/**
	 * Recursive method that populates :<br />
	 * =>	<code> blocIdToParentBlocMap</code><br />
	 * => 	<code> fieldIdToParentBlocMap</code><br />
	 * => 	<code> fieldIdToDataType</code><br />
	 * =>	<code> blocIdToBlocMap</code><br />
	 * =>	<code> blocIdToDeclarationName</code><br />
	 * =>	<code> declarationBlockId</code><br />
	 * @param block
	 */
	private void fillMaps(Block block) {
		// Depth-first: children are indexed before their parent bloc is put in blocIdToBlocMap.
		EList<Block> childrenBlocks = block.getChildrenBlocks();
		for (Block blockChild : childrenBlocks) {
			blocIdToParentBlocMap.put(blockChild.getFullQualifiedId(), block.getFullQualifiedId());
			fillMaps(blockChild);
		}
		
		EList<Field> childrenFields = block.getChildrenFields();
		for (Field field : childrenFields) {
			// A field id shared by several blocs keeps only the last bloc and data type visited.
			fieldIdToParentBlocMap.put(field.getFullQualifiedId(), block);
			fieldIdToDataType.put(field.getFullQualifiedId(), field.getDataType());
		}
		
		blocIdToBlocMap.put(block.getFullQualifiedId(), block);
		if (block instanceof DeclarationBlock) {
			blocIdToDeclarationName.put(block.getFullQualifiedId(), block.getName());
		}
		
		// Only the last declaration bloc visited is remembered; it stays null if the standard has
		// none.
		if(block instanceof DeclarationBlock){
			declarationBlockId= block.getFullQualifiedId();
		}
	}

	@Override
	public String getParentBlocId(String fieldOrBlocId) {
		// Bloc parents are checked first, so an id that is both a bloc and a field resolves as a
		// bloc.
		String parentId= blocIdToParentBlocMap.get(fieldOrBlocId);
		if(parentId==null && fieldIdToParentBlocMap.get(fieldOrBlocId)!=null){
			parentId=fieldIdToParentBlocMap.get(fieldOrBlocId).getFullQualifiedId();
		}
		return parentId;
	}
	
	
	@Override
	public int getBlocFieldNumber(String blocId){
		Block block =blocIdToBlocMap.get(blocId);
		if(block==null){
			// -1 signals an unknown bloc id, distinct from a known bloc with zero fields.
			return -1;
		}
		return block.getChildrenFields().size();
	}
	

	@Override
	public DataType getDataType(String fieldId) {
		return fieldIdToDataType.get(fieldId);
	}

	@Override
	public boolean doesFieldExistInNorm(String fieldId) {
		/* If a parent bloc is found, then the field is known in norm */
		if(fieldIdToParentBlocMap.get(fieldId)!=null){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean doesFieldBelongToBloc(Block bloc, Field field) {
		if(bloc==null||field==null){
			return false;
		}
		// Looked up by the field's full qualified id, as the map is keyed by full qualified ids.
		Block block=fieldIdToParentBlocMap.get(field.getFullQualifiedId());
		if(block!=null && bloc.getFullQualifiedId().equals(block.getFullQualifiedId())){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isBlocADeclarationOne(String blocId) {
		/*Bloc is declaration one if its id equals the one of the standard*/
		return this.declarationBlockId != null && this.declarationBlockId.equals(blocId);
	}

	@Override
	public String getMessageId() {
		return this.messageId;
	}

	@Override
	public boolean isBlocId(String id){
		return this.blocIdToBlocMap.containsKey(id);
	}

	@Override
	public boolean isFieldId(String id){
		// A field counts as known through its data type entry, even when that data type is null.
		return this.fieldIdToDataType.containsKey(id);
	}

}
