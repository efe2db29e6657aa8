/*
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class SwitchFragmentArgs$ArgumentException
  extends RuntimeException
{
  public SwitchFragmentArgs$ArgumentException() { super(); }
}
