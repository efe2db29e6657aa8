/*
 * One static ProviderFactory, built with argument 1 at class load and shared by all callers.
 */
package concurrent;

import app.download.ProviderFactory;

public abstract class ExecutorHolder
{
    public static final ProviderFactory sequentialExecutor = new ProviderFactory(1);
}
