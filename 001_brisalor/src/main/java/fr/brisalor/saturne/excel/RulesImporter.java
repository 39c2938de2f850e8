package fr.brisalor.saturne.excel;

import com.google.common.collect.Lists;

import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.ModelAccessor;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.SaturnePackage;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Imports the rules of the Rules sheet into the model through the model
 * accessor.
 *
 */
public class RulesImporter extends AbstractExcelImporterExporter implements SaturneExcelConstants {

	private final static String UNKNOWN_ID_ERROR_MESSAGE = "Rule encountered with no identifier defined. Cannot process.";
	private final static String UNKNOWN_SUBJECTID_ERROR_MESSAGE = "Rule encountered with no subject identifier defined. Cannot process.";
	private final static String UNKNOWN_TYPE_ERROR_MESSAGE = "Rule encountered with no type name defined. Cannot process.";
	private final static String UNKNOWN_CONTEXTID_ERROR_MESSAGE = "Rule encountered with no context identifier defined. Cannot process.";
	private final static String UNKNOWN_CONTROL_TYPE_ERROR_MESSAGE = "Rule encountered with a type name that matches no control type. Cannot process.";

	private final static String UNKNOWN_SUBJECT_ERROR_MESSAGE = "Rule encountered with no subject defined in the standard. Cannot process.";
	private final static String UNKNOWN_CONTEXT_ERROR_MESSAGE = "Rule encountered with no context defined in the standard. Cannot process.";

	private final static String UNKNOWN_CRITICITY_ERROR_MESSAGE = "Rule encountered with no criticity or wrong criticty defined in the standard. Cannot process. Allowed values are Blocking, NotBlocking and Inactive";

	private ModelAccessor modelAccessor;
	private SheetAccessor accessor;
	private List<ExcelInfo> infos;

	/**
	 * Construct a RuleImporter for a specific model accessor.
	 *
	 * @param modelAccessor
	 */
	public RulesImporter(ModelAccessor modelAccessor) {
		this.modelAccessor = modelAccessor;
	}

	/**
	 * Import rules from the provided {@code XSSFWorkbook}.
	 *
	 * @param book
	 * @return List of warning/error messages
	 */
	public List<ExcelInfo> importRules(XSSFWorkbook book) {
		infos = Lists.newArrayList();
		try {
			accessor = new SheetAccessor(book, RULES_SHEET_NAME, RULES_COLUMNS);

			int rowNumber = accessor.getRowNumber();
			// Row 0 holds the column titles. A failure on one row is caught inside the loop, so
			// the remaining rows are still imported.
			for (int i = 1; i < rowNumber; i++) {
				if (!accessor.isEmpty(i)) {
					try {

						String id = accessor.getCellContentAsString(i, ID_QUALIFIED_ID);
						if (!isEmpty(id)) {
							extractRule(id, i);
						}else {
							infos.add(ExcelInfo.error(RULES_SHEET_NAME, i + 1, "", UNKNOWN_ID_ERROR_MESSAGE));
						}
					}catch (SheetAccessException e) {

						infos.add(ExcelInfo.error(e.getSheetName(), i, e.getColumnName(),
								"could'nt import field because of missing column " + e.getColumnName()));
					}
				}
			}

		} catch (SheetAccessException e) {
			// Only reached when the sheet or its columns cannot be opened, because row failures
			// are caught inside the loop.
			infos.add(ExcelInfo.error(e.getSheetName(), e.getRow(), e.getColumnName(),
					"Couldn't import rule because of missing columnn " + e.getColumnName()));
		}
		return infos;
	}


	/**
	 * A new or already existing rule is created/used using the rule id
	 * provided; the rule is looked up by its full id (subject id, type and
	 * rule id) and registered in the model accessor when it is new.
	 *
	 * @param id
	 *            rule Id
	 * @param row
	 *            in the "Rules" sheet
	 * @throws SheetAccessException
	 */
	private void extractRule(String id, int row) throws SheetAccessException {
		String subjectId = accessor.getCellContentAsString(row, RULES_SUBJECT);
		if (!isEmpty(subjectId)) {
			String typeName = accessor.getCellContentAsString(row, RULES_TYPE);
			if (!isEmpty(typeName)) {
				ControlType type = ControlType.getByName(typeName);
				if (type == null) {
					infos.add(ExcelInfo.error(RULES_SHEET_NAME, row + 1, id, UNKNOWN_CONTROL_TYPE_ERROR_MESSAGE));
					return;
				}
				// A rule is keyed by subject, type and id together. For example, subject "B1/F2",
				// type "Length" and id "R1" give "B1/F2/Length-R1", so one id can be reused under
				// other subjects or types.
				String fullId = new StringBuilder(subjectId).append("/").append(typeName).append("-").append(id)
						.toString();
				Rule rule = (Rule) modelAccessor.getRule(fullId);
				if (rule == null) {
					rule = (Rule) EcoreUtil.create(SaturnePackage.Literals.RULE);
					rule.setId(id);
					modelAccessor.updateMaps(fullId, rule);
					// Assumes the standard already has a RuleSet; with none, this throws a
					// NullPointerException.
					modelAccessor.getStandard().getRules().getRules().add(rule);
				}
				// Set even on an existing rule, so re-importing can change its type.
				rule.setType(type);
				// The rule is already registered before the subject is checked, so a row with an
				// unknown subject still leaves an empty rule in the model.
				importRule(rule, subjectId, row);
			}else {
				infos.add(ExcelInfo.error(RULES_SHEET_NAME, row + 1, id, UNKNOWN_TYPE_ERROR_MESSAGE));
			}
		}else {
			infos.add(ExcelInfo.error(RULES_SHEET_NAME, row + 1, id, UNKNOWN_SUBJECTID_ERROR_MESSAGE));
		}
	}

	/**
	 * The rule is feeding by providing information. The necessary information
	 * are the following informations : - fieldSubject : subject of the rule -
	 * name - description - comment - message returned if the rule is not
	 * respected - dslExpression : expression of the rule - criticity of the
	 * rule
	 *
	 * @param rule
	 *            to enrich
	 * @param subjectId
	 *            The id of the subject in the field of the standard.
	 * @param row
	 *            in the rules page of the workbook
	 * @throws SheetAccessException
	 */
	private void importRule(Rule rule, String subjectId, int row)
			throws SheetAccessException {
		/**
		 * Subject Id
		 */
		Field fieldSubject = modelAccessor.getField(subjectId);
		if (fieldSubject != null) {
			rule.setSubject(fieldSubject);

			String name = accessor.getCellContentAsString(row, NAMED_NAME);
			if (!isEmpty(name)) {
				rule.setName(name);
			}

			String description = accessor.getCellContentAsString(row, NAMED_DESCRIPTION);
			if (!isEmpty(description)) {
				rule.setDescription(description);
			}

			String comment = accessor.getCellContentAsString(row, NAMED_COMMENT);
			if (!isEmpty(comment)) {
				rule.setComment(comment);
			}

			String message = accessor.getCellContentAsString(row, RULES_MESSAGE);
			if (!isEmpty(message)) {
				rule.setMessage(message);
			}

			String dslEpression = accessor.getCellContentAsString(row, RULES_DSLEXPRESSION);
			if (!isEmpty(dslEpression)) {
				rule.setDslExpression(dslEpression);
			}

			String criticity = accessor.getCellContentAsString(row, RULES_CRITICITY);
			// Compared case-insensitively with the enum literals; an empty or unknown value is
			// reported and the rule keeps its previous criticity.
			if ((criticity != null)
					&& RuleCriticity.BLOCKING.getLiteral().toLowerCase().equals(criticity.toLowerCase())) {
				rule.setCriticity(RuleCriticity.BLOCKING);
			} else if ((criticity != null)
					&& RuleCriticity.NOT_BLOCKING.getLiteral().toLowerCase().equals(criticity.toLowerCase())) {
				rule.setCriticity(RuleCriticity.NOT_BLOCKING);
			} else if ((criticity != null)
					&& RuleCriticity.INACTIVE.getLiteral().toLowerCase().equals(criticity.toLowerCase())) {
				rule.setCriticity(RuleCriticity.INACTIVE);
			}else {
				infos.add(ExcelInfo.error(RULES_SHEET_NAME, row + 1, rule.getId(), UNKNOWN_CRITICITY_ERROR_MESSAGE));
			}
			// The context is imported even when the criticity was rejected.
			importContext(rule, row);

		}else {
			infos.add(ExcelInfo.error(RULES_SHEET_NAME, row + 1, rule.getId(), UNKNOWN_SUBJECT_ERROR_MESSAGE));
		}
	}

	/**
	 * Insert the Referred Block in a rule using the contextId provided and if
	 * the block exist in the modelAccessor.
	 *
	 * @param rule
	 *            to process
	 * @param row
	 * @throws SheetAccessException
	 */
	private void importContext(GenericRule rule, int row)
			throws SheetAccessException {
		/**
		 * Context Id
		 */
		String contextId = accessor.getCellContentAsString(row, RULES_CONTEXT);
		if (!isEmpty(contextId)) {
			Block blockContext = modelAccessor.getBlock(contextId);
			if (blockContext != null) {
				rule.setContext(blockContext);
			}else {
				infos.add(ExcelInfo.error(RULES_SHEET_NAME, row + 1, rule.getId(), UNKNOWN_CONTEXT_ERROR_MESSAGE));
			}
		}else {
			infos.add(ExcelInfo.error(RULES_SHEET_NAME, row + 1, rule.getId(), UNKNOWN_CONTEXTID_ERROR_MESSAGE));
		}
	}
}
