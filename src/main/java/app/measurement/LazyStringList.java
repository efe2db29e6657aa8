/*
 * Stores string list elements in raw form, as String, ByteString or byte array, and turns them
 * into Strings only when read. get decodes an element and may cache the String back into its slot,
 * while remove and set return decoded values. Every writer first calls ensureMutable, and each
 * change to the list's size bumps modCount. mutableCopy and asUnmodifiableList give read-only
 * access for ListSchemaMerger and for addAll between lists.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractProtoList implements RandomAccess, LazyStringListView {
    public final List<Object> list;

    static {
        new LazyStringList(10).mutable = false;
    }

    public LazyStringList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    /**
     * Anything that is neither a String nor a ByteString is cast to byte[], so any other element
     * type raises ClassCastException.
     */
    public static String toStringValue(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof ByteString)) {
            return new String((byte[]) obj, ProtoUtil.UTF_8);
        }
        ByteString byteString = (ByteString) obj;
        return byteString.toString(ProtoUtil.UTF_8);
    }

    @Override
    public final void addByteString(ByteString byteString) {
        ensureMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // A source that is itself a LazyStringListView contributes its raw elements, so byte forms
        // are copied as they are instead of being decoded through get.
        Collection source = collection instanceof LazyStringListView
                ? ((LazyStringListView) collection).asUnmodifiableList()
                : collection;
        boolean addAll = this.list.addAll(i, source);
        this.modCount++;
        return addAll;
    }

    // Decodes stored bytes and caches the string when they are valid UTF-8.
    @Override
    public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof ByteString)) {
            byte[] bytes = (byte[]) obj;
            String str = new String(bytes, ProtoUtil.UTF_8);
            // Invalid UTF-8 keeps its original bytes, because the decoded String would hold
            // replacement characters and lose data.
            if (Utf8Utils.processor.partialIsValidUtf8(0, bytes, 0, bytes.length) == 0) {
                this.list.set(i, str);
            }
            return str;
        }
        ByteString byteString = (ByteString) obj;
        String decoded = byteString.toString(ProtoUtil.UTF_8);
        // Assumes every ByteString stored here is an ArrayByteString, whose backing bytes are then
        // checked directly.
        ArrayByteString arrayByteString = (ArrayByteString) byteString;
        if (Utf8Utils.isValidUtf8(arrayByteString.bytes, 0, arrayByteString.size())) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public final List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return toStringValue(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        return toStringValue(this.list.set(i, str));
    }

    @Override
    public final LazyStringListView mutableCopy() {
        // A mutable list is wrapped in a new UnmodifiableStringList; an already immutable one is
        // returned unchanged.
        return this.mutable ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // A capacity below the current size throws IllegalArgumentException. With 3 elements,
        // capacity 5 gives a new 3-element list with room for 5, while capacity 2 throws.
        if (i >= size()) {
            ArrayList<Object> arrayList = new ArrayList<>(i);
            arrayList.addAll(this.list);
            return new LazyStringList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    public LazyStringList(int i) {
        this(new ArrayList<Object>(i));
    }
}
