/*
 * Extends the XML reader so declarations identified while reading are passed on to the consumers
 * that can take them. The constructor wires a declaration listener both ways: it is added as a
 * consumer of the tree, and this reader is registered as its listener. When the listener
 * identifies a declaration, signalDeclaration relays the block and its description to consumers
 * that implement the declaration-aware interface.
 */
package fr.brisalor.saturne.validator.xml;

import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.ITreeAndDeclarationConsumer;
import fr.brisalor.saturne.validator.ITreeConsumer;
import fr.brisalor.saturne.validator.TreeProcessingException;
import fr.brisalor.saturne.validator.declaration.DeclarationListener;
import fr.brisalor.saturne.validator.declaration.IDeclarationIdentificationListener;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.report.IReportLogger;

import java.util.Map;

public class XMLReaderWithDecl extends XMLReader implements IDeclarationIdentificationListener {

	/**
	 * Created once per reader from the same model accessor passed to the superclass.
	 */
	private DeclarationListener declarationListener;

	public XMLReaderWithDecl(IReportLogger theReportLogger, OptionMap theOptions, StandardAccessor modelAccessor,
			Map<String, String> qualifiedIdMap, ControlMessages messages, Boolean saveBlock, Boolean xmlNoPrefix) {
		super(theReportLogger, theOptions, modelAccessor, qualifiedIdMap, messages, saveBlock, xmlNoPrefix);
		declarationListener = new DeclarationListener(modelAccessor);
		// Registering the listener as a consumer lets it receive the tree being read.
		this.addConsumer(declarationListener);
		// Registering this reader back on the listener routes each identified declaration to
		// signalDeclaration.
		declarationListener.addListener(this);
	}

	@Override
	public void signalDeclaration(IMessageBlock block, DeclarationDescription declaration)
			throws TreeProcessingException {

		// Forward the identified declaration to every consumer able to handle it
		for(ITreeConsumer consumer: consummers) {
			// Other consumers are skipped; a TreeProcessingException from one consumer stops
			// delivery to those after it.
			if(consumer instanceof ITreeAndDeclarationConsumer) {
				((ITreeAndDeclarationConsumer) consumer).signalDeclaration(block, declaration);
			}
		}

	}

}
