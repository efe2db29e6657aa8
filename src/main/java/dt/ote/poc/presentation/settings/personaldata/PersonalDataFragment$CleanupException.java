/*
 * Unchecked exception with no message; PersonalDataFragment's lifecycle methods catch and ignore
 * it.
 */
package dt.ote.poc.presentation.settings.personaldata;

public class PersonalDataFragment$CleanupException
  extends RuntimeException
{
  public PersonalDataFragment$CleanupException() { super(); }
}
