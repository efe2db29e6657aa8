/*
 * Drives the DI-provided PlayerController's playDownloadedTask with three downloads from one
 * helper that differ only in id, state and expiry. setUp resets the process, writes a fixed
 * Android ID, takes the controller from the application component, then overwrites its cached root
 * result with false. The first two plays must throw and leave slot 0 without a player. The third
 * must leave slot 0 with a player whose pending media is the task's file URI and whose play type
 * is OFFLINE.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.Settings;

import java.lang.reflect.Field;

import app.media.model.UriMediaSample;

import dt.ote.poc.AppProcess;
import dt.ote.poc.OteApplication;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.exception.DownloadExpiredException;
import dt.ote.poc.data.exception.DownloadNotCompleteException;
import dt.ote.poc.presentation.player.PlaybackManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Offline start: the app's player controller, from its DI, starts a downloaded video only
 * when the download is complete and not expired, and then plays the downloaded file, not a stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OfflineStartJobTest {

    /**
     * Taken from the application's DI graph anew in each setUp.
     */
    private PlayerController controller;

    @Before
    public void setUp() throws Exception {
        AppProcess.fresh();
        OteApplication app = (OteApplication) RuntimeEnvironment.getApplication();
        // Written into secure settings before the controller is obtained from the DI graph below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e9c0a7b3d2e41");
        controller = app.applicationComponent.mainPresenterProvider.get();
        // RootBeer runs `which su` on this host (a Linux machine has su), a phone without root has none.
        Field rooted = PlayerController.class.getDeclaredField("rootedCache");
        // The field is not accessible from here, so reflection opens it before false is written
        // over the cached result.
        rooted.setAccessible(true);
        rooted.set(controller, false);
    }

    private static DownloadTask task(String guid, int state, DateTime expiry) {
        return new DownloadTask(guid, "Film " + guid, "", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, false, false, state, "/assoc", "/play", "file:///downloads/" + guid + ".mpd",
                60, 1f, 0L, null, null, null, expiry, expiry, new byte[] {1, 2});
    }

    private void play(DownloadTask task) throws InterruptedException {
        // playDownloadedTask is a Kotlin suspend function, so Java calls it with the continuation
        // runBlocking's lambda supplies. runBlocking waits for it and rethrows its exception,
        // which the test catches. The 0 passed here is the same index read back with
        // getVideoPlayer(0).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> controller.playDownloadedTask(task, 0, continuation));
    }

    @Test
    public void onlyACompleteUnexpiredDownloadPlaysItsFile() throws Exception {
        try {
            // State 3 but expired an hour ago: the expiry check must reject it.
            play(task("v1", 3, DateTime.now().minusHours(1)));
            fail("an expired download played");
        } catch (DownloadExpiredException expected) {
        }
        try {
            // Unexpired but state 2: rejected as incomplete, which leaves state 3 as the state the
            // next play accepts.
            play(task("v2", 2, DateTime.now().plusDays(1)));
            fail("an unfinished download played");
        } catch (DownloadNotCompleteException expected) {
        }
        // Neither rejected play may have left a player in slot 0.
        assertEquals(null, controller.getVideoPlayer(0));

        play(task("v3", 3, DateTime.now().plusDays(1)));
        // After a complete, unexpired task, slot 0 holds a player; its pending media and play type
        // show the file was handed over.
        PlaybackManager player = controller.getVideoPlayer(0).videoPlayer;
        UriMediaSample sample = player.pendingMedia;
        assertEquals("file:///downloads/v3.mpd", sample.uri);
        assertEquals(PlayType.OFFLINE, player.playType);
        assertTrue(controller.getVideoPlayer(0).playableAndPlayType.getValue() != null);
    }
}
