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

/**
 * Runs callbacks on subscribe and on dispose and forwards events downstream.
 */
public final class SubscribeGuardObserver<T> implements Observer<T>, Disposable {
	// downstream observer
	public final Observer<? super T> downstream;

	// callback to distribute the disposable
	public final Consumer<? super Disposable> onSubscribe;

	// callback when the subscription should be cancelled
	public final Action onDispose;

	// upstream disposable
	public Disposable upstream;

	public SubscribeGuardObserver(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribe, Action onDispose) {
		this.downstream = downstream;
		this.onSubscribe = onSubscribe;
		this.onDispose = onDispose;
	}

	@Override // called when stream is finished
	public void onComplete() {
		if (upstream != DisposableHelper.DISPOSED) {
			upstream = DisposableHelper.DISPOSED;
			downstream.onComplete();
		}
	}

	@Override // runs the dispose callback and disposes the upstream
	public void dispose() {
		// Setting DISPOSED before onDispose runs means repeated calls run the callback at most
		// once.
		Disposable current = upstream;
		if (current != DisposableHelper.DISPOSED) {
			upstream = DisposableHelper.DISPOSED;

			try {
				onDispose.run();
			} catch (Throwable t) {
				Exceptions.throwIfFatal(t);
				RxJavaPlugins.onError(t);
			}

			current.dispose();
		}
	}

	@Override // error event
	public void onError(Throwable throwable) {
		Disposable current = upstream;
		if (current != DisposableHelper.DISPOSED) {
			upstream = DisposableHelper.DISPOSED;
			downstream.onError(throwable);
		} else {
			RxJavaPlugins.onError(throwable);
		}
	}

	// next event
	@Override
	public void onNext(T value) {
		downstream.onNext(value);
	}

	// receives the upstream disposable
	@Override
	public void onSubscribe(Disposable disposable) {
		try {
			onSubscribe.accept(disposable);
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			// If onSubscribe throws, upstream is disposed and the error goes to downstream through
			// EmptyDisposable.error. downstream.onSubscribe is never called.
			disposable.dispose();
			upstream = DisposableHelper.DISPOSED;
			EmptyDisposable.error(t, downstream);
			return;
		}

		if (DisposableHelper.validate(upstream, disposable)) {
			upstream = disposable;
			downstream.onSubscribe(this);
		}
	}

	// check if disposed
	@Override
	public boolean isDisposed() {
		// Throws if called before onSubscribe has stored a disposable, since upstream is still null.
		return upstream.isDisposed();
	}
}
