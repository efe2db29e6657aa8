/*
 * Wraps an observable so each item passes through a new WatchlistEntityMapper built from client
 * and kind.
 */
package app.di;

import java.util.Objects;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
public abstract class WatchlistMapperFactory {
    public static Observable create(MiddlewareQueryClient client, int kind, Observable input) {
        Function mapper = new WatchlistEntityMapper(client, kind);
        // A null input throws NullPointerException here, before the map operator is created.
        Objects.requireNonNull(input);
        return new ObservableMap<>(input, mapper);
    }
}
