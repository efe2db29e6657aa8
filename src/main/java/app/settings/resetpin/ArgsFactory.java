/*
 * Holds one shared FunctionAdapter, created once with a null argument and 22.
 */
package app.settings.resetpin;

import app.executor.FunctionAdapter;

public abstract class ArgsFactory {
    public static final FunctionAdapter FACTORY = new FunctionAdapter(null, 22);
}
