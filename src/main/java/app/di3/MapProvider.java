/*
 * Wraps the given key-to-provider map in a read-only view, which still reflects changes to the
 * passed map; get returns that view itself and marker is ignored.
 */
package app.di3;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import dagger.Lazy;

import marker.ArgsMarker;

/**
 * Map provider.
 */
public final class MapProvider<K, V> implements Provider<Map<K, V>>, Lazy<Map<K, V>> {

    public final Map<K, Provider<V>> providers;

    public MapProvider(Map providers, ArgsMarker marker) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override public Map<K, V> get() {
        return (Map) providers;
    }
}
