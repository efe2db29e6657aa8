/*
 * Unchecked exception with no message or cause, created only through its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class PerformanceTrackerDetailsFragmentDirections$NavigationException
  extends RuntimeException
{
  public PerformanceTrackerDetailsFragmentDirections$NavigationException() { super(); }
}
