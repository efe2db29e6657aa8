/*
 * Forwards items from an inner source straight to the downstream observer and reports the inner
 * source's end to the owning OuterObserver. Completion, or an error the parent accepts, clears the
 * parent's active flag and calls its drain. The disposable from onSubscribe is held in this
 * AtomicReference.
 */
package reactive.operator;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;
public final class InnerObserver<R> extends AtomicReference<Disposable> implements Observer<R> {

    private static final long serialVersionUID = 2620149119579502636L;
    public final Observer<? super R> downstream;
    public final OuterObserver<?, R> parent;

    public InnerObserver(Observer<? super R> downstream, OuterObserver<?, R> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        OuterObserver<?, R> parent = this.parent;
        parent.active = false;
        parent.drain();
    }

    @Override
    public void onError(Throwable e) {
        OuterObserver<?, R> parent = this.parent;
        if (parent.error.addThrowable(e)) {
            // stop the upstream right away unless errors are delayed to the end
            if (!parent.tillTheEnd) {
                parent.upstream.dispose();
            }
            parent.active = false;
            parent.drain();
        } else {
            // addThrowable returned false, so the parent could not record the error. It goes to
            // the global RxJava error handler instead of being dropped.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onNext(R value) {
        downstream.onNext(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace stores the new disposable without disposing any previous one.
        DisposableHelper.replace(this, d);
    }
}
