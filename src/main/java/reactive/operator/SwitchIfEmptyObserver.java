/*
 * Passes items and errors straight through. When the first source completes without emitting an
 * item, this observer subscribes itself to nextSource, so the same observer serves both sources.
 */
package reactive.operator;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
public final class SwitchIfEmptyObserver<T> implements Observer<T> {

    public final Observer<? super T> downstream;

    public final ObservableSource<? extends T> nextSource;

    public final SequentialDisposable arbiter;

    /**
     * first stays true until an item arrives or the switch happens, and it decides what onComplete
     * does.
     */
    public boolean first;

    public SwitchIfEmptyObserver(Observer<? super T> actual, ObservableSource<? extends T> next) {
        this.downstream = actual;
        this.nextSource = next;
        this.first = true;
        this.arbiter = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // set disposes the previous upstream when the fallback subscribes, so the arbiter holds
        // the current source's disposable.
        DisposableHelper.set(arbiter, d);
    }

    @Override
    public void onNext(T value) {

        if (first) {
            this.first = false;
        }

        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        // first is cleared before subscribing, so the fallback's own completion reaches the
        // downstream even when nextSource is empty too. For example, with an empty source and a
        // fallback emitting 1 and 2, the downstream gets 1, 2, then onComplete.
        if (first) {
            this.first = false;
            nextSource.subscribe(this);
        } else {
            downstream.onComplete();
        }
    }
}
