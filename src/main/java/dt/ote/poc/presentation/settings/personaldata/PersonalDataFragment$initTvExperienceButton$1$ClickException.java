/*
 * Unchecked exception with no message or cause, created only through its no-argument constructor.
 */
package dt.ote.poc.presentation.settings.personaldata;

public class PersonalDataFragment$initTvExperienceButton$1$ClickException
  extends RuntimeException
{
  public PersonalDataFragment$initTvExperienceButton$1$ClickException() { super(); }
}
