/*
 * Checks that a field's value appears in an external referential. The constructor accepts only a
 * target whose data type has the EXTERNAL_REFERENTIAL nature, and keeps that type's external data
 * tables. run reads the value as a string and lets empty values through. Other values go to
 * valueInExternalDataTables, which loads each CSV table's value set through the model accessor. A
 * failure is reported only when at least one table is configured and none of them holds the value.
 */
package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.CSVDataSourceDescription;
import fr.brisalor.saturne.api.model.access.CSVExternalDataTableDescription;
import fr.brisalor.saturne.api.model.access.DataSourceDescription;
import fr.brisalor.saturne.api.model.access.DataTypeDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.ExternalDataTableDescription;
import fr.brisalor.saturne.api.model.access.ExternalDataTypeDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.utils.DataTypeUtil;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.engine.IRuleResult;
import fr.brisalor.saturne.validator.engine.RuleFailure;
import fr.brisalor.saturne.validator.message.api.IMessageField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * control including a PSL rule "CRE".
 */
public class CRESyntaxControl extends AbstractFieldSyntaxControl {
  /**
   * Identifier of the target field, inserted into the CRE failure message.
   */
  private final String fullQualifiedId;
  /**
   * Tables searched for the value; set only when the data type is an ExternalDataTypeDescription,
   * otherwise null.
   */
  private final List<ExternalDataTableDescription> activeDataTables;

  /**
   * Source of the referential value sets, looked up by file name and column on every check.
   */
  private final StandardAccessor modelAccessor;

  /**
   * Constructor.
   *
   * @param id            the control id
   * @param anomalyCode   the anomaly code
   * @param target        the target of the control
   * @param message       the list of messages associated with the control
   * @param declaration   the declaration reference
   * @param modelAccessor The accessor to the metamodel
   */
  public CRESyntaxControl(
      final int id,
      final String anomalyCode,
      final FieldDescription target,
      final ControlMessages message,
      final DeclarationDescription declaration,
      final StandardAccessor modelAccessor) {
    super(id, anomalyCode, target, message, declaration);
    DataTypeDescription dataType = target.getDataType();
    List<ExternalDataTableDescription> dataTableList = null;
    if ((Object) dataType instanceof ExternalDataTypeDescription) {
      dataTableList = ((ExternalDataTypeDescription) (Object) dataType).getExternalDataTables();
    }

    // Any other nature makes construction fail, so a misconfigured CRE control is rejected before
    // it can run.
    if ((dataType.getNature().equals(NatureType.EXTERNAL_REFERENTIAL))) {
      this.fullQualifiedId = target.getFullQualifiedId();
      this.activeDataTables = dataTableList;
    } else {
      throw new IllegalArgumentException(
          "Une r\u00e8gle CRE ne peut \u00eatre d\u00e9clench\u00e9e sur une rubrique dont la nature n'est pas externalDataType.");
    }
    this.modelAccessor = modelAccessor;
  }

  /**
   * @return a list containing the field
   */
  @Override
  public List<FieldDescription> getUsedData() {
    if (getTarget() instanceof FieldDescription) {
      return Stream.of((FieldDescription) getTarget())
          .collect(Collectors.collectingAndThen(Collectors.toList(), Collections::unmodifiableList));
    }
    return new ArrayList<>();
  }

  /**
   * Returns true as soon as one table accepts the value. For example, a value present only in the
   * second of two tables returns true on the second pass. Only CSV tables whose data source is
   * also CSV are searched; other tables are skipped and count as not found.
   */
  private boolean valueInExternalDataTables(final String value, final DataTypeDescription dataType) {
    int size = activeDataTables.size();
    for (int i = 0; i < size; i++) {
      final ExternalDataTableDescription externalDataTable = activeDataTables.get(i);
      if (externalDataTable instanceof CSVExternalDataTableDescription) {
        final CSVExternalDataTableDescription csvExternalDataTable = (CSVExternalDataTableDescription) externalDataTable;
        final DataSourceDescription dataSource = externalDataTable.getDataSource();
        if ((Object) dataSource instanceof CSVDataSourceDescription) {
          final String referentialName = ((CSVDataSourceDescription) (Object) dataSource).getFilename();
          String columnId = csvExternalDataTable.getColumnId();
          // The table's own column wins; the data source's column is used only when the table
          // names none.
          if (columnId == null) {
            columnId = ((CSVDataSourceDescription) (Object) dataSource).getColumnId();
          }

          final Set<String> referential = modelAccessor.getReferential(referentialName, columnId);
          DataTypeUtil dataTypeUtil = new DataTypeUtil();

          // A missing referential counts as not found for this table. A value that is present but
          // filtered by DataTypeUtil for this data type is rejected too.
          if (referential != null && referential.contains(value) && !dataTypeUtil.isFilteredValue(value, dataType)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Run the rule on a field.
   *
   * @param subject the field to be tested
   * @return the result of the check
   */
  @Override
  public IRuleResult run(final IMessageField<?> subject) {
    IRuleResult result;
    String value = subject.getValueAsString();
    // Null or empty values pass without any table lookup.
    if (value == null || "".equals(value)) {
      result = IRule.SUCCESS;
    } else {
      boolean isOneOfExternalReferantialValues = valueInExternalDataTables(value, subject.getStandardFieldDescription().getDataType());
      // The size check means a field whose type lists no tables always passes. Example: value "X"
      // absent from both of two tables gives a failure worded with fullQualifiedId.
      if (!isOneOfExternalReferantialValues && activeDataTables.size() > 0) {
        String message = controlMessage.getMessage("syntactic.messages.CRE", new Object[]{fullQualifiedId});
        result = new RuleFailure(this, subject, subject.getParent(), message);

      } else {
        result = IRule.SUCCESS;
      }
    }
    return result;
  }
}
