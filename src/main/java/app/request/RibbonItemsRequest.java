/*
 * Fetches the items of a ribbon with a GET to href over the holder's middleware data source,
 * mapped through ThumbnailMapperFactory with the number 2.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.common.RibbonItems;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.DataSourceHolder;
import app.di.MiddlewareQueryClient;
import app.di.ThumbnailMapperFactory;
import io.reactivex.Observable;
import ui.insets.PreconditionsKt;
import response.ResponseWrapper;

public class RibbonItemsRequest extends UseCase<RibbonItems, Throwable> {

    public DataSourceHolder deps;

    public String href;

    public RibbonItemsRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, DataSourceHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<RibbonItems, Throwable>> buildObservable() {
        DataSourceHolder localDeps = deps;
        String localHref = href;
        // href is checked through PreconditionsKt.checkNotNullMsg rather than
        // Dialogs.checkArgument, and the check runs before the data source is read.
        PreconditionsKt.checkNotNullMsg(localHref, "href");

        MiddlewareQueryClient middleware = localDeps.middlewareDataSource;
        return ThumbnailMapperFactory.create(middleware, 2, middleware.get(localHref));
    }
}
