/*
 * Lists the syntactic control codes with their printed form and a block-rule flag; the registry
 * loops over values() in this declaration order when it builds rules for fields.
 */
package fr.brisalor.saturne.validator.syntax;

public enum SyntacticControlCode {
	CSL_00("CSL-00", false), //
	CSL_01("CSL-01", false), //
	CSL_02("CSL-02", false), //
	CSL_03("CSL-03", false), //
	CSL_04("CSL-04", false), //
	CSL_05("CSL-05", false), //
	CSL_11("CSL-11", false), //
	CRE("CRE", false), //
	CST_01("CST-01", true), //
	CST_02("CST-02", true), //
	CST_03("CST-03", true), //
	CST_04("CST-04", false), //
	CST_05("CST-05", true), //
	CST_06("CST-06", false), //
	CST_07("CST-07", false), //
	CST_08("CST-08", true), //
	CCE_01("CCE-01", true);//

	private String code;
	private boolean blockRule;

	/**
	 * The subGroupRule argument is the flag that isBlockRule returns.
	 */
	private SyntacticControlCode(String code, boolean subGroupRule) {
		this.code = code;
		this.blockRule = subGroupRule;
	}

	public String getCode() {
		return code;
	}

	/**
	 * True for CST-01, 02, 03, 05, 08 and CCE-01; the registry never asks the field factory for
	 * codes where this is true.
	 */
	public boolean isBlockRule() {
		return blockRule;
	}
}
