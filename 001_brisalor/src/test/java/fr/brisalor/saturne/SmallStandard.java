/*
 * Builds a fresh in-memory DEMO standard through the EMF factory F each time it is instantiated,
 * for tests that need a small but complete model. The constructor fills the final fields in a
 * fixed order: data types first, then the message tree from header down to footer, then the
 * declaration, the rule and the report configuration. That order matters because later steps reuse
 * elements made earlier, such as the first NAT value, OBJ's first field and the header's first
 * field. The static helpers named, block and field set the id, name and description attributes
 * common to all these elements, and field also attaches the new field to its block.
 */
package fr.brisalor.saturne;

import java.util.List;

import org.eclipse.emf.common.util.BasicEList;

/**
 * Standard DEMO for the tests: message MSG with header block ENVOI (field 001), its declaration block
 * DECL (key field 001 of enumeration NAT: 01, 02) holding the optional repeated block OBJ (fields 001,
 * 002), footer block TOTAL (field 001); declaration "Declaration 1" for key 01, a rule on OBJ.001 and a
 * report configuration.
 */
public final class SmallStandard {

	public static final SaturneFactory F = SaturneFactory.eINSTANCE;

	public final Standard standard = F.createStandard();

	public final EnumDataType nature = F.createEnumDataType();

	public final HeaderBlock header = F.createHeaderBlock();

	public final DeclarationBlock declarationBlock = F.createDeclarationBlock();

	public final Block object = F.createBlock();

	/**
	 * Assigned in the constructor rather than at declaration, because the key is the DECL field
	 * returned by field(...), which can only be made once the declaration block exists.
	 */
	public final Field key;

	public final Declaration declaration = F.createDeclaration();

	public final Rule rule = F.createRule();

	public SmallStandard() {
		named(standard, "DEMO", "Demo");
		standard.setVersion("P01V01");
		standard.setRevision("20240101");
		standard.setNamespacePrefix("demo");
		standard.setAllowedBlockRegex("[A-Z]+");
		standard.setAllowedFieldRegex("\\d{3}");
		// The data type set is installed here so that the addAll below has a container; nature and
		// text are only added to it after both are configured.
		standard.setDataTypes(F.createDataTypeSet());
		named(nature, "NAT", "Nature");
		nature.setMinLength(2);
		nature.setMaxLength(2);
		for (String id : new String[] { "01", "02" }) {
			Value value = F.createValue();
			named(value, id, "Declaration " + id);
			nature.getValues().add(value);
		}
		AlphanumericDataType text = F.createAlphanumericDataType();
		named(text, "ALPHA", "Text");
		text.setMinLength(1);
		text.setMaxLength(20);
		standard.getDataTypes().getDatatypes().addAll(List.of(nature, text));
		Message message = F.createMessage();
		named(message, "MSG", "Message");
		message.setUsage(UsageType.MANDATORY);
		standard.setMessage(message);
		message.setHeaderBlock(block(header, "ENVOI", 1, 1, UsageType.MANDATORY));
		field(header, "001", text);
		// DECL gets lower bound 1 and upper bound -1; the accessor and doc tree tests read these
		// values back as they are set here.
		header.setDeclarationBlock(block(declarationBlock, "DECL", 1, -1, UsageType.MANDATORY));
		key = field(declarationBlock, "001", nature);
		key.setDeclarationKey(true);
		// OBJ is the only child of DECL and is OPTIONAL with lower bound 0; the validator test
		// raises that lower bound to 1 to make usage and cardinality disagree.
		declarationBlock.getChildren().add(block(object, "OBJ", 0, -1, UsageType.OPTIONAL));
		field(object, "001", text);
		// field() always sets MANDATORY, so OBJ.002 is switched to OPTIONAL afterwards through the
		// returned field.
		field(object, "002", text).setUsage(UsageType.OPTIONAL);
		message.setFooterBlock(block(F.createBlock(), "TOTAL", 1, 1, UsageType.MANDATORY));
		field(message.getFooterBlock(), "001", text);
		declaration.setName("Declaration 1");
		declaration.setDescription("First declaration");
		// Maps the key field to a one-element list holding value 01, so this declaration covers
		// key 01 only; get(0) is 01 because the values were added in loop order.
		declaration.getKeyValues().put(key, new BasicEList<Value>(List.of(nature.getValues().get(0))));
		standard.getDeclarations().add(declaration);
		standard.setRules(F.createRuleSet());
		rule.setName("OBJ.001/CCH-01");
		rule.setDescription("Rule");
		rule.setId("01");
		// OBJ.001 is the first field added to object above; the accessor test expects OBJ as the
		// rule's computed context.
		rule.setSubject(object.getFields().get(0));
		rule.setMessage("The value must not be X");
		rule.setType(ControlType.CCH);
		rule.setCriticity(RuleCriticity.BLOCKING);
		rule.setDslExpression("$rub != 'X'");
		standard.getRules().getRules().add(rule);
		ReportConfiguration report = F.createReportConfiguration();
		report.setName("Envoi");
		report.setBlock(header);
		FieldContext fieldContext = F.createFieldContext();
		fieldContext.setName("sender");
		fieldContext.setField(header.getFields().get(0));
		report.getFieldContexts().add(fieldContext);
		BlockContext blockContext = F.createBlockContext();
		blockContext.setName("object");
		blockContext.setBlock(object);
		report.getBlockContexts().add(blockContext);
		standard.setReportConfiguration(report);
	}

	/**
	 * Generic over IdQualifiedElement so block and field can keep working on the returned element
	 * without casts; the description is always the name followed by " description", e.g. "Block
	 * OBJ description".
	 */
	private static <T extends IdQualifiedElement> T named(T element, String id, String name) {
		element.setId(id);
		element.setName(name);
		element.setDescription(name + " description");
		return element;
	}

	private static <B extends Block> B block(B block, String id, int lowerBound, int upperBound, UsageType usage) {
		named(block, id, "Block " + id);
		block.setLowerBound(lowerBound);
		block.setUpperBound(upperBound);
		block.setUsage(usage);
		return block;
	}

	/**
	 * Public, unlike the other helpers, so tests can append more fields after construction; each
	 * field goes to the end of block.getFields(), so indexes follow the order of the calls.
	 */
	public static Field field(Block block, String id, DataType dataType) {
		Field field = named(F.createField(), id, "Field " + id);
		field.setDataType(dataType);
		field.setUsage(UsageType.MANDATORY);
		block.getFields().add(field);
		return field;
	}
}
