package fr.brisalor.saturne.samplenorm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.GenericRule;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;
import fr.brisalor.saturne.dsl.requestor.FormulesInterpreter;
import fr.brisalor.saturne.dsl.runtime.BuiltinFunctions;
import fr.brisalor.saturne.options.Key;
import fr.brisalor.saturne.options.OptionMap;
import fr.brisalor.saturne.report.model.Anomaly;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.api.AbstractKBDescriptor;
import fr.brisalor.saturne.validator.functions.CSVConfiguration;
import fr.brisalor.saturne.validator.functions.MessageProcessor;
import fr.brisalor.saturne.validator.functions.ValidationFunctionException;
import fr.brisalor.saturne.validator.functions.ValidationFunctions;
import fr.brisalor.saturne.validator.functions.ValidationFunctionsHelper;
import fr.brisalor.saturne.validator.impl.FormatType;
import fr.brisalor.saturne.validator.impl.SystemPropertyKBDescriptorFactory;
import fr.brisalor.saturne.validator.message.api.IMessageBlock;
import fr.brisalor.saturne.validator.positional.FormatSpecification;
import fr.brisalor.saturne.validator.positional.conversion.GenericIdExtractor;
import fr.brisalor.saturne.validator.report.IReportLogger;
import fr.brisalor.saturne.validator.report.IReportSerializer;
import fr.brisalor.saturne.validator.report.TooManyAnomaliesException;
import fr.brisalor.saturne.validator.report.impl.DSNReportSerializer;
import fr.brisalor.saturne.validator.report.impl.GenericCSVReportSerializer;
import fr.brisalor.saturne.validator.report.impl.GenericCSVReportWithNoOkSerializer;
import fr.brisalor.saturne.validator.report.impl.GenericXMLReportSerializer;
import fr.brisalor.saturne.validator.report.impl.GenericXMLReportSerializerSorted;
import fr.brisalor.saturne.validator.report.impl.HTMLSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/**
 * The validator's jobs run as the service runs them (descriptor named by a system property, options
 * from the service's keys), with the sample norm, on files the tests write; then the reader, control
 * and encoding branches they rest on.
 */
class SampleNormValidationTest {

	private static final String DESCRIPTOR = "fr.brisalor.norme.descriptor";
	private static final String RULES_PROPERTIES = "fr.brisalor.saturne.rules.properties";
	private static final String INPUT_FORMAT = "fr.brisalor.saturne.validator.inputFormatValidation";

	/** A valid message, one block a row: block id, then its field values in order. */
	private static final String[][] VALID = { { "S10.G00.00", "Sample sender", "05022024" },
			{ "S20.G00.05", "01", "01012024", "31012024" },
			{ "S21.G00.30", "Paper", "120.50", "15012024", "01", "EUR" },
			{ "S21.G00.30", "Ink", "30", "16012024", "02", "USD" }, { "S90.G00.90", "2" } };

	/** Layout of the norm's sample.positional: the block id in columns 1-10, then each field of its block on these widths. */
	private static final Map<String, int[]> WIDTHS = Map.of("S10.G00.00", new int[] { 20, 8 }, "S20.G00.05",
			new int[] { 2, 8, 8 }, "S21.G00.30", new int[] { 10, 8, 8, 2, 3 }, "S90.G00.90", new int[] { 6 });

	/** Sending date 30 February, unknown category 09, negative amount (rule CCH-002). */
	private static final List<String> FAULTY_ANOMALIES = List.of("CSL-04@S10.G00.00.002", "CSL-11@S21.G00.30.004",
			"S21.G00.30.002/CCH-002@S21.G00.30.002");

	@TempDir
	Path dir;

	private OptionMap options;

	private ValidationFunctions functions;

	private Standard standard;

	@BeforeEach
	void setUp() {
		System.setProperty(DESCRIPTOR, SampleNormDescriptor.class.getName());
		this.options = new OptionMap();
	}

	@AfterEach
	void tearDown() {
		System.clearProperty(DESCRIPTOR);
		System.clearProperty(RULES_PROPERTIES);
	}

	@ParameterizedTest
	@EnumSource(value = FormatType.class, names = { "TXT", "CSV", "JSON", "XML", "PFX" })
	void validatesEachInputFormatAndWritesTheConvertedXml(final FormatType format) throws Exception {
		functions(format);
		assertEquals(List.of(), anomalies(validate(format, render(format, VALID))));
		final String converted = Files.readString(this.dir.resolve("converted.xml"));
		assertTrue(converted.contains("<smp:SMP") && converted.contains(">Ink</smp:S21_G00_30_001>"), converted);
		assertEquals(FAULTY_ANOMALIES, anomalies(validate(format, render(format, faulty()))));
	}

	@Test
	void computesContextsAndWritesTheReportWithEachSerializer() throws Exception {
		functions(FormatType.TXT);
		final Map<IReportSerializer, Predicate<String>> checks = new LinkedHashMap<>();
		checks.put(new GenericXMLReportSerializer(),
				r -> r.contains("<smp:code>CSL-04</smp:code>") && r.contains("<smp:label>Paper</smp:label>"));
		checks.put(new GenericXMLReportSerializerSorted(), r -> r.indexOf("CCH-002</smp:code>") < r.indexOf("CSL-11</smp:code>"));
		checks.put(new GenericCSVReportSerializer(),
				r -> r.contains("\"Line_anomalie\";\"CSL-11\"") && r.contains("\"Line_bilan\";\"Ink\";\"OK\""));
		checks.put(new GenericCSVReportWithNoOkSerializer(), r -> r.contains("\"CSL-11\"") && !r.contains("\"Ink\""));
		checks.put(new DSNReportSerializer(), r -> r.contains("<envoi_etat>KO</envoi_etat>") && r.contains("<code>CSL-04</code>"));
		checks.put(new HTMLSerializer(), r -> r.contains("<html>") && r.contains("<td>CSL-04</td>"));
		for (final Map.Entry<IReportSerializer, Predicate<String>> check : checks.entrySet()) {
			final IReportLogger logger = validate(FormatType.TXT, render(FormatType.TXT, faulty()), check.getKey());
			final String report = report(logger, check.getKey());
			assertTrue(check.getValue().test(report), check.getKey().getClass().getSimpleName() + ":\n" + report);
		}
	}

	@Test
	void theReportOfACsvFileNamesTheDeclarationAndEachLine() throws Exception {
		functions(FormatType.CSV);
		final GenericXMLReportSerializer serializer = new GenericXMLReportSerializer();
		final String report = report(validate(FormatType.CSV, render(FormatType.CSV, faulty()), serializer), serializer);
		assertTrue(report.contains("<smp:nature>01</smp:nature>") && report.contains("<smp:label>Paper</smp:label>")
				&& report.contains("<smp:label>Ink</smp:label>"), report);
	}

	@Test
	void filtersSecondaryAnomaliesUnlessSwitchedOff() throws Exception {
		final String[][] rows = copy(VALID);
		rows[1][3] = "32012024";
		functions(FormatType.TXT);
		assertEquals(List.of("CSL-04@S20.G00.05.003"), anomalies(validate(FormatType.TXT, render(FormatType.TXT, rows))));
		this.options.setOption(new Key<Boolean>("fr.brisalor.norme.val.anomaliesInhibiting"), false);
		functions(FormatType.TXT);
		assertEquals(List.of("CSL-04@S20.G00.05.003", "S20.G00.05.002/CCH-003@S20.G00.05.002",
				"S20.G00.05.003/CCH-001@S20.G00.05.003"), anomalies(validate(FormatType.TXT, render(FormatType.TXT, rows))));
	}

	@Test
	void rulesPropertiesInhibitRulesAndOverrideTheirCriticity() throws Exception {
		final String[][] rows = copy(VALID);
		rows[2][2] = "-30";
		rows[3][3] = "15022024";
		final Path properties = Files.writeString(this.dir.resolve("rules.properties"),
				"S21.G00.30.002/CCH-002=Inactive\nS20.G00.05.002/CCH-003=Blocking\n");
		System.setProperty(RULES_PROPERTIES, properties.toString());
		functions(FormatType.TXT);
		final List<Anomaly> found = validate(FormatType.TXT, render(FormatType.TXT, rows)).getReport().getAllAnomalies();
		assertEquals(1, found.size());
		assertEquals("S20.G00.05.002/CCH-003", found.get(0).getCode());
		assertTrue(found.get(0).isBlocking());

		Files.writeString(properties, "S99.G00.00.001/CCH-009=Blocking\nS21.G00.30.002/CCH-002=Sometimes\n");
		final ValidationFunctionException refused = assertThrows(ValidationFunctionException.class,
				() -> functions(FormatType.TXT));
		assertTrue(refused.getMessage().contains("CCH-009") && refused.getMessage().contains("Sometimes"), refused.getMessage());
	}

	@Test
	void tooManyAnomaliesStopsTheRunButTheReportIsStillWritten() throws Exception {
		this.options.setOption(new Key<Integer>("maximal.number.errors"), 1);
		functions(FormatType.TXT);
		final GenericXMLReportSerializer serializer = new GenericXMLReportSerializer();
		final IReportLogger logger = logger(serializer);
		final Path input = Files.writeString(this.dir.resolve("in.txt"), render(FormatType.TXT, faulty()));
		final File converted = this.dir.resolve("converted.xml").toFile();
		assertThrows(TooManyAnomaliesException.class,
				() -> this.functions.validateFromText(input.toFile(), converted, logger));
		final String report = report(logger, serializer);
		assertTrue(report.contains("<smp:code>LIM000</smp:code>") && report.contains("<smp:code>CSL-11</smp:code>"), report);
		assertFalse(report.contains("CCH-002"), report);
	}

	@Test
	void stopFlagsSkipTheLaterPassesOnceAPassFoundAnomalies() throws Exception {
		this.options.setOption(new Key<Boolean>("stop.on.syntactic.error"), true);
		functions(FormatType.TXT);
		assertEquals(FAULTY_ANOMALIES.subList(0, 2), anomalies(validate(FormatType.TXT, render(FormatType.TXT, faulty()))));

		this.options.setOption(new Key<Boolean>("stop.on.syntactic.error"), false);
		this.options.setOption(new Key<Boolean>("stop.on.conversion.error"), true);
		functions(FormatType.TXT);
		final String malformed = render(FormatType.TXT, faulty()).replace("S10.G00.00.001,", "S10.G00.00.001 ");
		assertEquals(List.of("CV01@S10.G00.00.001"), anomalies(validate(FormatType.TXT, malformed)));
	}

	@Test
	void convertsOneFormatToAnotherAndBack() throws Exception {
		functions(FormatType.TXT);
		final String text = render(FormatType.TXT, VALID);
		IMessageBlock message = this.functions.convert(stream(text), logger(new GenericXMLReportSerializer()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		this.functions.serializeToJson(message, out, "UTF-8");
		message = this.functions.convertFromJson(stream(out.toString()), logger(new GenericXMLReportSerializer()));
		this.functions.serializeToCSV(message, out = new ByteArrayOutputStream(), "UTF-8");
		message = this.functions.convertFromCSV(stream(out.toString()), logger(new GenericXMLReportSerializer()));
		this.functions.serializeToXML(message, out = new ByteArrayOutputStream(), "UTF-8");
		message = this.functions.readXML(stream(out.toString()), logger(new GenericXMLReportSerializer()));
		this.functions.serializeToKeyValue(message, out = new ByteArrayOutputStream());
		assertEquals(text, out.toString());

		final MessageProcessor processor = new MessageProcessor(this.functions.getKbDescriptor());
		message = processor.readKeyValueMessage(stream(text), logger(new GenericXMLReportSerializer()));
		processor.writeXMLMessage(message, out = new ByteArrayOutputStream());
		message = processor.readXMLMessage(stream(out.toString()), logger(new GenericXMLReportSerializer()));
		processor.writeJsonMessage(message, out = new ByteArrayOutputStream());
		message = processor.readJSONMessage(stream(out.toString()), logger(new GenericXMLReportSerializer()));
		processor.writeKeyValueMessage(message, out = new ByteArrayOutputStream());
		assertEquals(text, out.toString());
	}

	@Test
	void interpreterEvaluatesEachRuleOfTheStandardOnItsContextBlock() throws Exception {
		functions(FormatType.TXT);
		final StandardParserConfiguration configuration = new StandardParserConfiguration(this.standard, null);
		final FormuleTraducteur traducteur = new FormuleTraducteur(configuration);
		final FormulesInterpreter interpreter = new FormulesInterpreter(this.functions.getModelAccessor(), configuration,
				BuiltinFunctions.class);
		final String[][] broken = copy(VALID);
		broken[1][2] = "01022024";
		broken[2][2] = "-30";
		broken[2][5] = "XXX";
		for (final boolean valid : new boolean[] { true, false }) {
			final Map<String, List<IMessageBlock>> blocks = new HashMap<>();
			collect(this.functions.convert(stream(render(FormatType.TXT, valid ? VALID : broken)),
					logger(new GenericXMLReportSerializer())), blocks);
			for (final GenericRule rule : this.standard.getRules().getRules()) {
				final String context = rule.getComputedContext().getFullQualifiedId();
				final List<Object> result = interpreter.eval(blocks.get(context).get(0), traducteur.processDSL(
						((Rule) rule).getDslExpression(), rule.getSubject().getFullQualifiedId(), context));
				assertEquals(List.of(valid), result, rule.getFullId());
			}
		}
	}

	@Test
	void interpreterComparesAFieldWithAValueListAndCountsWithItsValue() throws Exception {
		functions(FormatType.TXT);
		final StandardParserConfiguration configuration = new StandardParserConfiguration(this.standard, null);
		final FormuleTraducteur traducteur = new FormuleTraducteur(configuration);
		final FormulesInterpreter interpreter = new FormulesInterpreter(this.functions.getModelAccessor(), configuration,
				BuiltinFunctions.class);
		final Map<String, List<IMessageBlock>> blocks = new HashMap<>();
		collect(this.functions.convert(stream(render(FormatType.TXT, VALID)), logger(new GenericXMLReportSerializer())), blocks);
		// the lines: Paper 120.50 EUR, Ink 30 USD
		for (final String formula : List.of("S21.G00.30.005 in {'USD','GBP'}", "S21.G00.30.002 * 2 <= 80",
				"S21.G00.30.002 / 3 <= 10")) {
			final List<Object> results = new ArrayList<>();
			for (final IMessageBlock line : blocks.get("S21.G00.30")) {
				results.addAll(interpreter.eval(line, traducteur.processDSL(formula, "S21.G00.30.002", "S21.G00.30")));
			}
			assertEquals(List.of(false, true), results, formula);
		}
	}

	@Test
	void readersReportConversionAnomalies() throws Exception {
		functions(FormatType.TXT);
		final String text = render(FormatType.TXT, VALID).replace("S21.G00.30.001,'Ink'", "S21.G00.30.001 'Ink'")
				.replace("S90.G00.90.001", "S21.G00.30.009,'x'\nS90.G00.90.001");
		assertTrue(anomalies(validate(FormatType.TXT, text)).containsAll(List.of("CV01@S21.G00.30.001", "CV10@S21.G00.30.009")));

		functions(FormatType.CSV);
		final String csv = render(FormatType.CSV, VALID).replace("\"S20.G00.05\";\"01\";", "\"S20.G00.05\";")
				.replace("\"S90.G00.90\"", "\"S21.G00.99\";\"x\"\n\"S90.G00.90\"");
		assertTrue(anomalies(validate(FormatType.CSV, csv)).containsAll(List.of("CSV01@S20.G00.05", "CV13@S21.G00.99")));

		functions(FormatType.JSON);
		final String json = render(FormatType.JSON, VALID);
		assertThrows(ValidationFunctionException.class, () -> validate(FormatType.JSON, json.substring(0, json.length() / 2)));
	}

	@Test
	void readsBackACsvWrittenWithAPipeSeparator() throws Exception {
		functions(FormatType.TXT);
		final MessageProcessor processor = new MessageProcessor(this.functions.getKbDescriptor());
		final CSVConfiguration pipes = new CSVConfiguration('|', '"', 0);
		final String text = render(FormatType.TXT, VALID);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		processor.writeCSVMessage(processor.readKeyValueMessage(stream(text), logger(new GenericXMLReportSerializer())), pipes, out);
		final IReportLogger logger = logger(new GenericXMLReportSerializer());
		final IMessageBlock message = processor.readCSVMessage(stream(out.toString()), pipes, logger);
		assertEquals(List.of(), anomalies(logger));
		processor.writeKeyValueMessage(message, out = new ByteArrayOutputStream());
		assertEquals(text, out.toString());
	}

	@Test
	void anUnknownXmlElementIsReportedOnItsLine() throws Exception {
		functions(FormatType.XML);
		final String xml = render(FormatType.XML, VALID).replace("<smp:S90_G00_90>", "<smp:S90_G00_99/><smp:S90_G00_90>");
		final List<Anomaly> found = validate(FormatType.XML, xml).getReport().getAllAnomalies();
		assertEquals("CST07", found.get(0).getCode());
		assertEquals(7, found.get(0).getFieldLocalizer().getLineNumber());
	}

	@Test
	void syntacticControlsCheckFieldFormatsAndBlockStructure() throws Exception {
		final String[][] rows = copy(VALID);
		rows[0][1] = "Sample sender!";
		rows[1][2] = "0101202";
		rows[2][2] = "1.";
		rows[3][2] = "+3";
		rows[4][1] = "-2";
		functions(FormatType.TXT);
		assertEquals(List.of("CSL-00@S90.G00.90.001", "CSL-02@S21.G00.30.002", "CSL-02@S21.G00.30.002",
				"CSL-03@S20.G00.05.002", "CSL-05@S10.G00.00.001"), anomalies(validate(FormatType.TXT, render(FormatType.TXT, rows))));

		// no line in the declaration, the sending's fields in reverse order, an empty count
		final String json = "{\"SMP\": {\"S10.G00.00\": {\"S10.G00.00.002\": \"05022024\",\n\"S10.G00.00.001\": \"Sender\",\n"
				+ "\"S20.G00.05\": {\"S20.G00.05.001\": \"01\", \"S20.G00.05.002\": \"01012024\", \"S20.G00.05.003\": \"31012024\"}},\n"
				+ "\"S90.G00.90\": {\"S90.G00.90.001\": \"\"}}}";
		functions(FormatType.JSON);
		assertEquals(List.of("CST-02@S20.G00.05.001", "CST-05@S10.G00.00.001", "CST-06@S90.G00.90.001"),
				anomalies(validate(FormatType.JSON, json)));
	}

	@Test
	void nonUtf8InputIsReadWithTheCharsetItDeclares() throws Exception {
		final String[][] rows = copy(VALID);
		rows[2][1] = "Pap\u00e9r";
		functions(FormatType.TXT);
		Files.write(this.dir.resolve("in.txt"), render(FormatType.TXT, rows).getBytes(StandardCharsets.ISO_8859_1));
		final IReportLogger latinAsUtf8 = run(FormatType.TXT, new GenericXMLReportSerializer());
		assertEquals(List.of("CSL-05@S21.G00.30.001"), anomalies(latinAsUtf8));
		assertEquals("Pap\ufffdr", latinAsUtf8.getReport().getAllAnomalies().get(0).getFieldValue());

		functions(FormatType.CSV);
		Files.write(this.dir.resolve("in.csv"),
				("\"ISO-8859-1\"\n" + render(FormatType.CSV, rows)).getBytes(StandardCharsets.ISO_8859_1));
		assertEquals(List.of(), anomalies(run(FormatType.CSV, new GenericXMLReportSerializer())));
		assertTrue(Files.readString(this.dir.resolve("converted.xml")).contains(">Pap\u00e9r</smp:S21_G00_30_001>"));
	}

	/** Builds the validator as the service does, with the sample norm and the option map of the test. */
	private void functions(final FormatType format) throws Exception {
		final SystemPropertyKBDescriptorFactory factory = new SystemPropertyKBDescriptorFactory();
		final AbstractKBDescriptor descriptor =
				(AbstractKBDescriptor) factory.instantiate(factory.loadClass(System.getProperty(DESCRIPTOR)));
		this.options.setOption(new Key<FormatType>(INPUT_FORMAT), format);
		this.functions = new ValidationFunctions(new ControlMessages(descriptor.getResourceBundle()), this.options, descriptor);
		this.options.setOption(new Key<Object>(RULES_PROPERTIES), this.functions.getControlsProperties());
		this.standard = descriptor.getModelAccessor().getStandard();
	}

	private IReportLogger logger(final IReportSerializer serializer) {
		return serializer.getReportLogger(this.standard, false, this.options);
	}

	private IReportLogger validate(final FormatType format, final String content) throws Exception {
		return validate(format, content, new GenericXMLReportSerializer());
	}

	private IReportLogger validate(final FormatType format, final String content, final IReportSerializer serializer)
			throws Exception {
		Files.writeString(input(format), content);
		return run(format, serializer);
	}

	/** Validates the input file of the format into converted.xml, as the service's validateDSN does. */
	private IReportLogger run(final FormatType format, final IReportSerializer serializer) throws Exception {
		final IReportLogger logger = logger(serializer);
		this.functions.validateFromText(input(format).toFile(), this.dir.resolve("converted.xml").toFile(), logger);
		return logger;
	}

	/** Computes the contexts from converted.xml and writes the report, as the service's finishValidation does. */
	private String report(final IReportLogger logger, final IReportSerializer serializer) throws Exception {
		try (InputStream converted = new FileInputStream(this.dir.resolve("converted.xml").toFile())) {
			this.functions.computeContexts(converted, logger);
		}
		final ByteArrayOutputStream report = new ByteArrayOutputStream();
		this.functions.writeReport(report, "report", logger, serializer);
		return report.toString(StandardCharsets.UTF_8);
	}

	private Path input(final FormatType format) {
		return this.dir.resolve("in." + format.getLiteral().toLowerCase());
	}

	/** Anomalies as "code@field", sorted. */
	private static List<String> anomalies(final IReportLogger logger) {
		return logger.getReport().getAllAnomalies().stream().map(a -> a.getCode() + "@" + a.getFieldId()).sorted()
				.collect(Collectors.toList());
	}

	private static String[][] faulty() {
		final String[][] rows = copy(VALID);
		rows[0][2] = "30022024";
		rows[2][2] = "-30";
		rows[2][4] = "09";
		return rows;
	}

	private static String[][] copy(final String[][] rows) {
		return Arrays.stream(rows).map(String[]::clone).toArray(String[][]::new);
	}

	private static InputStream stream(final String content) {
		return new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
	}

	private static void collect(final IMessageBlock block, final Map<String, List<IMessageBlock>> blocks) {
		blocks.computeIfAbsent(block.getStandardBlockDescription().getFullQualifiedId(), k -> new ArrayList<>()).add(block);
		block.getChildren().forEach(children -> children.forEach(child -> collect(child, blocks)));
	}

	/** The rows written in the format; in JSON and XML the first two rows open the header and declaration. */
	private static String render(final FormatType format, final String[][] rows) {
		final List<String[]> lines = Arrays.asList(rows).subList(2, rows.length - 1);
		final String[] footer = rows[rows.length - 1];
		switch (format) {
		case CSV:
			return Arrays.stream(rows).map(r -> "\"" + String.join("\";\"", r) + "\"\n").collect(Collectors.joining());
		case PFX:
			return Arrays.stream(rows).map(r -> r[0] + IntStream.range(1, r.length)
					.mapToObj(i -> String.format("%-" + WIDTHS.get(r[0])[i - 1] + "s", r[i])).collect(Collectors.joining()) + "\n")
					.collect(Collectors.joining());
		case JSON:
			final String json = "\"%s\": \"%2$s\"";
			return "{\"SMP\": {\"S10.G00.00\": {" + fields(rows[0], json, ", ") + ", \"S20.G00.05\": {" + fields(rows[1], json, ", ")
					+ ", \"S21.G00.30\": [" + lines.stream().map(r -> "{" + fields(r, json, ", ") + "}").collect(Collectors.joining(",\n"))
					+ "]}},\n\"S90.G00.90\": {" + fields(footer, json, ", ") + "}}}\n";
		case XML:
			final String xml = "<smp:%3$s>%2$s</smp:%3$s>";
			return "<smp:SMP xmlns:smp=\"http://www.brisalor.fr/saturne/sample\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n"
					+ "<smp:S10_G00_00>" + fields(rows[0], xml, "") + "\n<smp:S20_G00_05 xsi:type=\"smp:Monthly\">" + fields(rows[1], xml, "")
					+ lines.stream().map(r -> "\n<smp:S21_G00_30>" + fields(r, xml, "") + "</smp:S21_G00_30>").collect(Collectors.joining())
					+ "\n</smp:S20_G00_05></smp:S10_G00_00>\n<smp:S90_G00_90>" + fields(footer, xml, "") + "</smp:S90_G00_90></smp:SMP>\n";
		default:
			return Arrays.stream(rows).map(r -> fields(r, "%s,'%s'\n", "")).collect(Collectors.joining());
		}
	}

	/** The fields of a row, each written with the format (1: field id, 2: value, 3: XML tag of the field). */
	private static String fields(final String[] row, final String format, final String separator) {
		return IntStream.range(1, row.length).mapToObj(i -> {
			final String id = row[0] + String.format(".%03d", i);
			return String.format(format, id, row[i], id.replace('.', '_'));
		}).collect(Collectors.joining(separator));
	}

	@Test
	void anUnknownBlockAtTheEndOfACsvOrJsonFileIsReported() throws Exception {
		functions(FormatType.CSV);
		final String csv = render(FormatType.CSV, VALID) + "\"S21.G00.99\";\"x\"\n";
		assertEquals(List.of("CV13@S21.G00.99"), anomalies(validate(FormatType.CSV, csv)));

		functions(FormatType.JSON);
		final String json = render(FormatType.JSON, VALID);
		assertEquals(List.of("CV13@S91.G00.99"), anomalies(validate(FormatType.JSON,
				json.substring(0, json.lastIndexOf('}') - 1) + ",\n\"S91.G00.99\": {\"S91.G00.99.001\": \"x\"}}}\n")));
	}

	@Test
	void interpreterReadsTheFieldsOfItsContextInsideALet() throws Exception {
		functions(FormatType.TXT);
		final StandardParserConfiguration configuration = new StandardParserConfiguration(this.standard, null);
		final FormulesInterpreter interpreter = new FormulesInterpreter(this.functions.getModelAccessor(), configuration,
				BuiltinFunctions.class);
		final Map<String, List<IMessageBlock>> blocks = new HashMap<>();
		collect(this.functions.convert(stream(render(FormatType.TXT, VALID)), logger(new GenericXMLReportSerializer())), blocks);
		// the lines: Paper 120.50, Ink 30
		final List<Object> results = new ArrayList<>();
		for (final IMessageBlock line : blocks.get("S21.G00.30")) {
			results.addAll(interpreter.eval(line, new FormuleTraducteur(configuration)
					.processDSL("let limit := 40 inexpr S21.G00.30.002 <= $limit", "S21.G00.30.002", "S21.G00.30")));
		}
		assertEquals(List.of(false, true), results);
	}

	@Test
	void readsAPositionalFileWhoseModelNamesItsIdExtractor() throws Exception {
		functions(FormatType.PFX);
		final FormatSpecification model = new ValidationFunctionsHelper(this.functions.getKbDescriptor(),
				this.functions.getControlMessages(), this.options).getPositionalModelFromOption();
		model.setIdExtractorClassName(GenericIdExtractor.class.getName());
		final MessageProcessor processor = new MessageProcessor(this.functions.getKbDescriptor());
		final IReportLogger logger = logger(new GenericXMLReportSerializer());
		final IMessageBlock message = processor.readPosFixMessage(stream(render(FormatType.PFX, VALID)), model, logger);
		assertEquals(List.of(), anomalies(logger));
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		processor.writeKeyValueMessage(message, out);
		assertEquals(render(FormatType.TXT, VALID), out.toString());
	}

	@Test
	void writesAPositionalFileWhoseModelLeavesAFieldOut() throws Exception {
		functions(FormatType.PFX);
		final FormatSpecification model = new ValidationFunctionsHelper(this.functions.getKbDescriptor(),
				this.functions.getControlMessages(), this.options).getPositionalModelFromOption();
		// the line record without its currency column
		model.getRecords().get(2).getFields().remove(4);
		final MessageProcessor processor = new MessageProcessor(this.functions.getKbDescriptor());
		final IMessageBlock message = processor.readKeyValueMessage(stream(render(FormatType.TXT, VALID)),
				logger(new GenericXMLReportSerializer()));
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		processor.writePosFixMessage(message, model, out);
		assertEquals(List.of("S21.G00.30Paper     00120.501501202401", "S21.G00.30Ink       000000301601202402"),
				out.toString().lines().filter(l -> l.startsWith("S21")).collect(Collectors.toList()));
	}

	@Test
	void theCsvReportDoublesTheQuotesOfAValue() throws Exception {
		final String[][] rows = copy(VALID);
		rows[2][1] = "Pa\"per";
		functions(FormatType.TXT);
		final GenericCSVReportSerializer serializer = new GenericCSVReportSerializer();
		final String report = report(validate(FormatType.TXT, render(FormatType.TXT, rows), serializer), serializer);
		assertTrue(report.contains(";\"Pa\"\"per\"") && !report.contains("\"Pa\"per\""), report);
	}
}
