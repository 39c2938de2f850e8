package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.validator.report.SerializationException;

/**
 * Abstract class to manage a generic ReportSerializerHandler.
 * <P>
 * This class defines the properties that have to be implemented by any class
 * that will be used in Delegate pattern
 */
public abstract class AbstractReportSerializerHandler {
    /**
     * Package-private abstract methods, so only classes in this package can implement them.
     */
    abstract void pushContext(Context theNewContext) throws SerializationException;

    abstract void popContext() throws SerializationException;

    abstract void beginSerialization() throws SerializationException;

    abstract void endSerialization() throws SerializationException;
}
