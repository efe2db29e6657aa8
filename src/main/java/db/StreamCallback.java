package db;

import java.io.IOException;
import java.io.InputStream;

/**
 * Receives each chunk written to a stream: the stream and the length of the chunk
 * (lifecycle.SessionManager's mode 3 records the lengths).
 */
public interface StreamCallback {
    void write(InputStream buffer, int length) throws IOException;
}
