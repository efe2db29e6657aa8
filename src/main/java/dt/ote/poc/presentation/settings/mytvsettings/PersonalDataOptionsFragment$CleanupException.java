/*
 * Unchecked exception with no message; the personal data options fragment catches it and ignores
 * it during cleanup.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

public class PersonalDataOptionsFragment$CleanupException
  extends RuntimeException
{
  public PersonalDataOptionsFragment$CleanupException() { super(); }
}
