package fr.brisalor.saturne.dsl.parser;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.LexerNoViableAltException;
import org.antlr.v4.runtime.RecognitionException;

/**
 * This class extends the generated FormulesLexer so that lexing errors are rethrown instead of
 * being recovered.
 */
public class ASTFormulesLexer extends FormulesLexer {

  /**
   * Creates a lexer over the given input.
   *
   * @param input The character stream to tokenize.
   */
  public ASTFormulesLexer(CharStream input) {
    super(input);
  }

  /*
   * (non-Javadoc)
   * @see org.antlr.v4.runtime.Lexer#recover(org.antlr.v4.runtime.RecognitionException)
   */
  @Override
  public void recover(RecognitionException re) {
    // Throwing instead of recovering makes the first lexing error abort tokenization.
    throw new RuntimeException(re);
  }

  /*
   * (non-Javadoc)
   * @see org.antlr.v4.runtime.Lexer#recover(org.antlr.v4.runtime.LexerNoViableAltException)
   */
  @Override
  public void recover(LexerNoViableAltException e) {
    // Unmatched input also aborts instead of skipping characters.
    throw new RuntimeException(e);
  }
}
