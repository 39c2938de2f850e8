/*
 * Constant strings of two kinds: most are dotted keys under a "syntactic.messages." prefix, and a
 * few are short hyphenated codes such as "XML-01". The interface has only constants, so any class
 * can implement it or refer to it by name to read them.
 */
package fr.brisalor.saturne.validator;

public interface MessageValidationConstants
{

	String CODE_CSL00 = "syntactic.messages.CSL00";
	String CODE_CSL01_MINI = "syntactic.messages.CSL01_MINI";
	String CODE_CSL01_MAXI = "syntactic.messages.CSL01_MAXI";
	String CODE_CSL02_NATURE = "syntactic.messages.CSL02_NATURE";
	String CODE_CSL03_DATE = "syntactic.messages.CSL03_DATE";
	String CODE_CSL04_DATE = "syntactic.messages.CSL04_DATE";
	String CODE_CSL05 = "syntactic.messages.CSL05";
	String CODE_CSL11 = "syntactic.messages.CSL11";
	String CODE_CST01 = "syntactic.messages.CST01";
	String CODE_CST01_2 = "syntactic.messages.CST01_2";
	String CODE_CST05 = "syntactic.messages.CST05";
	String CODE_CST02_1 = "syntactic.messages.CST02_1";
	String CODE_CST02_1_2 = "syntactic.messages.CST02_1_2";
	String CODE_CST02_2 = "syntactic.messages.CST02_2";
	String CODE_CST02_3 = "syntactic.messages.CST02_3";
	String CODE_CST03 = "syntactic.messages.CST03";
	String CODE_CST04 = "syntactic.messages.CST04";
	String CODE_CST06_EMPTY = "syntactic.messages.CST06_EMPTY";
	String CODE_CST07 = "syntactic.messages.CST07";
	String CODE_CST08 = "syntactic.messages.CST08";
	String CODE_EXC1 = "syntactic.messages.EXC1";
	String CODE_EXC2 = "syntactic.messages.EXC2";
	String CODE_EXC3 = "syntactic.messages.EXC3";
	String CODE_CST09 = "syntactic.messages.CST09";
	String CODE_CST10 = "syntactic.messages.CST10";
	String CODE_XML01 = "syntactic.messages.XML01";
	/**
	 * The CODE_CONTROL_ constants hold the short hyphenated form, next to the prefixed key of the
	 * same number. For example, CODE_CONTROL_XML01 sits beside CODE_XML01.
	 */
	String CODE_CONTROL_XML01 = "XML-01";
	String CODE_XML02 = "syntactic.messages.XML02";
	String CODE_CONTROL_XML02 = "XML-02";
	String CODE_CONTROL_XML03 = "XML-03";
	String CODE_XML03 = "syntactic.messages.XML03";
	String CODE_CONTROL_XML04 = "XML-04";
	String CODE_XML04 = "syntactic.messages.XML04";
	String CODE_CRE = "syntactic.messages.CRE";

	/**
	 * These two pair with CODE_CST09 and CODE_CST10 in the same way the XML control codes pair
	 * with their keys.
	 */
	String CODE_CONTROL_CST09 = "CST-09";
	String CODE_CONTROL_CST10 = "CST-10";

	/**
	 * This is the only key here under the "conversion.messages." prefix rather than the syntactic
	 * one.
	 */
	String CODE_CV11 = "conversion.messages.CV11";

	/**
	 * These three keys use the same syntactic prefix as the CSL and CST keys.
	 */
	String CODE_CCE01 = "syntactic.messages.CCE01";
	String CODE_CCE02 = "syntactic.messages.CCE02";
	String CODE_CCE03 = "syntactic.messages.CCE03";

}
