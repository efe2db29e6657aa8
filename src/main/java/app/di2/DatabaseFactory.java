/*
 * Builds three persistence bindings by caseIndex. 0 assembles a PlayDevice describing this device,
 * 1 builds the Room AppDatabase with its two migrations, and any other value returns the
 * database's dvbChannelDao. The single provider field is read as an Application in the first two
 * cases and as an AppDatabase in the last. The hardware ID used in case 0 is stored in
 * preferences, so only the first call generates it.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.util.AppUtils;
import app.data.dao.TaskListSaver;
import dt.ote.poc.data.datasource.db.AppDatabase;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

import timber.log.Timber;

public final class DatabaseFactory implements javax.inject.Provider {
    public final int caseIndex;
    public final app.di2.PersistenceModule source;
    public final javax.inject.Provider context;

    public DatabaseFactory(app.di2.PersistenceModule persistenceModule, javax.inject.Provider provider, int i) {
        this.caseIndex = i;
        if (i != 1) {
            if (i != 2) {
                this.source = persistenceModule;
                this.context = provider;
                return;
            }
            this.source = persistenceModule;
            this.context = provider;
            return;
        }
        this.source = persistenceModule;
        this.context = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = this.caseIndex;
        if (i == 0) {
            app.di2.PersistenceModule persistenceModule = this.source;
            Application application = (Application) this.context.get();
            Objects.requireNonNull(persistenceModule);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "context");
            // A stored ID is reused, so the value stays the same across calls until the preference
            // is removed.
            String hardwareId = AppUtils.getPrefString("hardwareId", null);
            if (hardwareId == null) {
                hardwareId = persistenceModule.generateHardwareId(application);
                // The generated ID is logged only when a logging tree is planted.
                if (Timber.treeCount() > 0) {
                    Timber.d("Generated hardware ID: " + hardwareId);
                }
                // Saving it here means the next call finds it and skips generation.
                AppUtils.setPrefString("hardwareId", hardwareId);
            }
            String string = application.getString(R.string.device_model);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.device_model)");
            String model = Build.MODEL;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "Build.MODEL");
            StringBuilder sb = new StringBuilder();
            sb.append("Android ");
            String release = Build.VERSION.RELEASE;
            sb.append(release);
            // Arguments in order are the device_model string resource, Build.MODEL, the hardware
            // ID and the OS label; for example, a release of 13 gives "Android 13".
            return new PlayDevice(string, model, hardwareId, sb.toString());
        } else if (i == 1) {
            // Room database builder: migrations 1->2 and 2->3, write-ahead logging unless the device is low on RAM
            app.di2.PersistenceModule persistenceModule2 = this.source;
            Application application2 = (Application) this.context.get();
            Objects.requireNonNull(persistenceModule2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application2, "application");
            // Version 1 to 2 adds the dolby and languages columns to downloads, and 2 to 3 creates
            // dvbChannels; without them, Room cannot open a file still at an older version.
            DownloadsColumnsMigration migration1 = new DownloadsColumnsMigration(1, 2);
            CreateChannelsMigration migration2 = new CreateChannelsMigration(2, 3);
            // Each get() in this case builds a new database object over the same file.
            Context applicationContext = application2.getApplicationContext();
            // Journal mode is automatic: write-ahead logging unless the device is low on RAM. The
            // database file is data.sqlite; a null application context fails in build().
            return androidx.room.Room.databaseBuilder(applicationContext, AppDatabase.class, "data.sqlite")
                    .addMigrations(migration1, migration2)
                    .build();
        } else {
            app.di2.PersistenceModule persistenceModule3 = this.source;
            // For caseIndex 2 and any other value not 0 or 1, the provider must yield an
            // AppDatabase.
            AppDatabase database = (AppDatabase) this.context.get();
            Objects.requireNonNull(persistenceModule3);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
            TaskListSaver userDownloadDao = database.dvbChannelDao();
            // A null DAO fails here with this message.
            Objects.requireNonNull(userDownloadDao, "Cannot return null from a non-@Nullable @Provides method");
            return userDownloadDao;
        }
    }
}
