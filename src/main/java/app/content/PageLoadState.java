package app.content;

import app.cookies.PersistentCookieJar;
import app.di.MiddlewareQueryClient;
import app.di.SmilApiHolder;

public class PageLoadState {

    public androidx.appcompat.app.d_2 dialog;
    public MiddlewareQueryClient middlewareDataSource;
    public String currentUrl;
    public SmilApiHolder dataSource;

    /**
     * The cookie jar is accepted but not stored, and currentUrl stays null until a page loads
     * successfully.
     */
    public PageLoadState(MiddlewareQueryClient middlewareDataSource, SmilApiHolder dataSource, PersistentCookieJar persistentCookieJar, androidx.appcompat.app.d_2 dialog) {
        super();
        this.middlewareDataSource = middlewareDataSource;
        this.dataSource = dataSource;
        this.dialog = dialog;
    }
}
