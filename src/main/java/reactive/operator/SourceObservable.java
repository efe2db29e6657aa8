/*
 * Base class for the operators here that wrap one upstream ObservableSource, which is kept in
 * source for subscribeActual to subscribe to.
 */
package reactive.operator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
public abstract class SourceObservable<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
