package net.quameren;

import androidx.appcompat.widget.t_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import logging2.Logger2;

import mo.e1_2;
import mo.g1_2;
import mo.j1_2;
import mo.n0_2;
import mo.r0_2;
import mo.t0_2;
import mo.y0_2;

import okhttp3.internal.connection.RealConnection;

import org.json.JSONObject;

import ro.g_2;

import zo.i_2;
import zo.k_2;

/**
 * Collects one log message per call with the request, the response and the timing, at a detail set
 * by level.
 */
public class LoggingInterceptor implements r0_2 {
    // 1: nothing is logged, 3: headers are logged, 4: headers and bodies are logged
    public volatile int level = 1;

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public LoggingInterceptor(int level) {
        this.level = level;
    }

    @Override
    public g1_2 a(g_2 chain) throws IOException {
        StringBuilder builder = new StringBuilder();
        // Read once so a concurrent change to the volatile field cannot make one call log at two
        // levels.
        int level = this.level;
        // At level 1 the request passes through unchanged and nothing is logged.
        if (level == 1) {
            return chain.b(chain.f);
        }

        // Levels other than 1, 3 and 4, e.g. 2, log only the start lines, with body sizes instead
        // of headers.
        boolean logBody = level == 4;
        boolean logHeaders = logBody || level == 3;


        t_2 request = chain.f;
        e1_2 requestBody = (e1_2) request.f;
        boolean hasRequestBody = requestBody != null;

        RealConnection connection = chain.e != null ? chain.e.connection : null;
        // With no connection the line shows HTTP/1.1. Only HTTP/1.0 is printed distinctly; any
        // other protocol is shown as HTTP/1.1.
        y0_2 protocol = connection != null ? connection.protocol : y0_2.HTTP_1_1;
        String requestStartMessage =
                "--> " + request.d + ' ' + request.c + ' ' + (protocol == y0_2.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        if (!logHeaders && hasRequestBody) {
            requestStartMessage += " (" + requestBody.a() + "-byte body)";
        }
        builder.append(requestStartMessage);
        builder.append("\n");

        if (logHeaders) {
            builder.append("* Request Headers: ");
            builder.append("\n");
            if (hasRequestBody) {
                // Headers taken from the request body itself, when available.
                if (requestBody.b() != null) {
                    builder.append("Content-Type: " + requestBody.b() + " ");
                }
                // A length of -1 means unknown, so no Content-Length line is written.
                if (requestBody.a() != -1) {
                    builder.append("Content-Length: " + requestBody.a() + " ");
                }
            }

            n0_2 headers = (n0_2) request.e;
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.c(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    // Credential headers appear by name only, with the value masked.
                    builder.append(name + ": " + (isSensitive(name) ? "██" : headers.g(i)) + " ");
                }
            }

            if (logBody && hasRequestBody) {
                // Bodies with a Content-Encoding other than identity are not decoded as text.
                if (isEncoded((n0_2) request.e)) {
                    builder.append("--> END " + request.d + " (encoded body omitted)");
                } else {
                    builder.append("\n");
                    builder.append("* Request Body: ");
                    builder.append("\n");
                    i_2 buffer = new i_2();
                    requestBody.e(buffer);

                    Charset charset = UTF8;
                    t0_2 contentType = requestBody.b();
                    if (contentType != null) {
                        // Falls back to UTF-8 when the content type names no charset.
                        charset = contentType.a(UTF8);
                    }

                    builder.append("");
                    builder.append(buffer.a0(charset));
                    builder.append("\n");
                    builder.append("--> END " + request.d + " (" + requestBody.a() + "-byte body)");
                }
            } else {
                builder.append("--> END " + request.d);
            }
        }

        long startNs = System.nanoTime();
        g1_2 response;

        response = chain.b(request);
        if (response.A != null) {
            builder.append("\n");
            builder.append("--------------------------");
            builder.append("\n");
            builder.append("* RETURN FROM CACHE: ");
            builder.append("\n");
            builder.append("--------------------------");
            builder.append("\n");
        }
        // Covers the call down the chain, cache included. Request logging done before startNs is
        // not counted.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        builder.append("\n");
        j1_2 responseBody = response.y;
        // At levels without headers the line ends with the body size, e.g. (35ms, 120-byte body).
        String responseStartMessage = "<-- " + (response.t == y0_2.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1")
                + ' ' + response.v + ' ' + response.u
                + " (" + tookMs + "ms" + (!logHeaders ? ", " + responseBody.e() + "-byte body" : "")
                + ')';
        builder.append(responseStartMessage);


        if (logHeaders) {
            builder.append("\n");
            builder.append("* Response Headers: ");
            builder.append("\n");
            n0_2 headers = response.x;
            for (int i = 0, count = headers.size(); i < count; i++) {
                builder.append(headers.c(i) + ": " + (isSensitive(headers.c(i)) ? "██" : headers.g(i)));
            }

            if (!logBody) {
                builder.append("<-- END HTTP");
            } else if (isEncoded(response.x)) {
                builder.append("<-- END HTTP (encoded body omitted)");
            } else {
                builder.append("* Body: ");
                builder.append("\n");
                k_2 source = responseBody.t();
                source.d(Long.MAX_VALUE); // Buffer the entire body.
                i_2 buffer = source.m();

                Charset charset = UTF8;
                t0_2 contentType = responseBody.g();
                if (contentType != null) {
                    charset = contentType.a(UTF8);
                }

                // A body reporting a length of 0 gets no text logged, only the end line.
                if (responseBody.e() != 0) {
                    builder.append("");
                    // Reads a copy, so the buffered bytes stay in place for whoever consumes the
                    // response.
                    String body = buffer.clone().a0(charset);
                    try {
                        // JSON objects are indented by 2. Anything else, including JSON arrays,
                        // fails to parse and is logged as-is.
                        builder.append(new JSONObject(body).toString(2));
                    } catch (Exception e) {
                        builder.append(body);
                    }

                }

                builder.append("\n");
                builder.append("<-- END HTTP (" + buffer.s + "-byte body)");
            }
        }
        Logger2.info(builder.toString());
        return response;

    }

    /**
     * True for any Content-Encoding but identity, e.g. gzip. A missing header counts as not
     * encoded.
     */
    public final boolean isEncoded(n0_2 headers) {
        String contentEncoding = headers.b("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    // Headers whose values carry credentials and are kept out of the log
    private boolean isSensitive(String name) {
        return "Authorization".equalsIgnoreCase(name) || "Cookie".equalsIgnoreCase(name)
                || "Set-Cookie".equalsIgnoreCase(name);
    }
}
