package textencoding;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helpers of the Data Matrix encodations (app.navigation2.ServiceFactory's EDIFACT encoder).
 * lookAhead is ZXing's own look-ahead test (ISO/IEC 16022 annex P), which ZXing keeps
 * package-private in HighLevelEncoder: it is reached by reflection.
 */
public final class EncodingHelper {

    private EncodingHelper() {
    }

    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(hex.length()) + hex + ')');
    }

    /** The encodation that suits the message from startPos on, given the current one (4 = EDIFACT). */
    public static int lookAhead(CharSequence message, int startPos, int currentMode) {
        try {
            Method test = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            test.setAccessible(true);
            return (Integer) test.invoke(null, message, startPos, currentMode);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
