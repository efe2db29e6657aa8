/*
 * Byte string backed by a plain byte array, offering size, indexed reads, sub-ranges and content
 * equality. substring checks the range, then copies that slice into a new ByteArrayView, so the
 * result does not share this array. equals first tries shortcuts on identity, type, size and
 * cached hash codes, then compares bytes one by one. When the other object is a different
 * ByteString subclass, equals defers to that object's own equals.
 */
package app.measurement;

import java.util.Arrays;
import java.util.Objects;

import common.StringUtil;

public class ArrayByteString extends ByteString {
    /**
     * Holds the array handed to the constructor as is; size() is its length, and both byte readers
     * index it directly, so an out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    public final byte[] bytes;

    @Override
    public final ByteString substring(int start, int end) {
        // The value checkRange returns is used as the slice length: zero gives the shared EMPTY,
        // and any other length goes to ByteArrayView with the copied slice.
        int i = ByteString.checkRange(start, end, size());
        if (i == 0) {
            return ByteString.EMPTY;
        }
        return new ByteArrayView(Arrays.copyOfRange(this.bytes, start, end), i);
    }

    @Override
    public final boolean equals(Object obj) {
        int matched;
        ArrayByteString current;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof ArrayByteString)) {
            // Reached only for another ByteString type of equal, nonzero size, so that type's
            // equals decides.
            return obj.equals(this);
        }
        ArrayByteString other = (ArrayByteString) obj;
        int cachedHashCode = cachedHashCode();
        int cachedHashCode2 = other.cachedHashCode();
        // Differing cached hash codes mean the contents differ; a zero on either side is not used
        // to reject and falls through to the byte comparison.
        if (cachedHashCode == 0 || cachedHashCode2 == 0 || cachedHashCode == cachedHashCode2) {
            int size = size();
            if (size > other.size()) {
                int size2 = size();
                StringBuilder sb = new StringBuilder(40);
                sb.append("Length too large: ");
                sb.append(size);
                sb.append(size2);
                throw new IllegalArgumentException(sb.toString());
            } else if (size > other.size()) {
                int size3 = other.size();
                throw new IllegalArgumentException(StringUtil.join(59, "Ran off end of other: 0, ", size, ", ", size3));
            } else {
                byte[] thisBytes = this.bytes;
                byte[] otherBytes = other.bytes;
                other.getZero();
                int thisIndex = 0;
                int otherIndex = 0;
                // Walks both arrays in step, e.g. {1,2,3} against {1,2,4} stops at index 2 with
                // matched set to 0, which is not the size 3, so equals returns false.
                while (true) {
                    if (thisIndex >= size) {
                        current = this;
                        matched = thisIndex;
                        break;
                    }
                    if (thisBytes[thisIndex] == otherBytes[otherIndex]) {
                        thisIndex++;
                        otherIndex++;
                    } else {
                        current = this;
                        matched = 0;
                        break;
                    }
                }
                if (matched == current.size()) {
                    return true;
                }
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    public int getZero() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAtCopy(int i) {
        return this.bytes[i];
    }

    /**
     * Rejects null with NullPointerException and keeps the caller's array itself rather than a
     * copy.
     */
    public ArrayByteString(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }
}
