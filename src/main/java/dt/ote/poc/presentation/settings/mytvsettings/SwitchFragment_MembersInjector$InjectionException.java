/*
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class SwitchFragment_MembersInjector$InjectionException
  extends RuntimeException
{
  public SwitchFragment_MembersInjector$InjectionException() { super(); }
}
