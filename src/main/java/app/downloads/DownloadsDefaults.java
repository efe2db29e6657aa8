/*
 * Holds one static FunctionAdapter instance shared at class level.
 */
package app.downloads;

import app.executor.FunctionAdapter;

public abstract class DownloadsDefaults {
    public static final FunctionAdapter adapter = new FunctionAdapter(null, 24);
}
