/*
 * DSN report logger that differs from the generic one only in installing DsnAnomalyBuckets when
 * factorization is set.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.options.OptionMap;

public class DsnReportLogger extends GenericReportLogger {

  public DsnReportLogger(final Standard theStandard, final boolean calculateContextsDuringParsing, final OptionMap optionsMap) {
    super(theStandard, calculateContextsDuringParsing, optionsMap);
  }
  
  @Override
  public void setAnomalyFactorization(final int threshold) {
    // Zero or a negative threshold turns factorization off and drops the buckets. A positive
    // threshold installs new buckets, which discards the earlier counts.
    if (threshold <= 0) {
      factorizationEnabled = false;
      anomalyBuckets = null;
    } else {
      factorizationEnabled = true;
      anomalyBuckets = new DsnAnomalyBuckets(threshold);
    }
  }
}
