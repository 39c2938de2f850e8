/*
 * Describes one validation report: the norm URI and version, a validation id and timestamp, and
 * the root of the context tree. The flat anomaly list is built from that tree the first time it is
 * asked for.
 */
package fr.brisalor.saturne.report.model;

import java.util.ArrayList;
import java.util.List;

public class Report {
	private final String normUri;
	private final String normVersion;
	private String validationId;
	private String validationTimeStamp;
	private Context rootContext; 
	/**
	 * Stays null until the first getAllAnomalies call fills it.
	 */
	private List<Anomaly> allAnomalies; 
	
	public Report(final String normUri, final String normVersion) {
		super();
		this.normUri = normUri;
		this.normVersion = normVersion;
	}
	
	public String getNormVersion() {
		return normVersion;
	}
	
	public String getValidationId() {
		return validationId;
	}

	public void setValidationId(final String validationId) {
		this.validationId = validationId;
	}

	public void setValidationTimeStamp(final String validationTimeStamp) {
		this.validationTimeStamp = validationTimeStamp;
	}

	public String getValidationTimeStamp() {
		return validationTimeStamp;
	}

	public String getNormUri() {
		return normUri;
	}

	public Context getRootContext() {
		return rootContext;
	}
	
	public void setRootContext(final Context rootContext) {
		this.rootContext = rootContext;
	}

	/**
	 * Computed once and then cached, so anomalies added to contexts afterwards are not included.
	 * The root context must be set before the first call, or the recursive walk dereferences null.
	 */
	public List<Anomaly> getAllAnomalies() {
		if(allAnomalies == null) {
			allAnomalies = getAllAnomalies(this.rootContext);
		}
		return allAnomalies;
	}
	
	/**
	 * Walks the tree depth-first, taking each context's own anomalies before its children's
	 * subtrees, in child order. Example: root [a] with child1 [b] (whose child holds [c]) and
	 * child2 [d] gives a, b, c, d.
	 */
	private List<Anomaly> getAllAnomalies(Context context) {
		final List<Anomaly> results = new ArrayList<>();
		results.addAll(context.getAnomalies());
		final List<Context> contextChildren = context.getContextChildren();
		for(final Context contextTemp : contextChildren) {
			results.addAll(getAllAnomalies(contextTemp));
		}
		return results;
	}

}
