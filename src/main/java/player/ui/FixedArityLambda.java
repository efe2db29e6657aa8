package player.ui;

import base.FunctionBase;

/**
 * Arity is fixed at 3, whatever lambda and arity are passed in.
 */
public final class FixedArityLambda extends FunctionBase {

    public FixedArityLambda(BaseLambda lambda, int arity) {
        super(3);
    }
}
