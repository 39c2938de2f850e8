package fr.brisalor.saturne.validator.syntax;

import fr.brisalor.saturne.api.model.access.BlockDescription;
import fr.brisalor.saturne.api.model.access.DeclarationDescription;
import fr.brisalor.saturne.api.model.access.FieldDescription;
import fr.brisalor.saturne.api.model.access.StandardDescription;
import fr.brisalor.saturne.validator.ControlMessages;
import fr.brisalor.saturne.validator.engine.IRule;
import fr.brisalor.saturne.validator.message.MessageElementFactory;

public class SyntaxCtrlBlockFactory {

	private final ControlMessages controlMessage;
	private StandardDescription standard;
	private MessageElementFactory messageElementFactory;

	public static enum CtrlSubGroupKind {
		/**
		 * The flag says whether the control needs a field dependence: CST-03 and CST-05 do.
		 */
		CST_01(false), CST_02(false), CST_03(true), CST_05(true), CST_08(false);//

		private boolean isFieldDependancy;

		private CtrlSubGroupKind(boolean isFieldDependency) {
			this.isFieldDependancy = isFieldDependency;
		}

		public boolean isRubDep() {
			return isFieldDependancy;
		}

	}

	/**
	 * Create a factory capable of creating syntactic control rules for blocks
	 * provided it is given a standard section, a control message provider and a
	 * message element factory.
	 *
	 * @param standard the standard section used to parameter the rules
	 * @param controlMessage the control message provider that will be used by all
	 *        the rules
	 * @param messageElementFactory the message element factory given to the
	 *        CST-03 rules
	 */
	public SyntaxCtrlBlockFactory(StandardDescription standard, ControlMessages controlMessage,
			MessageElementFactory messageElementFactory) {
		this.controlMessage = controlMessage;
		this.standard = standard;
		this.messageElementFactory = messageElementFactory;

	}

	public IRule getCST01Rule(int id, BlockDescription context, DeclarationDescription declaration) {

		IRule ruleCst01 = new Cst01SyntaxControl(id, SyntacticControlCode.CST_01.getCode(), context, controlMessage,
				declaration);
		return ruleCst01;
	}

	public IRule getCST02Rule(int id, BlockDescription context, DeclarationDescription declaration) {
		IRule ruleCst02 = new Cst02SyntaxControl(id, SyntacticControlCode.CST_02.getCode(), //
				context, controlMessage, declaration);
		return ruleCst02;
	}

	/**
	 * Shares the CST-02 code with getCST02Rule, so both rules report under the same code.
	 */
	public IRule getCST02ForbidenChildrenRule(int id, BlockDescription context, DeclarationDescription declaration) {
		return new Cst02ForbiddenChildrenSyntaxControl(id, SyntacticControlCode.CST_02.getCode(), context, controlMessage,declaration);

	}

	public IRule getCST03Rule(int id, BlockDescription context, FieldDescription field, DeclarationDescription declaration) {
		return new Cst03SyntaxControl(id, SyntacticControlCode.CST_03.getCode(), context, field, controlMessage, declaration, messageElementFactory);
	}

	public IRule getCST05Rule(int id, BlockDescription context, DeclarationDescription declaration) {
		return new Cst05SyntaxControl(id, SyntacticControlCode.CST_05.getCode(), context, controlMessage, declaration);
	}

	/**
	 * bloc inconnu du standard
	 */
	public IRule getCST08Rule(int id, BlockDescription context, DeclarationDescription declaration) {

		// The rule looks up this id among the standard's header and footer trees when it runs.
		final String fullQualifiedIdSubGroup = context.getFullQualifiedId();

		IRule ruleCst08 = new Cst08SyntaxControl(id, SyntacticControlCode.CST_08.getCode(),
				context, fullQualifiedIdSubGroup, standard, controlMessage, declaration);
		return ruleCst08;
	}
}
