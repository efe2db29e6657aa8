package guards;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null check of a parameter that hands back the caller's seed, so the check can sit inside an
 * expression.
 */
public final class ArgumentGuard {

    private ArgumentGuard() {
    }

    public static int checkParameter(int seed, String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
        return seed;
    }
}
