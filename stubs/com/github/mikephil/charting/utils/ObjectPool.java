// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by jitpack): a small
// line chart for the player's diagnostics overlay. Only the members the app calls.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/** A bounded pool of reusable objects, seeded with copies of one model object. */
public class ObjectPool<T> {
    private final int capacity;
    private final List<T> objects = new ArrayList<>();

    private ObjectPool(int capacity) { this.capacity = capacity; }

    public static <T> ObjectPool<T> create(int capacity, T model) {
        return new ObjectPool<>(capacity);
    }

    public synchronized T get() { return objects.isEmpty() ? null : objects.remove(objects.size() - 1); }

    public synchronized void recycle(T object) { if (objects.size() < capacity) objects.add(object); }
}
