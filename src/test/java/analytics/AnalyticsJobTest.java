/*
 * Drives the app's real player under Robolectric against a local middleware server. It plays a VOD
 * address on that server whose playback the test expects to fail, then pumps the main looper until
 * analytics records a new entry. It then checks that exactly one exception entry and the failed
 * address were recorded. setUp resets the app process and starts the server; tearDown stops it and
 * clears the root-URL system property.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.media.model.UriMediaSample;

import dt.ote.poc.AppProcess;
import dt.ote.poc.OteApplication;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.presentation.player.PlaybackManager;
import dt.ote.poc.stubs.MiddlewareStub;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A playback failure is reported to the app's analytics (the exception, and the address
 * that failed as a custom key), through the player the app's player controller makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnalyticsJobTest {
    private final MiddlewareStub middleware = new MiddlewareStub();

    @Before
    public void setUp() throws Exception {
        AppProcess.fresh();
        middleware.start();
    }

    @After
    public void tearDown() {
        middleware.stop();
        System.clearProperty(MiddlewareStub.ROOT_URL_PROPERTY);
    }

    @Test
    public void aFailedStreamIsReportedWithItsAddress() throws Exception {
        OteApplication app = (OteApplication) RuntimeEnvironment.getApplication();
        PlaybackManager player = app.applicationComponent.mainPresenterProvider.get().getOrCreateVideoPlayer(0).videoPlayer;
        String missing = middleware.baseUrl() + "media/gone.mpd";
        // Counts earlier entries so that the checks below look only at what this playback adds,
        // whatever was recorded before.
        int before = Analytics.getInstance().getRecorded().size();

        player.isBound = true;
        player.play(new UriMediaSample("Gone", null, false, null, missing, ".mpd", PlayType.VOD, null, null, null, null), 0L);
        // Polls at most 300 times. Each round is a 20 ms real sleep for the player's background
        // threads plus 50 ms of main-looper time, so at most about 6 s of wall-clock sleep, and
        // the loop stops as soon as the recorded count grows.
        for (int i = 0; i < 300 && Analytics.getInstance().getRecorded().size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        List<String> recorded = Analytics.getInstance().getRecorded();
        // Exactly one new entry: a second report for the same failure would fail here.
        assertEquals(before + 1, recorded.size());
        // The entry itself is the assertion message, so a mismatch prints what was actually
        // recorded.
        assertTrue(recorded.get(before), recorded.get(before).startsWith("exception com.google.android.exoplayer2.ExoPlaybackException"));
        assertEquals(missing, Analytics.getInstance().getCustomKeys().get("lastFailedUrl"));
    }
}
