/*
 * Moves the act of subscribing to the source onto a Scheduler. subscribeActual gives the
 * downstream a SubscribeOnObserver at once, then schedules a SubscribeTask, which subscribes that
 * observer to the source on the scheduler's thread.
 */
package reactive.operator;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
public final class ObservableSubscribeOn<T> extends SourceObservable<T, T> {

    public final Scheduler scheduler;

    public ObservableSubscribeOn(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(t);

        // onSubscribe comes first so the downstream can dispose even before the source is
        // subscribed.
        t.onSubscribe(parent);

        Disposable d = scheduler.scheduleDirect(new SubscribeTask(parent));
        // setOnce stores the task's disposable in the observer; if the observer is already
        // disposed, setOnce disposes the scheduled task as well.
        DisposableHelper.setOnce(parent, d);
    }

    public final class SubscribeTask implements Runnable {

        public final SubscribeOnObserver<T> observer;

        public SubscribeTask(SubscribeOnObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            source.subscribe(this.observer);
        }
    }
}
