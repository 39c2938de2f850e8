package fr.brisalor.saturne.dsl.requestor;

import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;

import java.util.List;

/**
 * Evaluates a Requestor expression against one message block of the cluster; the result list may
 * hold objects of any type.
 */
public interface IInterpreter {
	/**
	 * Construit la liste des résultats à partir du contexte de l'expression de
	 * syntaxe Requestor, et du contexte du message à analyser
	 *
	 * @param {{@link IMessageBlock}} un message de la grappe à analyser.
	 * @param expression l'expression de syntaxe Requestor à interpréter.
	 * @return Une liste d'objets résultat.
	 */
	List<Object> eval(IMessageBlock messageBlock, Expression expression);
}
