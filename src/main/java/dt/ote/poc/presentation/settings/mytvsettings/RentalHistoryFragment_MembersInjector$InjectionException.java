/*
 * Unchecked exception with no message or cause, created only through its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class RentalHistoryFragment_MembersInjector$InjectionException
  extends RuntimeException
{
  public RentalHistoryFragment_MembersInjector$InjectionException() { super(); }
}
