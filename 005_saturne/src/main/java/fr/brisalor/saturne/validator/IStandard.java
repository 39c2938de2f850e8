/*
 * Queries the structure of a norm: bloc parents and field counts, field data types, existence and
 * membership checks, whether a bloc is a declaration, and the message name and id.
 */
package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.DataType;
import fr.brisalor.saturne.Field;

public interface IStandard {
	String getParentBlocId(String blocId);
	int getBlocFieldNumber(final String blocId);
	DataType getDataType(final String fieldId);
	boolean doesFieldExistInNorm(final String value);
	boolean doesFieldBelongToBloc(final Block bloc, final Field field);
	boolean isBlocADeclarationOne(final String blocId);
	String getMessageName();
	String getMessageId();
	
	boolean isBlocId(final String blocId);
	boolean isFieldId(final String fieldId);
}
