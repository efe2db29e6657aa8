package app.download;

import concurrent.PoolExecutor;

import javax.inject.Provider;

/**
 * The argument-free factory held in concurrent.ExecutorHolder: id 1 builds the job executor, a new
 * PoolExecutor on each get() (AppComponent wraps it in DoubleCheck, so the graph keeps one).
 */
public final class ProviderFactory implements Provider<Object> {
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        if (this.id == 1) {
            return new PoolExecutor();
        }
        throw new IllegalArgumentException("No binding for provider id " + this.id);
    }
}
