package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Anomaly;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Implémentation du comparateur d'anomalies basé sur le numéro de ligne de l'anomalie.
 */
public class DsnAnomalyComparator implements Comparator<Anomaly>, Serializable {

  /** Serial UID. */
  private static final long serialVersionUID = 4664401812816763245L;

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public int compare(final Anomaly ano1, final Anomaly ano2) {
    // Orders anomalies by ascending line number. Anomalies on the same line compare as equal.
    final int lineCompare = ano1.getFieldLocalizer().getLineNumber() - ano2.getFieldLocalizer().getLineNumber();
    return lineCompare;
  }

}
