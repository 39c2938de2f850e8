/*
 * Imports an Excel file into a Standard inside an EMF change command, so the importer's changes to
 * the standard are recorded for undo. An import error is caught and stored instead of propagating.
 */
package fr.brisalor.saturne.excel.edit;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.excel.ExcelImportExportException;
import fr.brisalor.saturne.excel.ExcelInfo;
import fr.brisalor.saturne.excel.StandardImporter;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.edit.command.ChangeCommand;

public class ExcelImportCommand extends ChangeCommand {

	private File inputFile;
	private Standard standard;
	private List<ExcelInfo> infos;
	private ExcelImportExportException thrownException;
	
	public ExcelImportCommand(Standard theStandard, File theInputFile) {
		// The standard is the notifier whose changes are recorded during execution.
		super(theStandard);
		this.standard = theStandard;
		this.inputFile = theInputFile;
	}

	@Override
	protected void doExecute() {
		try {
			StandardImporter importer = new StandardImporter(standard);
			this.infos = importer.importStandard(inputFile);
		} catch (ExcelImportExportException e) {
			this.thrownException = e;
			this.infos = Collections.emptyList();
		}
	}

	public List<ExcelInfo> getInfos() {
		return infos;
	}

	/**
	 * Stays null when the import succeeded or has not run.
	 */
	public ExcelImportExportException getThrownException() {
		return thrownException;
	}
	
}
