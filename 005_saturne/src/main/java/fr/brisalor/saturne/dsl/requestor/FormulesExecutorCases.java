package fr.brisalor.saturne.dsl.requestor;

import fr.brisalor.saturne.dsl.formules.util.FormulesSwitch;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Base class for expression handlers, built on {@link FormulesSwitch}.
 * It keeps the result of the last evaluated expression.
 */
public class FormulesExecutorCases extends FormulesSwitch<Object>
{
    /**
     * Result of the last evaluated expression.
     */
    private Object currentInterpreterResultValue;
    
    /**
     * Get the result of the last evaluated expression.
     */
    public Object getCurrentResultValue()
    {
        return currentInterpreterResultValue;
    }
    
    /**
     * @param value the result of the evaluated expression
     */
    public void setCurrentInterpreterResultValue(Object value)
    {
        // Holds only the most recent value; each evaluation overwrites the previous one.
        currentInterpreterResultValue = value;
    }
    
    /**
     * Don't forget to call the super Switch method
     */
    @Override
    public Object doSwitch(EClass theEClass, EObject theEObject)
    {
        // Delegates to the EMF switch dispatch, which walks the class and its supertypes until a
        // case method returns non-null; subclasses overriding this must keep the call.
        return super.doSwitch(theEClass, theEObject);
    }
}
