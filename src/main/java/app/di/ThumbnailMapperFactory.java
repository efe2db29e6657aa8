package app.di;

import java.util.Objects;

import app.function.ResponseTransform;
import observable.ObservableResult;
import reactive.operator.MappedObservable;

public abstract class ThumbnailMapperFactory {
    public static ObservableResult create(MiddlewareQueryClient client, int kind, ObservableResult input) {
        ResponseTransform mapper = new ActionsResponseMapper(client, kind);
        // The mapper is built first. A null input then throws NullPointerException here, not at
        // subscription.
        Objects.requireNonNull(input);
        return new MappedObservable<>(input, mapper);
    }
}
