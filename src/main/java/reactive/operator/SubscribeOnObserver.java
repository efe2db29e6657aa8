/*
 * Relays every signal from the source to the downstream unchanged while holding two disposables.
 * The scheduled subscribe task is kept in this AtomicReference, and the source's own disposable in
 * upstream. dispose cancels both.
 */
package reactive.operator;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
public final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {


    private static final long serialVersionUID = 8094547886072529208L;
    public final Observer<? super T> downstream;

    /**
     * setOnce in onSubscribe lets the source set this only once; a second onSubscribe is rejected.
     */
    public final AtomicReference<Disposable> upstream;

    public SubscribeOnObserver(Observer<? super T> actual) {
        this.downstream = actual;
        this.upstream = new AtomicReference<Disposable>();
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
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
        // Checks only the task reference, which dispose marks as disposed. It therefore reports
        // true after dispose even if the source never subscribed.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }
}
