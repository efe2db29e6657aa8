/*
 * A final MissingDataException subtype that pairs a computed first argument with the caller's
 * message.
 */
package dt.ote.poc.data.exception.middleware;

import dt.ote.poc.data.exception.MissingDataException;

import yl.ObfuscationHelper;

public final class WrongPinException
  extends MissingDataException
{
  public WrongPinException(String message)
  {
    // The caller's message is forwarded unchanged as the second parent-constructor argument.
    super(ObfuscationHelper.decode(176, ObfuscationHelper.key() * 4 % ObfuscationHelper.key() == 0 ? "" : ObfuscationHelper.decode(125, "")), message);
  }
}
