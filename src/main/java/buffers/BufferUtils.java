package buffers;

import java.util.concurrent.atomic.AtomicReference;

/** Buffer helpers: bufferRef keeps one temporary byte array for reuse between copies. */
public final class BufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private BufferUtils() {
    }
}
