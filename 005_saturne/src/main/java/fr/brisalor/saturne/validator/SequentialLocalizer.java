/*
 * Locates a field by line number alone. The localization text is that number in decimal, so 42
 * gives "42".
 */
package fr.brisalor.saturne.validator;

public class SequentialLocalizer implements IFieldLocalizer
{

	private  int lineNumber;

	public SequentialLocalizer(int lineNumber)
	{
		this.lineNumber = lineNumber;
	}


	public String getLocalization()
	{
		return String.valueOf(this.lineNumber);
	}

	public int getLineNumber()
	{
		return lineNumber;
	}


}
