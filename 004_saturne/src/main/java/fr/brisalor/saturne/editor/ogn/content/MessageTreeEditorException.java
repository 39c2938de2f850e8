package fr.brisalor.saturne.editor.ogn.content;

/**
 * Class definie une exception type pour le message tree editor
 */
public class MessageTreeEditorException extends Exception {

    private static final long serialVersionUID = 1L;

    public MessageTreeEditorException(String message) {
        super(message);
    }
}
