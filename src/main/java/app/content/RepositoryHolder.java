package app.content;

import app.di.MiddlewareQueryClient;
import app.download.BookmarkUpdates;

/**
 * Holds the three sources built for kind 2 in ChannelRepositoryProvider; the fields stay public
 * and reassignable.
 */
public class RepositoryHolder {

    public MiddlewareQueryClient middlewareDataSource;
    public SimpleMemoryDataSource memoryDataSource;
    public BookmarkUpdates associationsStateController;

    public RepositoryHolder(MiddlewareQueryClient middlewarequeryclient, SimpleMemoryDataSource simplememorydatasource, BookmarkUpdates bookmarkupdates) {
        middlewareDataSource = middlewarequeryclient;
        memoryDataSource = simplememorydatasource;
        associationsStateController = bookmarkupdates;
    }
}
