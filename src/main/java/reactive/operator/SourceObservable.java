package reactive.operator;

import reactive.ObservableResult;
import reactive.ObservableSource;

/**
 * Base for operators that wrap one upstream source of T and emit U.
 */
public abstract class SourceObservable<T, U> extends ObservableResult<U> {
    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
