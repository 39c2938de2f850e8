package fr.brisalor.saturne.validator.controlMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Properties;

/**
 * Chargement des messages de contrôle (FR et EN) depuis le classpath.
 */
public class ControlMessagesLoader {

    /**
     * fichier de propriétés utilisateur(FR)
     */
    private Properties   propertiesFr;
    /**
     * fichier de propriétés utilisateur(EN)
     */
    private Properties   propertiesEn;
    
    /**
     * Le constructeur.
     * @throws IOException en cas d'erreur lors de la lecture du fichier de messages utilisateurs
     */
    public ControlMessagesLoader() throws IOException {
        // getResource returns null when the file is absent from the classpath, so a missing file
        // fails below with a NullPointerException rather than an IOException.
        URL frResource = this.getClass().getClassLoader().getResource("controlMessages.properties");
        URL enResource = this.getClass().getClassLoader().getResource("controlMessages_en.properties");
 
        propertiesFr = new Properties();
        propertiesEn = new Properties();
  
        // Both streams are opened before the try block, so if the second openStream throws, the
        // first stream is never closed.
        InputStream fileInputStream = frResource.openStream();
        InputStream enFileInputStream = enResource.openStream();
        InputStreamReader inputStreamReaderFr = null;
        InputStreamReader inputStreamReaderEn = null;
        try {
            // Reading through a UTF-8 reader overrides the ISO-8859-1 default of
            // Properties.load(InputStream), so accented French messages can be stored unescaped.
            inputStreamReaderFr = new InputStreamReader(fileInputStream, Charset.forName("UTF-8"));
            propertiesFr.load(inputStreamReaderFr);

            inputStreamReaderEn = new InputStreamReader(enFileInputStream, Charset.forName("UTF-8"));
            propertiesEn.load(inputStreamReaderEn);

        } finally {
            // Closing the underlying stream before its reader is harmless here, because closing a
            // reader also closes the stream it wraps.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            if (enFileInputStream != null) {
                enFileInputStream.close();
            }
            if (inputStreamReaderFr != null) {
                inputStreamReaderFr.close();
            }
            if (inputStreamReaderEn != null) {
                inputStreamReaderEn.close();
            }
        }
    }
    
    
    /**
     * 
     * @return les propriétés utilisateur
     */
    public Properties getProperties() {
        // The French file is the default set, with no locale suffix, which is why this getter
        // carries no language in its name.
        return propertiesFr;
    }

    /**
     * 
     * @return les propriétés utilisateur (EN)
     */
    public Properties getEnProperties() {
        return propertiesEn;
    }
}
