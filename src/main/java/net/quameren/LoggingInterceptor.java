/*
 * Builds one log entry per HTTP exchange and writes it through SdkLogger. It records the request
 * line, and at higher levels the headers and bodies, with credential headers masked. It then
 * passes the request on, times the call and adds the response status, any cache notice, headers
 * and body. At level 1 the request goes straight through and nothing is logged.
 */
package net.quameren;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import logging2.SdkLogger;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class LoggingInterceptor implements Interceptor {
    // 1: nothing is logged, 3: headers are logged, 4: headers and bodies are logged
    public volatile int level = 1;

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public LoggingInterceptor(int level) {
        this.level = level;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        StringBuilder builder = new StringBuilder();
        // The volatile field is read once, so a change made by another thread mid-call cannot mix
        // two levels in one entry.
        int level = this.level;
        if (level == 1) {
            return chain.proceed(chain.request());
        }

        // Any level other than 1, 3 or 4 (for example 2) turns off both flags: only the request
        // line and the response line with timing and body size are logged.
        boolean logBody = level == 4;
        boolean logHeaders = logBody || level == 3;


        Request request = chain.request();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // Without a connection, HTTP/1.1 is assumed; the log shows "HTTP/1.0" only for that exact
        // protocol and "HTTP/1.1" for every other one.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage =
                "--> " + request.method() + ' ' + request.url() + ' ' + (protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        // The size is shown here only when headers are not logged; contentLength() can be -1 when
        // the length is unknown, giving "(-1-byte body)".
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.contentLength() + "-byte body)";
        }
        builder.append(requestStartMessage);
        builder.append("\n");

        if (logHeaders) {
            builder.append("* Request Headers: ");
            builder.append("\n");
            if (hasRequestBody) {
                // Headers taken from the request body itself, when available.
                if (requestBody.contentType() != null) {
                    builder.append("Content-Type: " + requestBody.contentType() + " ");
                }
                if (requestBody.contentLength() != -1) {
                    builder.append("Content-Length: " + requestBody.contentLength() + " ");
                }
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    // Authorization, Cookie and Set-Cookie values are replaced by a mask, so
                    // tokens never reach the log text.
                    builder.append(name + ": " + (isSensitive(name) ? "██" : headers.value(i)) + " ");
                }
            }

            if (logBody && hasRequestBody) {
                if (isEncoded(request.headers())) {
                    builder.append("--> END " + request.method() + " (encoded body omitted)");
                } else {
                    builder.append("\n");
                    builder.append("* Request Body: ");
                    builder.append("\n");
                    Buffer buffer = new Buffer();
                    // The body is written into a separate buffer; the request itself is passed on
                    // unchanged and its body is written again when sent.
                    requestBody.writeTo(buffer);

                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }

                    builder.append("");
                    builder.append(buffer.readString(charset));
                    builder.append("\n");
                    builder.append("--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)");
                }
            } else {
                builder.append("--> END " + request.method());
            }
        }

        long startNs = System.nanoTime();
        Response response;

        response = chain.proceed(request);
        if (response.cacheResponse() != null) {
            builder.append("\n");
            builder.append("--------------------------");
            builder.append("\n");
            builder.append("* RETURN FROM CACHE: ");
            builder.append("\n");
            builder.append("--------------------------");
            builder.append("\n");
        }
        // The time covers everything after this interceptor, including a cache hit, so cached
        // answers show as fast calls.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        builder.append("\n");
        ResponseBody responseBody = response.body();
        // The body size goes on this line only when headers are not logged, matching the request
        // side.
        String responseStartMessage = "<-- " + (response.protocol() == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1")
                + ' ' + response.code() + ' ' + response.message()
                + " (" + tookMs + "ms" + (!logHeaders ? ", " + responseBody.contentLength() + "-byte body" : "")
                + ')';
        builder.append(responseStartMessage);


        if (logHeaders) {
            builder.append("\n");
            builder.append("* Response Headers: ");
            builder.append("\n");
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                builder.append(headers.name(i) + ": " + (isSensitive(headers.name(i)) ? "██" : headers.value(i)));
            }

            if (!logBody) {
                builder.append("<-- END HTTP");
            } else if (isEncoded(response.headers())) {
                builder.append("<-- END HTTP (encoded body omitted)");
            } else {
                builder.append("* Body: ");
                builder.append("\n");
                BufferedSource source = responseBody.source();
                // Loads the whole body into the source's buffer without consuming it, so the
                // caller can still read the response afterwards.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }

                // A length of -1 (unknown) still logs the body; only a declared empty body is
                // skipped.
                if (responseBody.contentLength() != 0) {
                    builder.append("");
                    // Reading a clone leaves the original buffer intact for the caller and for the
                    // byte count below.
                    String body = buffer.clone().readString(charset);
                    try {
                        // A JSON object is pretty-printed with two-space indents; arrays or plain
                        // text fail to parse and are logged raw.
                        builder.append(new JSONObject(body).toString(2));
                    } catch (Exception e) {
                        builder.append(body);
                    }

                }

                builder.append("\n");
                builder.append("<-- END HTTP (" + buffer.size() + "-byte body)");
            }
        }
        SdkLogger.info(builder.toString());
        return response;

    }

    /**
     * A body counts as encoded when Content-Encoding is present and is not "identity", for example
     * "gzip"; such bodies are not printed.
     */
    public final boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    // Headers whose values carry credentials and are kept out of the log
    private boolean isSensitive(String name) {
        return "Authorization".equalsIgnoreCase(name) || "Cookie".equalsIgnoreCase(name)
                || "Set-Cookie".equalsIgnoreCase(name);
    }
}
