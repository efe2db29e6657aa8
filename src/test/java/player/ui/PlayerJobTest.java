package player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.events.PlayPlayableEvent;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlaybackManager;
import dt.ote.poc.presentation.view.landing.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job T14: playing a title from the main screen (the event the catalogue, guide and details screens
 * post) opens the player, which shows the title and hands it to the app's player as video on demand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlayerJobTest {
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
        MainActivity main = session.signIn().openMain();
        Playable film = session.component.gsonProvider.get()
                .fromJson("{\"guid\":\"m1\",\"title\":\"The Long Film\",\"type\":\"MOVIE\"}", Playable.class);

        EventBus.getDefault().post(new PlayPlayableEvent(film, 0, PlayType.VOD, 2));
        TvSession.waitFor(() -> main.playerFragment != null && main.playerFragment.isVisible()
                && main.playerFragment.videoPlayer.playable != null);

        assertTrue(TvSession.texts(main.playerFragment.requireView()).contains("The Long Film"));
        PlaybackManager player = main.playerFragment.videoPlayer;
        assertEquals("m1", player.playable.getGuid());
        assertEquals(PlayType.VOD, player.playType);
    }
}
