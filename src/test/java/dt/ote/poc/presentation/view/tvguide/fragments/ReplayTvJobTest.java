package dt.ote.poc.presentation.view.tvguide.fragments;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** Replay TV, from the channels screen, lists only the programmes of channels that keep a catch-up; its grid shows them by day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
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
        MainActivity main = tv.signIn().openPage(R.id.channels_dest);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel One"));

        main.findViewById(R.id.btnReplayTv).performClick();

        // Channel One keeps no catch-up: the replay guide opens on Channel Two
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Two programme")));
        assertTrue(TvSession.texts(main).stream().noneMatch(t -> t.startsWith("Channel One programme")));

        // the earliest programme listed has ended: it plays from the channel's replay window
        for (View row = programme(main.getWindow().getDecorView()); row != null; row = (View) row.getParent()) {
            if (row.hasOnClickListeners()) {
                row.performClick();
                break;
            }
        }
        TvSession.waitFor(() -> tv.middleware.plays().stream().anyMatch(p -> p.startsWith("CH2-")));
    }

    /** The first programme of Channel Two shown under view. */
    private static View programme(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith("Channel Two programme")) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = programme(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void gridButtonShowsTheChannelsDaysOfProgrammes() {
        MainActivity main = tv.signIn().openPage(R.id.channels_dest);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel One"));
        main.findViewById(R.id.btnReplayTv).performClick();
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Two programme")));

        main.findViewById(R.id.btnChangeLayout).performClick();

        // a row for each day Channel Two keeps, today's among them
        TvSession.waitFor(() -> TvSession.texts(main).contains(main.getString(R.string.gen_today)));
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Two programme")));
    }
}
