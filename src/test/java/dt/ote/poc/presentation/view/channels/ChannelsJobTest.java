/*
 * Signs in, opens the channels page and checks the channels listed from the middleware. The second
 * test turns on the my-pack switch, waits for the out-of-pack channel to go, then taps a channel
 * and checks that the middleware recorded a play. Each step waits on the screen's texts, because
 * the lists fill asynchronously.
 */
package dt.ote.poc.presentation.view.channels;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import player.ui.PlayerJobTest;

/** The channels list, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChannelsJobTest {
    /**
     * A fresh session per test, closed in tearDown.
     */
    private TvSession tv;

    @Before
    public void setUp() throws Exception {
        tv = new TvSession();
    }

    @After
    public void tearDown() {
        tv.close();
    }

    @Test
    public void channelsListsTheChannelsOfTheMiddleware() {
        // signIn returns the session, so sign-in and opening the channels page chain.
        MainActivity main = tv.signIn().openPage(R.id.channels_dest);


        // Channels without a logo show their name in its place.
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel One"));
        assertTrue(TvSession.texts(main).containsAll(java.util.Arrays.asList("Channel Two", "Channel Three")));
    }

    @Test
    public void myPackOnlyKeepsThePacksChannelsAndOnePlays() {
        MainActivity main = tv.signIn().openPage(R.id.channels_dest);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel Three"));

        // Turning the switch on keeps only the pack's channels.
        main.findViewById(R.id.switchMyPack).performClick();

        // Channel One is not in the subscriber's pack
        TvSession.waitFor(() -> !TvSession.texts(main).contains("Channel One"));
        // Clicks go to children of the channel list itself, so only rows laid out there can be
        // tapped.
        ViewGroup list = main.findViewById(R.id.lstChannels);
        TvSession.waitFor(() -> TvSession.texts(list).containsAll(java.util.Arrays.asList("Channel Two", "Channel Three")));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TvSession.texts(list.getChildAt(i)).contains("Channel Two")) {
                // Each laid-out row whose texts include Channel Two is tapped.
                list.getChildAt(i).performClick();
            }
        }
        // A play recorded with the "CH2-" prefix proves that the tap started playback.
        TvSession.waitFor(() -> tv.middleware.plays().stream().anyMatch(p -> p.startsWith("CH2-")));
    }
}
