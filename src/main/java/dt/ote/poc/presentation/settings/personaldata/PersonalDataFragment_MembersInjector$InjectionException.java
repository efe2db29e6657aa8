/*
 * Unchecked exception with no message or cause, created only through its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.personaldata;

public class PersonalDataFragment_MembersInjector$InjectionException
  extends RuntimeException
{
  public PersonalDataFragment_MembersInjector$InjectionException() { super(); }
}
