/*
 * Numeric message field whose value is a BigDecimal, which also keeps its original string form.
 */
package fr.brisalor.saturne.validator.message.api;

import java.math.BigDecimal;

/**
 * The numerical field
 * 
 *
 */
public interface IMessageFieldNum extends IMessageField<BigDecimal> {

	/**
	 * @return the original value
	 */
	public String getOriginalValue();

    /**
     * Each arithmetic operation takes either another numeric field or a plain BigDecimal, and
     * returns a BigDecimal rather than a field.
     */
    BigDecimal add(IMessageFieldNum val);

    BigDecimal add(BigDecimal val);

    BigDecimal subtract(IMessageFieldNum val);

    BigDecimal subtract(BigDecimal val);

    BigDecimal multiply(IMessageFieldNum val);

    BigDecimal multiply(BigDecimal val);

    BigDecimal divide(IMessageFieldNum val);

    BigDecimal divide(BigDecimal val);

    /**
     * The divide overloads differ only by the extra int scale argument.
     */
    BigDecimal divide(IMessageFieldNum val, int scale);

    BigDecimal divide(BigDecimal val, int scale);
}
