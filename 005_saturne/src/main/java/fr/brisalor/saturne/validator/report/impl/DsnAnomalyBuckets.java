/*
 * Decides, for each anomaly, whether it is still logged or only counted. Anomalies are grouped
 * under a text key built from the code, the field id and the context. Employee and contract
 * anomalies are keyed by the last declaration context seen through enterContext, so a declaration
 * must be entered before the anomalies of its employees and contracts arrive. Once a key reaches
 * the threshold, each further match raises the number on the last logged anomaly instead.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DsnAnomalyBuckets extends AnomalyBuckets {

  private static final String EMPLOYEE_FULL_QUALIFIED_ID = "S21.G00.30";

  private static final String DECLARATION_FULL_QUALIFIED_ID = "S20.G00.05";

  private static final String CONTRACT_FULL_QUALIFIED_ID = "S21.G00.40";

  private static final Logger LOGGER = LoggerFactory.getLogger(DsnAnomalyBuckets.class);

  /**
   * This is set only by enterContext and is never reset, so it keeps pointing at the most recently
   * entered declaration.
   */
  private Context lastDeclarationContext;

  public DsnAnomalyBuckets(final int threshold) {
    super(threshold);
  }
  
  @Override
  protected AnomalyInfo getInfo(final Anomaly anomaly, final int contextRank, final Context context) {
    final StringBuilder builder = new StringBuilder();

    //Les anomalies des salariés et des contrats sont regroupées par déclaration parente
    if (EMPLOYEE_FULL_QUALIFIED_ID.equals(context.getblockQualifiedId())) {
      // If no declaration is known yet, an error is logged and the key falls back to the form used
      // for other contexts.
      if (lastDeclarationContext == null) {
        LOGGER.error("The parent context of the employee context \"" + context.getblockQualifiedId() + "\" cannot be null.");
        // This fallback form has no separator between the field id and the rank. For example, code
        // E1, field F, rank 3 and block S21.G00.30 give "E1/F3/S21.G00.30".
        builder.append(anomaly.getCode()).append('/').append(anomaly.getFieldId()).append(contextRank).append('/').append(context.getblockQualifiedId());
      } else {
        // For example, code E1, field F and declaration rank 2 give "E1/F/2/S20.G00.05", so every
        // employee or contract under one declaration shares a single bucket.
        builder.append(anomaly.getCode()).append('/').append(anomaly.getFieldId()).append('/').append(lastDeclarationContext.getRank()).append('/')
            .append(lastDeclarationContext.getblockQualifiedId());
      }
    } else if (CONTRACT_FULL_QUALIFIED_ID.equals(context.getblockQualifiedId())) {
      if (lastDeclarationContext == null) {
        LOGGER.error("The declaration parent context of the contract context \"" + context.getblockQualifiedId() + "\" cannot be null.");
        builder.append(anomaly.getCode()).append('/').append(anomaly.getFieldId()).append(contextRank).append('/').append(context.getblockQualifiedId());
      } else {
        builder.append(anomaly.getCode()).append('/').append(anomaly.getFieldId()).append('/').append(lastDeclarationContext.getRank()).append('/')
            .append(lastDeclarationContext.getblockQualifiedId());
      }
    } else {
      builder.append(anomaly.getCode()).append('/').append(anomaly.getFieldId()).append(contextRank).append('/').append(context.getblockQualifiedId());
    }

    final String key = builder.toString();
    // anomalyInfos is inherited. The first anomaly seen for a key creates that key's entry.
    AnomalyInfo result = anomalyInfos.get(key);

    if (result == null) {
      result = new AnomalyInfo(anomaly);
      anomalyInfos.put(key, result);
    }

    return result;
  }

  @Override
  public boolean mustLogAnomaly(final Anomaly anomaly, final Context context, final int declarationRank) {
    final AnomalyInfo info = getInfo(anomaly, declarationRank, context);

    // The count rises by one for each logged anomaly, so logging stops once it equals the
    // threshold. After that, the stored last anomaly absorbs every later occurrence.
    final boolean keepLogging = info.count < threshold;

    if (!keepLogging) {
      info.lastAnomaly.incrementAnomalyNumber();
    } else {
      info.lastAnomaly = anomaly;
      info.count++;
    }
    return keepLogging;
  }

  @Override
  public void enterContext(final Context context) {
    // Only declaration blocks are tracked here; any other context leaves the reference unchanged.
    if (DECLARATION_FULL_QUALIFIED_ID.equals(context.getblockQualifiedId())) { 
      lastDeclarationContext = context;
    }
  }
}
