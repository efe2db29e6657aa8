/*
 * Packs several unrelated background jobs into one Callable: each constructor fixes a kind, a
 * target and one argument, and call() switches on the kind and casts both back to the types that
 * constructor accepted. Kinds 0 and 1 read measurement data, kinds 2 and 3 handle cached crash
 * reports and their key/value metadata, and kinds 4 to 7 use the offline downloads Room database.
 * Kinds 4 and 5 go through executeTask(), which performs a write in a transaction and returns
 * Unit; kinds 6 and 7 run a prepared query, map its rows to entities and release the query
 * afterwards. Because the fields are final, a task always runs the job chosen at construction.
 */
package app.measurement2;

import android.database.Cursor;
import android.util.Log;

import kotlin.Unit;
import com.google.android.gms.tasks.Tasks;
import crash.Closer;
import crash.CollectionGate;
import crash.CrashReportController;
import crash.MetadataFiles;
import crash.ReportFileFilter;
import androidx.room.util.CursorUtil;
import app.data.dao.DaoHolder;
import app.data.dao.DownloadTaskDao;
import app.data.dao.TypeConverters;
import app.data.dao.OfflineSeriesDao;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.data.entity.downloads.OfflineSubtitles;
import dt.ote.poc.data.entity.downloads.UserDownload;
import dt.ote.poc.data.entity.smil.TextStream;
import app.measurement.PlaybackPresenter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.android.gms.tasks.Task;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Callable that performs one of several unrelated jobs, chosen by {@code kind}:
 * measurement lookups, crash report handling and offline download database access.
 */
public class CacheTask implements Callable {
    /**
     * Chooses the branch in call() and executeTask(); the constructors set it to 0 through 7, and
     * call() sends every value above 6 to its default branch.
     */
    public final int kind;
    /**
     * Object the job works on; call() casts it back by kind, so only the pairings made by the
     * constructors work.
     */
    public final Object target;
    /**
     * Per-job input: a key, a parcel, a flag, a map, an entity, a nullable string or a Room query,
     * depending on kind.
     */
    public final Object argument;

    /**
     * Kind 0: call() prepares the data source's service and looks the string up in its store.
     */
    public CacheTask(DataSource dataSource, String str) {
        this.kind = 0;
        this.target = dataSource;
        this.argument = str;
    }

    /**
     * Kind 1: call() returns the app instance id for the parcel, or null when consent is refused.
     */
    public CacheTask(AnalyticsService analyticsService, ConditionalUserPropertyParcel parcel) {
        this.kind = 1;
        this.target = analyticsService;
        this.argument = parcel;
    }

    /**
     * Kind 2: the Boolean picks whether cached crash reports are deleted (false) or sent (true);
     * holder.t must be a CrashReportController and holder.s a Task.
     */
    public CacheTask(android.support.v4.media.session.g_2 holder, Boolean bool) {
        this.kind = 2;
        this.target = holder;
        this.argument = bool;
    }

    /**
     * Kind 3: call() writes the map as JSON to the key/value metadata file of the controller's
     * current session.
     */
    public CacheTask(CrashReportController controller, Map map) {
        this.kind = 3;
        this.target = controller;
        this.argument = map;
    }

    /**
     * Kind 4: executeTask() hands the download to the DAO's userDownloadDeletionOrUpdate adapter
     * inside a transaction.
     */
    public CacheTask(DownloadTaskDao downloadTaskDao, UserDownload userDownload) {
        this.kind = 4;
        this.target = downloadTaskDao;
        this.argument = userDownload;
    }

    /**
     * Kind 6: call() runs the query and maps its first row, if any, to an OfflineSeries.
     */
    public CacheTask(OfflineSeriesDao offlineSeriesDao, RoomSQLiteQuery supportSqlQuery) {
        this.kind = 6;
        this.target = offlineSeriesDao;
        this.argument = supportSqlQuery;
    }

    /**
     * Kind 7, served by call()'s default branch: every row of the query becomes an
     * OfflineSubtitles entry.
     */
    public CacheTask(DaoHolder daoHolder, RoomSQLiteQuery supportSqlQuery) {
        this.kind = 7;
        this.target = daoHolder;
        this.argument = supportSqlQuery;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                ((DataSource) this.target).service.prepare();
                // The service is prepared first, then its store is asked for the value under the
                // string argument, which is returned as the lookup gave it.
                return ((DataSource) this.target).service.store().lookup((String) this.argument);
            case 1: {
                PlaybackPresenter.init();
                Object appInstanceId = null;
                // The consent check applies only while consentCheckFlag is enabled; then a refusal
                // in either the stored consent for the parcel's appId or the parcel's own consent
                // string makes the task log and return null.
                if (((AnalyticsService) this.target).runtime.config.isEnabled(null, FlagKeys.consentCheckFlag)
                        && (!((AnalyticsService) this.target).consentFor(((ConditionalUserPropertyParcel) this.argument).appId).analyticsAllowed()
                        || !ConsentUtils.parse(((ConditionalUserPropertyParcel) this.argument).consentString).analyticsAllowed())) {
                    ((AnalyticsService) this.target).logger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                } else {
                    // Reached when the flag is off or both consent sources allow analytics.
                    appInstanceId = ((AnalyticsService) this.target).appInfoFor((ConditionalUserPropertyParcel) this.argument).appInstanceId();
                }
                return appInstanceId;
            }
            case 2: {
                android.support.v4.media.session.g_2 holder = (android.support.v4.media.session.g_2) this.target;
                // False argument: delete instead of send, completing sendDecision with null and
                // returning an already-completed Task.
                if (!((Boolean) this.argument).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashReportController controller = (CrashReportController) holder.t;
                    File[] files = controller.rootDir().listFiles(ReportFileFilter.INSTANCE);
                    // File.listFiles returns null when the root directory is missing or cannot be
                    // read, so an empty array keeps the loop valid.
                    if (files == null) {
                        files = new File[0];
                    }
                    for (File file : files) {
                        file.delete();
                    }
                    // Files held by the report manager's file store are deleted as well, not only
                    // those in the root matching ReportFileFilter.
                    for (File file : (ArrayList<File>) (ArrayList) ((CrashReportController) holder.t).reportManager.fileStore
                            .listAllFiles()) {
                        file.delete();
                    }
                    ((CrashReportController) holder.t).sendDecision.complete(null);
                    return Tasks.forResult(null);
                }
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                Boolean bool = (Boolean) this.argument;
                CollectionGate collectionGate = ((CrashReportController) holder.t).collectionGate;
                Objects.requireNonNull(collectionGate);
                if (!bool.booleanValue()) {
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                // The data collection signal is completed before the send continuation is chained
                // onto the Task in holder.s.
                collectionGate.dataCollectionSignal.complete(null);
                android.support.v4.media.session.g_2 holder2 = (android.support.v4.media.session.g_2) this.target;
                Executor executor = ((CrashReportController) holder2.t).worker.executor;
                // onSuccessTask runs SendReportsContinuation on the worker's executor only after
                // that Task succeeds; a failure passes straight through to the returned Task.
                return ((Task) holder2.s).onSuccessTask(executor, new crash.SendReportsContinuation(this, executor));
            }
            case 3: {
                CrashReportController controller = (CrashReportController) this.target;
                int counter = CrashReportController.counter;
                String sessionId = controller.sessionId();
                MetadataFiles metadataFiles = new MetadataFiles(((CrashReportController) this.target).rootDir());
                Map map = (Map) this.argument;
                // The metadata file is resolved from the current session id under the controller's
                // root directory.
                File file = metadataFiles.keysFile(sessionId);
                BufferedWriter bufferedWriter = null;
                try {
                    try {
                        // Any exception from building the JSON or writing it is logged and
                        // dropped; the task returns null either way, so callers cannot tell
                        // whether the file was written.
                        String json = new JSONObject(map).toString();
                        // The stream replaces any earlier contents of this session's file and
                        // encodes with the charset fixed by MetadataFiles.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFiles.CHARSET));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.e("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
                    }
                    return null;
                } finally {
                    // Runs on every path; the writer is still null here when the JSON or the
                    // stream failed before it was created.
                    Closer.close(bufferedWriter, "Failed to close key/value metadata file.");
                }
            }
            // Kinds 4 and 5 share executeTask(), which branches on kind itself.
            case 4:
                return executeTask();
            case 5:
                return executeTask();
            case 6: {
                // False means the cursor is not copied before use, and null means the query runs
                // without a cancellation signal.
                Cursor cursor = androidx.room.util.DBUtil.query(((OfflineSeriesDao) this.target).db, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    // Columns are found by name, so a result missing any of them fails with
                    // IllegalArgumentException before any row is read.
                    int column = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
                    int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                    int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "poster");
                    int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaper");
                    int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "singleSeasonSeries");
                    // Only the first row is used and no row gives null; SQL NULLs become null
                    // fields, genre text goes through TypeConverters.splitCsv, and
                    // singleSeasonSeries is true for any non-zero value, so 1 gives true and 0
                    // gives false.
                    return cursor.moveToFirst() ? new OfflineSeries(!cursor.isNull(column) ? cursor.getString(column) : null, !cursor.isNull(column2) ? cursor.getString(column2) : null, !cursor.isNull(column3) ? cursor.getString(column3) : null, !cursor.isNull(column4) ? cursor.getString(column4) : null, !cursor.isNull(column5) ? cursor.getString(column5) : null, !cursor.isNull(column6) ? cursor.getString(column6) : null, TypeConverters.splitCsv(!cursor.isNull(column7) ? cursor.getString(column7) : null), !cursor.isNull(column8) ? Integer.valueOf(cursor.getInt(column8)) : null, cursor.getInt(column9) != 0) : null;
                } finally {
                    // Cursor and query are both released even when mapping throws, so the query
                    // cannot be reused after call().
                    cursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
            }
            default: {
                Cursor cursorQuery = androidx.room.util.DBUtil.query(((DaoHolder) this.target).database, (RoomSQLiteQuery) this.argument, false, null);
                try {
                    int column10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "videoGuid");
                    int column11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "src");
                    int column12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
                    int column13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lang");
                    // The list is presized to the row count; with no rows it stays empty rather
                    // than null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // TextStream is null only when src, type and lang are all NULL; a row with
                        // just src "a.vtt" yields TextStream("a.vtt", null, null).
                        arrayList.add(new OfflineSubtitles(!cursorQuery.isNull(column10) ? cursorQuery.getString(column10) : null, (cursorQuery.isNull(column11) && cursorQuery.isNull(column12) && cursorQuery.isNull(column13)) ? null : new TextStream(!cursorQuery.isNull(column11) ? cursorQuery.getString(column11) : null, !cursorQuery.isNull(column12) ? cursorQuery.getString(column12) : null, !cursorQuery.isNull(column13) ? cursorQuery.getString(column13) : null)));
                    }
                    return arrayList;
                } finally {
                    // Same cleanup as kind 6: cursor closed and query released on every path.
                    cursorQuery.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
            }
        }
    }

    /**
     * Performs the kind 4 or 5 database write in a transaction and returns Unit; call() invokes it
     * only for those two kinds, and any kind other than 4 takes the kind 5 branch.
     */
    public Unit executeTask() {
        switch (this.kind) {
            case 4: {
                RoomDatabase supportDatabase = ((DownloadTaskDao) this.target).db;
                // Room refuses this on the main thread, so the task has to run on a background
                // executor.
                supportDatabase.assertNotMainThread();
                supportDatabase.beginTransaction();
                // setTransactionSuccessful comes after the adapter call, so if handle throws, the
                // finally ends the transaction uncommitted and the change is rolled back.
                try {
                    ((DownloadTaskDao) this.target).userDownloadDeletionOrUpdate.handle((UserDownload) this.argument);
                    ((DownloadTaskDao) this.target).db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((DownloadTaskDao) this.target).db.endTransaction();
                }
            }
            default: {
                // Kind 5: the DAO's shared statement is acquired, bound and run, then released on
                // both the success and failure paths.
                SupportSQLiteStatement statement = ((DownloadTaskDao) this.target).variantZeroStatement.acquire();
                String str = (String) this.argument;
                // A null argument is bound as SQL NULL through bindNull, since bindString does not
                // accept null.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                RoomDatabase supportDatabase = ((DownloadTaskDao) this.target).db;
                supportDatabase.assertNotMainThread();
                supportDatabase.beginTransaction();
                Unit result;
                // On any failure the transaction ends without being marked successful, so it rolls
                // back, and the statement is released before the exception is rethrown.
                try {
                    // The affected row count is ignored.
                    statement.executeUpdateDelete();
                    ((DownloadTaskDao) this.target).db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    ((DownloadTaskDao) this.target).db.endTransaction();
                    ((DownloadTaskDao) this.target).variantZeroStatement.release(statement);
                    throw e;
                }
                ((DownloadTaskDao) this.target).db.endTransaction();
                // On success the statement goes back to the pool (freed only when it is the pool's
                // shared one).
                SharedSQLiteStatement pool = ((DownloadTaskDao) this.target).variantZeroStatement;
                pool.release(statement);
                return result;
            }
        }
    }

    /**
     * Kind 5: executeTask() binds the string, possibly null, to the DAO's shared statement and
     * runs it as an update or delete.
     */
    public CacheTask(DownloadTaskDao downloadTaskDao, String str) {
        this.kind = 5;
        this.target = downloadTaskDao;
        this.argument = str;
    }
}
