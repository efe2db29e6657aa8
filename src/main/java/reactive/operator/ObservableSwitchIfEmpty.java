/*
 * Emits the source's items, or the items of nextSource when the source completes without emitting
 * any; SwitchIfEmptyObserver does the switching.
 */
package reactive.operator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
public final class ObservableSwitchIfEmpty<T> extends SourceObservable<T, T> {

    public final ObservableSource<? extends T> nextSource;

    public ObservableSwitchIfEmpty(ObservableSource<T> source, ObservableSource<? extends T> nextSource) {
        super(source);
        this.nextSource = nextSource;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<T>(t, nextSource);
        // The downstream receives the arbiter rather than a single upstream disposable, so
        // disposing it also reaches nextSource after a switch.
        t.onSubscribe(parent.arbiter);

        source.subscribe(parent);
    }
}
