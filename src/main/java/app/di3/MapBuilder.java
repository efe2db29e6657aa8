package app.di3;

import javax.inject.Provider;

import java.util.LinkedHashMap;
import java.util.Objects;

import marker.ArgsMarker;

/**
 * Map provider builder.
 */
public final class MapBuilder<K, V> {
    public final LinkedHashMap<K, Provider<V>> map;

    /**
     * Only mapSize sizes the map; marker is not kept.
     */
    public MapBuilder(int mapSize, ArgsMarker marker) {
        this.map = new LinkedHashMap<>(mapSize);
    }

    /** Adds a provider to the map. */
    public MapBuilder<K, V> put(K key, Provider<V> provider) {
        // The map is cast to LinkedHashMap, so insertion order is kept. A null provider
        // is rejected, and a repeated key replaces the earlier provider.
        LinkedHashMap map = (LinkedHashMap) this.map;
        Objects.requireNonNull(provider, "provider");
        map.put(key, provider);
        return this;
    }
}
