/*
 * Opens the admin's my-TV-settings screen with the profile and link taken from the middleware's
 * settings answer, as the settings screen would pass them. It then checks the three rows and the
 * admin's name, opens rental history with one title rented, and toggles PIN protection. A loop
 * returns to the list twice, so the switch's stored state can be read from a fresh screen. The
 * order is required: the list must have rows before a child index is clicked, and the middleware
 * must hold the change before the screen is reopened.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** My TV settings. The admin's my-TV-settings list its sections, as the middleware's settings link them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyTvSettingsFragmentTest {
    private TvSession app;

    @Before
    public void signIn() throws Exception {
        // signIn returns the session, so creation and sign-in chain into one assignment.
        app = new TvSession().signIn();
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void adminSeesManageProfilesPinProtectionAndRentalHistory() {
        MainActivity main = app.openMain();
        TvSession.idle();
        app.open(R.id.nav_settings, null);
        // as the settings open it once the admin's PIN is given: the profile and the my-TV-settings link of the settings
        SettingsResponse settings = TvSession.await(app.component.sportsUseCaseProvider.get());
        Bundle args = new Bundle();
        args.putParcelable("profile", settings.getProfile());
        args.putString("myTvSettings", settings.getMyTvSettings().getHref());
        app.open(R.id.tv_settings_dest, args);

        // The current destination is the primary navigation fragment of the nav host held in
        // fragment_container.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof MyTvSettingsFragment);
        RecyclerView rows = shown.requireView().findViewById(R.id.settings_rec);
        // The rows arrive asynchronously; the idle after the wait lets them be laid out before
        // their texts are read.
        TvSession.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        TvSession.idle();
        assertEquals(List.of(main.getString(R.string.ms_manage_profiles), main.getString(R.string.ms_pin_protection),
                main.getString(R.string.ms_rental_history)), TvSession.texts(rows));
        assertTrue(TvSession.texts(shown.requireView()).contains("Admin"));

        // its rental history lists the rented title: among the latest, and in this month's rentals
        app.middleware.setRented("m1", true);
        // Child 2 is the rental-history row, the third in the order asserted above.
        rows.getChildAt(2).performClick();
        TvSession.waitFor(() -> Collections.frequency(TvSession.texts(main), "The First Movie") == 2);

        // PIN protection switched on reaches the middleware (the profile's pinAction) and is on when opened again
        for (int open = 0; open < 2; open++) {
            // Each pass first pops back to the my-TV-settings list.
            main.navController.popBackStack();
            TvSession.idle();
            RecyclerView list = main.findViewById(R.id.settings_rec);
            TvSession.waitFor(() -> list.getAdapter().getItemCount() > 0);
            // Child 1 is the PIN-protection row.
            list.getChildAt(1).performClick();
            TvSession.idle();
            if (open == 0) {
                main.findViewById(R.id.switch1).performClick();
                TvSession.waitFor(() -> app.middleware.profiles().get(0).get("pinAction").getAsBoolean());
            }
        }
        // After the second opening, the switch must show the stored value.
        assertTrue(((Switch) main.findViewById(R.id.switch1)).isChecked());
    }
}
