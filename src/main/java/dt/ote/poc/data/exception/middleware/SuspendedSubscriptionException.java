package dt.ote.poc.data.exception.middleware;

import com.bumptech.glide.d_2;

import dt.ote.poc.data.exception.MissingDataException;

public final class SuspendedSubscriptionException
  extends MissingDataException
{
  public SuspendedSubscriptionException(String message)
  {
    super(d_2.z(-82, d_2.y() * 3 % d_2.y() == 0 ? "" : d_2.z(45, "")), message);
  }
}
