/*
 * Walks the menu's privacy entry to the personal-data screen against a middleware that offers the
 * privacy page and holds the PIN 4321 for profile p1. The first test enters that PIN to reach the
 * TV experience settings. It then checks both the PIN request the middleware received and the
 * recommendations switch. The second test checks the row labels and opens the trackers screen.
 * Both wait for the menu item to exist before invoking it, because the menu is built only after
 * loading.
 */
package dt.ote.poc.presentation.settings.personaldata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.injection2.AppComponent;

import dt.ote.poc.TvSession;
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;
import dt.ote.poc.presentation.utils.PinFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Personal data. The menu's privacy entry opens the personal data screen from the middleware's privacy
 * page; its TV experience, once the admin's PIN is given, shows the user's recommendations consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PersonalDataJobTest {
    private TvSession app;

    @Before
    public void signIn() throws Exception {
        app = new TvSession();
        // With the privacy page offered, the menu gains the personal-data entry.
        app.middleware.offerPrivacy(true);
        // Gives profile p1 the PIN 4321, the PIN the first test types and expects to be checked.
        app.middleware.setPin("p1", "4321");
        app.signIn();
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void privacyEntryShowsTheConsentBehindTheAdminsPin() {
        MainActivity main = app.openMain();
        // the current profile, as the app keeps it once it has loaded it through the menu's profile link
        AppComponent.getSimpleProfileUseCase(app.component).buildObservable().blockingFirst();
        Menu menu = main.getBinding().navView.getMenu();
        TvSession.waitFor(() -> menu.findItem(R.id.personal_data_dest) != null);
        // Invokes the entry as a tap on the menu would.
        menu.performIdentifierAction(R.id.personal_data_dest, 0);
        TvSession.idle();

        Fragment personalData = shown(main);
        assertTrue(String.valueOf(personalData), personalData instanceof PhonePersonalDataFragment);
        View tvExperience = personalData.requireView().findViewById(R.id.btnTvExperience);
        // The TV-experience button is shown only once the screen has loaded its data.
        TvSession.waitFor(tvExperience::isShown);
        assertTrue(personalData.requireView().findViewById(R.id.btnManageTrackers).isShown());

        tvExperience.performClick();
        TvSession.idle();
        // the PIN, in the dialog over the screen
        Fragment pin = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PinFragment).findFirst().get();
        ((EditText) pin.requireView().findViewById(R.id.pinLoginInputHandler)).setText("4321");
        TvSession.waitFor(() -> shown(main) instanceof ExperienceSettingsFragment);
        TvSession.idle();

        // The first PIN check recorded carries the profile id and the PIN as typed.
        assertArrayEquals(new String[] {"p1", "4321"}, app.middleware.pinChecks().get(0));
        Switch recommendations = shown(main).requireView().findViewById(R.id.switchRec);
        assertTrue(recommendations.isChecked());
    }

    @Test
    public void privacyRowsReadTheirLabelsAndManageTrackersListsTheTrackers() {
        MainActivity main = app.openMain();
        Menu menu = main.getBinding().navView.getMenu();
        TvSession.waitFor(() -> menu.findItem(R.id.personal_data_dest) != null);
        menu.performIdentifierAction(R.id.personal_data_dest, 0);
        TvSession.idle();
        // The trackers button is found on the whole activity, not on a fragment's view.
        View trackers = main.findViewById(R.id.btnManageTrackers);
        TvSession.waitFor(trackers::isShown);
        assertTrue(TvSession.texts(main).containsAll(List.of("TV experience", "Privacy notice", "Manage trackers")));

        trackers.performClick();
        // The trackers screen loads its entries asynchronously, so the labels are waited for
        // rather than read at once.
        TvSession.waitFor(() -> TvSession.texts(main).containsAll(
                List.of("Crash and usage reports", "Performance", "Accept all", "Reject all", "Save")));
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
