package dt.ote.poc.data.exception.middleware;

import dt.ote.poc.data.exception.MissingDataException;

import strings.StringDecoder;

public final class WrongPinException
  extends MissingDataException
{
  public WrongPinException(String message)
  {
    super(StringDecoder.decode(176, StringDecoder.key() * 4 % StringDecoder.key() == 0 ? "" : StringDecoder.decode(125, "")), message);
  }
}
