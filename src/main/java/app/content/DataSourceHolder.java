/*
 * Pairs a middleware query client with the in-memory StartupState, both as public reassignable
 * fields, so the two can be passed around as one object.
 */
package app.content;

import app.di.MiddlewareQueryClient;

public final class DataSourceHolder {

    public StartupState memoryDataSource;
    public MiddlewareQueryClient middlewareDataSource;

    public DataSourceHolder(MiddlewareQueryClient middlewareDataSource, StartupState memoryDataSource) {
        super();
        this.middlewareDataSource = middlewareDataSource;
        this.memoryDataSource = memoryDataSource;
    }

}
