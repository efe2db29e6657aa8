package app.content;

import app.di.MiddlewareQueryClient;

/**
 * Pairs the middleware client with the in-memory source; both fields stay reassignable.
 */
public final class DataSourceHolder {

    public SimpleMemoryDataSource memoryDataSource;
    public MiddlewareQueryClient middlewareDataSource;

    public DataSourceHolder(MiddlewareQueryClient middlewareDataSource, SimpleMemoryDataSource memoryDataSource) {
        super();
        this.middlewareDataSource = middlewareDataSource;
        this.memoryDataSource = memoryDataSource;
    }

}
