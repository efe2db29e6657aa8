package dt.ote.poc.presentation.view.tvguide.fragments;

import static org.junit.Assert.assertTrue;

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

/** Job T9: replay TV, from the channels screen, lists only the programmes of channels that keep a catch-up; its grid shows them by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReplayTvJobTest {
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
    public void replayListsOnlyChannelsWithCatchUp() {
        MainActivity main = tv.signIn().openMain();
        TvSession.waitFor(() -> main.getBinding().navView.getMenu().findItem(R.id.channels_dest) != null);
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.channels_dest, 0);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel One"));

        main.findViewById(R.id.btnReplayTv).performClick();

        // Channel One keeps no catch-up: the replay guide opens on Channel Two
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Two programme")));
        assertTrue(TvSession.texts(main).stream().noneMatch(t -> t.startsWith("Channel One programme")));
    }

    @Test
    public void gridButtonShowsTheChannelsDaysOfProgrammes() {
        MainActivity main = tv.signIn().openMain();
        TvSession.waitFor(() -> main.getBinding().navView.getMenu().findItem(R.id.channels_dest) != null);
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.channels_dest, 0);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel One"));
        main.findViewById(R.id.btnReplayTv).performClick();
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Two programme")));

        main.findViewById(R.id.btnChangeLayout).performClick();

        // a row for each day Channel Two keeps, today's among them
        TvSession.waitFor(() -> TvSession.texts(main).contains(main.getString(R.string.gen_today)));
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Two programme")));
    }
}
