package app.rx;

import ik.g_2;

/**
 * Runs callbacks on subscribe and on dispose and forwards events downstream.
 */
public final class SubscribeGuardObserver<T> implements g_2<T>, kk.c_2 {
	// downstream observer
	public final g_2<? super T> downstream;

	// callback to distribute the disposable
	public final lk.b_2<? super kk.c_2> onSubscribe;

	// callback when the subscription should be cancelled
	public final lk.a_2 onDispose;

	// upstream disposable
	public kk.c_2 upstream;

	public SubscribeGuardObserver(g_2<? super T> downstream, lk.b_2<? super kk.c_2> onSubscribe, lk.a_2 onDispose) {
		this.downstream = downstream;
		this.onSubscribe = onSubscribe;
		this.onDispose = onDispose;
	}

	@Override // called when stream is finished
	public void a() {
		if (upstream != mk.b_2.DISPOSED) {
			upstream = mk.b_2.DISPOSED;
			downstream.a();
		}
	}

	@Override // runs the dispose callback and disposes the upstream
	public void d() {
		// Setting DISPOSED before onDispose runs means repeated calls run the callback at most
		// once.
		kk.c_2 current = upstream;
		if (current != mk.b_2.DISPOSED) {
			upstream = mk.b_2.DISPOSED;

			try {
				onDispose.run();
			} catch (Throwable t) {
				eb.y_2.d(t);
				xk.a_2.D(t);
			}

			current.d();
		}
	}

	@Override // error event
	public void f(Throwable throwable) {
		kk.c_2 current = upstream;
		if (current != mk.b_2.DISPOSED) {
			upstream = mk.b_2.DISPOSED;
			downstream.f(throwable);
		} else {
			xk.a_2.D(throwable);
		}
	}

	// next event
	@Override
	public void g(T value) {
		downstream.g(value);
	}

	// receives the upstream disposable
	@Override
	public void h(kk.c_2 disposable) {
		try {
			onSubscribe.a(disposable);
		} catch (Throwable t) {
			eb.y_2.d(t);
			// If onSubscribe throws, upstream is disposed and the error goes to downstream through
			// mk.c_2.a. downstream.h is never called.
			disposable.d();
			upstream = mk.b_2.DISPOSED;
			mk.c_2.a(t, downstream);
			return;
		}

		if (mk.b_2.k(upstream, disposable)) {
			upstream = disposable;
			downstream.h(this);
		}
	}

	// check if disposed
	@Override
	public boolean i() {
		// Throws if called before h has stored a disposable, since upstream is still null.
		return upstream.i();
	}
}
