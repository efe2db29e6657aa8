/*
 * Exposes two constants, UTF_8 and CHARSET, that both hold UTF-8; the private constructor prevents
 * instances.
 */
package app.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the measurement protocol messages. */
public final class ProtoUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ProtoUtil() {
    }
}
