package app.di2;

import dao.ChannelDao;
import dao.DownloadDao;
import dt.ote.poc.data.datasource.db.AppDatabase;
import app.theme.DefaultObjectHolder;

import java.util.Objects;

/**
 * caseIndex selects the product: 0 passes the DefaultObjectHolder through, 1 the download DAO, any
 * other value the channel DAO.
 */
public final class DaoFactory implements bl.a_2 {
    public final int caseIndex;
    public final com.bumptech.glide.load.data.h_2 source;
    public final bl.a_2 provider;

    /**
     * Every branch stores the same fields; only get() reads the index.
     */
    public DaoFactory(com.bumptech.glide.load.data.h_2 persistenceModule, bl.a_2 provider, int i) {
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

    @Override // bl.a_2
    public Object get() {
        int i = this.caseIndex;
        if (i == 0) {
            com.bumptech.glide.load.data.h_2 persistenceModule = this.source;
            DefaultObjectHolder uiThread = (DefaultObjectHolder) this.provider.get();
            Objects.requireNonNull(persistenceModule);
            ve.c_2.h(uiThread, "uiThread");
            // The holder is returned unchanged after the checks.
            return uiThread;
        }
        if (i == 1) {
            com.bumptech.glide.load.data.h_2 persistenceModule = this.source;
            AppDatabase database = (AppDatabase) this.provider.get();
            Objects.requireNonNull(persistenceModule);
            ve.c_2.h(database, "database");
            DownloadDao downloadDao = database.downloadDao();
            // A null DAO fails with this message instead of being injected.
            Objects.requireNonNull(downloadDao, "Cannot return null from a non-@Nullable @Provides method");
            return downloadDao;
        }
        com.bumptech.glide.load.data.h_2 persistenceModule = this.source;
        AppDatabase database = (AppDatabase) this.provider.get();
        Objects.requireNonNull(persistenceModule);
        ve.c_2.h(database, "database");
        ChannelDao channelDao = database.channelDao();
        // Same null rule as the download DAO above.
        Objects.requireNonNull(channelDao, "Cannot return null from a non-@Nullable @Provides method");
        return channelDao;
    }
}
