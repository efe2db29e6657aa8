/*
 * A Kotlin zero-argument function that, when invoked, yields a compiled Pattern for kind 0 and
 * null for any other kind.
 */
package cdn;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Lambda;

public final class LazyPattern extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final LazyPattern NULL_PATTERN = new LazyPattern(1);

    public static final LazyPattern EMPTY_PATTERN = new LazyPattern(0);
    @Override
    public Object invoke() {
        switch (kind){
            // Flag 2 is Pattern.CASE_INSENSITIVE; a new Pattern is compiled on each call.
            case 0:return Pattern.compile("", 2);
        }
        return null;
    }
    public final int kind;
    public LazyPattern(int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
    }
}
