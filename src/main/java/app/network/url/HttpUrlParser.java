/*
 * Scans ranges of a URL string: it counts leading slashes, finds the colon that ends a scheme or
 * starts a port, and turns a port substring into a number. Failure is reported with -1, or with
 * endIndex when no port colon exists. forSize delegates to SizedValues.of, and getType always
 * throws.
 */
package app.network.url;

import mo.p0_2;
import mo.q0_2;

import sizevalues.SizedValues;
import sizing.SizedFactory;
import sizing.SizedValue;

import typed.TypedValue;

import valuetypes.ValueType;

import ui.insets.c_2;

public class HttpUrlParser implements TypedValue, SizedFactory {

    public HttpUrlParser(int i) {}

    public int countSlashes(String input, int pos, int limit) {
        int slashCount = 0;
        // Both '/' and '\' count; for "//host" starting at 0 the loop stops at 'h' and returns 2.
        while (pos < limit) {
            char c = input.charAt(pos);
            if (c != '\\' && c != '/') {
                break;
            }
            slashCount++;
            pos++;
        }
        return slashCount;
    }

    @Override
    public SizedValue forSize(int totalSegments) {
        return SizedValues.of(totalSegments);
    }

    @Override
    public ValueType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    public int parsePort(String portString, int startIndex, int endIndex) {
        int defaultPort;
        try {
            String decoded = p0_2.a(
                    q0_2.l, portString, startIndex, endIndex,
                    "", false, false, false, false, null, 248);
            // A null or non-numeric p0_2.a result throws NumberFormatException and gives -1, as do
            // 0 or 70000; 8080 passes through.
            int port = Integer.parseInt(decoded);
            defaultPort = (1 <= port && 65535 >= port) ? port : -1;
        } catch (NumberFormatException ignore) {
            defaultPort = -1;
        }
        return defaultPort;
    }

    public int findPortDelimiter(String host, int startIndex, int endIndex) {
        int pos = startIndex;
        while (pos < endIndex) {
            char c = host.charAt(pos);
            if (c == ':') {
                return pos;
            }
            // Colons between brackets are skipped: in "[::1]:80" the scan jumps from '[' to ']' at
            // index 4 and returns 5; an unclosed bracket ends the scan at endIndex.
            if (c == '[') {
                do {
                    pos++;
                    if (pos >= endIndex) {
                        break;
                    }
                } while (host.charAt(pos) != ']');
            }
            pos++;
        }
        return endIndex;
    }

    public int findSchemeEnd(String input, int startIndex, int endIndex) {
        // Ranges shorter than two characters fail at once, as does a first character rejected by
        // the c_2.l comparisons.
        if (endIndex - startIndex < 2 ||
                !((c_2.l(input.charAt(startIndex), 97) >= 0
                        && c_2.l(input.charAt(startIndex), 122) <= 0)
                || (c_2.l(input.charAt(startIndex), 65) >= 0
                        && c_2.l(input.charAt(startIndex), 90) <= 0))) {
            return -1;
        }
        int pos = startIndex;
        // The loop accepts letters, digits, '+', '-' and '.' until a colon; "https:" returns the
        // colon's index 5, while a disallowed character or a range with no colon gives -1.
        while (pos < endIndex) {
            char c = input.charAt(pos);
            if ((c >= 'a' && c <= 'z')
                    || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9')
                    || c == '+' || c == '-' || c == '.') {
                pos++;
            } else if (c == ':') {
                return pos;
            } else {
                return -1;
            }
        }
        return -1;
    }
}
