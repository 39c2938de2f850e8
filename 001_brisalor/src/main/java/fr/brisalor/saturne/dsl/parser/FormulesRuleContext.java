package fr.brisalor.saturne.dsl.parser;

import java.lang.reflect.InvocationTargetException;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Super class of the contexts of FormulesParser (option contextSuperClass of Formules.g4). The
 * parser is generated without listener, so its contexts do not call a FormulesListener by
 * themselves: for a context XxxContext this class calls enterXxx and exitXxx of the listener, as
 * the contexts of a parser generated with its listener do.
 */
public class FormulesRuleContext extends ParserRuleContext {

	public FormulesRuleContext() {
		super();
	}

	public FormulesRuleContext(ParserRuleContext parent, int invokingStateNumber) {
		super(parent, invokingStateNumber);
	}

	@Override
	public void enterRule(ParseTreeListener listener) {
		dispatch(listener, "enter");
	}

	@Override
	public void exitRule(ParseTreeListener listener) {
		dispatch(listener, "exit");
	}

	private void dispatch(ParseTreeListener listener, String prefix) {
		// Listeners other than a FormulesListener are ignored, and nothing is called for them.
		if (listener instanceof FormulesListener) {
			String name = getClass().getSimpleName();
			try {
				// For example, ExprContext calls enterExpr(ExprContext) or exitExpr(ExprContext).
				// The lookup uses the exact context class, so a missing listener method fails with
				// IllegalStateException.
				FormulesListener.class.getMethod(prefix + name.substring(0, name.length() - "Context".length()), getClass())
						.invoke(listener, this);
			} catch (InvocationTargetException e) {
				// what the listener throws (a RecognitionException for a wrong date) goes through as is
				if (e.getCause() instanceof RuntimeException) {
					throw (RuntimeException) e.getCause();
				}
				// A checked exception thrown by the listener is wrapped, with that exception as
				// the cause.
				throw new IllegalStateException(e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
