/*
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class RentalsAdapter$Companion$RENTALS_DIFF$1$DiffException
  extends RuntimeException
{
  public RentalsAdapter$Companion$RENTALS_DIFF$1$DiffException() { super(); }
}
