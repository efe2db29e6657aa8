package app.measurement2;

import java.util.List;
import java.util.Map;

/** Handles the answer to a network request that a NetworkCallback passes on. */
public interface NetworkResponseHandler {
    void onResponse(String url, int statusCode, Throwable throwable, byte[] body, Map<String, List<String>> headers);
}
