package app.rx;

import ik.g_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<kk.c_2> implements g_2<T>, kk.c_2 {
	private static final long serialVersionUID = -7251123623727029452L;
	
	public final lk.a_2 onComplete;
	public final lk.b_2<? super Throwable> onError;
	public final lk.b_2<? super T> onNext;
	public final lk.b_2<? super kk.c_2> onSubscribe;

	public LambdaObserver(lk.b_2<? super T> onNext, lk.b_2<? super Throwable> onError, lk.a_2 onComplete,
						  lk.b_2<? super kk.c_2> onSubscribe) {
		this.onNext = onNext;
		this.onError = onError;
		this.onComplete = onComplete;
		this.onSubscribe = onSubscribe;
	}

	@Override
	public void a() {
		if (!i()) {
			// Marking disposed before onComplete keeps later events from reaching any callback.
			lazySet(mk.b_2.DISPOSED);
			try {
				onComplete.run();
			} catch (Throwable t) {
				eb.y_2.d(t);
				xk.a_2.D(t);
			}
		}
	}

	@Override
	public void d() {
		mk.b_2.a(this);
	}

	@Override
	public void f(Throwable t) {
		if (!i()) {
			lazySet(mk.b_2.DISPOSED);
			try {
				onError.a(t);
			} catch (Throwable inner) {
				eb.y_2.d(inner);
				// The original error and the handler failure are reported together.
				xk.a_2.D(new CompositeException(t, inner));
			}
		} else {
			// Errors after termination go to xk.a_2.D instead of onError.
			xk.a_2.D(t);
		}
	}

	@Override
	public void g(T t) {
		if (!i()) {
			try {
				onNext.a(t);
			} catch (Throwable e) {
				eb.y_2.d(e);
				get().d();
				f(e);
			}
		}
	}

	@Override
	public void h(kk.c_2 s) {
		if (mk.b_2.g(this, s)) {
			try {
				// onSubscribe receives this observer rather than s, so disposal goes through d().
				onSubscribe.a(this);
			} catch (Throwable ex) {
				eb.y_2.d(ex);
				s.d();
				f(ex);
			}
		}
	}

	@Override
	public boolean i() {
		return get() == mk.b_2.DISPOSED;
	}
}
