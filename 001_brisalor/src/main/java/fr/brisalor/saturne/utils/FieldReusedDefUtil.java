/*
 * Finds fields whose direct container is a ReusedBlock, returns the fields that share that
 * container, and flattens a block's reused blocks into one field list.
 */
package fr.brisalor.saturne.utils;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.ReusedBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldReusedDefUtil {

		
	public boolean isReusedFieldDef(Field field) {
		boolean result = false;
		
		if(field != null && field.eContainer() != null) {
			if (field.eContainer() instanceof ReusedBlock) {
				result = true;
			}
		}
		
		return result;
	}

	public List<Field> getReusedFieldDefBrother(Field field) {
		 // A null or non-reused field gets an immutable empty list, so callers must not add to it.
		 List<Field> result = Collections.emptyList();
		 
		 if (isReusedFieldDef(field)) {
			 result = ((ReusedBlock) field.eContainer()).getFields();
		 }
				
		return result;
	}

	public List<Field> getOrderedReusedFieldDef(Block block) {
		
		List<Field> result = new ArrayList<Field>();

		// The block must not be null; fields are gathered in reused-block order, then field order
		// within each block.
		for (ReusedBlock reusedBlock : block.getReusedBlocks()) {
			for (Field field : reusedBlock.getFields()) {
				result.add(field);
			}
		}

		return result;
	}

}
