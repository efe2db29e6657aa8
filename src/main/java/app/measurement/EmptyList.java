/*
 * Backs a repeated field with an ArrayList. Reads go straight to it, while each write first checks
 * the inherited mutable flag and then bumps modCount, so open iterators fail fast.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * protobuf-lite's ProtobufArrayList in the bundled copy: the list of a repeated message field.
 * INSTANCE (also EMPTY_LIST) is the shared frozen empty list that new messages start with.
 */
public final class EmptyList<E> extends AbstractProtoList<E> implements RandomAccess {
    public static final EmptyList<Object> INSTANCE = new EmptyList<>(new ArrayList<>(0));
    public static final EmptyList<Object> EMPTY_LIST = INSTANCE;

    static {
        // INSTANCE is frozen as the class loads, so any set, add or remove on it throws
        // UnsupportedOperationException. mutableCopyWithCapacity gives a writable list instead.
        INSTANCE.mutable = false;
    }

    private final ArrayList<E> elements;

    private EmptyList(ArrayList<E> elements) {
        this.elements = elements;
    }

    @Override
    public EmptyList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size throws. An equal or larger one copies the elements
        // into a new unfrozen list and leaves this one untouched.
        if (capacity < elements.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new EmptyList<>(copy);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        E old = elements.set(index, element);
        modCount++;
        return old;
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        E old = elements.remove(index);
        modCount++;
        return old;
    }
}
