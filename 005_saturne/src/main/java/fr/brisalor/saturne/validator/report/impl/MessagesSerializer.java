/*
 * Holds the serializer's localized strings as public static fields. The Eclipse NLS class fills
 * them in the static initializer from the bundle named by BUNDLE_NAME, matching each field name to
 * a key. Other classes read these fields as template tags, as the template file charset and as
 * error messages.
 */
package fr.brisalor.saturne.validator.report.impl;

import org.eclipse.osgi.util.NLS;

/**
 * Internationalized messages.
 */
public final class MessagesSerializer extends NLS {
    /** BUNDLE_NAME. */
    private static final String BUNDLE_NAME = "fr.brisalor.saturne.validator.report.impl.messages"; //$NON-NLS-1$

    //~ Variables de Classe

    public static String ErrorSerialization;
    /**
     * Each field name must stay equal to a key in the bundle. If a field is renamed, NLS no longer
     * finds the bundle text for it.
     */
    public static String DSNExportProvider_0;
    public static String DSNExportProvider_1;
    public static String DSNExportProvider_2;
    public static String DSNExportProvider_3;
    public static String DSNExportProvider_4;
    public static String ExportUtil_0;
    public static String HTMLExport_0;
    public static String HTMLExport_1;
    public static String HTMLExport_2;
    public static String HTMLExportInputTemplateProvider_1;
    public static String HTMLExportInputTemplateProvider_11;
    public static String HTMLExportInputTemplateProvider_12;
    public static String HTMLExportInputTemplateProvider_13;
    public static String HTMLExportInputTemplateProvider_14;
    public static String HTMLExportInputTemplateProvider_15;
    public static String HTMLExportInputTemplateProvider_16;
    public static String HTMLExportInputTemplateProvider_17;
    public static String HTMLExportInputTemplateProvider_2;
    public static String HTMLExportInputTemplateProvider_3;
    public static String HTMLExportInputTemplateProvider_4;
    public static String HTMLExportInputTemplateProvider_5;
    public static String HTMLExportInputTemplateProvider_6;
    public static String IExportInputTemplateProvider_0;
    static {
        // initialize resource bundle
    	NLS.initializeMessages(BUNDLE_NAME, MessagesSerializer.class);
    }

    //~ Constructeurs

    /**
     * Constructeur.
     */
    private MessagesSerializer() {
        // The private constructor prevents instances; the class is used only through its static
        // fields.
        super();
    }
}
