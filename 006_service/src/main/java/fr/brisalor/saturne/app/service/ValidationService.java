/*
 * Concrete entry point: main builds the service and calls launch, and launchService loads the
 * Spring context from the classpath resource /validation_dsn.xml, which callValidationService
 * needs before it registers the shutdown hook.
 */
package fr.brisalor.saturne.app.service;

import fr.brisalor.saturne.app.service.helpers.Messages;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ValidationService extends AbstractValidationService {

	private static String xmlSpringDefaultConfFile = "/validation_dsn.xml";

	public static void main(String[] args) {
		ValidationService validationService = new ValidationService();
		validationService.launch(args);
	}

	public void launchService() {
		context = new ClassPathXmlApplicationContext( xmlSpringDefaultConfFile, ValidationService.class ) ;
	}
	
	public String getMsgRunService() {
		String message = Messages.LOG_RUNNING_2;
		return message;
	}


}
