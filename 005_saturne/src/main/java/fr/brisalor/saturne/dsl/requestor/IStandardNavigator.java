package fr.brisalor.saturne.dsl.requestor;

import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageElement;

import java.util.List;

/**
 * Navigation.
 * Pour une RCG_Context ( block ou zone de message) 
 * je veux tous les bloc ou zone de messages cible
 * relachant une même instruction RCG.
 */

public interface IStandardNavigator {

	/**
	 *  Retourne l'ensemble des messageElement (message block ou message field)
	 *  qui peuvent être des cibles pour une instruction RCG.
	 *  @param context                Le contexte dans lequel s'execute l'instruction RCG.
	 *  @param targetFullQualifiedId  La cible déclarée par la RCG.
	 */
	@Deprecated
	public List<IMessageElement>  getTargetMessages(IMessageBlock context, String targetFullQualifiedId) throws StandardNavigationException;
	
	/**
	 * Une instruction RCG comporte t'elle plusieurs cibles ?
	 *  @param context                Le contexte dans lequel s'execute l'instruction RCG.
	 *  @param targetFullQualifiedId  La cible déclarée par la RCG.
	 */
	@Deprecated
	public Boolean isMultipleTarget(IMessageBlock context, String targetFullQualifiedId) throws StandardNavigationException;
}
