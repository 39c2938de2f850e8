/*
 * Evaluates a parsed rule expression tree against a message block and returns the results as a
 * list. eval binds the block as "root" in a fresh variable frame and as the path context. The
 * inherited switch then hands each node to its case method, which evaluates its children through
 * doSwitch. Numbers are computed as BigDecimal and logic as Boolean, comparisons go to Operators
 * by operand type, field references resolve through a message navigator, and function calls are
 * matched by reflection against static methods of the builtin or external function classes. Let
 * and the quantifiers push a copied frame onto the variable stack and pop it in finally, and every
 * variable lookup reads only the top frame.
 */
package fr.brisalor.saturne.dsl.requestor;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.dsl.formules.Add;
import fr.brisalor.saturne.dsl.formules.AlphaNum;
import fr.brisalor.saturne.dsl.formules.And;
import fr.brisalor.saturne.dsl.formules.Binding;
import fr.brisalor.saturne.dsl.formules.Child;
import fr.brisalor.saturne.dsl.formules.Date;
import fr.brisalor.saturne.dsl.formules.Diff;
import fr.brisalor.saturne.dsl.formules.Div;
import fr.brisalor.saturne.dsl.formules.Equals;
import fr.brisalor.saturne.dsl.formules.Equiv;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.FieldRef;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.formules.Greater;
import fr.brisalor.saturne.dsl.formules.GreaterEqual;
import fr.brisalor.saturne.dsl.formules.Imply;
import fr.brisalor.saturne.dsl.formules.In;
import fr.brisalor.saturne.dsl.formules.Let;
import fr.brisalor.saturne.dsl.formules.Literal;
import fr.brisalor.saturne.dsl.formules.Lower;
import fr.brisalor.saturne.dsl.formules.LowerEqual;
import fr.brisalor.saturne.dsl.formules.Mult;
import fr.brisalor.saturne.dsl.formules.NodeExpression;
import fr.brisalor.saturne.dsl.formules.Not;
import fr.brisalor.saturne.dsl.formules.Num;
import fr.brisalor.saturne.dsl.formules.Or;
import fr.brisalor.saturne.dsl.formules.Parent;
import fr.brisalor.saturne.dsl.formules.PathExpression;
import fr.brisalor.saturne.dsl.formules.Quantified;
import fr.brisalor.saturne.dsl.formules.Sub;
import fr.brisalor.saturne.dsl.formules.ValueList;
import fr.brisalor.saturne.dsl.formules.VarRef;
import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;
import fr.brisalor.saturne.dsl.parser.IParserConfiguration;
import fr.brisalor.saturne.dsl.runtime.BuiltinFunctions;
import fr.brisalor.saturne.dsl.runtime.ExternalFunctionHelper;
import fr.brisalor.saturne.dsl.runtime.RulesExecUtils;
import fr.brisalor.saturne.dsl.runtime.TypeHelper;
import fr.brisalor.saturne.validator.message.MessageNavigator;
import fr.brisalor.saturne.validator.message.Operators;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.message.api.IMessageElement;
import fr.brisalor.saturne.validator.message.api.IMessageField;
import fr.brisalor.saturne.validator.message.api.IMessageNavigator;
import fr.brisalor.saturne.validator.utils.DateUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.channels.IllegalSelectorException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each case method returns Object or a narrower type, so one evaluated value can be a BigDecimal,
 * Boolean, String, list, field or block, and the operator that uses it casts it to what it needs.
 */
public class FormulesInterpreter extends FormulesSwitch<Object> implements IInterpreter {

    /**
     * One map per scope, with the innermost scope on top. eval pushes the base frame, and let and
     * quantifiers push copies of the current top, so the top frame alone holds every visible
     * variable.
     */
    private final Deque<Map<String, Object>> variablesStack = new ArrayDeque<>();

    /**
     * Both function classes are searched by reflection in invokeFunctionCall. Their methods are
     * invoked with a null receiver, so only static methods can be called.
     */
    private final Class<?> builtinFunctions = BuiltinFunctions.class;
    private final Class<?> externalFunctions;

    private final StandardAccessor standardAccessor;
    private final IMessageNavigator standardNavigator;
    private final ExternalFunctionHelper externalFunctionHelper;
    private final TypeHelper typeHelper;

    /**
     * Set only for the duration of eval and cleared in its finally block. It is the starting node
     * for path expressions, while field references start from a variable instead.
     */
    private IMessageBlock ctxt;


    /**
     * The navigator wraps the same accessor that builtin functions receive, and both helpers read
     * the parser configuration to decide whether a node has a node type.
     */
    public FormulesInterpreter(final StandardAccessor standardAccessor, final IParserConfiguration parserConfiguration, final Class<?> externalFunctions) {
        this.standardAccessor        = standardAccessor;
        this.standardNavigator       = new MessageNavigator(standardAccessor);
        this.externalFunctions       = externalFunctions;
        this.externalFunctionHelper  = new ExternalFunctionHelper(parserConfiguration);
        this.typeHelper              = new TypeHelper(parserConfiguration);
    }

    /**
     * Visit an Expression and return an object
     * @param context : the context node
     * @param dslExpression : the DSL expression
     * @return the expression value.
     */
    public List<Object> eval(final IMessageBlock context, final Expression dslExpression) {
        // ctxt and the variable stack are state held on the instance and changed during
        // evaluation, so they are set here and restored in the finally block below, even when
        // evaluation throws.
        ctxt = context;

        Map<String, Object> variables = new HashMap<>();
        // The base frame binds the context block under "root", so field references whose context
        // variable is root resolve against it.
        variables.put("root", ctxt);
        variablesStack.push(variables);

        List<Object> res;
        try {
            Object value = doSwitch(dslExpression);
            // A collection result is copied into a new list. Any other value, including null or a
            // single Boolean, is wrapped in a one-element list, so callers always get a list.
            if (value instanceof Collection) {
                res = new ArrayList<>((List) value);
            } else {
                res = new ArrayList<>();
                res.add(value);
            }
        }
        finally {
            ctxt = null;
            variablesStack.pop();
        }

        return res;
    }

    public Object caseFunctionCall(final FunctionCall functionCall) {
        // Arguments are evaluated left to right before the function is chosen, so each argument's
        // side effects and failures happen even when no matching function is later found.
        List<Object> arguments = new ArrayList<>();
        for(Expression argument: functionCall.getArguments()) {
            arguments.add(doSwitch(argument));
        }

        Object res;
        // Three lookups are tried in order: plain builtins, builtins that also need the model
        // accessor, and then the external class. A name present in more than one place is
        // therefore resolved to a builtin.
        if(RulesExecUtils.isInBuiltinFunctions(functionCall)) {
            res = invokeFunctionCall(builtinFunctions, functionCall.getName(), arguments);
        } else if (RulesExecUtils.isInBuiltinFunctionsWithModelAccessor(functionCall)) {
            // The accessor is inserted at index 0 so that it lines up with the builtin's first
            // declared parameter during the reflective match.
            arguments.add(0, standardAccessor);
            res = invokeFunctionCall(builtinFunctions, functionCall.getName(), arguments);
        } else {
            res = invokeFunctionCall(externalFunctions, functionCall.getName(), arguments);

        }

        return res;
    }

    private Object invokeFunctionCall(Class<?> functionClass, String name, List<Object> arguments) {
        // The signature to match is built from the runtime classes of the argument values. For
        // example, a BigDecimal and a String give [BigDecimal, String].
        Class[] parameterTypes = new Class[arguments.size()];
        int index = 0;
        for(Object argument: arguments) {
            parameterTypes[index++] = argument.getClass();
        }

        try {
            Method method = getMethod(functionClass, name, parameterTypes);
            // The receiver is null, so the matched method is invoked as a static method with the
            // evaluated arguments in order.
            final Object res = method.invoke(null, arguments.toArray());
            return res;
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            // Every reflective failure, including an exception thrown inside the function, is
            // printed and then replaced by the IllegalStateException below, which carries no
            // cause.
            e.printStackTrace();
        }

        throw new IllegalStateException();
    }

    /**
     * Picks the first public method, inherited ones included, whose name and arity match and whose
     * declared parameter types accept each argument's runtime class. getMethods returns methods in
     * no fixed order, so when several overloads fit, which one wins is not fixed. A primitive
     * parameter never matches, because a boxed runtime class is not assignable to it. Returns null
     * when nothing fits.
     */
    private Method getMethod(Class<?> functionClass, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        Method res = null;
        for(Method method: functionClass.getMethods()) {
            if(method.getName().equals(name) && method.getParameterCount() == parameterTypes.length) {
                boolean compatible = true;
                int paramIndex = 0;

                for(Class<?> parameterType: method.getParameterTypes()) {
                    // isAssignableFrom lets a declared supertype accept a subtype argument. For
                    // example, an Object or Comparable parameter accepts a BigDecimal argument.
                    if(!parameterType.isAssignableFrom(parameterTypes[paramIndex++])) {
                        compatible = false;
                        break;
                    }
                }

                if(compatible) {
                    res = method;
                    break;
                }
            }
        }

        return res;
    }

    public Object caseFieldRef(final FieldRef fieldRef) {
        final Object targetMessages = getTargetMessages(fieldRef);

        Object res;
        // When the reference is an argument of a function whose parameter is not a node type, the
        // function receives the field's value. In every other case it receives the element, or the
        // list of elements for a multiple target.
        if(externalFunctionHelper.isInFunction(fieldRef) && !externalFunctionHelper.isNodeArgType(fieldRef)) {
            // An absent single field reaches here as null and is passed on as null, without
            // touching any field value.
            if(targetMessages == null) {
                res = null;
            } else {
                res = toMessageField(targetMessages).getValue();
            }
        } else {
            res = targetMessages;
        }

        return res;
    }

    /**
     * Resolves the field relative to the block bound to the reference's context variable in the
     * top frame only. A multiple target yields the whole list. A single target yields its first
     * element, or null when the field is absent.
     */
    private Object getTargetMessages(final FieldRef fieldRef) {
        try {
            // The context variable names a frame entry, such as "root" bound by eval or a
            // quantifier variable bound to the current element, and its value is cast to a block.
            IMessageBlock context = toMessageBlock(variablesStack.peek().get(fieldRef.getContextVariable()));

            List<IMessageElement> values = standardNavigator.getTargetMessages(context, fieldRef.getName());
            Object res;
            // The choice between a list and a single element depends on whether the field path can
            // repeat, not on how many elements were found, so a repeatable field with one match
            // still yields a one-element list.
            if(standardNavigator.isMultipleTarget(context, fieldRef.getName())) {
                res = values;
            } else {
                res = values.isEmpty() ? null : values.get(0);
            }

            return res;
        } catch (StandardNavigationException e) {
            e.printStackTrace();
        }

        // A navigation failure is printed and then surfaces as this unchecked exception instead.
        throw new IllegalSelectorException();
    }

    public Object casePathExpression(final PathExpression pathExpression) {
        // Paths always start at the eval context block, not at a variable. Segment types other
        // than Parent and Child are skipped.
        Object res = ctxt;
        for(NodeExpression segment: pathExpression.getSegments()) {
            if(segment instanceof Parent) {
                // The current value must be a block here, otherwise the cast throws
                // ClassCastException.
                res = toMessageBlock(res).getParent();
            } else if(segment instanceof Child) {
                // For example, segments Parent then Child "Header" give
                // ctxt.getParent().getHeader().
                res = invokeChild(res, (Child) segment);
            }
        }

        return res;
    }

    private Object invokeChild(Object object, Child child) {
        try {
			// The child name is appended to "get" exactly as written, so a child named amount
			// looks for a public no-argument method getamount and its case must match the
			// getter's.
			final Method method = object.getClass().getMethod("get" + child.getName());
            final Object res = method.invoke(object);
            return res;
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            // A missing getter or a getter that throws is printed and then reported as an
            // IllegalStateException.
            e.printStackTrace();
        }

        throw new IllegalStateException();
    }

    public BigDecimal caseAdd(final Add add) {
        // With no operands the sum is zero. Every operand must evaluate to a BigDecimal or a field,
        // which counts with its value, otherwise the cast fails.
        BigDecimal res = BigDecimal.ZERO;
        for (Expression operand : add.getOperands()) {
            res = res.add(toDecimal(doSwitch(operand)));
        }

        return res;
    }

    public BigDecimal caseSub(final Sub sub) {
        // The first operand is the minuend and each later one is subtracted in turn. For example,
        // 10 - 3 - 2 computes (10 - 3) - 2 = 5.
        Iterator<Expression> it = sub.getOperands().iterator();
        BigDecimal res;
        if (it.hasNext()) {
            // As in caseAdd, a field operand counts with its value, and any other non-BigDecimal
            // value fails the cast.
            res = toDecimal(doSwitch(it.next()));
            while (it.hasNext()) {
                res = res.subtract(toDecimal(doSwitch(it.next())));
            }
        } else {
            // no operand
            res = BigDecimal.ZERO;
        }

        return res;
    }
        
    public BigDecimal caseMult(final Mult mult) {
        // The product starts at one, so no operands give 1 and a single operand gives itself.
        // Multiplication is exact and scales add up, so 1.5 * 2.0 gives 3.00.
        BigDecimal res = BigDecimal.ONE;
        for(Expression operand : mult.getOperands()) {
            res = res.multiply(toDecimal(doSwitch(operand)));
        }

        return res;
    }
        
    public BigDecimal caseDiv(final Div div) {
        Iterator<Expression> it = div.getOperands().iterator();
        // At least one operand is required, otherwise next() throws NoSuchElementException.
        // Division rounds to 34 significant digits, so a non-terminating quotient such as 1/3 is
        // rounded; a zero divisor throws ArithmeticException. 10/4 gives 2.5.
        BigDecimal res = toDecimal(doSwitch(it.next()));
        while (it.hasNext()) {
            res = res.divide(toDecimal(doSwitch(it.next())), MathContext.DECIMAL128);
        }

        return res;
    }

   public Boolean caseAnd(final And and) {
        // Starts at TRUE, so no operands give TRUE. The loop stops at the first false operand, and
        // later operands are not evaluated.
        Boolean res = Boolean.TRUE;
        for (Expression operand : and.getOperands()) {
            // Each operand must evaluate to a Boolean. A null operand throws NullPointerException
            // when it is unboxed.
            res = Boolean.logicalAnd(res, toBoolean(doSwitch(operand)));
            if (!res)
                break;
        }

        return res;
    }

    public Boolean caseOr(final Or or) {
        // Starts at FALSE, so no operands give FALSE. The loop stops at the first true operand,
        // and later operands are not evaluated.
        Boolean res = Boolean.FALSE;
        for (Expression operand : or.getOperands()) {
            res = Boolean.logicalOr(res, toBoolean(doSwitch(operand)));
            if (res)
                break;
        }

        return res;
    }

    public Boolean caseImply(final Imply imply) {
        Boolean res;
        // The right side is evaluated only when the left side is true. A false left side makes the
        // implication TRUE without evaluating the right.
        if (toBoolean(doSwitch(imply.getLeftOp()))) {
            res = toBoolean(doSwitch(imply.getRightOp())); 
        } else {
            res = Boolean.TRUE;
        }
        return res;
    }

    public Object caseNot(final Not not) {
        // The operand must be a non-null Boolean. The negation is boxed back to Boolean on return.
        return !toBoolean(doSwitch(not.getOperand()));
    }

    public Boolean caseDiff(final Diff diff) {
        final Object leftValue = doSwitch(diff.getLeftOp());
        final Object rightValue = doSwitch(diff.getRightOp());

        Boolean res;
        // Two node-typed operands are compared as references, so two distinct blocks are different
        // even when their content is equal.
        if(typeHelper.isNodeType(diff.getLeftOp()) && typeHelper.isNodeType(diff.getRightOp())) {
            res = leftValue != rightValue;
        } else if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal) {
            res = Operators.neq((BigDecimal) leftValue, (BigDecimal) rightValue);
        } else if(leftValue instanceof IMessageField) {
            if(rightValue instanceof IMessageField) {
                res = Operators.neq((IMessageField) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.neq((IMessageField) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Iterable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.neq((Iterable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.neq((Iterable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Comparable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.neq((Comparable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.neq((Comparable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }

        return res;
    }

    public Object caseEquals(final Equals equals) {
        final Object leftValue = doSwitch(equals.getLeftOp());
        final Object rightValue = doSwitch(equals.getRightOp());

        Boolean res;
        // Two node-typed operands are equal only when both evaluate to the same block instance, or
        // when both are null.
        if(typeHelper.isNodeType(equals.getLeftOp()) && typeHelper.isNodeType(equals.getRightOp())) {
            res = leftValue == rightValue;
        } else if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal) {
            res = Operators.eq((BigDecimal) leftValue, (BigDecimal) rightValue);
        } else if(leftValue instanceof IMessageField) {
            if(rightValue instanceof IMessageField) {
                res = Operators.eq((IMessageField) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.eq((IMessageField) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Iterable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.eq((Iterable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.eq((Iterable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Comparable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.eq((Comparable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.eq((Comparable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }

        return res;
    }

    public Object caseGreater(final Greater gt) {
        final Object leftValue = doSwitch(gt.getLeftOp());
        final Object rightValue = doSwitch(gt.getRightOp());

        Boolean res;
        // The ordering comparisons have no node-type branch, so two blocks are compared only if
        // they fall into one of the typed branches below, and otherwise throw
        // IllegalStateException.
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal) {
            res = Operators.gt((BigDecimal) leftValue, (BigDecimal) rightValue);
        } else if(leftValue instanceof IMessageField) {
            if(rightValue instanceof IMessageField) {
                res = Operators.gt((IMessageField) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.gt((IMessageField) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Iterable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.gt((Iterable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.gt((Iterable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Comparable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.gt((Comparable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.gt((Comparable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }

        return res;
    }

    public Object caseGreaterEqual(final GreaterEqual ge) {
        final Object leftValue = doSwitch(ge.getLeftOp());
        final Object rightValue = doSwitch(ge.getRightOp());

        Boolean res;
        // Same dispatch as caseGreater, with Operators.ge performing the greater-or-equal test for
        // each pair of operand types.
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal) {
            res = Operators.ge((BigDecimal) leftValue, (BigDecimal) rightValue);
        } else if(leftValue instanceof IMessageField) {
            if(rightValue instanceof IMessageField) {
                res = Operators.ge((IMessageField) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.ge((IMessageField) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Iterable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.ge((Iterable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.ge((Iterable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Comparable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.ge((Comparable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.ge((Comparable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }

        return res;
    }

    public Object caseLower(final Lower lt) {
        final Object leftValue = doSwitch(lt.getLeftOp());
        final Object rightValue = doSwitch(lt.getRightOp());

        Boolean res;
        // Same dispatch as caseGreater, with Operators.lt performing the strictly-lower test for
        // each pair of operand types.
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal) {
            res = Operators.lt((BigDecimal) leftValue, (BigDecimal) rightValue);
        } else if(leftValue instanceof IMessageField) {
            if(rightValue instanceof IMessageField) {
                res = Operators.lt((IMessageField) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.lt((IMessageField) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Iterable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.lt((Iterable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.lt((Iterable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Comparable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.lt((Comparable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.lt((Comparable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }

        return res;
    }

    public Object caseLowerEqual(final LowerEqual le) {
        final Object leftValue = doSwitch(le.getLeftOp());
        final Object rightValue = doSwitch(le.getRightOp());

        Boolean res;
        // Same dispatch as caseGreater, with Operators.le performing the lower-or-equal test for
        // each pair of operand types.
        if (leftValue instanceof BigDecimal && rightValue instanceof BigDecimal) {
            res =  Operators.le((BigDecimal) leftValue, (BigDecimal) rightValue);
        } else if(leftValue instanceof IMessageField) {
            if(rightValue instanceof IMessageField) {
                res = Operators.le((IMessageField) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.le((IMessageField) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Iterable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.le((Iterable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.le((Iterable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else if(leftValue instanceof Comparable) {
            if(rightValue instanceof IMessageField) {
                res = Operators.le((Comparable) leftValue, (IMessageField) rightValue);
            } else if(rightValue instanceof Comparable){
                res = Operators.le((Comparable) leftValue, (Comparable) rightValue);
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }

        return res;
    }

    public Boolean caseEquiv(final Equiv equiv) {
        // Both sides are always evaluated, left first, and compared by reference rather than with
        // equals. Values that are equal but distinct objects therefore give false.
        if (doSwitch(equiv.getLeftOp()) == doSwitch(equiv.getRightOp()))
            return true;
        else
            return false;
    }

    public Object caseIn(final In in) {
        // The left side is evaluated first. The right side must evaluate to a List, such as a
        // ValueList, otherwise the cast throws ClassCastException.
        final Object leftValue = doSwitch(in.getLeftOp());

        Boolean res;
        if(leftValue instanceof IMessageField) {
            // For a field on the left, the field's value is looked up in the right side's list.
            res = Operators.in((IMessageField) leftValue, (List) doSwitch(in.getRightOp()));
        } else {
            // A non-field left value, such as a BigDecimal or String, is looked up in the list as
            // it is.
            res = Operators.in(leftValue, (List) doSwitch(in.getRightOp()));
        }

        return res;
    }

    public Object caseLet(final Let let) {
        // The copy is taken before any binding is evaluated, and the new frame is not yet pushed
        // while bindings are evaluated. Each binding's expression therefore sees only the
        // enclosing frame and not the bindings declared before it in the same let. A repeated name
        // keeps the last binding.
        Map<String, Object> variables = new HashMap<>(variablesStack.peek());
        for (Binding binding : let.getBindings()) {
            variables.put(binding.getVarName(), doSwitch(binding.getExpr()));
        }
        // The new frame starts as a copy of the enclosing top frame plus these bindings, since
        // lookups read only the top frame. The finally block always pops it.
        variablesStack.push(variables);

        Object res;
        try {
            res = doSwitch(let.getIn());
        }
        finally {
            variablesStack.pop();
        }

        return res;
    }

    public String caseAlphaNum(final AlphaNum alphaNum) {
        // Two-digit entities become escape text: "A&#x41;" becomes the characters A, backslash, x,
        // 4, 1, and "&#u0041;" becomes a backslash, u and the four digits. The escape is left as
        // text and is not decoded here. Only decimal digits match, so "&#x4F;" is left unchanged.
        return alphaNum.getValue().replaceAll("&#x(\\d\\d);", "\\\\x$1").replaceAll("&#u(\\d{4});", "\\\\u$1");
    }

    public Object caseDate(Date date) {
        // DateUtil determines the accepted literal format and the type of the date value.
        return DateUtil.parseDateFromDsl(date.getValue());
    }

    public Object caseNum(Num num) {
        // The literal is parsed as a double and then converted through its canonical string, so
        // "2" becomes 2.0 with scale 1 and "1e3" becomes 1000.0. Precision is limited to a
        // double's.
        return BigDecimal.valueOf(Double.valueOf(num.getValue()));
    }

    public Boolean caseQuantified(final Quantified quantified) {
        Boolean res;
        // Each quantifier uses only the first declared variable. An unknown quantifier throws
        // IllegalStateException naming it.
        switch(quantified.getQuantifier()) {
        case EVERY:
            res = caseEvery(quantified);
            break;
        case SOME:
            res = caseSome(quantified);
            break;
        case NONE:
            res = caseNone(quantified);
            break;
        case NONE_OR_EVERY:
            res = caseNoneOrEvery(quantified);
            break;
        default:
            throw new IllegalStateException(quantified.getQuantifier() + " not implemented");
        }

        return res;
    }

    private Boolean caseEvery(Quantified quantified) {
        final String everyVariableName = quantified.getVariables().get(0).getVarName();
        // The collection is evaluated in the enclosing scope before the new frame is pushed, so it
        // cannot refer to the quantified variable itself.
        final Object everyVariableValue = doSwitch(quantified.getVariables().get(0).getElement());
        final Map<String, Object> everyVariables = new HashMap<>(variablesStack.peek());
        // The pushed frame is the same map the predicate writes to, so each element is bound under
        // the variable name before the body is evaluated and VarRef and FieldRef lookups see it.
        // The frame is popped in finally even if the body throws.
        variablesStack.push(everyVariables);

        Predicate<Object> everyPredicate = new Predicate<Object>() {
            @Override
            public boolean test(Object input) {
                everyVariables.put(everyVariableName, input);
                // The body must evaluate to a non-null Boolean, otherwise the cast or the unboxing
                // fails.
                return (Boolean) doSwitch(quantified.getExpression());
            }
        };

        Boolean res;
        try {
            // A list value, for example from a repeatable field, is tested element by element. Any
            // other value, including a single element or null, is handed to Operators.every.
            if(everyVariableValue instanceof Iterable) {
                res = Operators.everyIterable((Iterable) everyVariableValue, everyPredicate);
            } else {
                res = Operators.every(everyVariableValue, everyPredicate);
            }
        }
        finally {
            variablesStack.pop();
        }

        return res;
    }

    private Boolean caseSome(Quantified quantified) {
        final String someVariableName = quantified.getVariables().get(0).getVarName();
        // As in caseEvery, the collection is evaluated in the enclosing scope, and each element is
        // then bound in a copied frame that is popped in finally.
        final Object someVariableValue = doSwitch(quantified.getVariables().get(0).getElement());
        final Map<String, Object> someVariables = new HashMap<>(variablesStack.peek());
        variablesStack.push(someVariables);

        Predicate<Object> somePredicate = new Predicate<Object>() {
            @Override
            public boolean test(Object input) {
                someVariables.put(someVariableName, input);
                return (Boolean) doSwitch(quantified.getExpression());
            }
        };

        Boolean res;
        try {
            // Operators.someIterable or Operators.some decide whether any element satisfies the
            // body. The predicate only binds the element and evaluates the body.
            if(someVariableValue instanceof Iterable) {
                res = Operators.someIterable((Iterable) someVariableValue, somePredicate);
            } else {
                res = Operators.some(someVariableValue, somePredicate);
            }
        }
        finally {
            variablesStack.pop();
        }

        return res;
    }

    private Boolean caseNone(Quantified quantified) {
        final String noneVariableName = quantified.getVariables().get(0).getVarName();
        final Object noneVariableValue = doSwitch(quantified.getVariables().get(0).getElement());
        final Map<String, Object> noneVariables = new HashMap<>(variablesStack.peek());
        variablesStack.push(noneVariables);

        Predicate<Object> nonePredicate = new Predicate<Object>() {
            @Override
            public boolean test(Object input) {
                noneVariables.put(noneVariableName, input);
                // The negated body turns "none" into "every element fails". For example, with
                // elements 1 and 5 and the body x > 3, the predicate gives true then false, so the
                // result is false.
                return !(Boolean) doSwitch(quantified.getExpression());
            }
        };

        Boolean res;
        try {
            if(noneVariableValue instanceof Iterable) {
                // The result follows the same every operators as caseEvery, so empty and
                // single-value inputs are handled exactly as they are there.
                res = Operators.everyIterable((Iterable) noneVariableValue, nonePredicate);
            } else {
                res = Operators.every(noneVariableValue, nonePredicate);
            }
        }
        finally {
            variablesStack.pop();
        }

        return res;
    }

    private Boolean caseNoneOrEvery(Quantified quantified) {
        final String noneOrEveryVariableName = quantified.getVariables().get(0).getVarName();
        final Object noneOrEveryVariableValue = doSwitch(quantified.getVariables().get(0).getElement());
        final Map<String, Object> noneOrEveryVariables = new HashMap<>(variablesStack.peek());
        variablesStack.push(noneOrEveryVariables);

        // Both predicates write to the same frame map, so each binds the current element just
        // before evaluating the body.
        Predicate<Object> noneOrEveryEveryPredicate = new Predicate<Object>() {
            @Override
            public boolean test(Object input) {
                noneOrEveryVariables.put(noneOrEveryVariableName, input);
                return (Boolean) doSwitch(quantified.getExpression());
            }
        };

        Predicate<Object> noneOrEveryNonePredicate = new Predicate<Object>() {
            @Override
            public boolean test(Object input) {
                noneOrEveryVariables.put(noneOrEveryVariableName, input);
                return !(Boolean) doSwitch(quantified.getExpression());
            }
        };

        Boolean res;
        try {
            if(noneOrEveryVariableValue instanceof Iterable) {
                // The result is true when the body holds for every element or fails for every
                // element. With ||, the second pass runs only when the first is false. For
                // example, elements 1 and 5 with x > 3 give false on both passes, so the result is
                // false. The body may be evaluated twice per element.
                res = Operators.everyIterable((Iterable) noneOrEveryVariableValue, noneOrEveryEveryPredicate)
                    || Operators.everyIterable((Iterable) noneOrEveryVariableValue, noneOrEveryNonePredicate);
            } else {
                res = Operators.every(noneOrEveryVariableValue, noneOrEveryEveryPredicate)
                    || Operators.every(noneOrEveryVariableValue, noneOrEveryNonePredicate);
            }
        }
        finally {
            variablesStack.pop();
        }

        return res;
    }

    public List<Object> caseValueList(final ValueList valueList) {
        List<Object> res = new ArrayList<Object>();
        // Literals are evaluated in order into a new list, and duplicates are kept.
        for(Literal value: valueList.getValues()) {
            res.add(doSwitch(value));
        }

        return res;
    }

    public Object caseVarRef(final VarRef varRef) {
        // Reads only the top frame. Each frame is a copy of the one below it, so outer variables
        // stay visible, and an unknown name gives null from the map.
        return variablesStack.peek().get(varRef.getVarName());
    }

    /**
     * The cast helpers throw ClassCastException on an unexpected type and pass null through.
     * toDecimal takes a field's value.
     */
    private BigDecimal toDecimal(final Object object) {
        // For example, a field holding 12.5 gives that BigDecimal, while a String value or a
        // String field value throws ClassCastException.
        return (BigDecimal) (object instanceof IMessageField ? ((IMessageField<?>) object).getValue() : object);
    }

    private Boolean toBoolean(final Object object) {
        // A null object is returned as null, and unboxing it later throws NullPointerException.
        return (Boolean) object;
    }

    private IMessageBlock toMessageBlock(final Object object) {
        // Used for a variable's value in getTargetMessages and for the current node in Parent path
        // steps, so a value that is not a block fails there with ClassCastException.
        return (IMessageBlock) object;
    }

    @SuppressWarnings("unchecked")
    private IMessageField<? extends Object> toMessageField(final Object object) {
        // The cast is unchecked for the field's type argument. Callers receive the raw value
        // through getValue without a compile-time type.
        return (IMessageField<? extends Object>) object;
    }
}
