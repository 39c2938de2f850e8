/*
 * Checked exception for the validator, so callers must catch or declare it. Its four constructors
 * pass message and cause unchanged to Exception.
 */
package fr.brisalor.saturne.validator;

public class SaturneValidatorException extends Exception
{

	private static final long serialVersionUID = 6314869675311655960L;


	public SaturneValidatorException() {
		super();
	}

	public SaturneValidatorException(String message, Throwable cause)
	{
		super(message, cause);
	}


	public SaturneValidatorException(String message)
	{
		super(message);
	}


	public SaturneValidatorException(Throwable cause)
	{
		super(cause);
	}

}
