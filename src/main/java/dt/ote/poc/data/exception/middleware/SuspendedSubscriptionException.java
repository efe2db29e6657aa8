/*
 * A final MissingDataException subtype, built from a caller-supplied message plus a fixed first
 * argument computed at construction.
 */
package dt.ote.poc.data.exception.middleware;

import yl.ObfuscationHelper;

import dt.ote.poc.data.exception.MissingDataException;

public final class SuspendedSubscriptionException
  extends MissingDataException
{
  public SuspendedSubscriptionException(String message)
  {
    // The message goes straight through as the second argument of the parent constructor.
    super(ObfuscationHelper.decode(-82, ObfuscationHelper.seed() * 3 % ObfuscationHelper.seed() == 0 ? "" : ObfuscationHelper.decode(45, "")), message);
  }
}
