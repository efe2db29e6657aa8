/*
 * Serves three bindings by caseIndex, each pulled from one provider on every get(). 0 returns the
 * supplied DefaultObjectHolder unchanged, 1 returns the AppDatabase's downloadDao, and any other
 * value returns its channelDao. The PersistenceModule is only null-checked.
 */
package app.di2;

import app.data.dao.OfflineSeriesDao;
import app.data.dao.DownloadTaskLoader;
import dt.ote.poc.data.datasource.db.AppDatabase;
import app.theme.DefaultObjectHolder;

import java.util.Objects;

public final class DaoFactory implements javax.inject.Provider {
    public final int caseIndex;
    public final app.di2.PersistenceModule source;
    /**
     * Must supply a DefaultObjectHolder for caseIndex 0 and an AppDatabase otherwise; a mismatch
     * fails with ClassCastException in get().
     */
    public final javax.inject.Provider provider;

    public DaoFactory(app.di2.PersistenceModule persistenceModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        if (i != 1) {
            if (i != 2) {
                this.source = persistenceModule;
                this.provider = provider;
                return;
            }
            this.source = persistenceModule;
            this.provider = provider;
            return;
        }
        this.source = persistenceModule;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = this.caseIndex;
        if (i == 0) {
            app.di2.PersistenceModule persistenceModule = this.source;
            DefaultObjectHolder uiThread = (DefaultObjectHolder) this.provider.get();
            Objects.requireNonNull(persistenceModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiThread, "uiThread");
            // The same reference comes back with no wrapping; only the null checks above apply.
            return uiThread;
        }
        if (i == 1) {
            app.di2.PersistenceModule persistenceModule = this.source;
            AppDatabase database = (AppDatabase) this.provider.get();
            Objects.requireNonNull(persistenceModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
            // The database is asked again on each call, and the DAO it returns is passed on
            // unchanged.
            DownloadTaskLoader downloadDao = database.downloadDao();
            // A null DAO fails here with this message instead of being injected.
            Objects.requireNonNull(downloadDao, "Cannot return null from a non-@Nullable @Provides method");
            return downloadDao;
        }
        // Any caseIndex other than 0 and 1, including 2, ends here.
        app.di2.PersistenceModule persistenceModule = this.source;
        AppDatabase database = (AppDatabase) this.provider.get();
        Objects.requireNonNull(persistenceModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        OfflineSeriesDao channelDao = database.channelDao();
        Objects.requireNonNull(channelDao, "Cannot return null from a non-@Nullable @Provides method");
        return channelDao;
    }
}
