/*
 * Abstract base for an observer that sits between an upstream source and a downstream observer and
 * presents itself downstream as a fusable queue. onSubscribe stores the upstream disposable, keeps
 * it as a queue when it is one, and only then passes itself downstream. Fusion requests, clear and
 * isEmpty are forwarded to that upstream queue. The done flag lets only the first terminal event
 * through. Subclasses supply onNext and poll.
 */
package app.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

// Base class for operators that wrap another Observer and expose the
// upstream's queue for fusion.
public abstract class FuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {
	   public final Observer<? super R> downstream;
	   /**
	    * Set by the first onComplete or onError; later terminal events are not forwarded
	    * downstream.
	    */
	   public boolean done;
	   public QueueDisposable<T> queue;
	   /**
	    * Holds the mode the upstream queue agreed to; it stays unchanged when fusion is refused.
	    */
	   public int sourceMode;
	   public Disposable upstreamDisposable;

	   public FuseableObserver(final Observer<? super R> downstream) {
		      this.downstream = downstream;
	   }

	   @Override
	   public void onComplete() {
		      if (!this.done) {
			         this.done = true;
			         this.downstream.onComplete();
		      }
	   }

	   public final int requestFusion(final int n) {
		      QueueDisposable<T> current = this.queue;
		      int t;
		      // A request with bit 4 set, or with no upstream queue, is refused with 0. For
		      // example, n = 3 with a queue present is passed upstream and any nonzero answer is
		      // kept in sourceMode, while n = 7 returns 0 without asking.
		      if (current != null && (n & 4) == 0) {
			         t = current.requestFusion(n);
			         if (t != 0) {
				            this.sourceMode = t;
			         }
		      } else {
			         t = 0;
		      }

		      return t;
	   }

	   @Override
	   public void clear() {
		      // queue is null unless onSubscribe got a queue-capable upstream.
		      this.queue.clear();
	   }

	   @Override
	   public void dispose() {
		      this.upstreamDisposable.dispose();
	   }

	   @Override
	   public final boolean offer(final R r) {
		      // Items enter only from upstream, so callers may not push into this queue.
		      throw new UnsupportedOperationException("Should not be called!");
	   }

	   @Override
	   public void onError(final Throwable throwable) {
		      // An error after termination goes to RxJavaPlugins.onError instead of downstream.
		      if (this.done) {
			         RxJavaPlugins.onError(throwable);
		      } else {
			         this.done = true;
			         this.downstream.onError(throwable);
		      }
	   }

	   @Override
	   public final void onSubscribe(final Disposable upstreamDisposable) {
		      // validate rejects a second subscription while one is already stored, so only the
		      // first upstream is kept and downstream is subscribed once.
		      if (DisposableHelper.validate(this.upstreamDisposable, upstreamDisposable)) {
			         this.upstreamDisposable = upstreamDisposable;
			         if (upstreamDisposable instanceof QueueDisposable) {
				            this.queue = (QueueDisposable) upstreamDisposable;
			         }

			         this.downstream.onSubscribe(this);
		      }
	   }

	   @Override
	   public boolean isDisposed() {
		      return this.upstreamDisposable.isDisposed();
	   }

	   @Override
	   public boolean isEmpty() {
		      return this.queue.isEmpty();
	   }
}
