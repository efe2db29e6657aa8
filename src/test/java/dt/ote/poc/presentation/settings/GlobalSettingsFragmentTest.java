package dt.ote.poc.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.events.NavigateToSettingsEvent;
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;
import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Settings. The signed-in admin opens the settings from the main screen and then its pages. */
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
    public void settingsListTheProfilesSectionsAndOpenTheSystemPage() throws Exception {
        MainActivity main = app.openMain();
        TvSession.idle();
        Fragment shown = openSettings();
        // the stand-in's settings carry my-TV-settings and language links: those rows, then the fixed ones, with
        // storage and troubleshooting since a profile is chosen
        List<String> rows = TvSession.texts(shown.requireView());
        assertEquals(Arrays.asList(main.getString(R.string.ms_tv_settings), main.getString(R.string.ms_language),
                main.getString(R.string.ms_dowloads), main.getString(R.string.ms_system),
                main.getString(R.string.ts_troubleshooting_title), main.getString(R.string.ms_terms)), rows);

        View system = tap(3).requireView();
        assertTrue(TvSession.texts(system).contains("1.14.12 (11103)"));
        // its update check, on the main screen (the splash gave the parameters' link): a newer version kept is offered
        app.component.programRepositoryProvider.get().terminalParametersHref = new HrefContainer(app.middleware.baseUrl() + "api/terminal");
        Files.writeString(new File(main.getFilesDir(), "terminalParameters.json").toPath(), "{\"latestVersion\":2,\"updateUrl\":\"https://www.example.com/app\"}");
        system.findViewById(R.id.updateButton).performClick();
        TvSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(TvSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.exception_new_version_available_tv)));
    }

    @Test
    public void downloadsListQualityAndWifiOnlyAndKeepTheChoice() {
        MainActivity main = app.openMain();
        TvSession.idle();
        openSettings();
        RecyclerView rows = tap(2).requireView().findViewById(R.id.storage_rec);
        assertEquals(Arrays.asList(main.getString(R.string.ms_download_quality), main.getString(R.string.ms_download_only_with_wifi)), TvSession.texts(rows));
        rows.getChildAt(1).performClick();
        main.navController.popBackStack();
        openSettings();
        rows = tap(2).requireView().findViewById(R.id.storage_rec);
        assertFalse(((Switch) rows.getChildAt(1).findViewById(R.id.storageSwitch)).isChecked());
    }

    @Test
    public void troubleshootingTermsAndLanguageOpen() {
        MainActivity main = app.openMain();
        TvSession.idle();
        openSettings();
        Fragment troubleshooting = tap(4);
        assertTrue(troubleshooting instanceof TroubleshootingFragment);
        assertEquals(2, Collections.frequency(TvSession.texts(troubleshooting.requireView()), main.getString(R.string.ts_clear_cache)));
        main.navController.popBackStack();
        openSettings();
        // Terms opens the terms page (isTerms), not the privacy notice's dialog
        Fragment terms = tap(5);
        assertTrue(String.valueOf(terms), terms instanceof TermsFragment
                && TvSession.texts(terms.requireView()).contains(main.getString(R.string.pr_terms_and_conditions)));
        main.navController.popBackStack();
        openSettings();
        Fragment language = tap(1);
        assertTrue(String.valueOf(language), language instanceof NewLanguageFragment);
        assertEquals(3, ((RecyclerView) language.requireView().findViewById(R.id.languages_rec)).getAdapter().getItemCount());
    }

    @Test
    public void aLanguageRowDrawnAgainListsItsLanguagesOnce() {
        app.openMain();
        TvSession.idle();
        openSettings();
        Fragment language = tap(1);
        List<String> shown = TvSession.texts(language.requireView());
        // the rows drawn again, as when the list is submitted anew: each row keeps its own buttons only
        ((RecyclerView) language.requireView().findViewById(R.id.languages_rec)).getAdapter().notifyDataSetChanged();
        TvSession.idle();
        assertEquals(shown, TvSession.texts(language.requireView()));
    }

    private Fragment openSettings() {
        EventBus.getDefault().post(new NavigateToSettingsEvent());
        TvSession.idle();
        Fragment shown = shown();
        assertTrue(String.valueOf(shown), shown instanceof GlobalSettingsFragment);
        return shown;
    }

    /** Taps a row of the settings list; returns the screen it opens. */
    private Fragment tap(int row) {
        RecyclerView list = shown().requireView().findViewById(R.id.settings_rec);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        TvSession.idle();
        return shown();
    }

    private Fragment shown() {
        return ((MainActivity) app.main.get()).getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
