package app.di3;

import inject.ValueProvider;

import java.util.Collections;
import java.util.Map;

import lazy.LazyValue;

import util.AccessMarker;

/**
 * Map provider.
 */
public final class MapProvider<K, V> implements ValueProvider<Map<K, V>>, LazyValue<Map<K, V>> {

    public final Map<K, ValueProvider<V>> providers;

    public MapProvider(Map providers, AccessMarker marker) {
        // This is a read-only view, so later changes to the passed map still show through.
        this.providers = Collections.unmodifiableMap(providers);
    }

    /**
     * The returned map holds the providers themselves; none of them is invoked here.
     */
    @Override public Map<K, V> get() {
        return (Map) providers;
    }
}
