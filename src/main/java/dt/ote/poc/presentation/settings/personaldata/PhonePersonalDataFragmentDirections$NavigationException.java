/*
 * Unchecked exception with no message or cause, created only through its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.personaldata;

public class PhonePersonalDataFragmentDirections$NavigationException
  extends RuntimeException
{
  public PhonePersonalDataFragmentDirections$NavigationException() { super(); }
}
