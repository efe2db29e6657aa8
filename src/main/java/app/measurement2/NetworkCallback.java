package app.measurement2;

import java.util.List;
import java.util.Map;

/** Told the outcome of one network request: its status, error, body and headers. */
public interface NetworkCallback {
    void reportResponse(String url, int statusCode, Throwable throwable, byte[] body, Map<String, List<String>> headers);
}
