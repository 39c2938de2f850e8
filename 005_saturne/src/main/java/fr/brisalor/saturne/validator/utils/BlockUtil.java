/*
 * Collects, depth first, the message blocks whose standard description's fully qualified id equals
 * blockId, starting with the given block.
 */
package fr.brisalor.saturne.validator.utils;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;

import java.util.ArrayList;
import java.util.List;

public final class BlockUtil
{
    private BlockUtil()
    {
    }
    
    public static List<IMessageBlock> findMatchingBlocks(IMessageBlock messageBlock, String blockId)
    {
        List<IMessageBlock> result = new ArrayList<>();
        
        // A match ends the descent, so blocks nested under a matching block are never returned. A
        // block that does not match searches every child list in order.
        if (messageBlock.getStandardBlockDescription().getFullQualifiedId().equals(blockId))
        {
            result.add(messageBlock);
            return result;
        }
        
        for (List<IMessageBlock> messageBlocks : messageBlock.getChildren())
        {
            for (IMessageBlock childMessageBlock : messageBlocks)
            {
                result.addAll(findMatchingBlocks(childMessageBlock, blockId));
            }
        }
        
        return result;
    }
}
