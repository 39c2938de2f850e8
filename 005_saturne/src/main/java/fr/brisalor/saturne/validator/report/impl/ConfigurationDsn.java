/*
 * Holds the fixed values used to build DSN reports: document settings, element and field names,
 * dotted field ids and their underscore tag forms. Everything is static, and the only behaviour is
 * a timestamp helper.
 */
package fr.brisalor.saturne.validator.report.impl;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Class for DSN configuration.
 */

public final class ConfigurationDsn
{
    /**
     * Text placed in the report where a field is absent from the file.
     */
    public static final String REPORT_BLANK_VALUE                    = "rubrique absente dans le fichier";

    /**
     * These values describe the report document: XML version and encoding, namespace and schema,
     * and report version, type and profile.
     */
    public static final String REPORT_XML_VERSION                    = "1.0";

    public static final String REPORT_XML_ENCODING                   = "UTF-8";

    public static final String REPORT_NS_URI                         = "http://www.gip-mds.fr/";

    public static final String REPORT_NS_PREFIX                      = "gipmds";

    public static final String REPORT_SCHEMA_LOCATION                = "http://www.gip-mds.fr/dsn_bilans_v01r06.xsd";

    public static final String REPORT_VERSION                        = "v01r06";

    public static final String REPORT_TYPE                           = "BAN";

    public static final String REPORT_PROFIL                         = "DSN";

    /**
     * Lowercase names given to report fields; matching on them is case-sensitive.
     */
    public static final String REPORT_RUB_NOMLOGICIEL                = "nom_logiciel";

    public static final String REPORT_RUB_EDITEURLOGICIEL            = "editeur_logiciel";

    public static final String REPORT_RUB_VERSIONLOGICIEL            = "version_logiciel";

    public static final String REPORT_RUB_CODEENVOI                  = "essai_reel";

    public static final String REPORT_RUB_VERSIONNORME               = "version_norme";

    public static final String REPORT_RUB_POINTDEPOT                 = "point_de_depot";

    public static final String REPORT_RUB_TYPEENVOI                  = "type_envoi";

    public static final String REPORT_RUB_SIREN                      = "siren";

    public static final String REPORT_RUB_NIC                        = "nic";

    public static final String REPORT_RUB_DECL_NATURE                = "nature";

    public static final String REPORT_RUB_DECL_TYPE                  = "type";

    /**
     * Dotted field ids, compared with the full qualified ids of message fields.
     */
    public static final String REPORT_RUB_DECL_FRACTION              = "S20.G00.05.003";

    public static final String REPORT_RUB_DECL_ORDRE                 = "S20.G00.05.004";

    public static final String REPORT_RUB_DECL_MOIS                  = "S20.G00.05.005";

    /**
     * Same value as REPORT_RUB_DECLARATION_SIREN and in a different case from REPORT_RUB_SIREN;
     * each constant must be changed on its own.
     */
    public static final String REPORT_RUB_ENT_SIREN                  = "SIREN";

    public static final String REPORT_RUB_ENT_NIC                    = "nic_siege";

    public static final String REPORT_RUB_ETA_NIC                    = "S21.G00.11.001";

    public static final String REPORT_RUB_DECLARATION_SIREN          = "SIREN";

    /**
     * Same value as REPORT_RUB_ENT_NIC.
     */
    public static final String REPORT_RUB_NIC_SIEGE                  = "nic_siege";

    public static final String REPORT_RUB_NIC_AFFECTATION            = "nic_affectation";

    public static final String REPORT_RUB_SALARIE_NIR                = "NIR";
    public static final String REPORT_RUB_SALARIE_NOMFAMILLE         = "nom_famille";
    public static final String REPORT_RUB_SALARIE_NOMUSAGE           = "nom_usage";
    public static final String REPORT_RUB_SALARIE_PRENOMS            = "prenoms";
    public static final String REPORT_RUB_SALARIE_SEXE               = "sexe";
    public static final String REPORT_RUB_SALARIE_DATENAISSANCE      = "date_naissance";
    public static final String REPORT_RUB_SALARIE_LIEUNAISSANCE      = "lieu_naissance";
    public static final String REPORT_RUB_SALARIE_PAYS               = "code_pays";
    public static final String REPORT_RUB_SALARIE_MATRICULE          = "matricule";
    public static final String REPORT_RUB_SALARIE_NTT                = "NTT";
    /**
     * Declared as Object although it holds a string, so a caller must cast it to use it as a
     * String.
     */
    public static final Object REPORT_RUB_SALARIE_DATE_DEBUT_CONTRAT = "date_debut_contrat";
    public static final Object REPORT_RUB_SALARIE_DATE_NUMERO_CONTRAT       = "num_contrat";

    /**
     * Contract field ids under the REPORT_CONTRAT_SUBGROUP prefix.
     */
    public static final String REPORT_RUB_CONTRAT_DEBUT              = "S21.G00.40.001";
    public static final String REPORT_RUB_CONTRAT_NUM                = "S21.G00.40.009";

    /**
     * Subgroup ids in dotted form; the matching tags below use underscores instead of dots.
     */
    public static final String REPORT_DECLARATION_SUBGROUP           = "S20.G00.05";
    public static final String REPORT_SALARIE_SUBGROUP               = "S21.G00.30";
    public static final String REPORT_CONTRAT_SUBGROUP               = "S21.G00.40";

    public static final String REPORT_SALARIE_MATRICULE              = "S21.G00.30.019";
    public static final String REPORT_ENVOI_SUBGROUP                 = "S10.G00.00";
    public static final String REPORT_SALARIE_BEGIN                  = "S21.G00.30.001";

    /**
     * Tag form of the subgroups, for example S20_G00_05 for S20.G00.05.
     */
    public static final String REPORT_DECLARATION_TAG                = "S20_G00_05";
    public static final String REPORT_SALARIE_TAG                    = "S21_G00_30";
    public static final String REPORT_CONTRAT_TAG                    = "S21_G00_40";

    /**
     * Private constructor.
     */
    private ConfigurationDsn()
    {
        // nothing to do
    }

    /**
     * Returns the current timestamp.
     *
     * @return {@link String}
     */
    public static String getTimeStamp()
    {
        // Uses the current system time.
        Date date = new Date();
        Timestamp ts = new Timestamp(date.getTime());
        // Timestamp.toString gives the JDBC format yyyy-mm-dd hh:mm:ss.fffffffff in the default
        // time zone.
        return ts.toString();
    }
}
