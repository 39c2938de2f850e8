package fr.brisalor.saturne.validator;

import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.impl.KBDescriptorFactoryException;

/**
 * Interface which must be implemented by factories which instantiate the appropriate concrete subclasses of AbstractKBDescriptor
 * matching the context in which the validation takes places 
 */
public interface IKBDescriptorFactory {
	/** The key for the option named kbDescriptor which value is intended to receive the IKBDescriptor implementation */
	String KEY_KB_DESCRIPTOR = "fr.brisalor.saturne.validator.kbDescriptor"; //$NON-NLS-1$

	/** Instanciates a concrete subclass of AbstractKBDescriptor
	 * @return the concrete KBDescriptor matching the context of execution of the control
	 * @throws KBDescriptorFactoryException - in case of an error while instantiating the concrete kbdescriptor
	 */
	AbstractKBDescriptor getKBDescriptor() throws KBDescriptorFactoryException;
}
