package player.ui;

import base.FunctionBase;

/**
 * Stateless with arity 3, and the shared INSTANCE serves every caller.
 */
public final class UnitLambda extends FunctionBase {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(3);
    }
}
