/*
 * Groups the middleware query client, the shared StartupState and the BookmarkUpdates.
 * ChannelRepositoryProvider's default kind builds it, and WatchlistUpdateListener reads its
 * BookmarkUpdates to announce list changes.
 */
package app.content;

import app.di.MiddlewareQueryClient;
import app.download.BookmarkUpdates;

public class RepositoryHolder {

    public MiddlewareQueryClient middlewareDataSource;
    public StartupState stateStore;
    public BookmarkUpdates associationsStateController;

    public RepositoryHolder(MiddlewareQueryClient middlewarequeryclient, StartupState simplememorydatasource, BookmarkUpdates bookmarkupdates) {
        middlewareDataSource = middlewarequeryclient;
        stateStore = simplememorydatasource;
        associationsStateController = bookmarkupdates;
    }
}
