/*
 * Unchecked exception with no message or cause, created only through its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class PerformanceTrackerDetailsFragment$onViewCreated$1$ViewLookupException
  extends RuntimeException
{
  public PerformanceTrackerDetailsFragment$onViewCreated$1$ViewLookupException() { super(); }
}
