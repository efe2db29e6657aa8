/*
 * Queue that grows without bound. Fixed-size buffers are linked when one fills, with index masking
 * deciding which slot each element uses. e adds elements and c removes them; producer-side fields
 * are written only by e and consumer-side fields only by c. The two indices are atomics, and
 * isEmpty compares them. A buffer holds capacity plus one slots, and the extra last slot stores
 * the link to the next buffer.
 */
package util.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import ok.f_2;

import app.ui.util.AndroidUtilsKt;

public final class SpscArrayQueue<T> implements f_2<T> {

    /**
     * Upper bound for how far ahead e probes for free slots; it can be set with a system property
     * and defaults to 4096.
     */
    public static final int maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    /**
     * Left in a slot the producer abandoned, telling the consumer to follow the link to the next
     * buffer.
     */
    public static final Object JUMP_MARKER = new Object();
    public final AtomicLong producerIndex = new AtomicLong();
    /**
     * The initial producer mask
     */
    public final int producerMask;
    public final int consumerMask;
    public final AtomicLong consumerIndex = new AtomicLong();

    /**
     * Producer array.
     */
    public AtomicReferenceArray<Object> producerBuffer;
    public int lookAheadStep;
    public AtomicReferenceArray<Object> consumerBuffer;
    /**
     * e writes without further checks while the index stays below this limit.
     */
    public long producerLimit;

    /**
     * Constructor.
     * @param capacity for the queue
     */
    public SpscArrayQueue(final int capacity) {
        // Capacity is at least 8 and rounded to a power of two. For example, 10 becomes 16, which
        // gives mask 15, lookahead 4 and producerLimit 14.
        final int actualCapacity = AndroidUtilsKt.nextPowerOfTwo(Math.max(8, capacity));
        final AtomicReferenceArray<Object> buffer = new AtomicReferenceArray(actualCapacity + 1);
        producerBuffer = buffer;
        producerMask = actualCapacity - 1;
        lookAheadStep = Math.min(actualCapacity / 4, maxLookaheadStep);
        consumerBuffer = buffer;
        consumerMask = actualCapacity - 1;
        producerLimit = consumerMask - 1;
        producerIndex.lazySet(0);
    }

    @Override
    public T c() {
        final AtomicReferenceArray<Object> buffer = consumerBuffer;
        final long index = consumerIndex.get();
        final int mask = consumerMask;

        final int offset = (int) index & mask;
        final Object e = buffer.get(offset);
        boolean isEmpty = e == JUMP_MARKER;
        if (e == null || isEmpty) {
            if (isEmpty) {
                // The producer moved on to a new buffer; follow the link stored past the mask.
                int nextIndex = mask + 1;
                // The link slot is mask + 1, which equals the buffer length minus one where e
                // stores the link. The element sits at the same offset in the new buffer.
                AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(nextIndex);
                buffer.lazySet(nextIndex, null);
                consumerBuffer = nextBuffer;
                Object next = nextBuffer.get(offset);
                if (next != null) {
                    nextBuffer.lazySet(offset, null);
                    consumerIndex.lazySet(index + 1);
                }
                return (T) next;
            }
            return null;
        }
        buffer.lazySet(offset, null);
        consumerIndex.lazySet(index + 1);
        return (T) e;

    }

    @Override
    public void clear() {
        while (c() != null || !isEmpty());
    }

    @Override
    public boolean e(final T v) {
        // Null is rejected because an empty slot means "no element". Every path below returns
        // true, so e never reports a full queue.
        Objects.requireNonNull(v, "Null is not a valid element");
        AtomicReferenceArray<Object> buffer = producerBuffer;
        long index = producerIndex.get();
        final int mask = producerMask;
        int offset = (int) index & mask;
        if (index < producerLimit) {
            buffer.lazySet(offset, v);
            producerIndex.lazySet(index + 1);
            return true;
        }
        // Probes lookAheadStep slots ahead. With 16 slots, index 14 probes offset 2, and if that
        // slot is free the limit becomes 17.
        long lookAheadElementOffset = index + lookAheadStep;
        if (buffer.get((int) lookAheadElementOffset & mask) == null) {
            producerLimit = lookAheadElementOffset - 1;
            buffer.lazySet(offset, v);
            producerIndex.lazySet(index + 1);
            return true;
        } else {
            // The lookahead slot is taken, but the next slot may still be free, so one element is
            // written without moving the limit.
            long currHead = index + 1;
            if (buffer.get((int) currHead & mask) == null) {
                buffer.lazySet(offset, v);
                producerIndex.lazySet(currHead);
                return true;
            }
            // Buffer is full: link a fresh buffer of the same size and leave a jump marker behind.
            AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(buffer.length());
            producerBuffer = newBuffer;
            producerLimit = index + mask - 1;
            newBuffer.lazySet(offset, v);
            // The link is published before the marker, so a consumer that sees the marker finds
            // the new buffer.
            buffer.lazySet(buffer.length() - 1, newBuffer);
            buffer.lazySet(offset, JUMP_MARKER);
            producerIndex.lazySet(currHead);
            return true;
        }

    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }
}
