package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Offering values through this queue is unsupported.
 */
public abstract class WipObserver<T> extends AtomicInteger implements ok.b_2<T> {
	   private static final long serialVersionUID = -1001730202384742097L;

	   @Override
	   public final boolean e(final T nullValue) {
		      throw new UnsupportedOperationException("Should not be called");
	   }
}
