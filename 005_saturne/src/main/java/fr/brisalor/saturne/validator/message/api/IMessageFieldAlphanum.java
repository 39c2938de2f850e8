/*
 * Message field whose value is a String, compared through the inherited comparison methods.
 */
package fr.brisalor.saturne.validator.message.api;

public interface IMessageFieldAlphanum extends IMessageField<String> {

}
