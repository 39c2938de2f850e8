package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.NatureType;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardAccessor;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;

/**
 * Factory for syntactic control of elements in the message. This factory
 * creates the syntactic control rule for an element if needed.
 * 
 */
public class SyntaxCtrlFieldFactory {

	/** {@link ControlMessages} for errors messages getter. */
	private final ControlMessages controlMessage;

	/**
	 * Declaration accessor.
	 */
	private final StandardAccessor modelAccessor;

	/**
	 * Basic constructor for bean injection.
	 * 
	 * @param modelAccessor
	 *            model accessor
	 * @param controlMessage
	 *            control messages for error message creation.
	 */
	public SyntaxCtrlFieldFactory(final StandardAccessor modelAccessor,
			final ControlMessages controlMessage) {
		super();
		this.controlMessage = controlMessage;
		this.modelAccessor = modelAccessor;
	}

	/**
	 * Method used to create the syntactic control rule instance.
	 * 
	 * @param aField
	 *            field to be controlled.
	 * @param syntaxCtrlKind
	 *            kind of syntactic control
	 * @param declaration
	 *            declaration containing the control
	 * @return syntactic control rule instance.
	 */
	public IRule getRule(final int id, final FieldDescription aField,
			final SyntacticControlCode syntaxCtrlKind,
			final DeclarationDescription declaration) {

		// Stays null only when the CSL-00 branch is taken and the data type has no usable regular
		// expression; every other branch assigns a rule or throws.
		IRule result = null;

		// Codes are compared by reference, so each supported code needs its own branch here; a
		// code added to SyntacticControlCode without a branch reaches the exception below.
		if (syntaxCtrlKind == SyntacticControlCode.CSL_00) {
			// May return null, so callers of getRule must accept a null rule for CSL-00.
			result = getCSL00Rule(id, aField, declaration);

		} else if (syntaxCtrlKind == SyntacticControlCode.CSL_01) {
			result = getCSL01Rule(id, aField, declaration);

		} else if (syntaxCtrlKind == SyntacticControlCode.CSL_02) {
			result = getCSL02Rule(id, aField, declaration);

		} else if (syntaxCtrlKind == SyntacticControlCode.CSL_03) {
			result = getCSL03Rule(id, aField, declaration);

		} else if (syntaxCtrlKind == SyntacticControlCode.CSL_04) {
			result = getCSL04Rule(id, aField, declaration);

		} else if (syntaxCtrlKind == SyntacticControlCode.CSL_05) {
			result = getCSL05Rule(id, aField, declaration);

		} else if (syntaxCtrlKind == SyntacticControlCode.CSL_11) {
			result = getCSL11Rule(id, aField, declaration);
		} else if (syntaxCtrlKind == SyntacticControlCode.CST_04) {
			result = getCST04Rule(id, aField, declaration);
		} else if (syntaxCtrlKind == SyntacticControlCode.CST_06) {
			result = getCST06Rule(id, aField, declaration);
		} else if (syntaxCtrlKind == SyntacticControlCode.CRE) {
			result = getCRERule(id, aField, declaration);

		} else {
			// Any code not listed above, including a null kind, fails with UNSUPPORTED_CTRL_RUB
			// instead of returning null.
			throw new SyntacticControlException(
					ExceptionKind.UNSUPPORTED_CTRL_RUB, syntaxCtrlKind);
		}

		return result;
	}

	/**
	 * Return a new CST-06 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CST-06 rule according to description.
	 */
	private IRule getCST06Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		final IRule ruleCst06 = new Cst06SyntaxControl(id,
				SyntacticControlCode.CST_06.getCode(), anElement,
				controlMessage, declaration);
		return ruleCst06;
	}

	/**
	 * Return a new CST-04 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CST-04 rule according to description.
	 */
	private IRule getCST04Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		final IRule ruleCst04 = new Cst04SyntaxControl(id,
				SyntacticControlCode.CST_04.getCode(), anElement,
				controlMessage, declaration);
		return ruleCst04;
	}

	/**
	 * Return a new CSL-11 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CSL-11 rule according to description.
	 */
	private IRule getCSL11Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		final IRule ruleCsl11 = new Csl11SyntaxControl(id,
				SyntacticControlCode.CSL_11.getCode(), anElement,
				controlMessage, declaration);
		return ruleCsl11;
	}

	/**
	 * Return a new CSL-05 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CSL-05 rule according to description.
	 */
	private IRule getCSL05Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		// The allowed character set comes from the loaded standard, not from the field's data
		// type, so every CSL-05 rule built by this factory shares the same expression.
		final String regexp = modelAccessor.getStandard().getAllowedCharactersRegex();
		final IRule ruleCsl05 = new Csl05SyntaxControl(id,
				SyntacticControlCode.CSL_05.getCode(), anElement,
				anElement.getFullQualifiedId(), regexp, controlMessage,
				declaration);
		return ruleCsl05;
	}

	/**
	 * Return a new CSL-04 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CSL-04 rule according to description.
	 */
	private IRule getCSL04Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		final IRule ruleCsl04 = new Csl04SyntaxControl(id,
				SyntacticControlCode.CSL_04.getCode(), anElement,
				controlMessage, declaration);
		return ruleCsl04;
	}

	/**
	 * Return a new CSL-03 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CSL-03 rule according to description.
	 */
	private IRule getCSL03Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		final IRule ruleCsl03 = new Csl03SyntaxControl(id,
				SyntacticControlCode.CSL_03.getCode(), anElement,
				controlMessage, declaration);
		return ruleCsl03;
	}

	/**
	 * Return a new CSL-02 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CSL-02 rule according to description.
	 */
	private IRule getCSL02Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		// The nature is read once, at rule creation; a later change to the data type is not seen
		// by the rule.
		final NatureType nature = anElement.getDataType().getNature();
		final IRule ruleCsl02 = new Csl02SyntaxControl(id,
				SyntacticControlCode.CSL_02.getCode(), anElement,
				anElement.getFullQualifiedId(), nature, controlMessage,
				declaration);
		return ruleCsl02;

	}

	/**
	 * Return a new CSL-01 rule according to description.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CSL-01 rule according to description.
	 */
	private IRule getCSL01Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {
		final IRule ruleCsl01 = new Csl01SyntaxControl(id,
				SyntacticControlCode.CSL_01.getCode(), anElement,
				controlMessage, declaration);
		return ruleCsl01;

	}

	/**
	 * Return a new CSL-00 rule according to descriptions.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CSL-00 rule according to descriptions, or null when the
	 *         data type has no regular expression.
	 */
	private IRule getCSL00Rule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {

		// A null or empty expression means the data type has no pattern to check, so no rule is
		// built rather than one matching everything.
		final String regexp = anElement.getDataType().getRegexp();
		IRule ruleCsl00 = null;
		if (regexp != null && !"".equals(regexp)) {
			ruleCsl00 = new Csl00SyntaxControl(id,
					SyntacticControlCode.CSL_00.getCode(), anElement,
					anElement.getFullQualifiedId(), regexp, controlMessage,
					declaration);
		}
		return ruleCsl00;
	}

	/**
	 * Return a new CRE rule according to descriptions.
	 * 
	 * @param anElement
	 *            field description.
	 * @param declaration
	 *            parent declaration.
	 * @return a new CRE rule according to descriptions.
	 */
	private IRule getCRERule(final int id, final FieldDescription anElement,
			final DeclarationDescription declaration) {

		IRule ruleCRE;
		// CRE is the only rule given the model accessor, for lookups beyond the single field.
		ruleCRE = new CRESyntaxControl(id,
				SyntacticControlCode.CRE.getCode(), anElement,
				controlMessage, declaration, modelAccessor);
		return ruleCRE;
	}

}
