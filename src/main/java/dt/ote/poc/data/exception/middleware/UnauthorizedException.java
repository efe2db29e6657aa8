/*
 * A final MissingDataException subtype whose constructor takes only a message and supplies the
 * parent's first argument itself.
 */
package dt.ote.poc.data.exception.middleware;

import yl.ObfuscationHelper;

import dt.ote.poc.data.exception.MissingDataException;

public final class UnauthorizedException
  extends MissingDataException
{
  public UnauthorizedException(String message)
  {
    // Only the message comes from the caller; the first argument is computed here.
    super(ObfuscationHelper.decode(5, ObfuscationHelper.seed() * 5 % ObfuscationHelper.seed() == 0 ? "" : ObfuscationHelper.decode(36, "")), message);
  }
}
