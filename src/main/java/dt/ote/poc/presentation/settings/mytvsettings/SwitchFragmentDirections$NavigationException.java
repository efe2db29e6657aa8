/*
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class SwitchFragmentDirections$NavigationException
  extends RuntimeException
{
  public SwitchFragmentDirections$NavigationException() { super(); }
}
