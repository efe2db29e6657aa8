/*
 * Insertion-ordered map that can be frozen: every overridden mutator checks the mutable flag
 * first, put and putAll reject null keys and values, and equality and hashing compare byte arrays
 * by content; EMPTY_MAP is a shared frozen empty instance.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    /**
     * Set by both constructors; makeImmutable clears it and nothing here sets it back, so freezing
     * is one-way.
     */
    private boolean isMutable;

    public ImmutableLinkedMap() {
        this.isMutable = true;
    }

    public ImmutableLinkedMap(Map<K, V> mIn) {
        super(mIn);
        this.isMutable = true;
    }

    // byte arrays are hashed by content, never as 0
    public static int hashCodeOf(Object object) {
        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            Charset charset = ProtoUtil.UTF_8;
            // Seeds the hash with the array length, then folds in each byte as hash * 31 + b; the
            // bytes {1, 2} give 2, then 63, then 1955.
            int hash = bytes.length;

            int i = 0;
            for (; i < bytes.length; i++) {
                hash = hash * 31 + bytes[i];
            }

            int result = hash;
            if (hash == 0) result = 1;
            return result;
        }

        if (object instanceof UnhashableValue) {
            throw new UnsupportedOperationException();
        }

        return object.hashCode();
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    public final void ensureMutable() {
        if (!isMutable) throw new UnsupportedOperationException();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map reports Collections.emptySet instead of the backing entry set.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (this == m) {
                return true;
            }
            if (size() != m.size()) {
                return false;
            }

            for (Iterator<Map.Entry<K, V>> i = entrySet().iterator(); i.hasNext(); ) {
                Map.Entry<K, V> entry = i.next();
                if (!m.containsKey(entry.getKey())) {
                    return false;
                }

                Object value = entry.getValue();
                Object value2 = m.get(entry.getKey());
                // Two byte arrays are compared element by element with Arrays.equals; any other
                // pair of values uses value.equals.
                if (!(value instanceof byte[] && value2 instanceof byte[]) ?
                        !value.equals(value2) :
                        !Arrays.equals((byte[]) value, (byte[]) value2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int code = 0;
        for (Iterator<Map.Entry<K, V>> i = entrySet().iterator(); i.hasNext(); ) {
            Map.Entry<K, V> entry = i.next();
            // Each entry adds its value hash XOR its key hash, so the total does not depend on
            // iteration order.
            code += hashCodeOf(entry.getValue())
                    ^ hashCodeOf(entry.getKey());
        }
        return code;
    }

    @Override
    public final V put(K k, V v) {
        ensureMutable();
        Charset charset = ProtoUtil.UTF_8;
        // Nulls are rejected only after the mutability check, so a frozen map throws
        // UnsupportedOperationException even for null arguments.
        Objects.requireNonNull(k);
        Objects.requireNonNull(v);
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> m) {
        ensureMutable();
        // Every key and value is checked before super.putAll, so a null anywhere leaves the map
        // unchanged.
        for (K key : m.keySet()) {
            Charset charset = ProtoUtil.UTF_8;
            Objects.requireNonNull(key);
            Objects.requireNonNull(m.get(key));
        }

        super.putAll(m);
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    public final boolean isImmutable() {
        return !isMutable;
    }

    static {
        // Built and then frozen during class initialization, so EMPTY_MAP rejects every checked
        // mutation from first use.
        ImmutableLinkedMap mapField = new ImmutableLinkedMap();
        EMPTY_MAP = mapField;

        mapField.makeImmutable();
    }

    public static final ImmutableLinkedMap EMPTY_MAP;
}
