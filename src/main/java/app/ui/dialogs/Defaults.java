/*
 * Holds a single shared FunctionAdapter constant, built once when the class loads.
 */
package app.ui.dialogs;

import app.executor.FunctionAdapter;

public abstract class Defaults {
    public static final FunctionAdapter DEFAULT_OPTIONS = new FunctionAdapter(null, 27);
}
