package dt.ote.poc.data.exception.middleware;

import com.bumptech.glide.d_2;

import dt.ote.poc.data.exception.MissingDataException;

public final class UnauthorizedException
  extends MissingDataException
{
  public UnauthorizedException(String message)
  {
    super(d_2.z(5, d_2.y() * 5 % d_2.y() == 0 ? "" : d_2.z(36, "")), message);
  }
}
