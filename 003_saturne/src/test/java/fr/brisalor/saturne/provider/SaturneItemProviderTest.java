/*
 * Checks the text, icon, children and new-child choices the item providers give for a small
 * standard, a rule, its parsed formula, an enumeration's values and an alias. All calls go through
 * one AdapterFactoryItemDelegator over the Saturne and formula item provider factories. The fields
 * are filled by smallStandard, so each test calls it before reading them.
 */
package fr.brisalor.saturne.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.brisalor.saturne.Alias;
import fr.brisalor.saturne.Block;
import fr.brisalor.saturne.ControlType;
import fr.brisalor.saturne.DataTypeSet;
import fr.brisalor.saturne.EnumDataType;
import fr.brisalor.saturne.Field;
import fr.brisalor.saturne.HeaderBlock;
import fr.brisalor.saturne.Message;
import fr.brisalor.saturne.Rule;
import fr.brisalor.saturne.RuleSet;
import fr.brisalor.saturne.SaturneFactory;
import fr.brisalor.saturne.SaturnePackage;
import fr.brisalor.saturne.Standard;
import fr.brisalor.saturne.UsageType;
import fr.brisalor.saturne.Value;
import fr.brisalor.saturne.dsl.formules.Expression;
import fr.brisalor.saturne.dsl.formules.provider.FormulesItemProviderAdapterFactory;
import fr.brisalor.saturne.dsl.parser.FormuleTraducteur;
import fr.brisalor.saturne.dsl.parser.configuration.StandardParserConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedImage;
import org.junit.jupiter.api.Test;

/** Tree labels, icons and children of a small standard and of a formula, as the item providers give them. */
class SaturneItemProviderTest {

	private final SaturneFactory factory = SaturneFactory.eINSTANCE;

	/**
	 * Composing both factories lets one delegator handle model objects and the formula nodes
	 * returned by the parser alike.
	 */
	private final AdapterFactoryItemDelegator items = new AdapterFactoryItemDelegator(new ComposedAdapterFactory(
			new AdapterFactory[] { new SaturneItemProviderAdapterFactory(), new FormulesItemProviderAdapterFactory() }));

	/**
	 * Shared fixture set by smallStandard; every one stays null until it has run.
	 */
	private Standard standard;
	private Message message;
	private HeaderBlock header;
	private Block footer;
	private Field code;

	private void smallStandard() {
		standard = factory.createStandard();
		standard.setName("STD");
		standard.setVersion("2");
		standard.setRevision("1");
		message = factory.createMessage();
		message.setId("MSG");
		message.setName("Message");
		standard.setMessage(message);
		header = factory.createHeaderBlock();
		header.setId("H");
		header.setName("Header");
		header.setLowerBound(1);
		header.setUpperBound(1);
		message.setHeaderBlock(header);
		footer = factory.createBlock();
		footer.setId("T");
		footer.setName("Trailer");
		// An upper bound of -1 shows as "*" in the block label, and the unset lower bound as 0,
		// giving "(0,*)" below.
		footer.setUpperBound(-1);
		message.setFooterBlock(footer);
		code = factory.createField();
		code.setId("CODE");
		code.setName("Code");
		code.setUsage(UsageType.MANDATORY);
		header.getFields().add(code);
	}

	/**
	 * getImage returns a ComposedImage when an overlay is added; its first image is the base icon,
	 * whose string form the assertions match by path suffix.
	 */
	private String icon(Object object) {
		Object image = items.getImage(object);
		return String.valueOf(image instanceof ComposedImage ? ((ComposedImage) image).getImages().get(0) : image);
	}

	@Test
	void treeOfAStandardAndOfAFormula() throws Exception {
		smallStandard();
		DataTypeSet types = factory.createDataTypeSet();
		standard.setDataTypes(types);
		RuleSet rules = factory.createRuleSet();
		standard.setRules(rules);
		Rule rule = factory.createRule();
		rule.setId("R1");
		rule.setType(ControlType.CCH);
		rule.setSubject(code);
		rule.setDslExpression("$rub = 'A'");
		rules.getRules().add(rule);

		assertEquals("STD 2 - 1", items.getText(standard));
		// Children are listed as message, rules, data types, although the test set the data types
		// before the rules.
		assertEquals(List.of(message, rules, types), new ArrayList<>(items.getChildren(standard)));
		assertEquals(List.of(header, footer), new ArrayList<>(items.getChildren(message)));
		assertEquals("H - Header (1,1)", items.getText(header));
		assertEquals("T - Trailer (0,*)", items.getText(footer));
		assertEquals(List.of(code), new ArrayList<>(items.getChildren(header)));
		// A field's label qualifies its id with the enclosing block's id, giving H.CODE; the rule
		// label below puts that qualified id before the control type and rule id.
		assertEquals("H.CODE - Code", items.getText(code));
		assertEquals(List.of(rule), new ArrayList<>(items.getChildren(rules)));
		assertEquals("H.CODE/CCH-R1", items.getText(rule));
		assertEquals("Data Type Set", items.getText(types));
		assertTrue(icon(standard).endsWith("/icons/full/obj16/Standard.gif"), icon(standard));
		assertTrue(icon(header).endsWith("/icons/full/obj16/HeaderBlock.gif"), icon(header));
		// The field's icon name carries its usage, so the mandatory field gets
		// Field-Mandatory.gif.
		assertTrue(icon(code).endsWith("/icons/full/obj16/Field-Mandatory.gif"), icon(code));
		assertTrue(icon(rule).endsWith("/icons/full/obj16/Rule.gif"), icon(rule));
		// Each descriptor holds a fresh child object, and its EClass shows what can be created: a
		// JavaRule then a Rule, the order in which RuleSetItemProvider adds them.
		List<Object> offered = new ArrayList<>();
		for (Object descriptor : items.getNewChildDescriptors(rules, null, null)) {
			offered.add(((EObject) ((CommandParameter) descriptor).getValue()).eClass());
		}
		assertEquals(List.of(SaturnePackage.Literals.JAVA_RULE, SaturnePackage.Literals.RULE), offered);

		// The rule's formula is parsed against the standard with the field's and header's full
		// qualified ids; the operand labels below show that $rub was resolved to field H.CODE.
		Expression ast = new FormuleTraducteur(new StandardParserConfiguration(standard, null))
				.parse(rule.getDslExpression(), code.getFullQualifiedId(), header.getFullQualifiedId());
		assertEquals("Equals", items.getText(ast));
		assertTrue(icon(ast).endsWith("/icons/full/obj16/Equals.gif"), icon(ast));
		List<String> operands = new ArrayList<>();
		for (Object operand : items.getChildren(ast)) {
			operands.add(items.getText(operand));
		}
		// The Equals node's children are its two operands in the order the formula writes them:
		// the field reference, then the literal.
		assertEquals(List.of("Field Ref H.CODE", "Alpha Num A"), operands);
	}

	@Test
	void qualifiedIdsAreLabelledWithFullIdAndName() {
		smallStandard();
		EnumDataType kinds = factory.createEnumDataType();
		kinds.setId("KIND");
		kinds.setName("Kinds");
		Value one = factory.createValue();
		one.setId("1");
		one.setName("One");
		Value unnamed = factory.createValue();
		unnamed.setId("2");
		kinds.getValues().add(one);
		kinds.getValues().add(unnamed);
		// An enumeration value is labelled with its data type's id before its own, "KIND.1 - One";
		// a value with an id but no name is labelled "*undefined*".
		assertEquals("KIND - Kinds", items.getText(kinds));
		assertEquals("KIND.1 - One", items.getText(one));
		assertEquals("*undefined*", items.getText(unnamed));
		assertEquals("MSG - Message", items.getText(message));

		Alias alias = factory.createAlias();
		alias.setName("head");
		alias.setReference(header);
		// An alias is labelled as its name, "=", then the referenced element's id and name; the
		// reference property's label provider shows that element by id and name only.
		assertEquals("head = H - Header", items.getText(alias));
		assertEquals("H - Header", items.getPropertyDescriptor(alias, SaturnePackage.Literals.ALIAS__REFERENCE)
				.getLabelProvider(alias).getText(header));
	}
}
