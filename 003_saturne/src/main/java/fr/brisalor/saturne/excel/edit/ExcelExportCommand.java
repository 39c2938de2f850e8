/*
 * Exports a Standard to an Excel file inside an EMF change command, so any model changes made
 * while exporting are recorded against the standard. Failures are not rethrown: callers read
 * getThrownException and getInfos after execution.
 */
package fr.brisalor.saturne.excel.edit;

import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.excel.ExcelImportExportException;
import fr.brisalor.saturne.excel.ExcelInfo;
import fr.brisalor.saturne.excel.StandardExporter;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.edit.command.ChangeCommand;

public class ExcelExportCommand extends ChangeCommand {

	private File outputFile;
	private Standard standard;
	private List<ExcelInfo> infos;
	private ExcelImportExportException thrownException;
	
	public ExcelExportCommand(Standard theStandard, File theOutputFile) {
		super(theStandard);
		this.standard = theStandard;
		this.outputFile = theOutputFile;
	}

	@Override
	protected void doExecute() {
		try {
			StandardExporter exporter = new StandardExporter(new ModelAccessor(standard));
			this.infos = exporter.exportStandard(outputFile);
		} catch (ExcelImportExportException e) {
			this.thrownException = e;
			this.infos = Collections.emptyList();
		}
	}

	/**
	 * Null until the command has executed.
	 */
	public List<ExcelInfo> getInfos() {
		return infos;
	}

	public ExcelImportExportException getThrownException() {
		return thrownException;
	}

}
