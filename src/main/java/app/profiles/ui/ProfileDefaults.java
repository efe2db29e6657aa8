/*
 * Holds one shared FunctionAdapter instance, created once when the class first loads.
 */
package app.profiles.ui;

import app.executor.FunctionAdapter;

public abstract class ProfileDefaults {

    public static final FunctionAdapter INSTANCE = new FunctionAdapter(null, 20);

}
