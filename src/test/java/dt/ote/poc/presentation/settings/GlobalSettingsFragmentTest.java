package dt.ote.poc.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.events.NavigateToSettingsEvent;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job T17: settings. The signed-in admin opens the settings from the main screen and then the system page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GlobalSettingsFragmentTest {
    private TvSession app;

    @Before
    public void signIn() throws Exception {
        app = new TvSession().signIn();
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void settingsListTheProfilesSectionsAndOpenTheSystemPage() {
        MainActivity main = app.openMain();
        TvSession.idle();
        EventBus.getDefault().post(new NavigateToSettingsEvent());
        TvSession.idle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof GlobalSettingsFragment);
        // the stand-in's settings carry my-TV-settings and no language link: those rows, then the fixed ones, with
        // storage and troubleshooting since a profile is chosen
        List<String> rows = TvSession.texts(shown.requireView());
        assertEquals(Arrays.asList(main.getString(R.string.ms_tv_settings), main.getString(R.string.ms_dowloads),
                main.getString(R.string.ms_system), main.getString(R.string.ts_troubleshooting_title),
                main.getString(R.string.ms_terms)), rows);

        RecyclerView list = shown.requireView().findViewById(R.id.settings_rec);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        TvSession.idle();

        View system = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(TvSession.texts(system).contains("1.14.12 (11103)"));
    }
}
