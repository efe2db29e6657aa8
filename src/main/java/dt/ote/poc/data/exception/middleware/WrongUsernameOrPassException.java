package dt.ote.poc.data.exception.middleware;

import com.bumptech.glide.d_2;

import dt.ote.poc.data.exception.MissingDataException;

import strings.StringDecoder;

public final class WrongUsernameOrPassException
  extends MissingDataException
{
  public WrongUsernameOrPassException(String message)
  {
    super(d_2.z(161, d_2.y() * 2 % d_2.y() == 0 ? "" : StringDecoder.decode(95, "")), message);
  }
}
