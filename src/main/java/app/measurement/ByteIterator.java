/*
 * Byte iterator base: next boxes the result of nextByte, and remove always throws
 * UnsupportedOperationException.
 */
package app.measurement;

import java.util.Iterator;

public abstract class ByteIterator
        implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return nextByte();
    }

    public abstract byte nextByte();
}
