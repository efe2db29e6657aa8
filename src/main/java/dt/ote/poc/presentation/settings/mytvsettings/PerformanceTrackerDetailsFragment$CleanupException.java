/*
 * Unchecked exception with no message or cause; the performance tracker fragment's cleanup methods
 * catch and ignore it.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class PerformanceTrackerDetailsFragment$CleanupException
  extends RuntimeException
{
  public PerformanceTrackerDetailsFragment$CleanupException() { super(); }
}
