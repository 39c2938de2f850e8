/*
 * Builds the knowledge-base descriptor named by the system property
 * fr.brisalor.saturne.validator.kbDescriptor. It loads that class, creates it through its
 * no-argument constructor and casts the result to AbstractKBDescriptor. A missing class or a
 * failed instantiation is wrapped in KBDescriptorFactoryException with a French explanation.
 */
package fr.brisalor.saturne.validator.impl;

import fr.brisalor.saturne.validator.IKBDescriptorFactory;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;

public class SystemPropertyKBDescriptorFactory implements IKBDescriptorFactory
{

    public AbstractKBDescriptor getKBDescriptor() throws KBDescriptorFactoryException
    {
        String className = System.getProperty("fr.brisalor.saturne.validator.kbDescriptor");
        // An absent or empty property stops here, before any class loading is tried.
        if (className == null || "".equals(className))
        {
            throw new KBDescriptorFactoryException("No system property describe the AbstractKBDescriptor to use.");
        }
        Class<?> classToInstantiate = loadClass(className);
        // A class that is not an AbstractKBDescriptor fails this cast with an unchecked
        // ClassCastException, which is not wrapped.
        return (AbstractKBDescriptor) instantiate(classToInstantiate);
    }
    
    public Class<?> loadClass(String className) throws KBDescriptorFactoryException
    {
        // The class must be visible to the loader that loaded this factory, not just to the
        // thread's context loader.
        ClassLoader cl = SystemPropertyKBDescriptorFactory.class.getClassLoader();
        Class<?> result = null;
        try
        {
            result = cl.loadClass(className);
        }
        catch (ClassNotFoundException e)
        {
            String message = new StringBuilder()
            .append("La classe '")
            .append(className)
            .append(" servant de point d'entr\u00e9e de la norme ne peut \u00eatre instanci\u00e9e. ")
            .append("V\u00e9rifiez les classpath ou les d\u00e9pendances entre composant.")
            .toString();
            throw new KBDescriptorFactoryException(message, e);
        }
        return result;
    }
    
    public Object instantiate(Class<?> clazz) throws KBDescriptorFactoryException
    {
        Object result = null;
        try
        {
            // Needs an accessible no-argument constructor. Abstract classes, interfaces and
            // classes without one raise InstantiationException, and a constructor hidden from this
            // class raises IllegalAccessException.
            result = clazz.newInstance();
        }
        catch (InstantiationException e)
        {
            String message = new StringBuilder()
                                .append("Impossible d'instancier la classe ")
                                .append(clazz.getName())
                                .append(" : ")
                                .append(e.getMessage())
                                .toString();
            throw new KBDescriptorFactoryException(message, e);
        }
        catch (IllegalAccessException e)
        {
            String message = new StringBuilder()
                                .append("Acc\u00e8s \u00e0 la classe ")
                                .append(clazz.getName())
                                .append(" non autoris\u00e9 : ")
                                .append(e.getMessage())
                                .toString();
            throw new KBDescriptorFactoryException(message, e);
        }
        
        return result;
    }


}
