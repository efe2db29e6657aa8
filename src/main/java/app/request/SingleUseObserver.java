/*
 * Base observer that accepts exactly one upstream subscription and also acts as its own
 * Disposable. The upstream Disposable sits in an atomic reference. onSubscribe installs it once,
 * dispose swaps in the DISPOSED marker, and isDisposed compares the reference against that marker.
 * Subclasses supply onNext and onError, and onComplete does nothing.
 */
package app.request;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.Observer;
import coroutines.Coroutines;
import ui.async.StringConcat;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SingleUseObserver<T> implements Observer<T>, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final void onSubscribe(Disposable next) {
        AtomicReference<Disposable> upstream = this.upstream;
        Class<?> type = getClass();
        Objects.requireNonNull(next, "next is null");
        // A second subscription is disposed at once. The protocol error is reported only while the
        // first one is still live; if the reference already holds DISPOSED, the extra subscription
        // is dropped without a report.
        if (!upstream.compareAndSet(null, next)) {
            next.dispose();
            if (upstream.get() != DisposableHelper.DISPOSED) {
                String name = type.getName();
                Coroutines.reportError(new ProtocolViolationException(StringConcat.concat("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
            }
        }
    }

    /**
     * Returns true if the {@link Disposable} representing a subscription is cancelled/disposed.
     *
     * @return {@code true} if {@code upstream} is cancelled/disposed
     */
    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
    }
}
