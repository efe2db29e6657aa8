/*
 * Kotlin Lambda subclass that passes an arity of three to its superclass.
 */
package player.ui;

import kotlin.jvm.internal.Lambda;

public final class FixedArityLambda extends Lambda {

    public FixedArityLambda(BaseLambda lambda, int arity) {
        super(3);
    }
}
