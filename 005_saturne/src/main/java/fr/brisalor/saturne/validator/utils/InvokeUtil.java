/*
 * Runs expression function calls and reads child properties by reflection. getFunctionCallResult
 * picks the builtin or external function class, putting the accessor first for calls
 * RulesExecUtils reports as builtins with model accessor. invokeFunctionCall then unwraps
 * arguments according to the parameter type names of the external function definition with the
 * same name. It resolves a compatible public method through getMethod and invokes it without a
 * receiver. Reflection failures are printed and rethrown as IllegalStateException.
 */
package fr.brisalor.saturne.validator.utils;

import fr.brisalor.saturne.ExternalFunctionDefinition;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.dsl.formules.Child;
import fr.brisalor.saturne.dsl.formules.FunctionCall;
import fr.brisalor.saturne.dsl.runtime.BuiltinFunctions;
import fr.brisalor.saturne.dsl.runtime.RulesExecUtils;
import fr.brisalor.saturne.validator.message.MessageFieldAlphanum;
import fr.brisalor.saturne.validator.message.MessageFieldDate;
import fr.brisalor.saturne.validator.message.MessageFieldNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class InvokeUtil
{
    private final StandardAccessor standardAccessor;
    /**
     * Fixed to BuiltinFunctions, whereas the external function class is supplied by the caller.
     */
    private final Class<?> builtinFunctions;
    private final Class<?> externalFunctions;

    public InvokeUtil(StandardAccessor standardAccessor, Class<?> externalFunctions)
    {
        this.builtinFunctions = BuiltinFunctions.class;
        this.standardAccessor = standardAccessor;
        this.externalFunctions = externalFunctions;
    }

    /**
     * Calls the public no-argument method named "get" plus the child name as it stands, so the
     * name's case must already match the getter; a child "Amount" calls getAmount(). The exception
     * thrown on failure carries no cause.
     */
    public Object invokeChild(Object object, Child child)
    {
        try
        {
            Method method = object.getClass().getMethod("get" + child.getName());
            Object res = method.invoke(object);
            return res;
        }
        catch (NoSuchMethodException | SecurityException | 
            IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
        {
            e.printStackTrace();
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the first public method, inherited ones included, whose name and parameter count
     * match and whose parameter types each accept the corresponding argument class. A null class
     * accepts any type. getMethods gives no defined order, so among several matching overloads any
     * may win. Returns null when none matches.
     */
    public Method getMethod(Class<?> functionClass, String name,
        Class<?>[] parameterTypes) throws NoSuchMethodException
    {
        Method res = null;
        for (Method method : functionClass.getMethods())
        {
            if (method.getName().equals(name))
            {
                boolean compatible = true;
                int paramIndex = 0;
                int parameterTypesSize = parameterTypes.length;
                if (parameterTypesSize == method.getParameterTypes().length)
                {
                    // A null argument matches any parameter type
                    for (Class<?> parameterType : method.getParameterTypes())
                    {
                        if (parameterTypes[paramIndex] != null)
                        {
                            compatible = compatible && parameterType.isAssignableFrom(parameterTypes[paramIndex]);
                        }
                        paramIndex++;
                    }
                }
                else
                {
                    compatible = false;
                }
                if (compatible)
                {
                    return method;
                }
            }
        }
        return res;
    }

    public Object invokeFunctionCall(Class<?> functionClass, String name,
        List<Object> arguments)
    {
        Class<?>[] parameterTypes = new Class<?>[arguments.size()];
        Object[] parameterObjects = new Object[arguments.size()];

        // The definition is looked up even for builtin calls, and get() throws
        // NoSuchElementException when no external function has this name.
        ExternalFunctionDefinition edf = standardAccessor.getStandard().getConfigurations().getExternalFunctions().stream()
            .filter(efd -> efd.getName().equals(name)).findFirst().get();
        // Only the text before the first colon is kept and split on commas into one type name per
        // parameter; "x,y:z" yields ["x", "y"].
        String parameterTypesEDF = edf.getSignature().split(":")[0];
        
        String[] parameterTypeNames = parameterTypesEDF.split(",");

        int index = 0;
        for (Object argument : arguments)
        {
            Object argTarget = null;
            // A non-empty list is passed whole when its parameter is "node". Otherwise only its
            // first element is kept, with MessageFieldAlphanum, MessageFieldNum and
            // MessageFieldDate unwrapped to their values.
            if (argument instanceof List && ((List<?>)argument).size() > 0)
            {
                if (parameterTypeNames[index].equals("node"))
                {
                    argTarget = argument;
                }
                else
                {
                    argTarget = ((List<?>)argument).get(0);
                    if (argTarget instanceof MessageFieldAlphanum)
                    {
                        argTarget = ((MessageFieldAlphanum) argTarget).getValue();
                    }
                    else if (argTarget instanceof MessageFieldNum)
                    {
                        argTarget = ((MessageFieldNum) argTarget).getValue();
                    }
                    else if (argTarget instanceof MessageFieldDate)
                    {
                        argTarget = ((MessageFieldDate) argTarget).getValue();
                    }
                    else
                    {
                        argTarget = ((List<?>)argument).get(0);
                    }

                }
            }
            else
            {
                argTarget = argument;
            }

            // A null argument leaves a null type, which getMethod treats as matching any
            // parameter.
            if (argTarget == null)
            {
                parameterTypes[index] = null;
                parameterObjects[index] = null;
            }
            else
            {
                parameterTypes[index] = argTarget.getClass();
                parameterObjects[index] = argTarget;
            }

            index++;
        }
        try
        {
            Method method = getMethod(functionClass, name, parameterTypes);
            // The receiver is null, so the resolved method must be static.
            Object res = method.invoke(null, parameterObjects);
            return res;
        }
        catch (NoSuchMethodException | SecurityException | 
            IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
        {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    public Object getFunctionCallResult(FunctionCall call, List<Object> arguments)
    {
        Object res;
        if (RulesExecUtils.isInBuiltinFunctions(call))
        {
            res = invokeFunctionCall(builtinFunctions, call.getName(), arguments);
        }
        else if (RulesExecUtils.isInBuiltinFunctionsWithModelAccessor(call))
        {
            // Inserting the accessor changes the caller's list, which must therefore be mutable.
            arguments.add(0, standardAccessor);
            res = invokeFunctionCall(builtinFunctions, call.getName(), arguments);
        }
        else
        {
            res = invokeFunctionCall(externalFunctions, call.getName(),
                arguments);
        }
        return res;
    }
}
