/*
 * Checks that an Excel export and a later import run as commands on the same command stack.
 * Together they carry a standard's name, version, revision, header field, data type and rule over
 * to another standard. Undoing the import must then restore that standard. Both commands share one
 * stack, so the single undo reverses only the last one executed, the import.
 */
package fr.brisalor.saturne.excel.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.brisalor.saturne.AlphanumericDataType;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.excel.ExcelInfo;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Excel export then import as commands of an editing domain, and undo of the import. */
class ExcelCommandsTest {

	private static final SaturneFactory F = SaturneFactory.eINSTANCE;

	/**
	 * JUnit creates a fresh temporary directory for the test and deletes it afterwards, so the
	 * workbook written by the export does not outlive the run.
	 */
	@TempDir
	Path dir;

	/**
	 * Builds a small standard for the round trip: one alphanumeric data type, a mandatory header
	 * field typed by it, a footer block and one rule whose subject is that field. The import must
	 * therefore rebuild references between sheets as well as plain values.
	 */
	private static Standard standard() {
		Standard standard = F.createStandard();
		standard.setName("Demo");
		standard.setVersion("V1");
		standard.setRevision("20240101");
		standard.setDataTypes(F.createDataTypeSet());
		AlphanumericDataType text = F.createAlphanumericDataType();
		text.setId("ALPHA");
		text.setName("Text");
		text.setMaxLength(20);
		standard.getDataTypes().getDatatypes().add(text);
		Message message = F.createMessage();
		message.setId("MSG");
		message.setName("Message");
		standard.setMessage(message);
		HeaderBlock header = F.createHeaderBlock();
		header.setId("ENVOI");
		header.setName("Envoi");
		header.setLowerBound(1);
		header.setUpperBound(1);
		header.setUsage(UsageType.MANDATORY);
		message.setHeaderBlock(header);
		header.setDeclarationBlock(F.createDeclarationBlock());
		header.getDeclarationBlock().setId("DECL");
		message.setFooterBlock(F.createBlock());
		message.getFooterBlock().setId("TOTAL");
		Field field = F.createField();
		field.setId("001");
		field.setName("Sender");
		field.setUsage(UsageType.MANDATORY);
		field.setDataType(text);
		header.getFields().add(field);
		standard.setRules(F.createRuleSet());
		Rule rule = F.createRule();
		rule.setId("01");
		rule.setType(ControlType.CCH);
		rule.setSubject(field);
		rule.setDslExpression("$rub != 'X'");
		standard.getRules().getRules().add(rule);
		return standard;
	}

	/**
	 * Joins each info as "sheet: message", so a failing assertion shows which sheet reported what;
	 * an empty list means the command reported nothing.
	 */
	private static List<String> messages(List<ExcelInfo> infos) {
		return infos.stream().map(info -> info.getSheetName() + ": " + info.getMessage()).collect(Collectors.toList());
	}

	@Test
	void exportedStandardIsImportedByACommandThatUndoes() {
		// A ComposedAdapterFactory with no delegates is enough, since the test uses the editing
		// domain only for its command stack.
		CommandStack stack = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(), new BasicCommandStack()).getCommandStack();
		File file = dir.resolve("demo.xlsx").toFile();
		ExcelExportCommand export = new ExcelExportCommand(standard(), file);
		stack.execute(export);
		assertNull(export.getThrownException());
		assertEquals(List.of(), messages(export.getInfos()));

		// The target starts with a name and an empty data type set but no message or rules, and
		// that is the state the undo assertions below expect back.
		Standard target = F.createStandard();
		target.setName("Empty");
		target.setDataTypes(F.createDataTypeSet());
		ExcelImportCommand imported = new ExcelImportCommand(target, file);
		stack.execute(imported);
		assertNull(imported.getThrownException());
		assertEquals(List.of(), messages(imported.getInfos()));
		assertEquals(List.of("Demo", "V1", "20240101"), List.of(target.getName(), target.getVersion(), target.getRevision()));
		Field sender = target.getMessage().getHeaderBlock().getFields().get(0);
		assertEquals("Sender", sender.getName());
		// assertSame checks object identity: the imported field must point at the data type
		// instance created by the same import, and the rule's subject must be that imported field.
		assertSame(target.getDataTypes().getDatatypes().get(0), sender.getDataType());
		assertSame(sender, ((Rule) target.getRules().getRules().get(0)).getSubject());

		// Undo reverses the import, so the name goes back to "Empty", message and rules are null
		// again and the data type set is empty.
		stack.undo();
		assertEquals("Empty", target.getName());
		assertNull(target.getMessage());
		assertNull(target.getRules());
		assertEquals(List.of(), target.getDataTypes().getDatatypes());
	}
}
