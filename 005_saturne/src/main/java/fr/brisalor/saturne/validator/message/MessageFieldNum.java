/*
 * Wraps a numeric message field: the parsed BigDecimal value is kept together with the text as it
 * was read. Every comparison converts both sides with doubleValue, so scale is ignored and 2.0
 * equals 2.00. Arithmetic builds a new BigDecimal from getValue() and never assigns it back to the
 * field.
 */
package fr.brisalor.saturne.validator.message;

import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.validator.IFieldLocalizer;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageFieldNum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

public class MessageFieldNum extends MessageField<BigDecimal> implements IMessageFieldNum {
	
	/**
	 * The constructor.
	 * 
	 * @param parent
	 *            The parent block this field belongs to.
	 * @param field
	 *            The standard field description.
	 * @param originalValue
	 *            The original value.
	 * @param value
	 *            The value.
	 * @param index
	 *            Position of this field into the block it belongs to.
	 * @param fieldLocalizer The field localizer
	 */
	public MessageFieldNum(IMessageBlock parent, FieldDescription field, String originalValue, BigDecimal value, int index,
			IFieldLocalizer fieldLocalizer) {
		super(parent, field, value, originalValue, index, fieldLocalizer);
	}
	
	/**
	 * Gives back the text exactly as read, not a rendering of the BigDecimal.
	 */
	@Override
	public String getValueAsString() { 
		return originalValue;
	}
	
	@Override
	public String getOriginalValue() {
		return originalValue;
	}

	/**
	 * A null argument gives false here and in every other comparison below, including neq, so null
	 * counts as neither equal nor unequal.
	 */
	@Override
	public boolean eq(BigDecimal value) {
		if (value == null)
			return false; 
		return (value.doubleValue() == this.value.doubleValue());
	}
	
	@Override
	public boolean neq(BigDecimal value) {  
		if (value == null)
			return false;  
		else return value.doubleValue() != this.value.doubleValue();
	}
	
	/**
	 * Operands read in reverse here and in le, gt and ge: this is true when the field is smaller
	 * than the argument, e.g. field 3 and argument 5 give 5 > 3, which is true.
	 */
	@Override
	public boolean lt(BigDecimal value) { 
		if (value == null)
			return false;  
		else return value.doubleValue() > this.value.doubleValue();
	} 

	@Override
	public boolean le(BigDecimal value) { 
		if (value == null)
			return false;  
		else return value.doubleValue() >= this.value.doubleValue();
	} 
	
	@Override
	public BigDecimal add(IMessageFieldNum other) {
		return this.getValue().add(other.getValue());
	}

	@Override
	public BigDecimal add(BigDecimal value) {
		return this.getValue().add(value);
	}

	@Override
	public BigDecimal subtract(IMessageFieldNum other) {
		return this.getValue().subtract(other.getValue());
	}
	
	@Override
	public BigDecimal subtract(BigDecimal value) {
		return this.getValue().subtract(value);
	}

	@Override	
	public BigDecimal multiply(IMessageFieldNum other) {
		return this.getValue().multiply(other.getValue());
	}

	@Override
	public BigDecimal multiply(BigDecimal value) {
		return this.getValue().multiply(value);
	}

	/**
	 * Delegates with scale 4 and HALF_UP rounding, then strips trailing zeros: 10 / 3 gives
	 * 3.3333, and 1 / 4 gives 0.2500, which becomes 0.25. A zero divisor makes BigDecimal throw
	 * ArithmeticException.
	 */
	@Override
	public BigDecimal divide(IMessageFieldNum other) {
		return divide(other,4).stripTrailingZeros();
	}

	@Override
	public BigDecimal divide(IMessageFieldNum other, int scale){
		return this.getValue().divide(other.getValue(), scale, RoundingMode.HALF_UP).stripTrailingZeros();
	}
	
	@Override
	public BigDecimal divide(BigDecimal value) {
		return divide(value, 4).stripTrailingZeros();
	}
	
	@Override
	public BigDecimal divide(BigDecimal value, int scale){
		return this.getValue().divide(value, scale, RoundingMode.HALF_UP).stripTrailingZeros();
	}
	
	@Override
	public boolean gt(BigDecimal value) { 
		if (value == null)
			return false;  
		else return value.doubleValue() < this.value.doubleValue();
	} 

	@Override
	public boolean ge(BigDecimal value) { 
		if (value == null)
			return false;  
		else return value.doubleValue() <= this.value.doubleValue();
	} 

	/**
	 * Only BigDecimal elements are tested, each with eq, so an Integer 5 never matches a field of
	 * 5; a null or empty collection gives false.
	 */
	@Override
	public boolean in(Collection<?> values) {
		boolean result = false;  
		if (values == null)
			return result;
		for (Object value : values) {
			if ((value instanceof BigDecimal) 
					&& eq((BigDecimal) value)) {
				result = true;
				break;
			}
		}
		return result;
	}

	
}
