/*
 * Collects anomalies in insertion order. getAnomalies returns the same list object, so changes
 * made through it show here too.
 */
package fr.brisalor.saturne.validator;

import java.util.ArrayList;
import java.util.List;

public class ValidationInformation
{

	/** List of anomalies inserted when applying rules */
	private List<Anomaly> anomalies = new ArrayList<Anomaly>();


	public List<Anomaly> getAnomalies()
	{
		return anomalies;
	}

	public void addAnomaly(Anomaly anomaly)
	{
		this.anomalies.add(anomaly);
	}

}
