package reactive.operator;

import disposable.Disposable;
import internal.DisposableHelper;
import reactive.ObservableResult;
import reactive.ObservableSource;
import reactive.Observer;
import reactive.Scheduler;

public final class ObservableSubscribeOn<T> extends SourceObservable<T, T> {

    public final Scheduler scheduler;

    public ObservableSubscribeOn(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(t);

        // Downstream gets its disposable before the task is scheduled, so it can dispose early.
        t.onSubscribe(parent);

        // Only the subscribe call runs on the scheduler. Items arrive on whatever thread the
        // source emits on.
        Disposable d = scheduler.scheduleDirect(new SubscribeTask(parent));
        DisposableHelper.g(parent, d);
    }

    public final class SubscribeTask implements Runnable {

        public final SubscribeOnObserver<T> observer;

        public SubscribeTask(SubscribeOnObserver<T> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            ((ObservableResult) source).subscribe(this.observer);
        }
    }
}
