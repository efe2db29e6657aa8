/*
 * Static helpers for map-valued fields, which arrive as Object and are cast to ImmutableLinkedMap.
 */
package app.measurement;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class MapFieldUtil {
    public final static int computeSize(int number, Object field, Object entry) {
        ImmutableLinkedMap map = (ImmutableLinkedMap) field;
        Intrinsics.checkNotNull(entry);
        // An empty map adds nothing, so its size is 0.
        if (map.isEmpty()) {
            return 0;
        } else {
            Iterator it = map.entrySet().iterator();
            if (!it.hasNext()) {
                return 0;
            }
            Map.Entry next = (Map.Entry) it.next();
            next.getKey();
            next.getValue();
            throw null;
        }
    }

    /**
     * Returns target untouched when source is empty; otherwise an immutable target is replaced by
     * a new map built from it, made mutable and filled from source, so callers must keep the
     * returned map, e.g. an immutable {a=1} merged with {b=2} comes back as a new map holding
     * both.
     */
    public final static Object mergeMaps(Object target, Object source) {
        ImmutableLinkedMap map = (ImmutableLinkedMap) target;
        ImmutableLinkedMap other = (ImmutableLinkedMap) source;
        if (other.isEmpty()) {
            return map;
        }
        if (map.isImmutable()) {
            if (map.isEmpty()) {
                map = new ImmutableLinkedMap<>();
            } else {
                map = new ImmutableLinkedMap<>(map);
            }
        }
        map.ensureMutable();
        if (!other.isEmpty()) {
            map.putAll(other);
        }
        return map;
    }
}
