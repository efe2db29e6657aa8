/*
 * Holds the state of a SMIL page load: the query clients, the root SMIL object to fill, and the
 * URL of the page last loaded. currentUrl stays null until PageUrlListener stores a successful
 * load.
 */
package app.content;

import app.cookies.PersistentCookieJar;
import app.di.MiddlewareQueryClient;
import app.di.SmilApiHolder;
import dt.ote.poc.data.entity.smil.RootSmil;

public class PageLoadState {

    public RootSmil dialog;
    public MiddlewareQueryClient middlewareDataSource;
    public String currentUrl;
    public SmilApiHolder dataSource;

    public PageLoadState(MiddlewareQueryClient middlewareDataSource, SmilApiHolder dataSource, PersistentCookieJar persistentCookieJar, RootSmil dialog) {
        super();
        this.middlewareDataSource = middlewareDataSource;
        this.dataSource = dataSource;
        this.dialog = dialog;
    }
}
