/*
 * Converts untyped operand values and compares them across mixed operand kinds. Each comparison
 * tries the case of two BigDecimal values first. It then dispatches on the left operand as a
 * message field, an Iterable or a Comparable, and within that on the right operand as a message
 * field or a Comparable, calling the matching Operators overload. Any pair that fits no branch,
 * including a null on either side, gives false instead of throwing. The equality pair also takes
 * node flags and compares two nodes by reference. No fields are kept, so one instance can serve
 * any number of evaluations.
 */
package fr.brisalor.saturne.validator.utils;

import fr.brisalor.saturne.validator.message.MessageFieldNum;
import fr.brisalor.saturne.validator.message.Operators;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.math.BigDecimal;

public class InterpreterUtil
{
    /**
     * A MessageFieldNum is unwrapped to its BigDecimal value. Anything else is cast directly, so
     * null comes back as null and any other type throws ClassCastException.
     */
    public BigDecimal toDecimal(Object object)
    {
        if (object instanceof MessageFieldNum)
        {
            return ((MessageFieldNum) object).getValue();
        }
        return (BigDecimal) object;
    }
    
    /**
     * This and the next two conversions are plain casts: null passes through, and a value of
     * another type throws ClassCastException, so callers must already know the operand kind.
     */
    public Boolean toBoolean(Object object)
    {
        return (Boolean) object;
    }
    
    public IMessageBlock toMessageBlock(Object object)
    {
        return (IMessageBlock) object;
    }
    
    public IMessageField<?> toMessageField(Object object)
    {
        return (IMessageField<?>) object;
    }
    
    /**
     * The Operators lt overload is chosen from the runtime types of both operands. Example: a
     * BigDecimal 3 against a message field is not the BigDecimal pair, so it reaches the
     * Comparable-left, field-right branch and calls lt(Comparable, IMessageField).
     */
    public Boolean isLower(Object leftValue, Object rightValue)
    {
        Boolean res = false;
        // This branch needs both operands to be BigDecimal. A single BigDecimal falls through to
        // the Comparable tests below, since BigDecimal implements Comparable.
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal)
        {
            res = Operators.lt((BigDecimal) leftValue, (BigDecimal) rightValue);
        }
        else
        {
            // The order of these tests sets the precedence. On the left, a message field wins over
            // Iterable, and Iterable wins over Comparable. On the right, a message field wins over
            // Comparable. An object of several kinds therefore takes the first matching overload.
            if (leftValue instanceof IMessageField)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.lt((IMessageField<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.lt((IMessageField<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    // A right operand that is neither a message field nor Comparable, including
                    // null, is not ordered against a field, and the result is false.
                    res = false;
                }
            }
            else if (leftValue instanceof Iterable)
            {
                // An Iterable left operand, such as a List of values, is handed whole to the
                // Operators overload and is not unwrapped here.
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.lt((Iterable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.lt((Iterable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else if (leftValue instanceof Comparable)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.lt((Comparable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.lt((Comparable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else
            {
                // Reached for a null left operand and for left values of any other type. The right
                // operand is not examined at all.
                res = false;
            }
        }
        return res;
    }
    
    /**
     * Uses the same dispatch and precedence as isLower, with the le overloads. Unsupported pairs
     * give false here and in isGreater alike, so a false result does not imply the reverse
     * ordering holds.
     */
    public Boolean isLowerEqual(Object leftValue, Object rightValue)
    {
        Boolean res = false;
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal)
        {
            res = Operators.le((BigDecimal) leftValue, (BigDecimal) rightValue);
        }
        else
        {
            if (leftValue instanceof IMessageField)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.le((IMessageField<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.le((IMessageField<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else if (leftValue instanceof Iterable)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.le((Iterable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.le((Iterable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else if (leftValue instanceof Comparable)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.le((Comparable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.le((Comparable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    // Example: a String left against a List right lands here, since a List is
                    // neither a message field nor Comparable.
                    res = false;
                }
            }
            else
            {
                res = false;
            }
        }
        
        return res;
    }

    /**
     * Uses the same dispatch as isLower, with the ge overloads. For example, two BigDecimal values
     * take the first branch, while a BigDecimal against a String takes the Comparable-Comparable
     * branch.
     */
    public Boolean isGreaterEqual(Object leftValue, Object rightValue)
    {
        Boolean res = false;
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal)
        {
            res = Operators.ge((BigDecimal) leftValue, (BigDecimal) rightValue);
        }
        else
        {
            if (leftValue instanceof IMessageField)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.ge((IMessageField<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.ge((IMessageField<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else if (leftValue instanceof Iterable)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.ge((Iterable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.ge((Iterable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else if (leftValue instanceof Comparable)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.ge((Comparable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.ge((Comparable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else
            {
                res = false;
            }
        }
        return res;
    }
    
    
    
    /**
     * Returns Object carrying the Boolean held in res, so callers that need a Boolean must cast
     * the result. Dispatch and precedence match isLower, with the gt overloads.
     */
    public Object isGreater(Object leftValue, Object rightValue)
    {
        Boolean res=false;
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal)
        {
            res = Operators.gt((BigDecimal) leftValue, (BigDecimal) rightValue);
        }
        else
        {
            if (leftValue instanceof IMessageField)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.gt((IMessageField<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.gt((IMessageField<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else if (leftValue instanceof Iterable)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.gt((Iterable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.gt((Iterable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else if (leftValue instanceof Comparable)
            {
                if (rightValue instanceof IMessageField)
                {
                    res = Operators.gt((Comparable<?>) leftValue, (IMessageField<?>) rightValue);
                }
                else if (rightValue instanceof Comparable)
                {
                    res = Operators.gt((Comparable<?>) leftValue, (Comparable<?>) rightValue);
                }
                else
                {
                    res = false;
                }
            }
            else
            {
                res = false;
            }
        }
        return res;
    }
    
    /**
     * Both node flags are unboxed by the first test, so they must be non-null or a
     * NullPointerException is thrown. When both operands are nodes they are compared by identity,
     * so two distinct node objects with the same content are unequal. Otherwise the typed dispatch
     * of the ordering methods runs with the eq overloads.
     */
    public Boolean isEquals(Object leftValue, Boolean leftIsNode, Object rightValue, Boolean rightIsNode)
    {
        Boolean res = false;
        if (leftIsNode && rightIsNode)
        {
            // Here two null node values count as equal, unlike the typed branches below, where any
            // null gives false.
            res = leftValue == rightValue;
        }
        else
        {
            // When only one flag is set, both values go through the typed dispatch, so a node is
            // handled by whatever runtime type its object has.
            if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal)
            {
                res = Operators.eq((BigDecimal) leftValue, (BigDecimal) rightValue);
            }
            else
            {
                if (leftValue instanceof IMessageField)
                {
                    if (rightValue instanceof IMessageField)
                    {
                        res = Operators.eq((IMessageField<?>) leftValue, (IMessageField<?>) rightValue);
                    }
                    else if (rightValue instanceof Comparable)
                    {
                        res = Operators.eq((IMessageField<?>) leftValue, (Comparable<?>) rightValue);
                    }
                    else
                    {
                        res = false;
                    }
                }
                else if (leftValue instanceof Iterable)
                {
                    if (rightValue instanceof IMessageField)
                    {
                        res = Operators.eq((Iterable<?>) leftValue, (IMessageField<?>) rightValue);
                    }
                    else if (rightValue instanceof Comparable)
                    {
                        res = Operators.eq((Iterable<?>) leftValue, (Comparable<?>) rightValue);
                    }
                    else
                    {
                        res = false;
                    }
                }
                else if (leftValue instanceof Comparable)
                {
                    if (rightValue instanceof IMessageField)
                    {
                        res = Operators.eq((Comparable<?>) leftValue, (IMessageField<?>) rightValue);
                    }
                    else if (rightValue instanceof Comparable)
                    {
                        // Example: two String operands reach this eq(Comparable, Comparable) call,
                        // while a String left against a List right reaches the else below.
                        res = Operators.eq((Comparable<?>) leftValue, (Comparable<?>) rightValue);
                    }
                    else
                    {
                        res = false;
                    }
                }
                else
                {
                    res = false;
                }
            }
        }
        return res;
    }
    
    /**
     * Mirror of isEquals: unsupported operand combinations, including nulls, yield false.
     */
    public Boolean isDiff(Object leftValue, Boolean leftIsNode, Object rightValue, Boolean rightIsNode)
    {
        // Left unassigned on purpose: Java's definite-assignment rule makes sure every branch
        // below sets it before the return.
        Boolean res;
        if (leftIsNode && rightIsNode)
        {
            // Two node operands differ only when they are different objects, the exact negation of
            // the identity test in isEquals.
            res = leftValue != rightValue;
        }
        else
        {
            // Since isEquals also gives false for pairs no branch accepts, both methods can return
            // false for the same operands, so one result cannot be derived from the other.
            if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal)
            {
                res = Operators.neq((BigDecimal) leftValue, (BigDecimal) rightValue);
            }
            else
            {
                if (leftValue instanceof IMessageField)
                {
                    if (rightValue instanceof IMessageField)
                    {
                        res = Operators.neq((IMessageField<?>) leftValue, (IMessageField<?>) rightValue);
                    }
                    else if (rightValue instanceof Comparable)
                    {
                        res = Operators.neq((IMessageField<?>) leftValue, (Comparable<?>) rightValue);
                    }
                    else
                    {
                        res = false;
                    }
                }
                else if (leftValue instanceof Iterable)
                {
                    if (rightValue instanceof IMessageField)
                    {
                        res = Operators.neq((Iterable<?>) leftValue, (IMessageField<?>) rightValue);
                    }
                    else if (rightValue instanceof Comparable)
                    {
                        res = Operators.neq((Iterable<?>) leftValue, (Comparable<?>) rightValue);
                    }
                    else
                    {
                        res = false;
                    }
                }
                else if (leftValue instanceof Comparable)
                {
                    if (rightValue instanceof IMessageField)
                    {
                        res = Operators.neq((Comparable<?>) leftValue, (IMessageField<?>) rightValue);
                    }
                    else if (rightValue instanceof Comparable)
                    {
                        res = Operators.neq((Comparable<?>) leftValue, (Comparable<?>) rightValue);
                    }
                    else
                    {
                        res = false;
                    }
                }
                else
                {
                    res = false;
                }
            }
        }
        return res;
    }
}
