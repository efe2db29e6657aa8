/*
 * Drives the title-details screen under Robolectric against the middleware held by TvSession. Each
 * test signs in, finds a title with TvSession.searchHit, and then either opens its details or
 * plays it. It then polls the views, the dialogs, or the middleware's recorded plays and likes
 * until the expected state shows. setRented is called on that middleware before signIn. The
 * private helpers at the end find the details list's buttons, the player's top sheet and the
 * navigation host's current fragment, and press a button of the quality dialog.
 */
package dt.ote.poc.presentation.view.voddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.vod.RentClickListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;




import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import player.ui.PlayerJobTest;

/** The details of a title found by search, loaded from its details link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VodDetailsJobTest {
    /**
     * Made anew in setUp and closed in tearDown, so each test runs on its own session and
     * middleware.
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
    public void detailsShowTheTitle() {
        MainActivity main = tv.signIn().openMain();
        // The Playable returned here is what showPlayableDetails and openPlayable are handed in
        // these tests.
        Playable hit = TvSession.searchHit(main, "second", "The Second Movie");

        main.showPlayableDetails(hit);

        // Waits for the recycler to exist first, because findViewById gives null until the details
        // fragment's view is attached, and texts would then be read from null.
        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null);
        TvSession.waitFor(() -> TvSession.texts(main.findViewById(R.id.vodDetailsRecycler)).contains("The Second Movie"));
        // The navigation host in fragment_container keeps the screen on show as its primary
        // navigation fragment; shown() makes the same lookup.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof VodDetailsFragment);
    }

    @Test
    public void thePlayersInfoButtonOpensTheTitlesDetails() {
        // Marks m2 rented, so the details later show a rental time left rather than a rent offer.
        tv.middleware.setRented("m2", true);
        MainActivity main = tv.signIn().openMain();
        main.openPlayable(TvSession.searchHit(main, "second", "The Second Movie"));
        // under the player: the title's info (CurrentPlayableInfoView) with its info button
        TvSession.waitFor(() -> main.getBinding().flVideoRecommendations.findViewById(R.id.btnInfo) != null
                && main.getBinding().flVideoRecommendations.findViewById(R.id.btnInfo).isShown());

        main.getBinding().flVideoRecommendations.findViewById(R.id.btnInfo).performClick();
        TvSession.waitFor(() -> shown(main) instanceof VodDetailsFragment);
        // The details opened are those of the played title. The pattern below accepts 40 to 49
        // hours, so a status of 48 h seen a moment later reads e.g. 47 h 59 min.
        assertEquals("m2", ((VodDetailsFragment) shown(main)).playable.getGuid());
        // rented: the details show the rental's time left (its rent status runs 48 hours from now)
        TvSession.waitFor(() -> TvSession.texts(shown(main).requireView()).stream()
                .anyMatch(t -> t.matches(".*Rental time left: 4\\d h \\d+ min.*")));
    }

    @Test
    public void rentingATitleIsRefusedUnpaid() {
        MainActivity main = tv.signIn().openMain();
        main.showPlayableDetails(TvSession.searchHit(main, "second", "The Second Movie"));
        // the play button of a title not rented asks for its products
        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null
                && TvSession.texts(main.findViewById(R.id.vodDetailsRecycler)).contains("The Second Movie"));
        // A play button wired with RentClickListener is the one for a title not rented. Clicking
        // before that listener is set could reach another handler.
        TvSession.waitFor(() -> play(main) != null && shadowOf(play(main)).getOnClickListener() instanceof RentClickListener);
        play(main).performClick();
        TvSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog products = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first product by item click, then confirms with the positive button.
        products.getListView().performItemClick(products.getListView().getChildAt(0), 0, 0);
        products.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TvSession.waitFor(() -> main.errorDialog != null && main.errorDialog.isShowing());
        // The texts are joined with "|" so that contains() finds "(PaymentRequired)" as a
        // substring of any of them; the list's own contains() would need an exact text.
        assertTrue(String.join("|", TvSession.texts(main.errorDialog.getView())).contains("(PaymentRequired)"));
    }

    @Test
    public void aDownloadFromTheDetailsThatGetsNoOfflineKeyIsDroppedAndSaysSo() {
        // m1 is rented, so its details show the download button.
        tv.middleware.setRented("m1", true);
        MainActivity main = tv.signIn().openMain();
        main.showPlayableDetails(TvSession.searchHit(main, "first", "The First Movie"));
        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null
                && download(main) != null && download(main).isShown());
        download(main).performClick();
        // the quality is asked first: Cancel downloads nothing, Continue goes on
        quality(WhichButton.NEGATIVE);
        // Lets any work started by Cancel finish before checking that no play of m1 was asked for.
        TvSession.idle();
        assertFalse(tv.middleware.plays().contains("m1"));
        download(main).performClick();
        quality(WhichButton.POSITIVE);

        // it asks for the play entity and SMIL and stores the row; the offline key needs the stream's
        // manifest and a licence (whose URL names a fixed host), so StartDownloadCoroutine drops the row
        TvSession.waitFor(() -> main.errorDialog != null && main.errorDialog.isShowing());
        // The play request for m1 reached the middleware before the download was dropped.
        assertTrue(tv.middleware.plays().contains("m1"));
        // The error dialog names the title whose download failed.
        assertTrue(TvSession.texts(main.errorDialog.getView()).contains("The First Movie"));
    }

    @Test
    public void aSeriesListsItsSeasonsAndTheChosenSeasonsEpisodePlays() {
        MainActivity main = tv.signIn().openMain();
        main.showPlayableDetails(TvSession.searchHit(main, "series", "A Series"));
        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null);
        // A RecyclerView binds only the rows near the screen, so the details list is scrolled
        // until the seasons row is bound with both season entries.
        TvSession.scrollUntil(main.findViewById(R.id.vodDetailsRecycler), () -> main.findViewById(R.id.seasonsRecycler) != null
                && ((ViewGroup) main.findViewById(R.id.seasonsRecycler)).getChildCount() == 2);
        assertTrue(TvSession.texts(main.findViewById(R.id.vodDetailsRecycler)).contains("2 seasons"));
        ((ViewGroup) main.findViewById(R.id.seasonsRecycler)).getChildAt(1).performClick();
        // Choosing the second season (index 1) lists its episodes; the scroll goes on until E2 is
        // bound, so E1's row is bound too.
        TvSession.scrollUntil(main.findViewById(R.id.vodDetailsRecycler), () -> TvSession.texts(main.findViewById(R.id.vodDetailsRecycler)).contains("A Series S2 E2"));
        ViewGroup list = main.findViewById(R.id.vodDetailsRecycler);
        // Presses play on every bound row that shows E1; there is no break, so a second such row
        // would be pressed as well.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TvSession.texts(list.getChildAt(i)).contains("A Series S2 E1")) {
                list.getChildAt(i).findViewById(R.id.btnPlay).performClick();
            }
        }
        // s1s2e1 is the id the middleware records for the S2 E1 episode.
        TvSession.waitFor(() -> tv.middleware.plays().contains("s1s2e1"));
        // the player's top sheet is the episode's (loaded by its id, with no error); its Series opens the series'
        // page, its Live plays the channel the episode is on (Channel Two)
        TvSession.waitFor(() -> sheet(main) instanceof PlayerEpisodesFragment
                && TvSession.texts(sheet(main).requireView()).contains("A Series S2 E1"));
        // Keeps the fragment on show now, so that the wait below can tell a new series page from
        // this one.
        Fragment series = shown(main);
        sheet(main).requireView().findViewById(R.id.seriesButton).performClick();
        TvSession.waitFor(() -> shown(main) != series && shown(main) instanceof VodDetailsFragment
                && TvSession.texts(shown(main).requireView()).contains("2 seasons"));
        // The series page opened without an error dialog on show.
        assertTrue(main.errorDialog == null || !main.errorDialog.isShowing());
        sheet(main).requireView().findViewById(R.id.liveButton).performClick();
        // Live play ids of Channel Two start with CH2-, as in the replay test.
        TvSession.waitFor(() -> tv.middleware.plays().stream().anyMatch(p -> p.startsWith("CH2-")));
    }

    @Test
    public void aTitlesTrailerPlaysItsTrailerLink() {
        MainActivity main = tv.signIn().openMain();
        main.showPlayableDetails(TvSession.searchHit(main, "second", "The Second Movie"));
        TvSession.waitFor(() -> main.findViewById(R.id.btnTrailer) != null && main.findViewById(R.id.btnTrailer).isShown());
        main.findViewById(R.id.btnTrailer).performClick();
        // The trailer is played under its own id, m2-trailer, apart from the title's m2.
        TvSession.waitFor(() -> tv.middleware.plays().contains("m2-trailer"));
    }

    @Test
    public void aLikeReachesTheMiddleware() {
        MainActivity main = tv.signIn().openMain();
        main.showPlayableDetails(TvSession.searchHit(main, "second", "The Second Movie"));
        // Like opens the rating popup once the associations brought the like status
        TvSession.waitFor(() -> {
            View like = main.findViewById(R.id.btnLike);
            if (like != null && like.isShown()) {
                like.performClick();
            }
            PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        // This btnLike is the popup's own, found in the popup's content view, not the details'
        // button of the same id.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnLike).performClick();
        // The middleware keeps likes by title id; "yes" under m2 is the recorded like.
        TvSession.waitFor(() -> "yes".equals(tv.middleware.likes().get("m2")));
    }

    /**
     * Waits for the MaterialDialog that asks for the quality, then presses the given action
     * (NEGATIVE is Cancel, POSITIVE is Continue).
     */
    private static void quality(WhichButton button) {
        TvSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), button).performClick();
    }

    private static View download(MainActivity main) {
        // Searches only inside the details recycler, so a button of the same id elsewhere is not
        // matched. Callers check that the recycler exists first.
        return main.findViewById(R.id.vodDetailsRecycler).findViewById(R.id.btnDownload);
    }

    private static View play(MainActivity main) {
        return main.findViewById(R.id.vodDetailsRecycler).findViewById(R.id.btnPlay);
    }

    private static Fragment sheet(MainActivity main) {
        // The player's top sheet lives in the player fragment's child fragment manager, under
        // flTopSheet.
        return main.playerFragment.getChildFragmentManager().findFragmentById(R.id.flTopSheet);
    }

    /**
     * Throws if fragment_container holds no fragment; callers use it only after the details or
     * player are open.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
