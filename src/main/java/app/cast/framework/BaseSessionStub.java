/*
 * Abstract base joining the a_2 superclass with SessionInterface; its constructor always passes
 * null upward.
 */
package app.cast.framework;

import com.google.android.gms.internal.cast.a_2;

public abstract class BaseSessionStub extends a_2 implements SessionInterface {
  public static final int NO_FLAGS = 0;

  protected BaseSessionStub() {
    super(null);
  }
}
