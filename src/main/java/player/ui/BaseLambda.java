/*
 * Abstract base for Kotlin lambdas whose superclass constructor fixes the arity at zero.
 */
package player.ui;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda {

    protected BaseLambda() {
        super(0);
    }
}
