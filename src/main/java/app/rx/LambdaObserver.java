/*
 * Observer that hands each event to a lambda and also serves as the Disposable for its
 * subscription. The inherited reference holds the upstream disposable and becomes DISPOSED on
 * dispose or on the first terminal event; after that, onNext and onComplete do nothing. A failure
 * thrown by the onNext or onSubscribe lambda disposes the upstream and is routed into onError.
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

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
	private static final long serialVersionUID = -7251123623727029452L;
	
	public final Action onComplete;
	public final Consumer<? super Throwable> onError;
	public final Consumer<? super T> onNext;
	public final Consumer<? super Disposable> onSubscribe;

	public LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
						  Consumer<? super Disposable> onSubscribe) {
		this.onNext = onNext;
		this.onError = onError;
		this.onComplete = onComplete;
		this.onSubscribe = onSubscribe;
	}

	@Override
	public void onComplete() {
		if (!isDisposed()) {
			// Marking this disposed before running the callback means a repeated or re-entrant
			// terminal event finds isDisposed true and is dropped.
			lazySet(DisposableHelper.DISPOSED);
			try {
				onComplete.run();
			} catch (Throwable t) {
				Exceptions.throwIfFatal(t);
				RxJavaPlugins.onError(t);
			}
		}
	}

	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public void onError(Throwable t) {
		if (!isDisposed()) {
			lazySet(DisposableHelper.DISPOSED);
			try {
				onError.accept(t);
			} catch (Throwable inner) {
				Exceptions.throwIfFatal(inner);
				// The original error and the one thrown by the handler are reported together.
				RxJavaPlugins.onError(new CompositeException(t, inner));
			}
		} else {
			// Errors after termination go to RxJavaPlugins.onError instead of onError.
			RxJavaPlugins.onError(t);
		}
	}

	@Override
	public void onNext(T t) {
		if (!isDisposed()) {
			try {
				onNext.accept(t);
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				get().dispose();
				// The upstream is disposed first so no more items arrive; onError then marks this
				// observer disposed and runs the error lambda.
				onError(e);
			}
		}
	}

	@Override
	public void onSubscribe(Disposable s) {
		// setOnce stores only the first disposable; a later one is disposed and reported instead.
		if (DisposableHelper.setOnce(this, s)) {
			try {
				// onSubscribe receives this observer rather than s, so disposal goes through dispose().
				onSubscribe.accept(this);
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				s.dispose();
				onError(ex);
			}
		}
	}

	@Override
	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}
}
