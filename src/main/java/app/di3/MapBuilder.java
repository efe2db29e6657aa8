package app.di3;

import inject.ValueProvider;

import java.util.LinkedHashMap;
import java.util.Objects;

import maps.AbstractMapBuilder;

import util.AccessMarker;

/**
 * Map provider builder.
 */
public final class MapBuilder<K, V> extends AbstractMapBuilder<K, V, ValueProvider<V>> {

    /**
     * Only mapSize reaches the superclass; marker is not kept.
     */
    public MapBuilder(int mapSize, AccessMarker marker) {
        super(mapSize);
    }

    /** Adds a provider to the map. */
    public MapBuilder<K, V> put(K key, ValueProvider<V> provider) {
        // The inherited map is cast to LinkedHashMap, so insertion order is kept. A null provider
        // is rejected, and a repeated key replaces the earlier provider.
        LinkedHashMap map = (LinkedHashMap) this.map;
        Objects.requireNonNull(provider, "provider");
        map.put(key, provider);
        return this;
    }
}
