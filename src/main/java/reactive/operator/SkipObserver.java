/*
 * Swallows one item for each step of the remaining count until it reaches zero, then forwards
 * every later item. Errors and completion pass through to the downstream unchanged, and disposal
 * passes through to the upstream.
 */
package reactive.operator;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
public final class SkipObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    public long remaining;

    public Disposable upstream;

    public SkipObserver(Observer<? super T> actual, long n) {
        this.downstream = actual;
        this.remaining = n;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a second onSubscribe, so the downstream is told only once and receives
        // this observer as its disposable.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        long r = remaining;
        // With n = 0 nothing is skipped; with n = 3 the first three items only lower the count.
        if (r != 0) {
            this.remaining = r - 1;
        } else {
            downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
