package player.ui;

import base.FunctionBase;

/**
 * Abstract base with arity 0.
 */
public abstract class BaseLambda extends FunctionBase {

    protected BaseLambda() {
        super(0);
    }
}
