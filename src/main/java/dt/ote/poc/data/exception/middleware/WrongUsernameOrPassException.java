/*
 * A final MissingDataException subtype that the caller builds from a single message string.
 */
package dt.ote.poc.data.exception.middleware;

import yl.ObfuscationHelper;

import dt.ote.poc.data.exception.MissingDataException;


public final class WrongUsernameOrPassException
  extends MissingDataException
{
  public WrongUsernameOrPassException(String message)
  {
    // The first parent argument is computed here, and the message is passed through as given.
    super(ObfuscationHelper.decode(161, ObfuscationHelper.seed() * 2 % ObfuscationHelper.seed() == 0 ? "" : ObfuscationHelper.decode(95, "")), message);
  }
}
