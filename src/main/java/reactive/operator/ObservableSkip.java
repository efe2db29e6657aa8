/*
 * Operator that drops the first n items of its source and passes on the rest. Each subscription
 * gets its own SkipObserver with a fresh count; for example, n = 2 over a, b, c emits only c.
 */
package reactive.operator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
public final class ObservableSkip<T> extends SourceObservable<T, T> {

    public final long n;

    public ObservableSkip(ObservableSource<T> source, long n) {
        super(source);
        this.n = n;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        source.subscribe(new SkipObserver<T>(t, n));
    }
}
