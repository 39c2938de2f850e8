/*
 * Writes a validation report tree, taken from the report logger's root context, as a DSN bilan XML
 * document through a StAX XMLStreamWriter. serialize is the single entry point and calls the
 * private writers in a fixed order: first the header and root element, then the envoi block
 * (identification, state and counters, root anomalies), then one block per child of the root
 * context, and finally the footer. Element nesting spans methods: envoi is opened while the
 * identification is written and is only closed after the root anomalies, and rapport is opened in
 * the header and closed in the footer. Two counter fields are shared between the validity check,
 * the per-declaration block and the recursive counter that fills them, so each user zeroes them
 * before counting.
 */
package fr.brisalor.saturne.validator.report.impl;

import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.report.model.Context;
import fr.brisalor.saturne.report.model.ContextField;
import fr.brisalor.saturne.validator.report.IReportLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * XML serializer class dedicated to DSN reports.
 *
 */
public class DsnXmlSerializer {
    /** Empty string. */
    private static final String EMPTY_STRING = "";
    /** Tag name for label. */
    private static final String LIBELLE = "libelle";
    /** Tag name for trigger register. */
    private static final String RUBRIQUE_DECLENCHANTE = "rubrique_declenchante";
    /** Tag name for value. */
    private static final String VALEUR = "valeur";
    /** Tag name for plural of value. */
    private static final String VALEURS = "valeurs";
    /** Tag name for line number. */
    private static final String NUMERO_LIGNE = "numero_ligne";
    /** Tag name for error message. */
    private static final String MESSAGE = "message";
    /** Category value for blocking error. */
    private static final String BLOQUANT = "bloquant";
    /** Category value for non-blocking error. */
    private static final String NON_BLOQUANT = "non-bloquant";
    /** Tag name for error category. */
    private static final String CATEGORIE = "categorie";
    /** Tag name for error code. */
    private static final String CODE = "code";
    /** Tag name for error description. */
    private static final String DESCRIPTION = "description";
    /** Tag name for number. */
    private static final String NOMBRE = "nombre";
    /** Tag name for shipping category. */
    private static final String ENVOI_CATEGORIE = "envoi_categorie";
    /** Tag name for shipping counters. */
    private static final String ENVOI_COMPTEURS = "envoi_compteurs";
    /** Tag name for identifier. */
    private static final String IDENTIFIANT = "identifiant";
    /** XML schema. */
    private static final String XML_SCHEMA = "http://www.w3.org/2001/XMLSchema-instance";
    /** XSI. */
    private static final String XSI = "xsi";
    /** XMLStreamWriter for report writing. */
    private final XMLStreamWriter writer;
    /** Report to serialize. */
    private final Context report;
    /** Logger saving the result. */
    private final IReportLogger reportLogger;
    /** Blocking anomalies number. */
    private int nbAnoBloquante;
    /** Non-blocking anomalies number. */
    private int nbAnoNonbloquante;
    /** DSN standard accessor. */
    private StandardAccessor accessor;

    /**
     * Constructor.
     *
     * @param libWriter
     *        XMLStreamWriter to use
     * @param reportLoggerLocal
     *        report logger
     * @param accessorLocal
     *        standard accessor
     */
    public DsnXmlSerializer(final XMLStreamWriter libWriter, final IReportLogger reportLoggerLocal,
            final StandardAccessor accessorLocal) {
        this.writer = libWriter;
        // The root context is read once here and kept, and every later walk starts from it. The
        // logger stays in use for the custom attribute, the context descriptor and the norm URI.
        this.report = reportLoggerLocal.getReport().getRootContext();
        this.reportLogger = reportLoggerLocal;
        // The accessor is used only by the header, for the nomenclature version and the standard
        // description.
        this.accessor = accessorLocal;
    }

    /**
     * Serializes the XML into a DSN report.
     *
     * @throws XMLStreamException
     *         if something went wrong while writing the XML document
     */
    public void serialize() throws XMLStreamException {
        // The call order matters. The header opens rapport, serializeEnvoiIdentification opens
        // envoi and leaves it open, serializeEnvoiBilan writes inside it, and
        // serializeEnvoiAnomalies closes it, so the declaration blocks written below become
        // siblings of envoi inside rapport.
        this.serializeHeader();
        this.serializeEnvoiIdentification();
        this.serializeEnvoiBilan();
        this.serializeEnvoiAnomalies();

        // Each direct child of the root is written as its own block, named after the context and
        // in the order getContextChildren returns.
        final List<Context> secondLevelContexts = this.report.getContextChildren();
        for (final Context secondLevelContext : secondLevelContexts) {
            this.serializeSecondLevelContext(secondLevelContext);
        }

        // Closes rapport, ends the document and flushes, so nothing may be written to this writer
        // after serialize returns.
        this.serializeFooter();
    }

    /**
     * Serialize the XML header.
     *
     * @throws XMLStreamException
     *         if something went wrong while writing the XML document
     */
    private void serializeHeader() throws XMLStreamException {
        // The encoding argument only declares UTF-8 in the prolog. The bytes actually produced
        // depend on how the XMLStreamWriter was created.
        this.writer.writeStartDocument("UTF-8", "1.0");
        // getNomenclatureVersion is an Optional, so the nomenclature comment is emitted only when
        // a version is present. The standard description and date comments are always written.
        if (this.accessor.getNomenclatureVersion().isPresent()) {
            this.writer.writeComment("Version Nomenclature : " + this.accessor.getNomenclatureVersion().get());
        }
        this.writer.writeComment("Version : " + this.accessor.getStandard().getDescription());
        this.writer.writeComment("Date : " + ConfigurationDsn.getTimeStamp());
        // setPrefix must run before the namespaced writeStartElement so the writer has a prefix
        // bound for that namespace when it writes rapport. The later writeNamespace calls then
        // emit the matching xmlns declarations on the same start tag.
        this.writer.setPrefix("gipmds", "http://www.gip-mds.fr/");
        this.writer.setPrefix(DsnXmlSerializer.XSI, DsnXmlSerializer.XML_SCHEMA);
        this.writer.writeStartElement("http://www.gip-mds.fr/", "rapport");
        // The profil, type and version attributes are fixed strings that do not depend on the
        // report or the accessor.
        this.writer.writeAttribute("profil", "DSN");
        this.writer.writeAttribute("type", "BAN");
        this.writer.writeAttribute("version", "v01r06");

        // This writes the xsi:schemaLocation attribute through the xsi prefix bound just above.
        this.writer.writeAttribute(
            DsnXmlSerializer.XSI,
            DsnXmlSerializer.XML_SCHEMA,
            "schemaLocation",
            "http://www.gip-mds.fr/" + "dsn_bilans_v01r06.xsd");
        // The namespace declarations still belong to the rapport start tag, because no child
        // content has been written yet, even though they come after the attributes.
        this.writer.writeNamespace("gipmds", "http://www.gip-mds.fr/");
        this.writer.writeNamespace(DsnXmlSerializer.XSI, DsnXmlSerializer.XML_SCHEMA);
    }

    /**
     * Serialise the file identification.
     *
     * @throws XMLStreamException
     *         if something went wrong while writing the XML document
     */
    private void serializeEnvoiIdentification() throws XMLStreamException {
        // When the attribute is missing the result is null, and identifiant is then left as an
        // empty element.
        final String messageID =
            this.reportLogger
                .getCustomAttributeValue("fr.brisalor.saturne.validator.report.validationIdAttributeKey");
        // The root context's own fields carry the sending's identification values, which are
        // looked up by their serialization name.
        final List<ContextField> categories = this.report.getContextFields();

        // envoi is opened here and is still open when this method returns.
        this.writer.writeStartElement("envoi");
        this.writer.writeStartElement("envoi_identification");
        this.writer.writeStartElement(DsnXmlSerializer.IDENTIFIANT);
        if (messageID != null) {
            this.writeCharactersAndNullValue(messageID);
        }
        this.writer.writeEndElement();

        // Each value starts empty. An absent field, or a field with a null value, leaves it empty,
        // and an empty value suppresses its element below, except for emetteur_siret.
        String version_norme = DsnXmlSerializer.EMPTY_STRING, point_de_depot = DsnXmlSerializer.EMPTY_STRING,
            type_envoi = DsnXmlSerializer.EMPTY_STRING, essai_reel = DsnXmlSerializer.EMPTY_STRING,
            emetteur_siren = DsnXmlSerializer.EMPTY_STRING, emetteur_nic = DsnXmlSerializer.EMPTY_STRING,
            nom_logiciel = DsnXmlSerializer.EMPTY_STRING, editeur_logiciel = DsnXmlSerializer.EMPTY_STRING,
            version_logiciel = DsnXmlSerializer.EMPTY_STRING;
        // Names are compared exactly and case-sensitively. When two fields share a name, the later
        // one in the list wins, because each match overwrites the variable.
        for (final ContextField category : categories) {
            if (category.getReportSerializationName().equals("version_norme")
                && category.getValue() != null) {
                version_norme = category.getValue();
            } else if (category.getReportSerializationName().equals("point_de_depot")
                && category.getValue() != null) {
                point_de_depot = category.getValue();
            } else if (category.getReportSerializationName().equals("type_envoi")
                && category.getValue() != null) {
                type_envoi = category.getValue();
            } else if (category.getReportSerializationName().equals("essai_reel")
                && category.getValue() != null) {
                essai_reel = category.getValue();
            } else if (category.getReportSerializationName().equals("siren")
                && category.getValue() != null) {
                emetteur_siren = category.getValue();
            } else if (category.getReportSerializationName().equals("nic")
                && category.getValue() != null) {
                emetteur_nic = category.getValue();
            } else if (category.getReportSerializationName()
                .equals("nom_logiciel")
                && category.getValue() != null) {
                nom_logiciel = category.getValue();
            } else if (category.getReportSerializationName()
                .equals("editeur_logiciel")
                && category.getValue() != null) {
                editeur_logiciel = category.getValue();
            } else if (category.getReportSerializationName()
                .equals("version_logiciel")
                && category.getValue() != null) {
                version_logiciel = category.getValue();
            }
        }

        // These elements are written in this fixed order whatever the order of the fields in the
        // context.
        if (!DsnXmlSerializer.EMPTY_STRING.equals(version_norme)) {
            this.writer.writeStartElement("version_norme");
            this.writeCharactersAndNullValue(version_norme);
            this.writer.writeEndElement();
        }

        if (!DsnXmlSerializer.EMPTY_STRING.equals(point_de_depot)) {
            this.writer.writeStartElement("point_de_depot");
            this.writeCharactersAndNullValue(point_de_depot);
            this.writer.writeEndElement();
        }

        if (!DsnXmlSerializer.EMPTY_STRING.equals(type_envoi)) {
            this.writer.writeStartElement("type_envoi");
            this.writeCharactersAndNullValue(type_envoi);
            this.writer.writeEndElement();
        }

        if (!DsnXmlSerializer.EMPTY_STRING.equals(essai_reel)) {
            this.writer.writeStartElement("essai_reel");
            this.writeCharactersAndNullValue(essai_reel);
            this.writer.writeEndElement();
        }

        // SIREN + NIC
        this.writer.writeStartElement("emetteur_siret");
        // emetteur_siret is always present and is the plain concatenation of the two parts: for
        // example, siren 123456789 and nic 00012 give 12345678900012. If only one part is found,
        // that part alone is written, and if neither is found, the element is empty.
        this.writeCharactersAndNullValue(emetteur_siren + emetteur_nic);
        this.writer.writeEndElement();

        if (!DsnXmlSerializer.EMPTY_STRING.equals(nom_logiciel)) {
            this.writer.writeStartElement("nom_logiciel");
            this.writeCharactersAndNullValue(nom_logiciel);
            this.writer.writeEndElement();
        }

        if (!DsnXmlSerializer.EMPTY_STRING.equals(editeur_logiciel)) {
            this.writer.writeStartElement("editeur_logiciel");
            this.writeCharactersAndNullValue(editeur_logiciel);
            this.writer.writeEndElement();
        }

        if (!DsnXmlSerializer.EMPTY_STRING.equals(version_logiciel)) {
            this.writer.writeStartElement("version_logiciel");
            this.writeCharactersAndNullValue(version_logiciel);
            this.writer.writeEndElement();
        }

        // This closes envoi_identification only; envoi stays open for the bilan and the anomalies.
        this.writer.writeEndElement();
    }

    /**
     * Serializes the XML tag for the file status.
     *
     * @throws XMLStreamException
     *         if something went wrong while writing the XML document
     */
    private void serializeEnvoiBilan() throws XMLStreamException {
        // The declaration counter walks every descendant of every declaration with no depth limit.
        // It adds each anomaly's number rather than counting anomaly objects, so an anomaly with
        // number 3 adds 3.
        int nbAnoDeclaration = 0;
        final List<Context> declarations = this.report.getContextChildren();
        for (final Context context : declarations) {
            nbAnoDeclaration += this.calculateDeclarationAnomaliesNumber(context);
        }

        int nbAnoEnvoi = 0;
        // Only anomalies attached directly to the root context count as sending-level anomalies
        // here.
        final List<Anomaly> envoiAnomalies = this.report.getAnomalies();
        for (final Anomaly anomaly : envoiAnomalies) {
            nbAnoEnvoi += anomaly.getNumber();
        }

        // For example, root anomalies with numbers 1 and 2 and declaration anomalies summing to 5
        // give generale 3, declaration 5 and total 8.
        final int nbAnoTotal = nbAnoEnvoi + nbAnoDeclaration;

        // ecriture balise bilan
        this.writer.writeStartElement("envoi_bilan");

        // ecriture balise état
        this.writer.writeStartElement("envoi_etat");
        // isReportValid also overwrites the shared blocking and non-blocking counters as a side
        // effect. serializeSecondLevelContext zeroes them itself, so their leftover values are
        // never reused.
        if (this.isReportValid(this.report)) {
            this.writer.writeCharacters("OK");
        } else {
            this.writer.writeCharacters("KO");
        }
        this.writer.writeEndElement();

        this.writer.writeStartElement("envoi_contenu");

        this.writer.writeStartElement("declarations");
        // The declarations count is the number of root children, and salaries is the number of
        // grandchildren across all declarations. For example, declarations with 4 and 6 children
        // give 2 and 10.
        this.writeCharactersAndNullValue(Integer.toString(declarations.size()));
        this.writer.writeEndElement();

        this.writer.writeStartElement("salaries");
        this.writeCharactersAndNullValue(Integer.toString(this.getThirdLevelContextNumber(this.report)));
        this.writer.writeEndElement();
        this.writer.writeEndElement();

        // Three envoi_compteurs blocks are always written, even when a count is zero, in the order
        // generale, declaration, total.
        this.writer.writeStartElement(DsnXmlSerializer.ENVOI_COMPTEURS);
        this.writer.writeStartElement(DsnXmlSerializer.ENVOI_CATEGORIE);
        this.writeCharactersAndNullValue("generale");
        this.writer.writeEndElement();
        this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
        this.writeCharactersAndNullValue(Integer.toString(nbAnoEnvoi));
        this.writer.writeEndElement();
        this.writer.writeEndElement();

        this.writer.writeStartElement(DsnXmlSerializer.ENVOI_COMPTEURS);
        this.writer.writeStartElement(DsnXmlSerializer.ENVOI_CATEGORIE);
        this.writeCharactersAndNullValue("declaration");
        this.writer.writeEndElement();
        this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
        this.writeCharactersAndNullValue(Integer.toString(nbAnoDeclaration));
        this.writer.writeEndElement();
        this.writer.writeEndElement();

        this.writer.writeStartElement(DsnXmlSerializer.ENVOI_COMPTEURS);
        this.writer.writeStartElement(DsnXmlSerializer.ENVOI_CATEGORIE);
        this.writeCharactersAndNullValue("total");
        this.writer.writeEndElement();
        this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
        this.writeCharactersAndNullValue(Integer.toString(nbAnoTotal));
        this.writer.writeEndElement();
        this.writer.writeEndElement();

        this.writer.writeEndElement();
    }

    /**
     * Checks whether a DSN report is valid.
     *
     * <p>
     * The report is valid when it is valid itself and at least one of its declarations is valid
     * and has no blocking anomaly.
     *
     * @param reportToCheck
     *        report to check
     * @return true is DSN file is valid, false otherwise
     */
    private boolean isReportValid(final Context reportToCheck) {
        // The result starts false, so a root context that is not valid, or that has no children,
        // is reported as not valid.
        boolean reportIsValid = false;

        if (reportToCheck.isValid()) {
            final Iterator<Context> iterator = reportToCheck.getContextChildren().iterator();
            // The loop stops at the first child that qualifies and does not examine later
            // children. The shared counters therefore end up holding the totals of the last child
            // examined.
            while (iterator.hasNext() && !reportIsValid) {
                final Context context = iterator.next();

                // The counter method only adds, so both fields are zeroed before each child is
                // measured.
                this.nbAnoBloquante = 0;
                this.nbAnoNonbloquante = 0;

                // Starting at level 2 makes the count cover the child, its children and their
                // children, which is three levels in all.
                this.calculatesBlockingAndNoBlockingAnomaliesNumbers(context, 2);
                // A child can be flagged valid and still fail this test if any of those three
                // levels holds a blocking anomaly.
                if (context.isValid() && this.nbAnoBloquante == 0) {
                    reportIsValid = true;
                }
            }
        }
        return reportIsValid;
    }

    /**
     * This method calculates the number of anomalies in a context.
     *
     * <p>
     * This method is also invoked recursively to calculate the number of anomalies in sub-contexts
     * of the current one.
     *
     * @param context
     *        report contest from which we calculate the number of anomalies
     * @return the anomalies number in the given context
     */
    private int calculateDeclarationAnomaliesNumber(final Context context) {
        // Sums getNumber over this context's own anomalies, then recurses into every child, so the
        // result covers the whole subtree. For example, a context with anomalies numbered 1 and 2
        // and one child holding a single anomaly of number 4 yields 7.
        int anomaliesNumber = 0;
        final List<Anomaly> anomalies = context.getAnomalies();
        for (final Anomaly anomaly : anomalies) {
            anomaliesNumber += anomaly.getNumber();
        }

        final List<Context> contextChildren = context.getContextChildren();
        for (final Context subContext : contextChildren) {
            anomaliesNumber += this.calculateDeclarationAnomaliesNumber(subContext);
        }

        return anomaliesNumber;
    }

    /**
     * This method calculates the number of third level context.
     *
     * @param rootContext
     *        report root context.
     * @return the number of third level context
     */
    private int getThirdLevelContextNumber(final Context rootContext) {
        // Counts only the root's grandchildren; deeper descendants are not included.
        final List<Context> subContexts = rootContext.getContextChildren();
        int thirdLevelContextNumber = 0;
        for (final Context subContext : subContexts) {
            thirdLevelContextNumber += subContext.getContextChildren().size();
        }
        return thirdLevelContextNumber;
    }

    /**
     * Serializes file structure anomalies.
     *
     * @throws XMLStreamException
     *         if something went wrong while writing the XML document
     */
    private void serializeEnvoiAnomalies() throws XMLStreamException {
        // Only root-level anomalies are written here, unsorted and in getAnomalies order, each as
        // an envoi_anomalie with a description part and a valeurs part.
        for (final Anomaly anomaly : this.report.getAnomalies()) {
            this.writer.writeStartElement("envoi_anomalie");
            this.writer.writeStartElement(DsnXmlSerializer.DESCRIPTION);

            this.writer.writeStartElement(DsnXmlSerializer.CODE);
            this.writeCharactersAndNullValue(anomaly.getCode());
            this.writer.writeEndElement();

            this.writer.writeStartElement(DsnXmlSerializer.CATEGORIE);
            // isBlocking decides the category text: false gives non-bloquant and true gives
            // bloquant.
            if (!anomaly.isBlocking()) {
                this.writeCharactersAndNullValue(DsnXmlSerializer.NON_BLOQUANT);
            } else {
                this.writeCharactersAndNullValue(DsnXmlSerializer.BLOQUANT);
            }
            this.writer.writeEndElement();

            this.writer.writeStartElement(DsnXmlSerializer.MESSAGE);
            this.writeCharactersAndNullValue(anomaly.getMessage());
            this.writer.writeEndElement();

            // A line number of 0 is taken as unknown, and the numero_ligne element is then
            // omitted.
            if (anomaly.getFieldLocalizer().getLineNumber() != 0) {
                this.writer.writeStartElement(DsnXmlSerializer.NUMERO_LIGNE);
                this.writeCharactersAndNullValue(Integer.toString(anomaly.getFieldLocalizer().getLineNumber()));
                this.writer.writeEndElement();
            }

            // nombre is written only for a number above 1, so a single occurrence carries no
            // nombre element.
            if (anomaly.getNumber() > 1) {
                this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
                this.writeCharactersAndNullValue(Integer.toString(anomaly.getNumber()));
                this.writer.writeEndElement();
            }
            this.writer.writeEndElement();

            this.writer.writeStartElement(DsnXmlSerializer.VALEURS);

            // champaffiché
            this.writer.writeStartElement(DsnXmlSerializer.RUBRIQUE_DECLENCHANTE);
            // identifiant, libelle and valeur are always written. A null field id, label or value
            // is replaced by a fixed placeholder text, so writeCharacters never receives null
            // here.
            if (anomaly.getFieldId() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.IDENTIFIANT);
                this.writer.writeCharacters(anomaly.getFieldId());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.IDENTIFIANT);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            if (anomaly.getFieldLabel() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.LIBELLE);
                this.writer.writeCharacters(anomaly.getFieldLabel());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.LIBELLE);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            if (anomaly.getFieldValue() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.VALEUR);
                this.writer.writeCharacters(anomaly.getFieldValue());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.VALEUR);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            this.writer.writeEndElement();

            // These two end calls close valeurs and envoi_anomalie; rubrique_declenchante was
            // closed just above.
            this.writer.writeEndElement();
            this.writer.writeEndElement();
        }
        // This final end call closes the envoi element opened in serializeEnvoiIdentification. It
        // runs once, even when the root has no anomalies.
        this.writer.writeEndElement();
    }

    /**
     * Calculates sub-contexts number into a given context.
     *
     * @param context
     *        contest in which the sub-contexts are counted
     * @return Map with serialized sub-contexts name key and Number value.
     */
    private Map<String, Integer> calculateSubContextNumber(final Context context) {
        // Builds a count of direct children for each serialization name.
        final List<Context> contextChildren = context.getContextChildren();
        final Map<String, Integer> contextSerialisationNameToContextNumber = new HashMap<>();
        // Every name the context descriptor lists is seeded with 0, so names with no children
        // still appear in the map. The map is therefore non-empty whenever the descriptor lists at
        // least one name.
        final Set<String> directSubContextSerializationNames =
            this.reportLogger
                .geReportContextDescriptor().getDirectSubContextSerializationNames(context);
        for (final String directSubContextSerializationName : directSubContextSerializationNames) {
            contextSerialisationNameToContextNumber.put(directSubContextSerializationName, 0);
        }

        // Precondition: every child's name must already be a key, because the looked-up Integer is
        // unboxed without a null check.
        for (final Context subcontext : contextChildren) {
            Integer subContextNumber =
                contextSerialisationNameToContextNumber.get(subcontext.getName());
            // For example, seeded names a and b with children named a, a and b give a=2 and b=1.
            contextSerialisationNameToContextNumber.put(subcontext.getName(),
                subContextNumber.intValue() + 1);
        }

        return contextSerialisationNameToContextNumber;
    }

    /**
     * Serializes a second level context.
     *
     * @param secondLevelContext
     *        report second level context
     * @throws XMLStreamException
     *         if something went wrong while writing the XML document
     */
    private void serializeSecondLevelContext(final Context secondLevelContext) throws XMLStreamException {

        final List<ContextField> categories = secondLevelContext.getContextFields();
        // The declaration's rank is written as a plain decimal string.
        final String rangDeclaration = Integer.toString(secondLevelContext.getRank());

        // The counters are zeroed, then filled for this declaration, its children and its
        // grandchildren. Both the etat decision and the two declaration_compteurs blocks read
        // them.
        this.nbAnoBloquante = 0;
        this.nbAnoNonbloquante = 0;
        this.calculatesBlockingAndNoBlockingAnomaliesNumbers(secondLevelContext, 2);

        // declaration
        this.writer.writeStartElement(secondLevelContext.getName());

        // identification
        this.writer.writeStartElement(secondLevelContext.getName() + "_identification");
        // rang
        this.writer.writeStartElement("rang");
        // rang is always the first child of the identification element, written before any context
        // field.
        this.writeCharactersAndNullValue(rangDeclaration);
        this.writer.writeEndElement();
        // ecriture rubriques communes
        ContextField contextFieldSiren = null;
        ContextField contextFieldNicSiege = null;
        ContextField contextFieldNicAffection = null;
        // Fields other than SIREN, nic_siege and nic_affectation are written straight away in list
        // order. Those three are held back and written afterwards in a fixed order, so they always
        // close the identification block wherever they sit in the list.
        for (final ContextField contextField : categories) {

            if (contextField.getReportSerializationName().equals("nic_siege")) {
                contextFieldNicSiege = contextField;
            } else if (contextField.getReportSerializationName()
                .equals("nic_affectation")) {
                contextFieldNicAffection = contextField;
            } else if (contextField.getReportSerializationName().equals("SIREN")) {
                // The match here is on uppercase SIREN, unlike the lowercase siren looked up on
                // the root context.
                contextFieldSiren = contextField;
            } else {
                this.writer.writeStartElement(contextField.getReportSerializationName());
                // A field with a null value still produces its element, just with no text.
                this.writeCharactersAndNullValue(contextField.getValue());
                this.writer.writeEndElement();
            }
        }

        // SIREN
        if (contextFieldSiren == null) {
            // A missing field still produces the element, left empty, so all three elements always
            // appear. When the field exists, its own serialization name is reused, and that name
            // equals the literal tested above.
            this.writer.writeStartElement("SIREN");
            this.writeCharactersAndNullValue(DsnXmlSerializer.EMPTY_STRING);
            this.writer.writeEndElement();
        } else {
            this.writer.writeStartElement(contextFieldSiren.getReportSerializationName());
            this.writeCharactersAndNullValue(contextFieldSiren.getValue());
            this.writer.writeEndElement();
        }

        // NIC SIEGE
        if (contextFieldNicSiege == null) {
            this.writer.writeStartElement("nic_siege");
            this.writeCharactersAndNullValue(DsnXmlSerializer.EMPTY_STRING);
            this.writer.writeEndElement();
        } else {
            this.writer.writeStartElement(contextFieldNicSiege.getReportSerializationName());
            this.writeCharactersAndNullValue(contextFieldNicSiege.getValue());
            this.writer.writeEndElement();
        }

        // NIC AFFECTATION
        if (contextFieldNicAffection == null) {
            this.writer.writeStartElement("nic_affectation");
            this.writeCharactersAndNullValue(DsnXmlSerializer.EMPTY_STRING);
            this.writer.writeEndElement();
        } else {
            this.writer.writeStartElement(contextFieldNicAffection.getReportSerializationName());
            this.writeCharactersAndNullValue(contextFieldNicAffection.getValue());
            this.writer.writeEndElement();
        }

        this.writer.writeEndElement();

        // bilan
        this.writer.writeStartElement(secondLevelContext.getName() + "_bilan");
        // etat
        this.writer.writeStartElement("etat");
        // etat is OK only when all three conditions hold: the blocking count over three levels is
        // zero, the context is valid, and the root's last anomaly is not coded LIM000. So whenever
        // the root's last anomaly carries that code, every declaration is marked KO.
        if (this.nbAnoBloquante == 0 && secondLevelContext.isValid()
            && !(this.report.getAnomalies().size() > 0
                && "LIM000".equals(this.report.getAnomalies().get(this.report.getAnomalies().size() - 1).getCode()))) {
            this.writer.writeCharacters("OK");
        } else {
            this.writer.writeCharacters("KO");
        }
        this.writer.writeEndElement();

        // contenu
        this.writer.writeStartElement(secondLevelContext.getName() + "_contenu");

        // The map serves only to obtain the third-level element name. The count written below is
        // the total number of children, not the per-name value from the map.
        final Map<String, Integer> reportSerializationNameToNumberInContext = this
            .calculateSubContextNumber(secondLevelContext);
        // The map is empty only when the descriptor lists no sub-context name for this context,
        // and then no third-level element name can be chosen.
        if (reportSerializationNameToNumberInContext.isEmpty()) {
            throw new IllegalStateException(
                "The norm model should have a third level context for " + "the second level one.");
        }
        // Takes the first key in HashMap iteration order. With a single third-level name, that
        // name is the one used.
        final String thirdLevelContextReportSerializationName =
            reportSerializationNameToNumberInContext.keySet().iterator().next();
        // The element name is the third-level name followed by s, so a name x gives an element xs
        // that holds the child count.
        this.writer.writeStartElement(thirdLevelContextReportSerializationName + "s");
        this.writeCharactersAndNullValue(Integer.toString(secondLevelContext.getContextChildren().size()));
        this.writer.writeEndElement();
        this.writer.writeEndElement();

        // déclaration_compteurs_bloquants
        this.writer.writeStartElement("declaration_compteurs");
        this.writer.writeStartElement(DsnXmlSerializer.CATEGORIE);
        this.writeCharactersAndNullValue(DsnXmlSerializer.BLOQUANT);
        this.writer.writeEndElement();
        this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
        this.writeCharactersAndNullValue(Integer.toString(this.nbAnoBloquante));
        this.writer.writeEndElement();
        this.writer.writeEndElement();

        // déclaration_compteurs_non_bloquants
        this.writer.writeStartElement("declaration_compteurs");
        this.writer.writeStartElement(DsnXmlSerializer.CATEGORIE);
        this.writeCharactersAndNullValue(DsnXmlSerializer.NON_BLOQUANT);
        this.writer.writeEndElement();
        this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
        this.writeCharactersAndNullValue(Integer.toString(this.nbAnoNonbloquante));
        this.writer.writeEndElement();
        this.writer.writeEndElement();

        // Closes the _bilan element, so the anomalies that follow are siblings of it inside the
        // declaration element.
        this.writer.writeEndElement();
        final List<Anomaly> anomalies = secondLevelContext.getAnomalies();
        // Only the second-level anomalies are ordered, by DsnAnomalyComparator; the anomalies
        // written further down for children and grandchildren keep their getAnomalies order.
        Collections.sort(anomalies, new DsnAnomalyComparator());
        for (final Anomaly currentAnomaly : anomalies) {
            // A null code becomes empty, and a non-empty code is kept as it is.
            final String codeAnomalie =
                currentAnomaly.getCode() != null
                    && !DsnXmlSerializer.EMPTY_STRING.equals(currentAnomaly.getCode())
                        ? currentAnomaly.getCode()
                        : DsnXmlSerializer.EMPTY_STRING;
            final String bloquantAnomalie =
                !currentAnomaly.isBlocking() ? DsnXmlSerializer.NON_BLOQUANT : DsnXmlSerializer.BLOQUANT;
            final String messageAnomalie =
                currentAnomaly.getMessage() != null
                    && !DsnXmlSerializer.EMPTY_STRING.equals(currentAnomaly.getMessage())
                        ? currentAnomaly.getMessage()
                        : DsnXmlSerializer.EMPTY_STRING;
            final String numeroLigneAnomalie =
                String.valueOf(currentAnomaly.getFieldLocalizer().getLineNumber());

            // declaration_anomalie
            this.writer.writeStartElement("declaration_anomalie");

            // balise description anomalie
            this.writer.writeStartElement(DsnXmlSerializer.DESCRIPTION);
            // code
            this.writer.writeStartElement(DsnXmlSerializer.CODE);
            this.writeCharactersAndNullValue(codeAnomalie);
            this.writer.writeEndElement();

            // categorie
            this.writer.writeStartElement(DsnXmlSerializer.CATEGORIE);
            this.writeCharactersAndNullValue(bloquantAnomalie);
            this.writer.writeEndElement();

            // message
            this.writer.writeStartElement(DsnXmlSerializer.MESSAGE);
            this.writeCharactersAndNullValue(messageAnomalie);
            this.writer.writeEndElement();

            if (!DsnXmlSerializer.EMPTY_STRING.equals(numeroLigneAnomalie)) {
                // numero_ligne
                this.writer.writeStartElement(DsnXmlSerializer.NUMERO_LIGNE);
                this.writeCharactersAndNullValue(numeroLigneAnomalie);
                this.writer.writeEndElement();
            }

            // Same rule as for root anomalies: nombre appears only for a number above 1.
            if (currentAnomaly.getNumber() > 1) {
                // Nombre
                this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
                this.writeCharactersAndNullValue(Integer.toString(currentAnomaly.getNumber()));
                this.writer.writeEndElement();
            }
            // fin description anomalie
            this.writer.writeEndElement();

            // debut valeurs
            this.writer.writeStartElement(DsnXmlSerializer.VALEURS);
            // rubrique declenchante
            this.writer.writeStartElement(DsnXmlSerializer.RUBRIQUE_DECLENCHANTE);
            // Same placeholder rule as for root anomalies: a null id, label or value becomes the
            // fixed absence text.
            if (currentAnomaly.getFieldId() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.IDENTIFIANT);
                this.writer.writeCharacters(currentAnomaly.getFieldId());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.IDENTIFIANT);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            if (currentAnomaly.getFieldLabel() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.LIBELLE);
                this.writer.writeCharacters(currentAnomaly.getFieldLabel());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.LIBELLE);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            if (currentAnomaly.getFieldValue() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.VALEUR);
                this.writer.writeCharacters(currentAnomaly.getFieldValue());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.VALEUR);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            // Ends rubrique_declenchante, valeurs and declaration_anomalie in that order.
            // Declaration-level anomalies carry no environnement block.
            this.writer.writeEndElement();
            this.writer.writeEndElement();
            this.writer.writeEndElement();
        }

        // Children are visited in list order. Each child's own anomalies are written first with no
        // contract context, then the anomalies of each of its own children, which reuse the
        // parent's identity fields. Contexts deeper than that are not written here.
        final List<Context> employeeContexts = secondLevelContext.getContextChildren();
        for (final Context employeeContext : employeeContexts) {
            // The third-level name chosen above is passed down and becomes the element name inside
            // environnement.
            this.serializesDeclarationAnomalies(thirdLevelContextReportSerializationName, employeeContext, null);

            final List<Context> contractContexts = employeeContext.getContextChildren();
            for (final Context contractContext : contractContexts) {
                this.serializesDeclarationAnomalies(thirdLevelContextReportSerializationName, employeeContext,
                    contractContext);
            }
        }
        // Closes the declaration element that was opened from the context name.
        this.writer.writeEndElement();
    }

    /**
     * Serializes anomalies in a third level context.
     *
     * @param contextReportSerializationName
     *        contest name
     * @param employeeContext
     *        report context employee
     * @param contractContext
     *        report context contract
     * @throws XMLStreamException
     *         XML stream exception
     */
    private void serializesDeclarationAnomalies(final String contextReportSerializationName,
            final Context employeeContext, final Context contractContext)
        throws XMLStreamException {

        // Identity fields always come from the employee context, even when the anomalies belong to
        // a contract child.
        final List<ContextField> employeeContextFields = employeeContext.getContextFields();

        final List<Anomaly> anomalies;
        // A null contractContext selects the employee's own anomalies; otherwise only the
        // contract's anomalies are written. The caller's two kinds of call therefore never write
        // the same list twice.
        if (contractContext == null) {
            anomalies = employeeContext.getAnomalies();
        } else {
            anomalies = contractContext.getAnomalies();
        }
        // The description and valeurs parts follow the same rules as for declaration anomalies,
        // but these anomalies are written in getAnomalies order without sorting.
        for (final Anomaly currentAnomaly : anomalies) {
            final String codeAnomalie =
                currentAnomaly.getCode() != null
                    && !DsnXmlSerializer.EMPTY_STRING.equals(currentAnomaly.getCode())
                        ? currentAnomaly.getCode()
                        : DsnXmlSerializer.EMPTY_STRING;
            final String bloquantAnomalie =
                !currentAnomaly.isBlocking() ? DsnXmlSerializer.NON_BLOQUANT : DsnXmlSerializer.BLOQUANT;
            final String messageAnomalie =
                currentAnomaly.getMessage() != null
                    && !DsnXmlSerializer.EMPTY_STRING.equals(currentAnomaly.getMessage())
                        ? currentAnomaly.getMessage()
                        : DsnXmlSerializer.EMPTY_STRING;
            final String numeroLigneAnomalie =
                String.valueOf(currentAnomaly.getFieldLocalizer().getLineNumber());

            // declaration_anomalie
            this.writer.writeStartElement("declaration_anomalie");

            // balise description anomalie
            this.writer.writeStartElement(DsnXmlSerializer.DESCRIPTION);
            // code
            this.writer.writeStartElement(DsnXmlSerializer.CODE);
            this.writeCharactersAndNullValue(codeAnomalie);
            this.writer.writeEndElement();

            // categorie
            this.writer.writeStartElement(DsnXmlSerializer.CATEGORIE);
            this.writeCharactersAndNullValue(bloquantAnomalie);
            this.writer.writeEndElement();

            // message
            this.writer.writeStartElement(DsnXmlSerializer.MESSAGE);
            this.writeCharactersAndNullValue(messageAnomalie);
            this.writer.writeEndElement();

            // This test is always true, for the same reason as for declaration anomalies: the
            // string comes from an int.
            if (!DsnXmlSerializer.EMPTY_STRING.equals(numeroLigneAnomalie)) {
                // numero_ligne
                this.writer.writeStartElement(DsnXmlSerializer.NUMERO_LIGNE);
                this.writeCharactersAndNullValue(numeroLigneAnomalie);
                this.writer.writeEndElement();
            }

            if (currentAnomaly.getNumber() > 1) {
                // Nombre
                this.writer.writeStartElement(DsnXmlSerializer.NOMBRE);
                this.writeCharactersAndNullValue(Integer.toString(currentAnomaly.getNumber()));
                this.writer.writeEndElement();
            }
            // fin description anomalie
            this.writer.writeEndElement();

            // debut valeurs
            this.writer.writeStartElement(DsnXmlSerializer.VALEURS);
            // rubrique declenchante
            this.writer.writeStartElement(DsnXmlSerializer.RUBRIQUE_DECLENCHANTE);
            if (currentAnomaly.getFieldId() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.IDENTIFIANT);
                this.writer.writeCharacters(currentAnomaly.getFieldId());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.IDENTIFIANT);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            if (currentAnomaly.getFieldLabel() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.LIBELLE);
                this.writer.writeCharacters(currentAnomaly.getFieldLabel());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.LIBELLE);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            if (currentAnomaly.getFieldValue() != null) {
                this.writer.writeStartElement(DsnXmlSerializer.VALEUR);
                this.writer.writeCharacters(currentAnomaly.getFieldValue());
                this.writer.writeEndElement();
            } else {
                this.writer.writeStartElement(DsnXmlSerializer.VALEUR);
                this.writer.writeCharacters("rubrique absente dans le fichier");
                this.writer.writeEndElement();
            }
            this.writer.writeEndElement();
            this.writer.writeEndElement();

            // The environnement block, which identifies the person and the contract, is added only
            // when the anomaly names a triggering field. Anomalies with a null field id get only
            // description and valeurs.
            if (currentAnomaly.getFieldId() != null) {
                this.writer.writeStartElement("environnement");
                this.writer.writeStartElement(contextReportSerializationName);
                // The origine attribute carries the norm URI of the whole report, so it is the
                // same for every anomaly.
                this.writer.writeAttribute("origine",
                    this.reportLogger.getReport().getNormUri());

                String nir = DsnXmlSerializer.EMPTY_STRING;
                String nomUsage = DsnXmlSerializer.EMPTY_STRING;
                String nomFamille = DsnXmlSerializer.EMPTY_STRING;
                String prenoms = DsnXmlSerializer.EMPTY_STRING;
                String sexe = DsnXmlSerializer.EMPTY_STRING;
                String dateNaissance = DsnXmlSerializer.EMPTY_STRING;
                String lieuNaissance = DsnXmlSerializer.EMPTY_STRING;
                String codePays = DsnXmlSerializer.EMPTY_STRING;
                String matricule = DsnXmlSerializer.EMPTY_STRING;
                // rang always has a value because it comes from an int rank, so the rang element
                // below is always written.
                String rang = String.valueOf(employeeContext.getRank());
                String ntt = DsnXmlSerializer.EMPTY_STRING;
                String dateDebutContrat = DsnXmlSerializer.EMPTY_STRING;
                String numeroContrat = DsnXmlSerializer.EMPTY_STRING;

                // Separate if statements are used rather than else-if, so every field is tested
                // against every name. For duplicate names, the last non-null value wins.
                for (final ContextField employeeContextField : employeeContextFields) {
                    // rubrique NIR
                    if (employeeContextField.getReportSerializationName().equals("NIR")
                        && employeeContextField.getValue() != null) {
                        nir = employeeContextField.getValue();
                    }
                    // rubrique NOM_USAGE
                    if (employeeContextField.getReportSerializationName().equals("nom_usage")
                        && employeeContextField.getValue() != null) {
                        nomUsage = employeeContextField.getValue();
                    }
                    // rubrique NOM_FAMILLE
                    if (employeeContextField.getReportSerializationName()
                        .equals("nom_famille")
                        && employeeContextField.getValue() != null) {
                        nomFamille = employeeContextField.getValue();
                    }
                    // rubrique PRENOMS
                    if (employeeContextField.getReportSerializationName()
                        .equals("prenoms")
                        && employeeContextField.getValue() != null) {
                        prenoms = employeeContextField.getValue();
                    }
                    // rubrique SEXE
                    if (employeeContextField.getReportSerializationName().equals("sexe")
                        && employeeContextField.getValue() != null) {
                        sexe = employeeContextField.getValue();
                    }
                    // rubrique DATE_NAISSANCE
                    if (employeeContextField.getReportSerializationName()
                        .equals("date_naissance")
                        && employeeContextField.getValue() != null) {
                        dateNaissance = employeeContextField.getValue();
                    }
                    // rubrique LIEU_NAISSANCE
                    if (employeeContextField.getReportSerializationName()
                        .equals("lieu_naissance")
                        && employeeContextField.getValue() != null) {
                        lieuNaissance = employeeContextField.getValue();
                    }
                    // rubrique CODE_PAYS
                    if (employeeContextField.getReportSerializationName()
                        .equals("code_pays")
                        && employeeContextField.getValue() != null) {
                        codePays = employeeContextField.getValue();
                    }
                    // rubrique MATRICULE
                    if (employeeContextField.getReportSerializationName()
                        .equals("matricule")
                        && employeeContextField.getValue() != null) {
                        matricule = employeeContextField.getValue();
                    }
                    // rubrique NTT
                    if (employeeContextField.getReportSerializationName().equals("NTT")
                        && employeeContextField.getValue() != null) {
                        ntt = employeeContextField.getValue();
                    }
                }

                // rubriques dateDebutContrat et numero contrat
                if (contractContext != null) {
                    // Contract fields are read only when a contract context is given. For an
                    // employee's own anomalies both values stay empty, and no contrat element
                    // appears.
                    final List<ContextField> contractContextFields = contractContext.getContextFields();
                    for (final ContextField field : contractContextFields) {
                        // rubrique date de début de contrat
                        if (field.getReportSerializationName()
                            .equals(ConfigurationDsn.REPORT_RUB_SALARIE_DATE_DEBUT_CONTRAT)
                            && field.getValue() != null) {
                            dateDebutContrat = field.getValue();
                        }
                        // rubrique numero de contrat
                        if (field.getReportSerializationName()
                            .equals(ConfigurationDsn.REPORT_RUB_SALARIE_DATE_NUMERO_CONTRAT)
                            && field.getValue() != null) {
                            numeroContrat = field.getValue();
                        }
                    }
                }

                // NIR takes priority and is written alone when present, and NTT is used only when
                // there is no NIR. With neither, the NIR element carries the placeholder text, so
                // exactly one of the two always appears.
                if (!DsnXmlSerializer.EMPTY_STRING.equals(nir)) {
                    this.writer.writeStartElement("NIR");
                    this.writeCharactersAndNullValue(nir);
                    this.writer.writeEndElement();
                } else if (!DsnXmlSerializer.EMPTY_STRING.equals(ntt)) {
                    this.writer.writeStartElement("NTT");
                    this.writeCharactersAndNullValue(ntt);
                    this.writer.writeEndElement();
                } else {
                    this.writer.writeStartElement("NIR");
                    this.writeCharactersAndNullValue("rubrique absente dans le fichier");
                    this.writer.writeEndElement();
                }
                // The remaining identity elements are optional and are written in this fixed
                // order, each only when a value was found.
                if (!DsnXmlSerializer.EMPTY_STRING.equals(nomFamille)) {
                    this.writer.writeStartElement("nom_famille");
                    this.writeCharactersAndNullValue(nomFamille);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(nomUsage)) {
                    this.writer.writeStartElement("nom_usage");
                    this.writeCharactersAndNullValue(nomUsage);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(prenoms)) {
                    this.writer.writeStartElement("prenoms");
                    this.writeCharactersAndNullValue(prenoms);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(sexe)) {
                    this.writer.writeStartElement("sexe");
                    this.writeCharactersAndNullValue(sexe);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(dateNaissance)) {
                    this.writer.writeStartElement("date_naissance");
                    this.writeCharactersAndNullValue(dateNaissance);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(lieuNaissance)) {
                    this.writer.writeStartElement("lieu_naissance");
                    this.writeCharactersAndNullValue(lieuNaissance);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(codePays)) {
                    this.writer.writeStartElement("code_pays");
                    this.writeCharactersAndNullValue(codePays);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(matricule)) {
                    this.writer.writeStartElement("matricule");
                    this.writeCharactersAndNullValue(matricule);
                    this.writer.writeEndElement();
                }
                if (!DsnXmlSerializer.EMPTY_STRING.equals(rang)) {
                    this.writer.writeStartElement("rang");
                    this.writeCharactersAndNullValue(rang);
                    this.writer.writeEndElement();
                }

                // Closes the element named after the third-level name; contrat is then written
                // after it, as its sibling inside environnement.
                this.writer.writeEndElement();

                // add contrat en dernier
                if (!DsnXmlSerializer.EMPTY_STRING.equals(dateDebutContrat)) {
                    // contrat is written only when a start date was found. num_contrat then always
                    // appears inside it, holding the placeholder when no contract number was
                    // found.
                    this.writer.writeStartElement("contrat");
                    this.writer.writeStartElement("date_debut_contrat");
                    this.writeCharactersAndNullValue(dateDebutContrat);
                    this.writer.writeEndElement();
                    this.writer.writeStartElement("num_contrat");
                    if (!DsnXmlSerializer.EMPTY_STRING.equals(numeroContrat)) {
                        this.writeCharactersAndNullValue(numeroContrat);
                    } else {
                        this.writeCharactersAndNullValue("rubrique absente dans le fichier");
                    }
                    this.writer.writeEndElement();
                    this.writer.writeEndElement();
                }
                // Closes environnement. The declaration_anomalie element is closed just after,
                // outside this branch, so it is closed whether or not environnement was written.
                this.writer.writeEndElement();
            }
            this.writer.writeEndElement();
        }
    }

    /**
     * This method calculates the number of anomalies (blocking and no-blocking) under a
     * second level context.
     *
     * @param secondLevelContext
     *        The second level context to proceed
     * @param level
     *        level context in file structure
     */
    private void calculatesBlockingAndNoBlockingAnomaliesNumbers(final Context secondLevelContext,
            final int level) {

        // Adds each anomaly's number to either the blocking or the non-blocking field. Nothing is
        // reset here, so callers zero both fields before calling.
        final List<Anomaly> anomalies = secondLevelContext.getAnomalies();
        for (final Anomaly anomaly : anomalies) {
            if (!anomaly.isBlocking()) {
                this.nbAnoNonbloquante += anomaly.getNumber();
            } else {
                this.nbAnoBloquante += anomaly.getNumber();
            }
        }

        // The level guard limits the depth. Starting at 2, children are visited at level 3 and
        // grandchildren at level 4, where the test fails and recursion stops. For example, a
        // declaration with one blocking anomaly of number 2 and a grandchild with a non-blocking
        // anomaly of number 1 yields 2 blocking and 1 non-blocking.
        if (level <= 3) {
            final List<Context> subContexts = secondLevelContext.getContextChildren();
            for (final Context context : subContexts) {
                this.calculatesBlockingAndNoBlockingAnomaliesNumbers(context, level + 1);
            }
        }
    }

    /**
     * End tag writing.
     *
     * @throws XMLStreamException
     *         if something went wrong while closing the XML document
     */
    private void serializeFooter() throws XMLStreamException {
        // This single end call closes rapport, the only element still open after the declaration
        // blocks. writeEndDocument then closes any start tag that is still open.
        this.writer.writeEndElement();
        this.writer.writeEndDocument();
        // Flushes any buffered output; the writer itself is not closed here.
        this.writer.flush();
    }

    /**
     * Writes text, or an empty string if the text is null.
     *
     * @param text
     *        the text of the XML tag
     * @throws XMLStreamException
     *         if something went wrong while write characters in a XML document
     */
    private void writeCharactersAndNullValue(final String text) throws XMLStreamException {
        // Turns null into an empty string so writeCharacters is never passed null; the surrounding
        // element is still written, just with no text.
        if (text != null) {
            this.writer.writeCharacters(text);
        } else {
            this.writer.writeCharacters(DsnXmlSerializer.EMPTY_STRING);
        }
    }
}
