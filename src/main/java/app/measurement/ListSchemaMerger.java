/*
 * Freezes and merges the list fields of messages. It reads lists through e0_2.q with an object and
 * key j, and passes replacements to e0_2.c.x. makeImmutable picks a freezing method by list kind.
 * mergeList first makes the target list writable with room for the source, then appends the
 * source.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e0_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSchemaMerger extends ListFieldSchema {
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(Object obj, long j) {
        List unmodifiableList;
        // Lazy string lists become their read-only form, and lists already of the unmodifiable
        // class stay as they are. ProtoLists marked with ListMarker are frozen in place by
        // clearing mutable, with no replacement. Any other list is wrapped.
        List list = (List) e0_2.q(obj, j);
        if (list instanceof LazyStringListView) {
            unmodifiableList = ((LazyStringListView) list).mutableCopy();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            if ((list instanceof ListMarker) && (list instanceof ProtoList)) {
                ProtoList protoList = (ProtoList) list;
                if (((AbstractProtoList) protoList).mutable) {
                    ((AbstractProtoList) protoList).mutable = false;
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            return;
        }
        e0_2.c.x(obj, j, unmodifiableList);
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        List source = (List) e0_2.q(obj2, j);
        int size = source.size();
        List target = (List) e0_2.q(obj, j);
        if (target.isEmpty()) {
            if (target instanceof LazyStringListView) {
                target = new LazyStringList(size);
            } else if ((target instanceof ListMarker) && (target instanceof ProtoList)) {
                target = ((ProtoList) target).mutableCopyWithCapacity(size);
            } else {
                target = new ArrayList(size);
            }
            e0_2.c.x(obj, j, target);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
            ArrayList arrayList = new ArrayList(target.size() + size);
            arrayList.addAll(target);
            e0_2.c.x(obj, j, arrayList);
            target = arrayList;
        } else if (target instanceof UnmodifiableStringList) {
            LazyStringList lazyStringList = new LazyStringList(target.size() + size);
            UnmodifiableStringList unmodifiableStringList = (UnmodifiableStringList) target;
            lazyStringList.addAll(lazyStringList.size(), unmodifiableStringList);
            e0_2.c.x(obj, j, lazyStringList);
            target = lazyStringList;
        } else if ((target instanceof ListMarker) && (target instanceof ProtoList)
                && !((AbstractProtoList) target).mutable) {
            ProtoList protoList = (ProtoList) target;
            target = protoList.mutableCopyWithCapacity(target.size() + size);
            e0_2.c.x(obj, j, target);
        }
        int targetSize = target.size();
        int sourceSize = source.size();
        // Appends only when both sides have elements. With an empty target, the source list itself
        // becomes the field, so obj then shares obj2's list. A target of 0 and a source of 3 gives
        // the source; a target of 2 and a source of 3 gives the target grown to 5.
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(source);
        }
        List merged = targetSize > 0 ? target : source;
        e0_2.c.x(obj, j, merged);
    }
}
