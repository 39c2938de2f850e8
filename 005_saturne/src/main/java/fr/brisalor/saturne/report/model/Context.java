/*
 * Builds one node of the report tree. A node holds its own anomalies, report fields and child
 * contexts, and is linked to its parent through addContextChild. isValid first judges the node's
 * own anomalies against failOnNoBlockingAnomaly. Only if they pass does it fold in the children's
 * validity, using the strict flag to choose between requiring every child to be valid and
 * accepting one valid child.
 */
package fr.brisalor.saturne.report.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Context {
	/**
	 * Both line bounds stay at -1 until a setter is called.
	 */
	private int startLine;
	private int endLine;
	private final String name;
	private final String blockQualifiedId;
	private final List<Anomaly> anomalies;
	private final List<ContextField> contextFields;
	private final boolean useAnomaliesCounter;
	private final boolean useTotalAnomaliesCounter;
	/**
	 * Position of this context inside its parent, 0 until setRank is called.
	 */
	private int rank;
	/**
	 * Chooses how the children's results combine: strict needs all children valid, non-strict
	 * needs at least one.
	 */
	private final boolean isStrict;
	/**
	 * When true, any anomaly, blocking or not, makes this context invalid.
	 */
	private final boolean failOnNoBlockingAnomaly;
	private final List<Context> contextChildren; 
	/**
	 * Kept apart from isValid, which neither reads nor sets it.
	 */
	private boolean hasBeenValidated;
	
	
	public Context(final String name, final boolean failOnNoBlockingAnomaly, final boolean isStrict, final String blockId, final boolean useTotalAnomaliesCounter, final boolean useAnomaliesCounter) {
		super();
		this.name = name;
		this.failOnNoBlockingAnomaly = failOnNoBlockingAnomaly;
		this.isStrict = isStrict;
		this.contextChildren = new ArrayList<>();
		this.contextFields = new ArrayList<>();
		this.anomalies = new ArrayList<>();
		this.endLine = -1;
		this.blockQualifiedId = blockId;
		this.startLine = -1;
		this.rank = 0;
		this.useTotalAnomaliesCounter = useTotalAnomaliesCounter;
		this.useAnomaliesCounter = useAnomaliesCounter;
		this.hasBeenValidated = false;
	}
	
	public boolean doUseAnomaliesCounter() {
		return useAnomaliesCounter;
	}
	
	public boolean doUseTotalAnomaliesCounter() {
		return useTotalAnomaliesCounter;
	}
	
	public int getStartLine() {
		return startLine;
	}
	
	public int getEndLine() {
		return endLine;
	}

	public void setEndLine(final int endLine) {
		this.endLine = endLine;
	}

	public void setStartLine(final int startLine) {
		this.startLine = startLine;
	}

	public String getName() {
		return name;
	}

	public String getblockQualifiedId() {
		return blockQualifiedId;
	}
	
	public List<ContextField> getContextFields() {
		return contextFields;
	}
	
	public List<Anomaly> getAnomalies() {
		return anomalies;
	}
	
	public int getRank() {
		return rank;
	}

	public boolean isStrict() {
		return isStrict;
	}
	
	public boolean isFailingOnNoBlockingAnomaly() {
		return failOnNoBlockingAnomaly;
	}

	/**
	 * Example: with failOnNoBlockingAnomaly false and anomalies [non-blocking, blocking], the loop
	 * stops at the second one and returns false. With no anomalies, the result comes from the
	 * children alone.
	 */
	public boolean isValid() {
		boolean isValid = true;
		if(failOnNoBlockingAnomaly &&  anomalies.size() > 0) {
			isValid = false;
		}else if(!failOnNoBlockingAnomaly &&  anomalies.size() > 0) {
			final Iterator<Anomaly> anomaliesIte = anomalies.iterator();
			while(anomaliesIte.hasNext() && isValid) {
				final Anomaly anomaly = anomaliesIte.next();
				if(anomaly.isBlocking()) {
					isValid = false;
				}
			}
		}
		
		// Children are only evaluated when this context's own anomalies already pass, so an
		// invalid parent skips the recursive walk.
		if(isValid)
			isValid = areContextChildrenValid();
		
		return isValid;
	}

	/**
	 * Strict mode stops at the first invalid child and returns false. Non-strict mode stops at the
	 * first valid child and returns true, and returns false if none is valid. With no children,
	 * both modes return true. Example: non-strict with children [invalid, valid] sets false, then
	 * true, and stops.
	 */
	private boolean areContextChildrenValid() {
		boolean isValid = true;
		final Iterator<Context> contextChildrenIte = contextChildren.iterator();
		boolean stopValidation = false;
		while(contextChildrenIte.hasNext() && !stopValidation) {
			final Context context = contextChildrenIte.next();
			if(this.isStrict && ! context.isValid()) {
				isValid = false;
				stopValidation = true;
			} else if(!this.isStrict && context.isValid()) {
				stopValidation = true;
				isValid = true;
			} else if(!this.isStrict && ! context.isValid())
				isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Returns the internal list itself, so adding to it changes what isValid sees.
	 */
	public final List<Context> getContextChildren() {
		return contextChildren;
	}

	public void addAnomalyToContext(final Anomaly anomaly) {
		this.anomalies.add(anomaly);
	}

	public void addContextField(final ContextField field) {
		this.contextFields.add(field);
	}

	public void addContextChild(final Context lastContext) {
		this.contextChildren.add(lastContext);
	}

	public void setRank(final int rankInParent) {
		this.rank = rankInParent;
	}
	
	public boolean hasBeenDirectlyValidated() {
		return hasBeenValidated;
	}
	
	/**
	 * Setter overloads the getter's name; the getter takes no argument.
	 */
	public void hasBeenDirectlyValidated(final boolean isValidated) {
		this.hasBeenValidated = isValidated;
	}
	
	

}
