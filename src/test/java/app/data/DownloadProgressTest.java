/*
 * Builds the app database through DatabaseFactory, inserts two download tasks, applies a
 * DownloadProgressUpdate to one of them and reads both rows back with raw SQL. All database work
 * goes through one single-thread executor, and each submit is awaited with get(). That keeps the
 * steps in order and makes any exception surface in the test.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import app.data.dao.DownloadTaskDao;
import app.di2.DatabaseFactory;
import app.di2.PersistenceModule;
import dt.ote.poc.data.datasource.db.AppDatabase;
import dt.ote.poc.data.datasource.db.DownloadProgressUpdate;
import dt.ote.poc.data.entity.downloads.DownloadTask;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The downloads' progress: the app's Room database, built by its own DI factory. */
@RunWith(RobolectricTestRunner.class)
public class DownloadProgressTest {

    /**
     * Every field but the guid and title is fixed, so the two rows differ only in those; both
     * expiry dates are the epoch.
     */
    private static DownloadTask task(String guid) {
        DateTime expiry = new DateTime(0L);
        return new DownloadTask(guid, "Title " + guid, "", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, false, 1, "/assoc", "/play", "/url", 60, 0f, 0L, null, null,
                null, expiry, expiry, null);
    }

    @Test
    public void progressUpdateWritesOnlyTheRowOfThatVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = (AppDatabase) new DatabaseFactory(new PersistenceModule(), () -> app, 1).get();
        DownloadTaskDao dao = (DownloadTaskDao) db.downloadDao();
        // Room refuses queries on the main thread, as the app's download threads do not run there.
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> {
            dao.downloadTaskInsertion.insert(task("v1"));
            dao.downloadTaskInsertion.insert(task("v2"));
            return null;
        }).get();

        // Sets state 2, progress 0.5 and 1234 downloaded bytes for video v1 only.
        io.submit(new DownloadProgressUpdate(dao, 2, 0.5f, 1234L, "v1")).get();

        // Sorting by videoGuid puts v1 first; try-with-resources closes the cursor.
        try (Cursor c = io.submit(() -> db.query(
                "SELECT videoGuid, state, downloadProgress, downloadedBytes FROM downloads ORDER BY videoGuid",
                null)).get()) {
            c.moveToFirst();
            assertEquals("v1", c.getString(0));
            assertEquals(2, c.getInt(1));
            // A delta of 0 works because 0.5 is exact in float.
            assertEquals(0.5f, c.getFloat(2), 0f);
            assertEquals(1234L, c.getLong(3));
            c.moveToNext();
            // v2 must still read state 1 and 0 bytes, untouched by the update.
            assertEquals("v2", c.getString(0));
            assertEquals(1, c.getInt(1));
            assertEquals(0L, c.getLong(3));
        }
        // The executor is shut down before the database is closed, after all its tasks have
        // finished.
        io.shutdown();
        db.close();
    }
}
