/*
 * Validates one input file per call against a knowledge-base descriptor named by system properties
 * and sorts the results into folders. The constructor resolves the descriptor once and stores it
 * with its options in a SaturneLayer, which every later validateDSN call reuses. For each file,
 * validateDSN places the input in the running folder and creates an empty report file and an empty
 * converted file there. It then runs validation and conversion, computes contexts on the converted
 * output, serializes the report, and hands everything to FilesManager for the validated folder.
 */
package fr.brisalor.saturne.app.service.handlers;

import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.app.service.helpers.FilesManager;
import fr.brisalor.saturne.app.service.helpers.LoggerHelper;
import fr.brisalor.saturne.app.service.helpers.Messages;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.conversion.OriginalValueOptionValue;
import fr.brisalor.saturne.validator.functions.ValidationFunctionException;
import fr.brisalor.saturne.validator.functions.ValidationFunctions;
import fr.brisalor.saturne.validator.impl.FormatType;
import fr.brisalor.saturne.validator.impl.KBDescriptorFactoryException;
import fr.brisalor.saturne.validator.impl.SystemPropertyKBDescriptorFactory;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.report.impl.GenericXMLReportSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Runs one input file through copy-to-working-folder, validation/conversion, report writing and a
 * final move of the input, converted file and report into the validated folder. Every failure
 * before validation starts is thrown as RuntimeException; failures during validation are logged,
 * and then only the input is moved, its partial converted file and report being deleted.
 */
public class DSNToReportHandler {

   /**
    * Added to the input name before the report extension, so that for an input named a.dsn the
    * report is a.dsn-nor.xml while the converted file is a.dsn.xml.
    */
   public static final String ALL_IN_ONE_SUFFIXE = "-nor";

   /**
    * Holds what the descriptor produced (validation functions, standard and the assembled
    * options), so that a new report logger can be built from the same standard and options for
    * each file.
    */
   private static final class SaturneLayer {

      private Standard standard;
      private ValidationFunctions validationFunctions;
      private OptionMap options;

      SaturneLayer(ValidationFunctions validationFunctions, Standard standard, OptionMap options) {
         this.standard = standard;
         this.validationFunctions = validationFunctions;
         this.options = options;
      }

      public ValidationFunctions getValidationFunctions() {
         return validationFunctions;
      }

      /**
       * Each call asks the serializer for a fresh logger, passing false and the shared options, so
       * anomalies from one file never reach another file's report.
       */
      public IReportLogger getNewReportLogger(IReportSerializer serializer) {
         return serializer.getReportLogger(standard, false, options);
      }

   }

   protected final static LoggerHelper LOGGER = new LoggerHelper(DSNToReportHandler.class);

   private static final String DOT = ".";

   /**
    * Both extensions are xml, so the report and the converted file differ only by
    * ALL_IN_ONE_SUFFIXE in their names.
    */
   private static final String VALIDATION_FILE_EXTENSION = "xml";
   private static final String CONVERTED_FILE_EXTENSION = "xml";

   private final String validatedFolderPath;
   private final String runningFolderPath;

   private SaturneLayer saturneLayer;

   /**
    * Only the running folder is checked here; the validated folder path is stored unchecked and
    * used only when files are moved.
    */
   public DSNToReportHandler(String validatedFolderPath, String runningFolderPath) {
      this.validatedFolderPath = validatedFolderPath;
      File fileRunningFolder = new File(runningFolderPath);
      if (!fileRunningFolder.exists() || !fileRunningFolder.isDirectory()) {
         LOGGER.logError(Messages.LOG_RUNNING_19, runningFolderPath);
         throw new RuntimeException(String.format(Messages.LOG_RUNNING_19, runningFolderPath));
      }
      this.runningFolderPath = runningFolderPath;
      try {
         // The layer is built after the folder check, so an invalid folder fails before any
         // descriptor class is loaded.
         this.saturneLayer = getSaturneLayer();
      } catch (ValidationFunctionException e) {
         LOGGER.logError(e);
         throw new RuntimeException("Error in loading KDescriptor" , e);
      }
   }

   /**
    * A descriptor object stored under the instance property takes precedence over the class-name
    * property. A value there of any other type is ignored, and loading falls back to the class
    * name. If neither property yields a descriptor, the method throws.
    */
   private SaturneLayer getSaturneLayer() throws ValidationFunctionException {
      SaturneLayer layer = null;
      AbstractKBDescriptor registeredKBDescriptor = null;
      Object objNormeInstance = System.getProperties().get("fr.brisalor.norme.descriptor.instance");
      if( objNormeInstance != null && objNormeInstance instanceof AbstractKBDescriptor ){
         registeredKBDescriptor = (AbstractKBDescriptor) objNormeInstance;
      }
      if( registeredKBDescriptor == null ) {
         String normeDescriptorQualifiedName = System.getProperty("fr.brisalor.norme.descriptor");
         if( normeDescriptorQualifiedName == null ) {
            throw new ValidationFunctionException("The knowledge base descriptor system property is not set");
         }
         SystemPropertyKBDescriptorFactory loader = new SystemPropertyKBDescriptorFactory();
         Class<?> descriptorClass;
         try {
            descriptorClass = loader.loadClass(normeDescriptorQualifiedName);
            registeredKBDescriptor = (AbstractKBDescriptor) loader.instantiate(descriptorClass);
         } catch (KBDescriptorFactoryException e) {
            throw new ValidationFunctionException(e);
         }
      }
      if( registeredKBDescriptor != null ) {
         // The options start from the system properties read by assignAndGetParameters, and the
         // two stop flags are then always set, to false when their property is absent or not
         // "true".
         OptionMap options = assignAndGetParameters();
         options.setOption(new Key("stop.on.conversion.error"), Boolean.valueOf(stopControlOnConversionError()));
         options.setOption(new Key("stop.on.syntactic.error"), Boolean.valueOf(stopControlOnSyntacticError()));
         Standard standard = registeredKBDescriptor.getModelAccessor().getStandard();
         ValidationFunctions validationFunctions = new ValidationFunctions(new ControlMessages(registeredKBDescriptor.getResourceBundle()), options, registeredKBDescriptor);
         // The rules properties come from the ValidationFunctions instance, so they can only be
         // stored after it is constructed.
         options.setOption(new Key("fr.brisalor.saturne.rules.properties"), validationFunctions.getControlsProperties());

         // The serializer the descriptor declares in its own options is copied into the layer's
         // options, where initSerializer looks it up later.
         Key<IReportSerializer> key = new Key<>("fr.brisalor.saturne.validator.validationSerializer");
         options.setOption(key, registeredKBDescriptor.getOptions().getOption(key));
         layer = new SaturneLayer(validationFunctions, standard, options);
      }
      return layer;
   }

   /**
    * Validate file
    */
   public void validateDSN(File file) {
      if(file == null) {
         LOGGER.logError(Messages.LOG_RUNNING_28, "file");
         throw new RuntimeException(String.format(Messages.LOG_RUNNING_28, "file"));
      }
      if(!file.exists()) {
         LOGGER.logError(Messages.LOG_RUNNING_29, file.getAbsolutePath());
         throw new RuntimeException(String.format(Messages.LOG_RUNNING_29, file.getAbsolutePath()));
      }
      // The input's bare name serves as the validation id in the report and as the base of every
      // file name created below.
      String id = file.getName();
      String dsnFilePath = file.getAbsolutePath();
      String abslolutPathRunningFolderPath = new File(runningFolderPath).getAbsolutePath();
      //Copie du fichier XML dans le répertoire de travail
      LOGGER.logInfo(Messages.LOG_RUNNING_20, file, abslolutPathRunningFolderPath);
      FilesManager inputFileManager = new FilesManager(dsnFilePath, runningFolderPath);
      inputFileManager.moveFiles();
      LOGGER.logInfo(Messages.LOG_RUNNING_21, file, abslolutPathRunningFolderPath);
      //Vérification de la présence du fichier de validation dans le répertoire de travail
      String newValidatedFilePath = runningFolderPath + File.separator + id;
      File validatedFile = new File(newValidatedFilePath);
      if(!validatedFile.exists()) {
         LOGGER.logError(Messages.LOG_RUNNING_29, validatedFile.getAbsolutePath());
         throw new RuntimeException(String.format(Messages.LOG_RUNNING_29, validatedFile.getAbsolutePath()));
      }
      LOGGER.logInfo(Messages.LOG_RUNNING_22, file.getAbsolutePath());
      File convertedFileInRunningFolder = null;
      File reportFileInRunningFolder = null;
      IReportLogger report = null;
      boolean validationFailed = false;
      //Validation du fichier
      LOGGER.logInfo(Messages.LOG_RUNNING_49);
      // The serializer is chosen before the try block, so it is available to the report logger and
      // to the second finishValidation call.
      IReportSerializer serializer = initSerializer(saturneLayer);
      LOGGER.logInfo(Messages.LOG_RUNNING_50);
      try {
         //Création d'un fichier temporaire dans le répertoire de travail pour le rapport de validation
         LOGGER.logInfo(Messages.LOG_RUNNING_51, "Temporary Report");
         // The report file is created before the layer check. With a null layer, this empty file
         // is the only one created, and since no converted file exists,
         // moveConversionIntoValidationFolder moves neither.
         reportFileInRunningFolder = createTempFile(id + ALL_IN_ONE_SUFFIXE + DOT + VALIDATION_FILE_EXTENSION);
         LOGGER.logInfo(Messages.LOG_RUNNING_52, "Temporary Report");
         if(saturneLayer != null) {
            LOGGER.logInfo(Messages.LOG_RUNNING_53);
            report = createNewReportLogger(id, serializer);
            LOGGER.logInfo(Messages.LOG_RUNNING_54);
            //Création d'un fichier temporaire dans le répertoire de travail pour le fichier converti
            LOGGER.logInfo(Messages.LOG_RUNNING_51, "Temporary Converted");
            convertedFileInRunningFolder = createTempFile(id + DOT + CONVERTED_FILE_EXTENSION);
            LOGGER.logInfo(Messages.LOG_RUNNING_52, "Temporary Converted");
            //Validation et conversion du fichier XML depuis le fichier XML présent dans le répertoire de travail
            LOGGER.logInfo(Messages.LOG_RUNNING_55);
            // Reads the working copy and writes the converted form into the empty converted file,
            // logging anomalies into report.
            saturneLayer.getValidationFunctions().validateFromText(validatedFile, convertedFileInRunningFolder, report);
            LOGGER.logInfo(Messages.LOG_RUNNING_56);
            //Génération du rapport de validation dans le répertoire de travail
            finishValidation(convertedFileInRunningFolder, reportFileInRunningFolder, report, serializer);
         }
      } catch (IOException e) {
         // TODO Gestion de l'erreur
         LOGGER.logError(e);
         validationFailed = true;
      } catch (ValidationFunctionException e) {
         // TODO Gestion de l'erreur
         LOGGER.logError(e);
         validationFailed = true;
      } catch (TooManyAnomaliesException e) {
         // TODO Gestion de l'erreur
         LOGGER.logInErrorFile(e);
         try {
            finishValidation(convertedFileInRunningFolder, reportFileInRunningFolder, report, serializer);
         } catch (IOException e1) {
            // TODO Gestion de l'erreur
            LOGGER.logError(e1);
            validationFailed = true;
         } catch (ValidationFunctionException e1) {
            // TODO Gestion de l'erreur
            LOGGER.logError(e1);
            validationFailed = true;
         }
      }
      // Any other exception, a RuntimeException for instance, escapes the method before this
      // point, and the working copy is then left in the running folder.
      if (validationFailed) {
         // Neither the partial converted file nor the report of a failed validation is moved out
         for (File partialFile : new File[] { convertedFileInRunningFolder, reportFileInRunningFolder }) {
            if (partialFile != null) {
               partialFile.delete();
            }
         }
         // With both references null, moveRunningFilesInOutput logs LOG_RUNNING_41, and
         // moveConversionIntoValidationFolder logs LOG_RUNNING_44 and moves nothing.
         convertedFileInRunningFolder = null;
         reportFileInRunningFolder = null;
      }
      LOGGER.logInfo(Messages.LOG_RUNNING_23, file);
      //Transfert du fichier XML, anomalies et rapport dans le répertoire de sortie
      moveRunningFilesInOutput(newValidatedFilePath, convertedFileInRunningFolder, reportFileInRunningFolder);
   }

   /**
    * Contexts are computed on the converted file before the report is written, so their results
    * can appear in the serialized report. This requires a non-null saturneLayer, which both
    * callers ensure.
    */
   private void finishValidation(File convertedFileInRunningFolder, File reportFileInRunningFolder, IReportLogger report, IReportSerializer serializer) throws IOException, ValidationFunctionException, FileNotFoundException {
      LOGGER.logInfo(Messages.LOG_RUNNING_57);
      launchComputeContext(convertedFileInRunningFolder, report);
      LOGGER.logInfo(Messages.LOG_RUNNING_58);
      LOGGER.logInfo(Messages.LOG_RUNNING_59, reportFileInRunningFolder.getAbsolutePath());
      // Opening the stream empties the report file created earlier, and try-with-resources closes
      // it even when writeReport throws.
      try(FileOutputStream reportOutput = new FileOutputStream(reportFileInRunningFolder)) {
         String absolutePath = reportFileInRunningFolder.getAbsolutePath();
         saturneLayer.getValidationFunctions().writeReport(reportOutput, absolutePath, report, serializer);
         LOGGER.logInfo(Messages.LOG_RUNNING_60, reportFileInRunningFolder.getAbsolutePath());
      }
   }

   /**
    * The input is always moved out of the running folder. The converted and report files follow
    * only when both are still set.
    */
   private void moveRunningFilesInOutput(String newValidatedFilePath, File convertedFileInRunningFolder, File reportFileInRunningFolder) {
      String absoluteNewValidatedFilePath = new File(newValidatedFilePath).getAbsolutePath();
      String absoluteValidatedFilePath = new File(validatedFolderPath).getAbsolutePath();
      if (convertedFileInRunningFolder != null ) {
         LOGGER.logInfo(Messages.LOG_RUNNING_24, absoluteNewValidatedFilePath);
      } else {
         LOGGER.logError(Messages.LOG_RUNNING_41, runningFolderPath);
      }
      LOGGER.logInfo(Messages.LOG_RUNNING_20, absoluteNewValidatedFilePath, absoluteValidatedFilePath);
      FilesManager newInputFileManager = new FilesManager(newValidatedFilePath, validatedFolderPath);
      newInputFileManager.moveFiles();
      LOGGER.logInfo(Messages.LOG_RUNNING_21, absoluteNewValidatedFilePath, absoluteValidatedFilePath);
      moveConversionIntoValidationFolder(convertedFileInRunningFolder, reportFileInRunningFolder);
      LOGGER.logInfo(Messages.LOG_RUNNING_25, absoluteNewValidatedFilePath);
   }

   private void moveConversionIntoValidationFolder(File convertedTempFile, File reportTempFile) {
      // Files are moved as a pair or not at all. When only the converted file is missing, nothing
      // is logged here, since moveRunningFilesInOutput has already logged that case.
      if (convertedTempFile != null && reportTempFile != null) {
         LOGGER.logInfo(Messages.LOG_RUNNING_45, convertedTempFile.getAbsolutePath(), validatedFolderPath);
         FilesManager conversionFileManager = new FilesManager(convertedTempFile.getAbsolutePath(), validatedFolderPath);
         conversionFileManager.moveFiles();
         LOGGER.logInfo(Messages.LOG_RUNNING_46, convertedTempFile.getAbsolutePath(), validatedFolderPath);
         LOGGER.logInfo(Messages.LOG_RUNNING_47, reportTempFile.getAbsolutePath(), validatedFolderPath);
         FilesManager reportFileManager = new FilesManager(reportTempFile.getAbsolutePath(), validatedFolderPath);
         reportFileManager.moveFiles();
         LOGGER.logInfo(Messages.LOG_RUNNING_48, reportTempFile.getAbsolutePath(), validatedFolderPath);
      } else if (reportTempFile == null) {
         LOGGER.logError(Messages.LOG_RUNNING_44, runningFolderPath);
      }
   }

   /**
    * Tags the fresh logger with the file name as validation id and the current time, in
    * Date.toString form for the default time zone.
    */
   private IReportLogger createNewReportLogger(String id, IReportSerializer serializer) {
      IReportLogger report;
      report = saturneLayer.getNewReportLogger(serializer);
      //Ajout des attributes spécifiques à l'application
      report.setCustomAttribute("fr.brisalor.saturne.validator.report.validationIdAttributeKey", id);
      report.setCustomAttribute("fr.brisalor.saturne.validator.report.timeStampAttributeKey", Calendar.getInstance().getTime().toString());
      return report;
   }

   /**
    * Creates a new File in running folder
    * @return The created temporary file
    * @throws IOException
    */
   private File createTempFile(String tempFileName) throws IOException{
      File tempFile = new File(runningFolderPath + File.separator + tempFileName);
      // createNewFile returns false when the name already exists. The existing file is then logged
      // and still returned, and the report writer later overwrites it.
      boolean fileIsCreated = tempFile.createNewFile();
      if(!fileIsCreated) {
         LOGGER.logError(Messages.LOG_RUNNING_40, runningFolderPath + File.separator + tempFileName);
      }
      return tempFile;
   }

   /**
    * Uses the serializer from the layer's options, falling back to a new
    * GenericXMLReportSerializer when there is no layer or the option is unset.
    */
   private IReportSerializer initSerializer(SaturneLayer mySaturneLayer) {
      Object o = null;
      if(mySaturneLayer != null) {
         o = mySaturneLayer.options.getOption(new Key("fr.brisalor.saturne.validator.validationSerializer"));
      }
      if(o == null){
         o = new GenericXMLReportSerializer();
      }
      return (IReportSerializer)o;
   }

   /**
    * Each listed property is copied into the map only when it is set, converted to the type given
    * beside it.
    */
   private OptionMap assignAndGetParameters(){
      OptionMap options = new OptionMap();
      assignParameter("fr.brisalor.norme.report.mutualisation.threshold", Integer.class, options);
      assignParameter("maximal.number.errors", Integer.class, options);
      assignParameter("line.number.location", Boolean.class, options);
      assignParameter("fr.brisalor.norme.val.originalValue", OriginalValueOptionValue.class, options);
      assignParameter("sequence.provider.keep.faulty.fields", Boolean.class, options);
      assignParameter("fr.brisalor.norme.val.anomaliesInhibiting", Boolean.class, options);
      assignParameter("fr.brisalor.saturne.validator.inputFormatValidation", FormatType.class, options);
      return options;
   }

   /**
    * An unset property leaves its key absent from the map rather than storing null.
    */
   private <T> void assignParameter(String key, Class<T> expectedType, OptionMap options){
      String value = System.getProperty(key);
      if( value != null ) {
         options.setOption(new Key<>(key), convert(expectedType, value));
      }
   }

   /**
    * Integer.valueOf throws NumberFormatException for text such as "ten". Boolean.valueOf yields
    * true only for "true" in any letter case, so "yes" gives false. A type not listed here yields
    * null.
    */
   private <T> T convert(Class<T> expectedType, String value) {
      T result = null;;
      if( expectedType == Integer.class  ) {
         result = (T) Integer.valueOf(value);
      } else if( expectedType == Boolean.class ) {
         result = (T) Boolean.valueOf(value);
      } else if( expectedType == OriginalValueOptionValue.class ){
         result = (T) OriginalValueOptionValue.valueOf(value);
      } else if( expectedType == FormatType.class ){
         result = (T) FormatType.getByName(value);
      }
      return result;
   }

   private void launchComputeContext(File xmlFile, IReportLogger reportLogger) throws IOException, ValidationFunctionException{
      // An IOException from opening or reading the converted file is only logged, not rethrown, so
      // finishValidation still goes on to write the report.
      try( FileInputStream xmlInput = new FileInputStream(xmlFile)){
         saturneLayer.getValidationFunctions().computeContexts(xmlInput, reportLogger);
      }catch(IOException exception){
         LOGGER.logError(exception);
      }
   }

   /**
    * Only the exact lowercase text "true" enables the flag, unlike the Boolean conversion in
    * convert: "TRUE" gives false here.
    */
   private boolean stopControlOnConversionError() {
      String stopControlOption = System.getProperty("stop.on.conversion.error");
      if( stopControlOption != null && "true".equals(stopControlOption) ) {
         return true;
      }
      return false;
   }

   /**
    * Same rule as stopControlOnConversionError, read from the syntactic-error property.
    */
   private boolean stopControlOnSyntacticError() {
      String stopControlOption = System.getProperty("stop.on.syntactic.error");
      if( stopControlOption != null && "true".equals(stopControlOption) ) {
         return true;
      }
      return false;
   }
}
