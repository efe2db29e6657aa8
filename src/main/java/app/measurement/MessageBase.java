package app.measurement;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Objects;

/**
 * protobuf-lite's AbstractMessageLite in the bundled copy: the cached serialized size, addAll for
 * repeated fields and toByteArray. The copy's messages carry no field table (their info strings
 * are empty), so each message that is serialized writes its own fields in writeFields.
 */
public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>> {
    // -1 until the serialized size has been computed
    public int cachedSize = -1;

    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        Objects.requireNonNull(values);
        for (T value : values) {
            list.add(Objects.requireNonNull(value, "Element is null."));
        }
    }

    /** Writes the set fields in protobuf wire format. */
    protected void writeFields(ByteArrayOutputStream out) {
        throw new UnsupportedOperationException("No field writer for " + getClass().getName());
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeFields(out);
        byte[] bytes = out.toByteArray();
        cachedSize = bytes.length;
        return bytes;
    }

    protected static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    protected static void writeTag(ByteArrayOutputStream out, int field, int wireType) {
        writeVarint(out, (field << 3) | wireType);
    }

    protected static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeTag(out, field, 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    protected static void writeString(ByteArrayOutputStream out, int field, String value) {
        writeBytes(out, field, value.getBytes(ProtoUtil.UTF_8));
    }

    protected static void writeInt64(ByteArrayOutputStream out, int field, long value) {
        writeTag(out, field, 0);
        writeVarint(out, value);
    }

    protected static void writeFixed(ByteArrayOutputStream out, int field, long bits, int byteCount) {
        writeTag(out, field, byteCount == 8 ? 1 : 5);
        for (int i = 0; i < byteCount; i++) {
            out.write((int) (bits >>> (8 * i)) & 0xFF);
        }
    }

    protected static void writeMessage(ByteArrayOutputStream out, int field, MessageBase<?, ?> message) {
        writeBytes(out, field, message.toByteArray());
    }
}
