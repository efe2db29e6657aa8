/*
 * Runs screen-level tests on a TvSession created before each test and closed after it. The first
 * signs in and opens the main screen, stores a complete download through the repository for the
 * signed-in profile, and waits for the observed row and for My downloads to list its title. It
 * then posts a PlayDownloadEvent and waits until the player fragment's ExoPlayer holds a media
 * item whose URI is the stored file. The second stops the session's middleware, starts the main
 * screen with its offline flag, and checks that back from My downloads finishes the activity.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import app.injection2.AppComponent;
import app.repository.offline.DownloadRepository;
import app.ui.events.PlayDownloadEvent;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.downloads.DownloadTask;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.player.PlaybackManager;
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesSupportKt;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.io.File;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import player.ui.PlayerJobTest;

/**
 * Offline start: a download's row, stored as its start stores it, read back as the details
 * screen observes it; playing it from the main screen (the event My downloads and the details screens
 * post) opens the player and hands the downloaded file to ExoPlayer offline; offline, My downloads' back
 * leaves the main screen (no home page under it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayDownloadedTitleTest {
    /**
     * Gives both tests the application, its DI component and the middleware; tearDown closes it
     * after each test.
     */
    private TvSession session;

    @Before
    public void setUp() throws Exception {
        session = new TvSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aDownloadedTitlePlaysItsFile() throws Exception {
        MainActivity main = session.signIn().openMain();
        // Built from the app's files directory so the final assertion can compare with the exact
        // string the task carries.
        String file = Uri.fromFile(new File(session.app.getFilesDir(), "downloads/d1.mpd")).toString();
        DateTime expiry = DateTime.now().plusDays(1);
        // State 3 with an expiry a day ahead, the same shape OfflineStartJobTest plays
        // successfully.
        DownloadTask task = new DownloadTask("d1", "The Kept Film", "", null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, false, 3, "/assoc", "/play", file,
                60, 1f, 0L, null, null, null, expiry, expiry, new byte[] {1, 2});

        // stored as the download's start stores it, read back as the details screen observes it
        DownloadRepository downloads = session.component.downloadRepositoryProvider.get();
        // blockingFirst waits for the use case's first emission; its data is cast so it can be
        // inserted as a profile below.
        SimpleProfile me = (SimpleProfile) AppComponent.getSimpleProfileUseCase(session.component).buildObservable().blockingFirst().getData(); // the signed-in profile
        // kept for offline use, as the profile picker keeps the account's profiles
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ManageProfilesSupportKt.clearAndInsert(
                session.component.offlineDaoProvider.get(), Collections.singletonList(me), continuation));
        // The suspending insert runs to completion before the row is observed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> downloads.insertDownload(task, continuation));
        LiveData<DownloadTask> stored = downloads.observeDownload("d1");
        // An empty observer keeps the LiveData active; an inactive LiveData may never load a
        // value, and the wait below would never end.
        stored.observeForever(it -> { });
        TvSession.waitFor(() -> stored.getValue() != null);
        // Reads the table directly, so the assertion checks the stored claim itself;
        // try-with-resources closes the cursor.
        try (Cursor claims = downloads.getDao().db.getOpenHelper().getReadableDatabase()
                .query("SELECT profileId FROM userDownloads WHERE videoGuid = ?", new Object[] {"d1"})) {
            assertEquals("the signed-in profile claims the download (My downloads reads it)", 1, claims.getCount());
        }

        // My downloads, a page of the menu, lists it
        TvSession.waitFor(() -> main.getBinding().navView.getMenu().findItem(R.id.myDownloadsFragment) != null);
        // The menu item appears asynchronously, hence the wait before triggering it.
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.myDownloadsFragment, 0);
        TvSession.waitFor(() -> TvSession.texts(main).contains("The Kept Film"));

        // Posts the row as read back through the repository, not the task object built above.
        EventBus.getDefault().post(new PlayDownloadEvent(stored.getValue(), 0, 2));
        // Each part of the condition guards the next against null; the wait ends only once a media
        // item is loaded.
        TvSession.waitFor(() -> main.playerFragment != null && main.playerFragment.videoPlayer.exoPlayer != null
                && main.playerFragment.videoPlayer.exoPlayer.getCurrentMediaItem() != null);

        PlaybackManager player = main.playerFragment.videoPlayer;
        assertEquals(PlayType.OFFLINE, player.playType);
        // The URI ExoPlayer holds must equal the file string built above.
        assertEquals(file, player.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void offlineMyDownloadsBackLeavesIt() {
        // Stopped before the activity is built, so the main screen starts without the middleware.
        session.middleware.stop();
        // The wait below confirms, through the container's primary navigation fragment, that this
        // start lands on My downloads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(session.app, null, true)).setup().get();
        TvSession.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyDownloadsFragment);

        // Checked through isFinishing: with nothing under My downloads, back must end the
        // activity.
        main.onBackPressed();
        assertTrue("back left My downloads for a page under it", main.isFinishing());
    }
}
