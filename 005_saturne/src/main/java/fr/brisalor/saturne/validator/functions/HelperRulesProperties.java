package fr.brisalor.saturne.validator.functions;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.RuleCriticity;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The rules properties helper class that allows to manipulate easily rules properties.
 *
 */
public class HelperRulesProperties {

    /**
     * Method to get the rules usage properties that overrides the default usage.<br>
     * If the system property fr.brisalor.saturne.rules.properties is set, this method will get the rule
     * usage properties corresponding to this file.<br>
     * If no system property is set, this method will check if a file named
     * "fr.brisalor.saturne.rules.properties" is provided as a resource in order to get the rule usage
     * properties.<br>
     * This method will return the first properties file found or null if no properties file have
     * been found.
     * 
     * @param registeredKBDescriptor
     *            the descriptor of the KB.
     * @return the rules usage properties file that will overwrite the default rules usage. <br>
     *         null if no rules usage properties file has been found.
     * @throws ValidationFunctionException 
     */
    public Properties getRulesProperties(final AbstractKBDescriptor registeredKBDescriptor)
        throws ValidationFunctionException {
        // Stays null when neither the system property nor the classpath resource is present,
        // meaning the default rule usage applies.
        Properties result = null;

        //Check if the system property is set
        final String rulesUsageOverridePath =
                System.getProperty("fr.brisalor.saturne.rules.properties");
        // An empty property value counts as unset and falls through to the classpath resource
        // lookup.
        if (rulesUsageOverridePath != null && !rulesUsageOverridePath.isEmpty()) {

            final File file = new File(rulesUsageOverridePath);


            //If the file doesn't exist throw an exception
            if (!file.exists()) {
                // A path that was set but does not exist is an error rather than a silent fallback
                // to the resource.
                throw new ValidationFunctionException("The properties file used to specified the "
                    + "rule's usage and given by system property does not exists : "
                    + rulesUsageOverridePath);
            }

            final Properties tempProperties = new Properties();
            FileInputStream inStream = null;
            try {
                inStream = new FileInputStream(file);
                tempProperties.load(inStream);

                //Checks that the properties are valid according to the used standard.
                this.checksRuleUsagePropertiesValidity(registeredKBDescriptor, tempProperties);

                //Override the default rules usage
                result = tempProperties;
            } catch (final FileNotFoundException e) {
                throw new ValidationFunctionException("The properties file for rules usages "
                    + "override could not be load correctly.", e);
            } catch (final IOException e) {
                throw new ValidationFunctionException("The properties file for rules usages "
                    + "override could not be load correctly.", e);
            } finally {
                if (inStream != null) {
                    try {
                        // A failure to close replaces any exception already thrown in the try
                        // block, and its own message carries no cause.
                        inStream.close();
                    } catch (final IOException e) {
                        throw new ValidationFunctionException("The opened properties file "
                            + "for rules usages override could not be closed.");
                    }
                }
            }
        } else {
            //If there is no system properties set, search for the properties file in resources
            final InputStream rulesUsageOverrideResource =
                    this.getClass().getClassLoader()
                        .getResourceAsStream("fr.brisalor.saturne.rules.properties");
            if (rulesUsageOverrideResource != null) {
                try {
                    final Properties tempProperties = new Properties();
                    tempProperties.load(rulesUsageOverrideResource);

                    //Checks that the properties are valid according to the used standard.
                    this.checksRuleUsagePropertiesValidity(registeredKBDescriptor, tempProperties);

                    //Override the default rules usage
                    result = tempProperties;
                } catch (final IOException e) {
                    throw new ValidationFunctionException("The properties file for rules usages "
                        + "override could not be load correctly.", e);
                } finally {
                    try {
                        // The resource stream is closed on every exit from the block; as above, a
                        // close failure masks an earlier load error.
                        rulesUsageOverrideResource.close();
                    } catch (final IOException e) {
                        throw new ValidationFunctionException("The opened properties file "
                            + "for rules usages override could not be closed.");
                    }
                }
            }
        }
        return result;
    }

    /**
     * Function to check if all the entries of the rules usage properties file are in line with the
     * standard and values authorised.<br>
     * Three checks are done :
     * <ul>
     * <li>Key/Value are of type String.</li>
     * <li>The rule named by the key exists in the used standard.</li>
     * <li>Value of the rulesUsagePropertie must be "Inactive", "Blocking" or "NotBlocking".</li>
     * </ul>
     *
     * @param registeredKBDescriptor
     *            the KBDescriptor built from the models.
     * @param rulesUsageProperties
     *            the properties file to check.
     * @throws ValidationFunctionException
     *             if the properties file contains entries that are irrelevant given the used
     *             standard
     */
    private void checksRuleUsagePropertiesValidity(
        final AbstractKBDescriptor registeredKBDescriptor, final Properties rulesUsageProperties)
        throws ValidationFunctionException {

        // All problems are collected before failing so one exception reports every invalid entry
        // at once.
        final List<String> errorMessages = new ArrayList<>();

        final Standard usedStandard =
                registeredKBDescriptor.getModelAccessor().getStandard();

        final Set<Map.Entry<Object, Object>> entrySet = rulesUsageProperties.entrySet();
        for (final Map.Entry<Object, Object> entry : entrySet) {

            final Object key = entry.getKey();
            final Object value = entry.getValue();

            //Checks that every entries are of type <String,String>
            if (key instanceof String && value instanceof String) {

                //Check that the rule exists
                boolean ruleFound = false;
                // Linear scan of the standard's rules that stops at the first rule whose full id
                // equals the key exactly, case included.
                final Iterator<GenericRule> rulesIte = usedStandard.getRules().getRules().iterator();
                while (rulesIte.hasNext() && !ruleFound) {
                    final GenericRule rule = rulesIte.next();
                    if (key.toString().equals(rule.getFullId())) {
                        ruleFound = true;
                    }
                }
                if (!ruleFound) {
                    errorMessages.add("The rule \""
                        + key
                        + "\" specified in the rule usage properties file does not exists in the "
                        + "used standard.\n");
                }

                //Check that the value of the rule is correct
                if ((!RuleCriticity.BLOCKING.getLiteral().toLowerCase().equals(value.toString()
                    .toLowerCase()))
                    && (!RuleCriticity.NOT_BLOCKING.getLiteral().toLowerCase().equals(value
                        .toString().toLowerCase()))
                    && (!RuleCriticity.INACTIVE.getLiteral().toLowerCase().equals(value.toString()
                        .toLowerCase()))) {
                    errorMessages
                        .add("The rule \""
                            + key
                            + "\" specified in the rule usage properties file have a value "
                            + "not authorized : "
                            + value
                            + ". Value should be \"Inactive\" or \"Blocking\" or \"NotBlocking\"\n");
                }
            } else {
                // A key of a type other than String still goes through toString here, so only a
                // null key would fail at this point.
                errorMessages
                    .add("The entry \""
                        + key.toString()
                        + "-"
                        + value
                        + "\" in the rule usage properties file has an incorrect type. All keys "
                        + "and values must be String\n");
            }
        }

        //If an erroneous entry was found, throw an exception before any validation has been done
        if (errorMessages.size() > 0) {
            // Each collected message already ends with a newline, so they are joined without a
            // separator.
            final StringBuilder errorMessage =
                    new StringBuilder("The rule usage properties file contains invalid entries : \n");
            for (final String message : errorMessages) {
                errorMessage.append(message);
            }
            throw new ValidationFunctionException(errorMessage.toString());
        }
    }
}
