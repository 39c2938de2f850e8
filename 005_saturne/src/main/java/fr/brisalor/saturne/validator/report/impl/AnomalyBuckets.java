/*
 * Caps how many anomalies of one kind are logged, keyed by code, field id, context depth and
 * context block id. Up to the threshold per key are kept; each one past it increments the anomaly
 * count of the last kept one.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains the base anomalies properties in order to count them.
 *
 */
public class AnomalyBuckets {
    /**
     * Class AnomalyInfo used to manage the number of anomaly encountered and the last one.
     * <P>
     */
    static class AnomalyInfo {
        Anomaly lastAnomaly;
        /**
         * Number of anomalies kept for this key so far.
         */
        int count;

        AnomalyInfo(Anomaly theAnomaly) {
            lastAnomaly = theAnomaly;
            count = 0;
        }

        public Anomaly getLastAnomaly() {
            return lastAnomaly;
        }
    }

    protected Map<String, AnomalyInfo> anomalyInfos;
    protected int threshold;

    public AnomalyBuckets(int theThreshold) {
        threshold = theThreshold;
        anomalyInfos = new HashMap<String, AnomalyInfo>();
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void enterContext(Context theCurrentContextFrame) {
    }

    protected AnomalyInfo getInfo(Anomaly theAnomaly, int depth, Context theContextBlock) {
        StringBuilder key = new StringBuilder();
        // No separator between field id and depth, so code "C", field "F", depth 2, block "B"
        // gives key "C/F2/B".
        key.append(theAnomaly.getCode()).append('/').append(theAnomaly.getFieldId()).append(depth).append('/').append(theContextBlock.getblockQualifiedId());
        AnomalyInfo result = anomalyInfos.get(key.toString());
        if (result == null) {
            result = new AnomalyInfo(theAnomaly);
            anomalyInfos.put(key.toString(), result);
        }
        return result;
    }

    public boolean mustLogAnomaly(Anomaly theTestedAnomaly, Context theCurrentContextFrame, int theCurrentContextDepth) {
        AnomalyInfo info = getInfo(theTestedAnomaly, theCurrentContextDepth, theCurrentContextFrame);
        // Threshold 2: the first two pass with count 1 and 2, the third increments the second's
        // number. A threshold of zero or below keeps none and increments the first anomaly's own
        // number.
        boolean keepLogging = info.count < threshold;
        if (!keepLogging) {
            info.lastAnomaly.incrementAnomalyNumber();
        } else {
            info.lastAnomaly = theTestedAnomaly;
            info.count++;
        }
        return keepLogging;
    }
}
