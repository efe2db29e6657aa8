/*
 * Serves four bindings from one class, chosen by the caseIndex passed to the constructor. 0 wraps
 * a DownloadController in a new DownloadMenuListener, 1 hands back the supplied PoolExecutor
 * unchanged, 2 asks an AppDatabase for its profileDao, and any other value asks it for its
 * seriesDao. Each get() pulls a fresh value from the one provider and null-checks both the
 * PersistenceModule and that value; the module is never read further.
 */
package app.di2;

import concurrent.PoolExecutor;
import app.data.dao.ItemListSaver;
import app.data.dao.DaoHolder;
import app.downloads.DownloadMenuListener;
import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.data.datasource.db.AppDatabase;

import java.util.Objects;

public final class AppProvidersFactory implements javax.inject.Provider {
    public final int caseIndex;
    public final app.di2.PersistenceModule source;
    /**
     * Must supply the type the chosen case casts to: DownloadController, PoolExecutor or
     * AppDatabase.
     */
    public final javax.inject.Provider provider;

    public AppProvidersFactory(app.di2.PersistenceModule persistenceModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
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
            DownloadController downloadController = (DownloadController) this.provider.get();
            Objects.requireNonNull(persistenceModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadController, "downloadController");
            // Each call builds a new listener, so callers never share one.
            return new DownloadMenuListener(downloadController);
        }
        if (i == 1) {
            app.di2.PersistenceModule persistenceModule = this.source;
            PoolExecutor jobExecutor = (PoolExecutor) this.provider.get();
            Objects.requireNonNull(persistenceModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jobExecutor, "jobExecutor");
            // Returned as is; only the null checks above apply.
            return jobExecutor;
        }
        if (i == 2) {
            app.di2.PersistenceModule persistenceModule = this.source;
            AppDatabase database = (AppDatabase) this.provider.get();
            Objects.requireNonNull(persistenceModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
            ItemListSaver offlineSeriesDao = database.profileDao();
            // A null DAO from the database stops here with a NullPointerException carrying this
            // message, instead of reaching the injection site.
            Objects.requireNonNull(offlineSeriesDao, "Cannot return null from a non-@Nullable @Provides method");
            return offlineSeriesDao;
        }
        app.di2.PersistenceModule persistenceModule = this.source;
        AppDatabase database = (AppDatabase) this.provider.get();
        Objects.requireNonNull(persistenceModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        // Reached for caseIndex 3 and also for any value outside 0 to 2.
        DaoHolder itemListDao = database.seriesDao();
        Objects.requireNonNull(itemListDao, "Cannot return null from a non-@Nullable @Provides method");
        return itemListDao;
    }
}
