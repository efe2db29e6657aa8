/*
 * Base for queue disposables that are also an atomic int; offer always throws
 * UnsupportedOperationException.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WipObserver<T> extends AtomicInteger implements io.reactivex.internal.fuseable.QueueDisposable<T> {
	   private static final long serialVersionUID = -1001730202384742097L;

	   @Override
	   public final boolean offer(final T nullValue) {
		      throw new UnsupportedOperationException("Should not be called");
	   }
}
