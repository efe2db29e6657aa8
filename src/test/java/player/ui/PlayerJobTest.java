package player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.events.PlayPlayableEvent;

import player.channels.EpgAdapter;
import player.channels.PlayerChannelsFragment;

import android.view.View;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.scottyab.rootbeer.RootBeer;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre;
import dt.ote.poc.presentation.player.PlaybackManager;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.lang.reflect.Field;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Playing a title from the main screen (the event the catalogue, guide and details screens
 * post) opens the player, which shows the title, asks the middleware for the title's stream (its play
 * entity, then the SMIL) and hands the stream's URL to ExoPlayer as video on demand; a refused
 * stream is shown to the user in the error dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayerJobTest {
    /**
     * The phone the test plays on is not rooted. (Robolectric runs on the host, whose su binaries and
     * build tags RootBeer would find; the player refuses to play on a rooted device.)
     */
    @Implements(RootBeer.class)
    public static class UnrootedPhone {
        @Implementation
        protected boolean isRooted() {
            return false;
        }
    }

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
    public void playingATitleOpensThePlayerOnIt() {
        session.middleware.setRented("m1", true);
        MainActivity main = session.signIn().openMain();
        String base = session.middleware.baseUrl();
        Playable film = film();

        EventBus.getDefault().post(new PlayPlayableEvent(film, 0, PlayType.VOD, 2));
        TvSession.waitFor(() -> main.playerFragment != null && main.playerFragment.isVisible()
                && main.playerFragment.videoPlayer.playable != null);

        assertTrue(TvSession.texts(main.playerFragment.requireView()).contains("The Long Film"));
        PlaybackManager player = main.playerFragment.videoPlayer;
        assertEquals("m1", player.playable.getGuid());
        assertEquals(PlayType.VOD, player.playType);

        // the stream start: the middleware is asked for the title's stream, ExoPlayer gets its URL
        TvSession.waitFor(() -> player.exoPlayer != null && player.exoPlayer.getCurrentMediaItem() != null);
        assertEquals(Collections.singletonList("m1"), session.middleware.plays());
        assertEquals(base + "media/m1.mpd", player.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        // on a title the forward button seeks 10 s on; it changes no channel
        main.findViewById(R.id.nextButton).performClick();
        TvSession.idle();
        assertEquals(10_000, player.exoPlayer.getCurrentPosition());
        assertEquals(Collections.singletonList("m1"), session.middleware.plays());
    }

    @Test
    public void aTitleNotRentedGetsNoStream() {
        MainActivity main = session.signIn().openMain();

        EventBus.getDefault().post(new PlayPlayableEvent(film(), 0, PlayType.VOD, 2));
        TvSession.waitFor(() -> !session.middleware.plays().isEmpty());
        TvSession.idle();

        // the middleware refuses the SMIL of a title not rented: ExoPlayer is given nothing
        PlaybackManager player = main.playerFragment.videoPlayer;
        assertNull(player.pendingMedia);
        assertNull(player.exoPlayer);
        // and the user sees the error dialog with the refusal's code from the middleware
        TvSession.waitFor(() -> main.errorDialog != null && main.errorDialog.isShowing());
        assertTrue(String.join("|", TvSession.texts(main.errorDialog.getView())).contains("(AssetNotRented)"));
    }

    @Test
    public void overTheDeviceLimitTheErrorOffersReplaceDevice() {
        session.middleware.registerDevice("tv-livingroom", "Living room TV");
        session.middleware.setDeviceLimit(1);
        session.middleware.setRented("m1", true);
        MainActivity main = session.signIn().openMain();

        EventBus.getDefault().post(new PlayPlayableEvent(film(), 0, PlayType.VOD, 2));
        TvSession.waitFor(() -> main.errorDialog != null && main.errorDialog.isShowing());
        assertTrue(String.join("|", TvSession.texts(main.errorDialog.getView())).contains("(DeviceLimitReached)"));
        // this device is not let in; its Replace device button lists the account's devices
        assertEquals(Collections.singletonList("tv-livingroom"), session.middleware.deviceIds());
        DialogActionExtKt.getActionButton(main.errorDialog, WhichButton.NEGATIVE).performClick();
        TvSession.idle();
        assertEquals(R.id.replaceDeviceFragment, main.navController.getCurrentDestination().getId());
        assertTrue(TvSession.texts(main).contains("Living room TV"));
        // removing the other device lets this one in and leaves the screen (the player shrank, so the back press gets there)
        RecyclerView devices = main.findViewById(R.id.devicesRec);
        devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        TvSession.idle();
        assertFalse(session.middleware.deviceIds().contains("tv-livingroom"));
        assertNotEquals(R.id.replaceDeviceFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void aCardOpensThePlayerAndStartsTheStream() {
        session.middleware.setRented("m1", true);
        MainActivity main = session.signIn().openMain();

        // as a home card, a search hit or a watchlist row opens the title
        main.openPlayable(film());
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.exoPlayer != null
                && main.playerFragment.videoPlayer.exoPlayer.getCurrentMediaItem() != null);
        assertEquals(Collections.singletonList("m1"), session.middleware.plays());
        // its list toggle's sheet shows the title's related titles
        main.findViewById(R.id.listToggleButton).performClick();
        TvSession.waitFor(() -> TvSession.texts(main.playerFragment.requireView()).contains("The Second Movie"));
    }

    @Test
    public void aChannelPlaysItsLiveStreamAndNextAndPreviousChangeChannel() {
        MainActivity main = session.signIn().openMain();
        // the channels and their programmes load once the app is in the foreground
        TvSession.waitFor(() -> {
            Playable ch1 = session.app.channelRepository.getPlayableByGuid("ch1");
            return ch1 != null && ch1.getItems() != null && !ch1.getItems().isEmpty();
        });

        EventBus.getDefault().post(new PlayPlayableEvent(channel(), 0, null, 6));
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.exoPlayer != null
                && main.playerFragment.videoPlayer.exoPlayer.getCurrentMediaItem() != null);
        // the live stream is the programme on now, which the player's info names
        String now = session.middleware.plays().get(0);
        assertTrue(now.startsWith("CH1-"));
        assertEquals(PlayType.LIVE, main.playerFragment.videoPlayer.playType);
        assertEquals(session.middleware.baseUrl() + "media/" + now + ".mpd",
                main.playerFragment.videoPlayer.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(TvSession.texts(main.playerFragment.requireView()).contains("Channel One programme 1"));
        // the pane under the player lists the ribbons of the page it asks for, with no error
        TvSession.idle();
        TvSession.scrollUntil(main.recommendationFragment.requireView().findViewById(R.id.rvRows),
                () -> TvSession.texts(main.recommendationFragment.requireView()).contains("Live channels"));
        assertTrue(main.errorDialog == null || !main.errorDialog.isShowing());

        // next and previous change channel, each asked of the middleware
        main.findViewById(R.id.nextButton).performClick();
        TvSession.waitFor(() -> session.middleware.plays().size() == 2);
        assertTrue(session.middleware.plays().get(1).startsWith("CH2-"));
        main.findViewById(R.id.previousButton).performClick();
        TvSession.waitFor(() -> session.middleware.plays().size() == 3);
        assertTrue(session.middleware.plays().get(2).startsWith("CH1-"));
    }

    @Test
    public void theListTogglesSheetPlaysAChannelAndStartOverAndGoLiveReplayItsProgramme() {
        MainActivity main = session.signIn().openMain();
        TvSession.waitFor(() -> session.app.channelRepository.getPlayableByGuid("ch3") != null);
        EventBus.getDefault().post(new PlayPlayableEvent(session.app.channelRepository.getPlayableByGuid("ch2"), 0, null, 6));
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.playType == PlayType.LIVE);

        // the list toggle's sheet lists the pack's channels (Channel One is out of it); Channel Three's programme on now plays live
        main.findViewById(R.id.listToggleButton).performClick();
        RecyclerView channels = main.findViewById(R.id.lstChannels);
        TvSession.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView programmes = main.findViewById(R.id.lstEpgItems);
        TvSession.waitFor(() -> programmes.getAdapter().getItemCount() > 0);
        int current = 0;
        while (!((EpgAdapter) programmes.getAdapter()).getCurrentList().get(current).isCurrent(new DateTime())) current++;
        TvSession.idle();
        View now = programmes.findViewHolderForAdapterPosition(current).itemView;
        now.performClick();
        TvSession.idle();
        assertTrue(now.findViewById(R.id.btnWatchLive).isShown());
        now.findViewById(R.id.btnWatchLive).performClick();
        TvSession.waitFor(() -> session.middleware.plays().size() == 2);
        String programme = session.middleware.plays().get(1);
        assertTrue(programme.startsWith("CH3-"));

        // the player's Start over asks for that programme again, from its start; Go live for its live stream
        main.playerFragment.controlsBinding.btnStartover.performClick();
        TvSession.waitFor(() -> session.middleware.plays().size() == 3);
        assertEquals(programme, session.middleware.plays().get(2));
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.playType == PlayType.STARTOVER);
        main.playerFragment.controlsBinding.btnTuneToLive.performClick();
        TvSession.waitFor(() -> session.middleware.plays().size() == 4);
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.playType == PlayType.LIVE);
    }

    @Test
    public void theListTogglesSheetListingAGenresChannelsWatchesThePlayerOnlyOnce() throws Exception {
        MainActivity main = session.signIn().openMain();
        TvSession.waitFor(() -> session.app.channelRepository.getPlayableByGuid("ch3") != null);
        EventBus.getDefault().post(new PlayPlayableEvent(session.app.channelRepository.getPlayableByGuid("ch2"), 0, null, 6));
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.playType == PlayType.LIVE);
        main.findViewById(R.id.listToggleButton).performClick();
        RecyclerView channels = main.findViewById(R.id.lstChannels);
        TvSession.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        PlayerChannelsFragment sheet = null;
        for (Fragment f : main.playerFragment.getChildFragmentManager().getFragments()) if (f instanceof PlayerChannelsFragment) sheet = (PlayerChannelsFragment) f;
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        Object state = sheet.binding.getVideoPlayer(0).playableAndPlayType;
        int watching = ((SafeIterableMap<?, ?>) observers.get(state)).size();

        // the genre list's Movies (as its row's tap picks it: the list has no layout manager, so no row is laid out)
        // lists Channel Two alone: the list is new, the player's state observer isn't
        for (Object genre : sheet.genresAdapter.getCurrentList())
            if (((NavChannelGenre) genre).getTitle().equals("Movies")) sheet.genresAdapter.onGenreSelected.invoke((NavChannelGenre) genre);
        TvSession.waitFor(() -> channels.getAdapter().getItemCount() == 1);
        assertEquals(watching, ((SafeIterableMap<?, ?>) observers.get(state)).size());
    }

    @Test
    public void theClosingCountdownShowsAgainAfterAPlayHidIt() {
        session.middleware.setRented("m1", true);
        MainActivity main = session.signIn().openMain();
        main.openPlayable(film());
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.exoPlayer != null);
        PlayerFragmentMobile player = (PlayerFragmentMobile) main.playerFragment;

        // a play requested fades the countdown out; the next closing countdown is seen again
        player.onPlaybackRequested();
        TvSession.idle();
        player.showClosingCountdown(null, 5);
        View closingIn = main.findViewById(R.id.closingInText);
        assertEquals(View.VISIBLE, closingIn.getVisibility());
        assertEquals(1f, closingIn.getAlpha(), 0f);
    }

    @Test
    public void backInFullscreenTheControlsHiddenInTheWindowShowAgain() {
        session.middleware.setRented("m1", true);
        MainActivity main = session.signIn().openMain();
        main.openPlayable(film());
        TvSession.waitFor(() -> main.playerFragment.videoPlayer.exoPlayer != null);
        PlayerFragmentMobile player = (PlayerFragmentMobile) main.playerFragment;

        // the window hides the overlay, top, bottom and seek controls; fullscreen shows them again
        View overlay = main.findViewById(R.id.controlsOverlay);
        assertEquals(View.GONE, overlay.getVisibility());
        player.setPlayerStatus(PlayerStatus.FULLSCREEN);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.seekControls).getVisibility());
        assertNull(overlay.getTag());
    }

    /** The channel ch1 as the channel list serves it. */
    private Playable channel() {
        return session.component.gsonProvider.get()
                .fromJson("{\"guid\":\"ch1\",\"title\":\"Channel One\",\"type\":\"CHANNEL\",\"callSign\":\"CH1\","
                        + "\"play\":{\"href\":\"" + session.middleware.baseUrl() + "api/play/ch1\"}}", Playable.class);
    }

    /** The title m1 as the catalogue lists it, with the link that asks for its stream. */
    private Playable film() {
        return session.component.gsonProvider.get()
                .fromJson("{\"guid\":\"m1\",\"title\":\"The Long Film\",\"type\":\"MOVIE\","
                        + "\"play\":{\"href\":\"" + session.middleware.baseUrl() + "api/play/m1\"}}", Playable.class);
    }
}
