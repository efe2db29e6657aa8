/*
 * Registers a TvProvider under the TV provider authority, takes the DVB channel repository from
 * the app's DI component and turns one selected channel into playables with
 * ChannelsAsPlayableCoroutine. The suspending invoke is called from Java through runBlocking,
 * which supplies the continuation and returns the result as Object. The test checks that the
 * playable's play link is the channel URI for the provider's row id and that its first item is the
 * provider's programme.
 */
package app.content;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.tv.TvContract;
import android.net.Uri;

import dt.ote.poc.AppProcess;
import dt.ote.poc.OteApplication;
import dt.ote.poc.data.entity.dvb.DvbChannel;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The tuner's channels and programmes, read from the TV provider by the app's DVB channel repository (from its DI). */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DvbChannelRepositoryTest {

    /** The TV provider: one channel (id 7, 1-2-3) and one programme on it (id 11); it answers the columns asked for. */
    public static final class TvProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Map<String, Object> row = new HashMap<>();
            row.put(TvContract.BaseTvColumns._ID, uri.getPath().startsWith("/channel") ? 7L : 11L);
            // These three ids, 1, 2 and 3, are the ones written "1-2-3" in the test's selected
            // channel.
            row.put(TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID, 1);
            row.put(TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID, 2);
            row.put(TvContract.Channels.COLUMN_SERVICE_ID, 3);
            row.put(TvContract.Channels.COLUMN_DISPLAY_NAME, "One");
            row.put(TvContract.Channels.COLUMN_SERVICE_TYPE, TvContract.Channels.SERVICE_TYPE_AUDIO_VIDEO);
            long now = System.currentTimeMillis();
            row.put(TvContract.Programs.COLUMN_CHANNEL_ID, 7L);
            row.put(TvContract.Programs.COLUMN_TITLE, "News");
            row.put(TvContract.Programs.COLUMN_SHORT_DESCRIPTION, "Today");
            // The programme starts 10 minutes (600,000 ms) before now and ends 10 minutes after,
            // so it is on air when the test runs.
            row.put(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS, now - 600_000L);
            row.put(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS, now + 600_000L);
            row.put(TvContract.Programs.COLUMN_CONTENT_RATING, "");
            // Columns come back in the order asked for; a requested column missing from the map
            // comes back null.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private DvbChannelRepository repository;

    @Before
    public void setUp() throws Exception {
        // With lazy application loading, the application is created on the first getApplication
        // call, so AppProcess.fresh() runs before it.
        AppProcess.fresh();
        repository = ((OteApplication) RuntimeEnvironment.getApplication()).applicationComponent.epgRepositoryProvider.get();
        // The provider is registered before the test body runs the coroutine that queries it.
        Robolectric.buildContentProvider(TvProvider.class).create(TvContract.AUTHORITY);
    }

    @Test
    public void aSelectedChannelPlaysItsTunerChannelWithItsProgrammes() throws Exception {
        List<DvbChannel> selected = Collections.singletonList(new DvbChannel("1-2-3", "One", TvContract.Channels.SERVICE_TYPE_AUDIO_VIDEO, 0));
        @SuppressWarnings("unchecked")
        List<Playable> playables = (List<Playable>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new ChannelsAsPlayableCoroutine(repository).invoke(selected, TvContract.Programs.CONTENT_URI, continuation));

        Playable channel = playables.get(0);
        // The play link is the channel URI for id 7, the _ID the provider gives channel paths.
        assertEquals(TvContract.buildChannelUri(7L).toString(), channel.getPlay().getHref());
        assertEquals("News", channel.getItems().get(0).getTitle());
        // The item id is the programme's _ID, 11, as text.
        assertEquals("11", channel.getItems().get(0).getId());
    }
}
