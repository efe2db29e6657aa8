package app.rx;

import ik.g_2;

// Base class for operators that wrap another Observer and expose the
// upstream's queue for fusion.
public abstract class FuseableObserver<T, R> implements g_2<T>, ok.b_2<R> {
	   public final g_2<? super R> downstream;
	   public boolean done;
	   public ok.b_2<T> queue;
	   public int sourceMode;
	   public kk.c_2 upstreamDisposable;

	   public FuseableObserver(final g_2<? super R> downstream) {
		      this.downstream = downstream;
	   }

	   @Override
	   public void a() {
		      // done makes completion and error terminal, so a second terminal event is dropped
		      // here.
		      if (!this.done) {
			         this.done = true;
			         this.downstream.a();
		      }
	   }

	   public final int requestFusion(final int n) {
		      ok.b_2<T> current = this.queue;
		      int t;
		      // Fusion is refused with 0 when the request has the 4 flag set or upstream offered
		      // no queue.
		      if (current != null && (n & 4) == 0) {
			         t = ((ok.c_2) current).t(n);
			         // sourceMode is set only on a nonzero grant, so a refusal keeps the earlier
			         // mode.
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
		      // queue is null unless h got a queue-capable upstream.
		      this.queue.clear();
	   }

	   @Override
	   public void d() {
		      this.upstreamDisposable.d();
	   }

	   @Override
	   public final boolean e(final R r) {
		      throw new UnsupportedOperationException("Should not be called!");
	   }

	   @Override
	   public void f(final Throwable throwable) {
		      // An error after termination goes to xk.a_2.D instead of downstream.
		      if (this.done) {
			         xk.a_2.D(throwable);
		      } else {
			         this.done = true;
			         this.downstream.f(throwable);
		      }
	   }

	   @Override
	   public final void h(final kk.c_2 upstreamDisposable) {
		      if (mk.b_2.k(this.upstreamDisposable, upstreamDisposable)) {
			         this.upstreamDisposable = upstreamDisposable;
			         if (upstreamDisposable instanceof ok.b_2) {
				            this.queue = (ok.b_2) upstreamDisposable;
			         }

			         // The queue is captured before this call because downstream may request
			         // fusion during it.
			         this.downstream.h(this);
		      }
	   }

	   @Override
	   public boolean i() {
		      return this.upstreamDisposable.i();
	   }

	   @Override
	   public boolean isEmpty() {
		      return this.queue.isEmpty();
	   }
}
