package app.di2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import dao.UserDownloadDao;
import dt.ote.poc.data.datasource.db.AppDatabase;
import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import gr.dorvovik.cosmotetv.android.R;

import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * caseIndex selects the product: 0 a PlayDevice, 1 the Room AppDatabase, any other value the user
 * download DAO.
 */
public final class DatabaseFactory implements bl.a_2 {
    public final int caseIndex;
    public final com.bumptech.glide.load.data.h_2 source;
    public final bl.a_2 context;

    public DatabaseFactory(com.bumptech.glide.load.data.h_2 persistenceModule, bl.a_2 provider, int i) {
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

    @Override // bl.a_2
    public Object get() {
        c2.k0_2 supportDatabase;
        int i = this.caseIndex;
        if (i == 0) {
            com.bumptech.glide.load.data.h_2 persistenceModule = this.source;
            Application application = (Application) this.context.get();
            Objects.requireNonNull(persistenceModule);
            ve.c_2.h(application, "context");
            // The hardware ID is generated once, stored under hardwareId and reused on later
            // calls, so the device keeps one ID.
            String hardwareId = ka.a_2.h("hardwareId", null);
            if (hardwareId == null) {
                hardwareId = persistenceModule.i(application);
                // The generated ID is logged only when bq.d_2.h() is above zero.
                if (bq.d_2.h() > 0) {
                    bq.d_2.b(null, "Generated hardware ID: " + hardwareId);
                }
                ka.a_2.m("hardwareId", hardwareId);
            }
            String string = application.getString(R.string.device_model);
            ve.c_2.g(string, "context.getString(R.string.device_model)");
            String model = Build.MODEL;
            ve.c_2.g(model, "Build.MODEL");
            StringBuilder sb = new StringBuilder();
            sb.append("Android ");
            String release = Build.VERSION.RELEASE;
            // Gives an OS string like "Android 13" from the running release.
            sb.append(release);
            return new PlayDevice(string, model, hardwareId, sb.toString());
        } else if (i == 1) {
            // Room database builder: migrations 1->2 and 2->3, write-ahead logging unless the device is low on RAM
            com.bumptech.glide.load.data.h_2 persistenceModule2 = this.source;
            Application application2 = (Application) this.context.get();
            Objects.requireNonNull(persistenceModule2);
            ve.c_2.h(application2, "application");
            // 2 is the fallback mode; it becomes 3, with write-ahead logging, only when the
            // activity service exists and the device is not low on RAM.
            int journalMode = 2;
            // The two steps must chain, 1 to 2 and then 2 to 3, so a version 1 file reaches
            // version 3.
            DownloadsColumnsMigration migration1 = new DownloadsColumnsMigration(1, 2);
            CreateChannelsMigration migration2 = new CreateChannelsMigration(2, 3);
            Context applicationContext = application2.getApplicationContext();
            b5.c_2 builder = new b5.c_2(3);

            d2.a_2[] migrations = {migration1, migration2};
            HashSet hashSet = new HashSet();
            for (int index = 0; index < 2; index++) {
                d2.a_2 migr = migrations[index];
                hashSet.add(Integer.valueOf(migr.a));
                hashSet.add(Integer.valueOf(migr.b));
            }
            for (int index = 0; index < 2; index++) {
                builder.g(migrations[index]);
            }
            if (applicationContext != null) {
                Executor executor = p.c_2.d;
                h2.g_2 openHelperFactory = new h2.g_2(0);
                ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
                if (activityManager != null && !activityManager.isLowRamDevice()) {
                    journalMode = 3;
                }
                // The same executor serves both queries and transactions, and the database file is
                // data.sqlite.
                c2.o_2 configuration = new c2.o_2(applicationContext, "data.sqlite", openHelperFactory,
                        builder, null, false, journalMode, executor, executor, false, false, true, null, null, null, null, null);
                String name = AppDatabase.class.getPackage().getName();
                String canonicalName = AppDatabase.class.getCanonicalName();
                if (!name.isEmpty()) {
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                // The generated class sits in the same package and is named from the nested class
                // path, e.g. AppDatabase becomes AppDatabase_Impl and Outer.Inner becomes
                // Outer_Inner_Impl.
                String fullPackage = canonicalName.replace('.', '_') + "_Impl";
                try {
                    String fullClassName = name.isEmpty() ? fullPackage : name + "." + fullPackage;
                    // The class must exist and have an accessible no-argument constructor; each
                    // failure is rethrown as a RuntimeException naming AppDatabase.
                    Class implClass = Class.forName(fullClassName, true, AppDatabase.class.getClassLoader());
                    Object newInstance = implClass.newInstance();
                    supportDatabase = (c2.k0_2) newInstance;
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + fullPackage + " does not exist");
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
                }
                g2.c_2 openHelper = supportDatabase.d(configuration);
                supportDatabase.d = openHelper;
                androidx.room.i_2 copyOpenHelper = supportDatabase.l(androidx.room.i_2.class, openHelper);
                if (copyOpenHelper != null) {
                    copyOpenHelper.x = configuration;
                }
                if ((c2.f_2) supportDatabase.l(c2.f_2.class, supportDatabase.d) != null) {
                    Objects.requireNonNull(supportDatabase.e);
                    throw null;
                }
                // Write-ahead logging is on only in mode 3, so the open helper and the database
                // flags agree.
                boolean writeAheadLogging = journalMode == 3;
                supportDatabase.d.setWriteAheadLoggingEnabled(writeAheadLogging);
                supportDatabase.h = null;
                supportDatabase.b = executor;
                supportDatabase.c = new c2.c1_2(executor);
                supportDatabase.f = false;
                supportDatabase.g = writeAheadLogging;
                Map converters = supportDatabase.e();
                BitSet bitSet = new BitSet();
                for (Map.Entry entry : (Set<Map.Entry>) converters.entrySet()) {
                    Class cls = (Class) entry.getKey();
                    for (Class converterClass : (List<Class>) entry.getValue()) {
                        // The provided converters are searched from the end, so the last one that
                        // matches wins, and its index is marked as used.
                        int converterIndex = configuration.e.size() - 1;
                        while (true) {
                            if (converterIndex < 0) {
                                converterIndex = -1;
                                break;
                            } else if (converterClass.isAssignableFrom(configuration.e.get(converterIndex).getClass())) {
                                bitSet.set(converterIndex);
                                break;
                            } else {
                                converterIndex--;
                            }
                        }
                        if (converterIndex >= 0) {
                            supportDatabase.m.put(converterClass, configuration.e.get(converterIndex));
                        } else {
                            // Every converter the database declares must be provided, or opening
                            // fails here.
                            throw new IllegalArgumentException("A required type converter (" + converterClass + ") for " + cls.getCanonicalName() + " is missing in the database configuration.");
                        }
                    }
                }
                // Every provided converter must match a declared one; an unmatched one fails
                // instead of being ignored.
                for (int converterIndex = configuration.e.size() - 1; converterIndex >= 0; converterIndex--) {
                    if (!bitSet.get(converterIndex)) {
                        throw new IllegalArgumentException("Unexpected type converter " + configuration.e.get(converterIndex) + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                    }
                }
                return (AppDatabase) supportDatabase;
            }
            // Reached only when the application returns a null application context.
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        } else {
            com.bumptech.glide.load.data.h_2 persistenceModule3 = this.source;
            AppDatabase database = (AppDatabase) this.context.get();
            Objects.requireNonNull(persistenceModule3);
            ve.c_2.h(database, "database");
            UserDownloadDao userDownloadDao = database.userDownloadDao();
            // A null DAO fails here with this message instead of being injected.
            Objects.requireNonNull(userDownloadDao, "Cannot return null from a non-@Nullable @Provides method");
            return userDownloadDao;
        }
    }
}
