/*
 * A Runnable that binds one handler to one file and, when run on any thread, calls the handler's
 * validateDSN on that file.
 */
package fr.brisalor.saturne.app.service;

import fr.brisalor.saturne.app.service.handlers.DSNToReportHandler;

import java.io.File;

/**
 * Validation Job 
 */
public class ValidationJob implements Runnable {

	private DSNToReportHandler aReportHandler;
	private File fileToValidate;
	
    public ValidationJob(DSNToReportHandler aReportHandler, File fileToValidate) {
        this.aReportHandler = aReportHandler; // La routine de validation
        this.fileToValidate = fileToValidate; // Le fichier DSN à valider
    }

    public void run() {
    	this.aReportHandler.validateDSN(this.fileToValidate);
    }
	
}
