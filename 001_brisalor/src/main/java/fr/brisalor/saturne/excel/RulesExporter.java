/*
 * Writes each Rule of the model's rule set as one row of the Rules sheet, using the same
 * RULES_COLUMNS layout that RulesImporter reads. exportRules opens the sheet, resets the shared
 * row counter and dispatches each rule. exportRule checks the three mandatory references and only
 * then advances the counter and writes the mandatory cells. writeRule fills the optional text
 * cells on that same row. Problems are collected as ExcelInfo entries rather than thrown, and the
 * list is returned to the caller.
 */
package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.Standard;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.common.util.EList;

public class RulesExporter extends AbstractExcelImporterExporter implements
		SaturneExcelConstants {
	private static final String NOT_SUPPORTED_RULE = "JavaRule not supported by export. Cannot process.";
	private static final String NO_RULES_MESSAGE = "Standard encountered with no rules.";
	private static final String NO_ID_ERROR_MESSAGE = "Rule encountered with no identifier defined. Cannot process.";
	private static final String NO_SUBJECTID_ERROR_MESSAGE = "Rule encountered with no subject identifier defined. Cannot process.";
	private static final String NO_TYPE_ERROR_MESSAGE = "Rule encountered with no type name defined. Cannot process.";
	private static final String NO_CONTEXTID_ERROR_MESSAGE = "Rule encountered with no context identifier defined. Cannot process.";

	private ModelAccessor modelAccessor;
	private SheetAccessor sheetAccessor;
	private List<ExcelInfo> infos;
	/**
	 * Index of the last row written. It is shared by exportRule and writeRule so both write to the
	 * same row, and it is reset to 0 at each export.
	 */
	private int row;

	public RulesExporter(ModelAccessor theModelAccessor) {
		modelAccessor = theModelAccessor;
	}

	/**
	 * The method exports the rules of a standard in an excel.
	 *
	 * @param book
	 *            excel file
	 */
	public List<ExcelInfo> exportRules(XSSFWorkbook book) {
		infos = Lists.newArrayList();
		try {
			// The accessor is built on each call with RULES_COLUMNS; if the sheet cannot be
			// opened, a single error is returned and nothing is written.
			sheetAccessor = new SheetAccessor(book, RULES_SHEET_NAME,
					RULES_COLUMNS);
		} catch (SheetAccessException e) {
			infos.add(ExcelInfo.error(RULES_SHEET_NAME, "",
					"couldn't find sheet " + RULES_SHEET_NAME));
			return infos;
		}
		Standard standard = modelAccessor.getStandard();
		RuleSet ruleSet = standard.getRules();
		if (ruleSet != null) {
			EList<GenericRule> rules = ruleSet.getRules();
			// Row 0 is never written here. Each exported rule increments the counter first, so the
			// first rule lands on row 1, where the importer's loop also starts.
			row = 0;
			for (GenericRule rule : rules) {

				String id = rule.getId();
				// Rules without an id are reported and skipped before the type check. GenericRules
				// that are not Rule instances only produce a warning and get no row.
				if (isEmpty(id)) {
					infos.add(ExcelInfo.error(RULES_SHEET_NAME, "",
							NO_ID_ERROR_MESSAGE));
				} else if (rule instanceof Rule) {
					exportRule((Rule) rule);
				} else {
					infos.add(ExcelInfo.warning(RULES_SHEET_NAME, id,
							NOT_SUPPORTED_RULE));
				}
			}
		} else {
			infos.add(ExcelInfo.warning(RULES_SHEET_NAME, null,
					NO_RULES_MESSAGE));
		}
		return infos;
	}

	/**
	 * Add the information of a rule in a new row
	 *
	 * @param rule
	 */
	private void exportRule(Rule rule) {
		String id = rule.getId();
		// The Context Id column takes the id of the computed context, not of a directly set one.
		Block context = rule.getComputedContext();
		String contextId = null;
		if (context != null) {
			contextId = context.getId();
		}
		Field subject = rule.getSubject();
		String subjectId = null;
		if (subject != null) {
			subjectId = subject.getFullQualifiedId();
		}
		ControlType type = rule.getType();
		String typeName = null;
		if (type != null) {
			typeName = type.getName();
		}

		// Checks run in the order context, subject, type, and only the first failure is reported.
		// A rule missing both context and subject yields only the context error.
		if (isEmpty(contextId)) {
			infos.add(ExcelInfo.error(RULES_SHEET_NAME, id,
					NO_CONTEXTID_ERROR_MESSAGE));
		} else if (isEmpty(subjectId)) {
			infos.add(ExcelInfo.error(RULES_SHEET_NAME, id,
					NO_SUBJECTID_ERROR_MESSAGE));
		} else if (isEmpty(typeName)) {
			infos.add(ExcelInfo.error(RULES_SHEET_NAME, id, NO_TYPE_ERROR_MESSAGE));
		} else {
			try {
				// The counter advances only after validation passes, so rejected rules leave no
				// empty rows between exported ones.
				row++;
				sheetAccessor.setStringValue(rule.getId(), row, ID_QUALIFIED_ID);

				sheetAccessor.setStringValue(rule.getComputedContext().getId(), row, RULES_CONTEXT);

				sheetAccessor.setStringValue(rule.getSubject().getFullQualifiedId(), row, RULES_SUBJECT);

				sheetAccessor.setStringValue(rule.getType().getName(), row, RULES_TYPE);

				sheetAccessor.setStringValue(rule.getCriticity().getLiteral(), row, RULES_CRITICITY);

				// Optional columns go onto the row just filled with the mandatory values.
				writeRule(rule);
			} catch (SheetAccessException e) {
				infos.add(ExcelInfo.error(RULES_SHEET_NAME, "",
						"Couldn't find sheet " + RULES_SHEET_NAME
								+ "in the provided workbook"));
			}
		}
	}

	private void writeRule(GenericRule rule) throws SheetAccessException {

		if (rule instanceof Rule) {
			String dslEpression = ((Rule) rule).getDslExpression();
			// A null value leaves its cell untouched, while an empty string is still written.
			if (dslEpression != null) {
				sheetAccessor.setStringValue(dslEpression, row, RULES_DSLEXPRESSION);
			}
		}

		String name = rule.getName();
		if (name != null) {
			sheetAccessor.setStringValue(name, row, NAMED_NAME);
		}

		String description = rule.getDescription();
		if (description != null) {
			sheetAccessor.setStringValue(description, row, NAMED_DESCRIPTION);
		}

		String comment = rule.getComment();
		if (comment != null) {
			sheetAccessor.setStringValue(comment, row, NAMED_COMMENT);
		}

		String message = rule.getMessage();
		if (message != null) {
			sheetAccessor.setStringValue(message, row, RULES_MESSAGE);
		}
	}

}
