/*
 * Kotlin Lambda with arity three, exposed as a shared INSTANCE singleton.
 */
package player.ui;

import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(3);
    }
}
