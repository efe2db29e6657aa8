package dt.ote.poc.presentation.settings.manageprofiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import app.util.AppUtils;

import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Profiles. The admin manages the account's profiles and deletes the kid's one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ManageProfilesFragmentTest {
    /**
     * The session shared by one test: it holds the middleware, the application and the component,
     * and is rebuilt before each test.
     */
    private TvSession app;

    @Before
    public void signIn() throws Exception {
        app = new TvSession();
        // The kid has to exist before signIn so that the profile list loads with two profiles plus
        // the add tile.
        app.middleware.addProfile("Nikos", "KID", false);
        app.signIn();
    }

    @After
    public void close() {
        // Closes the session so the next test starts from a new one.
        app.close();
    }

    @Test
    public void deletingAProfileRemovesItFromTheAccount() {
        MainActivity main = openManageProfiles();

        Fragment manage = shown(main);
        assertTrue(TvSession.texts(manage.requireView()).containsAll(List.of("Admin", "Nikos")));
        RecyclerView list = manage.requireView().findViewById(R.id.lstProfiles);
        // Position 1 is Nikos; the avatar, not the whole row, carries the click listener that
        // opens the profile's editor.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAvatar).performClick();
        // Lets the navigation run before shown reads the new primary fragment.
        TvSession.idle();

        Fragment single = shown(main);
        // Passing the fragment as the message names the page that was shown if the cast check
        // fails.
        assertTrue(String.valueOf(single), single instanceof ManageSingleProfileFragment);
        View delete = single.requireView().findViewById(R.id.btnDeleteUser);
        // the editor shows the profile once its details are loaded
        TvSession.waitFor(delete::hasOnClickListeners);
        assertTrue(TvSession.texts(single.requireView()).contains("Nikos"));
        delete.performClick();
        // The confirmation is the latest dialog opened; its negativeBtn is the button that carries
        // out the delete, as the final assertion bears out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.negativeBtn).performClick();
        TvSession.idle();

        List<String> names = new ArrayList<>();
        // Reads the names back from the middleware, not from the screen, so the check covers the
        // deletion request and not only the list.
        for (JsonObject p : app.middleware.profiles()) names.add(p.get("name").getAsString());
        assertEquals(List.of("Admin"), names);
    }

    @Test
    public void theAdminsPageCarriesItsWordsAndSavesTheRatingPicked() {
        MainActivity main = openManageProfiles();
        RecyclerView list = shown(main).requireView().findViewById(R.id.lstProfiles);
        // Position 0 opens the Admin's own page, which carries the parental-control rows.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAvatar).performClick();
        TvSession.idle();
        View page = shown(main).requireView();
        TvSession.waitFor(page.findViewById(R.id.parentalRating)::hasOnClickListeners);
        assertTrue(TvSession.texts(page).containsAll(List.of("Parental control", "Change PIN", "Rental fixed limit",
                "Delete profile", "Language settings", "Close")));

        page.findViewById(R.id.parentalRating).performClick();
        TvSession.idle();
        ParentalRatingFragment picker = (ParentalRatingFragment) shown(main);
        // Keeps the LiveData's current value so the wait below can detect a new answer by
        // reference.
        Object before = picker.manageViewModel.resultLiveData.getValue();
        RecyclerView ratings = picker.requireView().findViewById(R.id.parentalRatingsRec);
        // Position 1 of the ratings list is picked; the middleware then stores "pg".
        ratings.findViewHolderForAdapterPosition(1).itemView.performClick();
        // the page has the middleware's answer before it is left (else the profile's page takes it and closes)
        TvSession.waitFor(() -> picker.manageViewModel.resultLiveData.getValue() != before);
        // toString on a JSON string keeps its quotes, hence the escaped quotes in the expected
        // value.
        assertEquals("\"pg\"", app.middleware.profiles().get(0).get("ratingRestriction").toString());
        main.getOnBackPressedDispatcher().onBackPressed();
        TvSession.idle();
        // back on the Admin's page, which shows the rating's icon
        TextView rating = shown(main).requireView().findViewById(R.id.parentalRating);
        // Index 2 of getCompoundDrawables is the right-hand drawable; Robolectric's shadow reports
        // which resource created it.
        assertEquals(R.drawable.ic_rating_icons_2, shadowOf(rating.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void theAddTileCreatesAKidsProfileWithTheChannelsLeftOut() {
        MainActivity main = openManageProfiles();
        RecyclerView list = shown(main).requireView().findViewById(R.id.lstProfiles);
        // Position 2 may lie outside the laid-out rows, so the list is scrolled and idled before
        // its view holder is looked up.
        list.scrollToPosition(2);
        TvSession.idle();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgAvatar).performClick();
        TvSession.idle();

        FirstTimeLoginFragment create = (FirstTimeLoginFragment) shown(main);
        View next = create.requireView().findViewById(R.id.btnFirstTimeLogin);
        EditText name = create.requireView().findViewById(R.id.edtUserName);
        name.setText("Ma");
        // A two-letter name keeps the next button disabled; "Maria" below is accepted and lets the
        // flow go on.
        assertFalse(next.isEnabled());
        name.setText("Maria");
        // Turns on the switch that makes the new profile a kid's; the stored type is checked as
        // KID at the end.
        create.requireView().findViewById(R.id.switch1).performClick();
        next.performClick();
        TvSession.idle();
        // Two taps move the pager two pages on, to the channels page at adapter index 2, which is
        // read below.
        next.performClick();
        TvSession.idle();
        // the channels by genre (News, Channel One, Movies, Channel Two, ...): Channel Two is left out
        RecyclerView channels = create.firstTimeLoginAdapter.getFragmentAt(2).requireView().findViewById(R.id.selectedChannelsRec);
        // The list fills once the channels arrive; 6 rows are expected.
        TvSession.waitFor(() -> channels.getAdapter().getItemCount() == 6);
        channels.scrollToPosition(3);
        TvSession.idle();
        // Tapping the row at position 3 toggles that channel off, so it ends up in kidCantWatch.
        channels.findViewHolderForAdapterPosition(3).itemView.performClick();
        next.performClick();

        // The flow ends back on the profile list, once the new profile's name is shown there.
        TvSession.waitFor(() -> shown(main) instanceof ManageProfilesFragment && TvSession.texts(shown(main).requireView()).contains("Maria"));
        // Index 2 is the third profile, after Admin and Nikos.
        JsonObject made = app.middleware.profiles().get(2);
        assertEquals("Maria", made.get("name").getAsString());
        assertEquals("KID", made.get("type").getAsString());
        assertEquals("[\"ch2\"]", made.get("kidCantWatch").toString());
    }

    @Test
    public void theAddTilesRowBoundAgainForAProfileShowsItsNameWithoutTheAddLook() {
        MainActivity main = openManageProfiles();
        RecyclerView list = shown(main).requireView().findViewById(R.id.lstProfiles);
        list.scrollToPosition(2);
        TvSession.idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        // the add tile's row recycled for Nikos
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 1);

        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.profileName).getVisibility());
        View avatar = row.itemView.findViewById(R.id.imgAvatar);
        // A null background and zero top paddings show that the add tile's styling was cleared,
        // not left over.
        assertNull(avatar.getBackground());
        assertEquals(0, avatar.getPaddingTop());
        assertEquals(0, row.itemView.findViewById(R.id.flContainer).getPaddingTop());
    }

    @Test
    public void theAdminsRowBoundAgainForTheKidShowsOnlyTheKidBadgeWhereTheLayoutPutsIt() {
        MainActivity main = openManageProfiles();
        RecyclerView list = shown(main).requireView().findViewById(R.id.lstProfiles);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // the Admin's row (its key badge, the avatar raised to bias 0.25 on a phone) recycled for Nikos
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 1);

        assertEquals(View.GONE, row.itemView.findViewById(R.id.adminIcon).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.kidIcon).getVisibility());
        View avatar = row.itemView.findViewById(R.id.flContainer);
        // The delta 0f demands exactly 0.5, the bias a non-admin row must reset to.
        assertEquals(0.5f, ((ConstraintLayout.LayoutParams) avatar.getLayoutParams()).verticalBias, 0f);
    }

    @Test
    public void aDimmedProfilesRowBoundAgainForTheAddTileIsNeitherDimmedNorBadged() {
        MainActivity main = openManageProfiles();
        RecyclerView list = shown(main).requireView().findViewById(R.id.lstProfiles);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        // Nikos's row, with the edit badge and half opacity of manage mode, recycled for the add tile
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 2);

        assertEquals(View.GONE, row.itemView.findViewById(R.id.editImageView).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.kidIcon).getVisibility());
        // Full opacity proves that the manage mode's half opacity was undone for the add tile.
        assertEquals(1f, row.itemView.findViewById(R.id.imgAvatar).getAlpha(), 0f);
    }

    @Test
    public void aKidsPermittedChannelsKeepTheKidFromTheChannelsLeftOut() {
        MainActivity main = openManageProfiles();
        RecyclerView list = shown(main).requireView().findViewById(R.id.lstProfiles);
        // Opens Nikos's editor; the permitted-channels row is tapped only once it has a listener,
        // that is, once the profile has loaded.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAvatar).performClick();
        TvSession.idle();
        TvSession.waitFor(() -> shown(main).requireView().findViewById(R.id.permittedChannels).hasOnClickListeners());
        shown(main).requireView().findViewById(R.id.permittedChannels).performClick();
        TvSession.idle();

        // the kid's channels by genre (News, Channel One, Movies, Channel Two, ...): Channel Two is left out
        RecyclerView channels = shown(main).requireView().findViewById(R.id.selectedChannelsRec);
        TvSession.waitFor(() -> channels.getAdapter().getItemCount() == 6);
        channels.scrollToPosition(3);
        TvSession.idle();
        channels.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Saving sends the exclusion to the middleware and returns to the single-profile editor
        // awaited below.
        shown(main).requireView().findViewById(R.id.btnSave).performClick();

        TvSession.waitFor(() -> shown(main) instanceof ManageSingleProfileFragment);
        // Index 1 is Nikos; his kidCantWatch now holds the excluded channel.
        assertEquals("[\"ch2\"]", app.middleware.profiles().get(1).get("kidCantWatch").toString());
        assertEquals("2", ((TextView) shown(main).requireView().findViewById(R.id.txtPermittedChannelsValue)).getText().toString());
    }

    @Test
    public void theDrawerHeaderSwitchesToAnotherProfile() {
        // the trackers were consented to at the start (else the switch first asks for them again)
        AppUtils.getPrefs().edit().putInt("lastConsentVersion", 1).putLong("lastConsentUpdate", System.currentTimeMillis()).commit();
        MainActivity main = app.openMain();
        // The drawer header is added once the profile loads; clicking it earlier would find no
        // header.
        TvSession.waitFor(() -> main.getBinding().navView.getHeaderCount() == 1);

        // Tapping the header opens the profile list inside the main activity.
        main.getBinding().navView.getHeaderView(0).performClick();
        TvSession.waitFor(() -> main.findViewById(R.id.lstProfiles) != null
                && TvSession.texts(main.findViewById(R.id.lstProfiles)).contains("Nikos"));
        RecyclerView list = main.findViewById(R.id.lstProfiles);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgAvatar).performClick();

        // the switch answers with Nikos's menu and the main screen starts anew for it
        TvSession.waitFor(() -> shadowOf(app.app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app.app).getNextStartedActivity().getComponent().getClassName());
        // The navigation menu kept in the state store now belongs to Nikos, which shows the switch
        // was stored as well as started.
        assertEquals("Nikos", app.component.userRepositoryProvider.get().stateStore.loadNavigationMenu().getProfileData().getName());
    }

    /** Manage profiles, as the my-TV-settings row opens it once the admin PIN is given; it loads the profiles itself. */
    private MainActivity openManageProfiles() {
        MainActivity main = app.openMain();
        TvSession.idle();
        // Settings is opened first, so the manage-profiles destination sits above it, as it does
        // when the settings row opens it.
        app.open(R.id.nav_settings, null);
        Bundle args = new Bundle();
        // Only the type is set; the screen chooses its behaviour from MANAGE_PROFILES and loads
        // the profiles itself.
        args.putParcelable("settingsItem", new SettingsItem(null, null, Type.MANAGE_PROFILES, null));
        args.putBoolean("openedBySettings", true);
        app.open(R.id.manage_profiles_dest, args);
        return main;
    }

    /**
     * Returns the current destination: the primary navigation fragment of the child manager of the
     * fragment in fragment_container.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
