/*
 * Byte string view over the first length bytes of a backing array; the constructor checks length
 * against the array before storing it, and size reports that length.
 */
package app.measurement;

import app.strings.LengthFormatter;
import app.text.IndexFormatter;

public final class ByteArrayView
        extends ArrayByteString {
    private final int length;

    public ByteArrayView(byte[] bytes, int length) {
        super(bytes);
        checkRange(0, length, bytes.length);
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int endIndex = length;
        // negative when index < 0 or index >= length
        if ((endIndex - (index + 1) | index) < 0) {
            // Splits the two failures apart: with length 4, index -1 reports below zero, while
            // index 4 (4 - 5 = -1) reports beyond length; index 3 gives 0 | 3 = 3 and is read.
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(
                        IndexFormatter.format(22, "Index < 0: ", index));
            }

            throw new ArrayIndexOutOfBoundsException(
                    LengthFormatter.format(40, "Index > length: ", index, ", ", endIndex));
        }
        return bytes[index];
    }

    @Override
    public final byte byteAtCopy(int index) {
        // Reads the array directly, so only the backing array's own bounds apply here.
        return bytes[index];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int getZero() {
        return 0;
    }
}
