package dt.ote.poc.presentation.view.voddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.vod.RentClickListener;




import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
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

/** Job T11: the details of a title found by search, loaded from its details link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class VodDetailsJobTest {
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
        Playable hit = TvSession.searchHit(main, "second", "The Second Movie");

        main.showPlayableDetails(hit);

        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null);
        TvSession.waitFor(() -> TvSession.texts(main.findViewById(R.id.vodDetailsRecycler)).contains("The Second Movie"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof VodDetailsFragment);
    }

    @Test
    public void thePlayersInfoButtonOpensTheTitlesDetails() {
        tv.middleware.setRented("m2", true);
        MainActivity main = tv.signIn().openMain();
        main.openPlayable(TvSession.searchHit(main, "second", "The Second Movie"));
        // under the player: the title's info (CurrentPlayableInfoView) with its info button
        TvSession.waitFor(() -> main.getBinding().flVideoRecommendations.findViewById(R.id.btnInfo) != null
                && main.getBinding().flVideoRecommendations.findViewById(R.id.btnInfo).isShown());

        main.getBinding().flVideoRecommendations.findViewById(R.id.btnInfo).performClick();
        TvSession.waitFor(() -> shown(main) instanceof VodDetailsFragment);
        assertEquals("m2", ((VodDetailsFragment) shown(main)).playable.getGuid());
    }

    @Test
    public void rentingATitleIsRefusedUnpaid() {
        MainActivity main = tv.signIn().openMain();
        main.showPlayableDetails(TvSession.searchHit(main, "second", "The Second Movie"));
        // the play button of a title not rented asks for its products
        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null
                && TvSession.texts(main.findViewById(R.id.vodDetailsRecycler)).contains("The Second Movie"));
        TvSession.waitFor(() -> play(main) != null && shadowOf(play(main)).getOnClickListener() instanceof RentClickListener);
        play(main).performClick();
        TvSession.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog products = (AlertDialog) ShadowDialog.getLatestDialog();
        products.getListView().performItemClick(products.getListView().getChildAt(0), 0, 0);
        products.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TvSession.waitFor(() -> main.errorDialog != null && main.errorDialog.isShowing());
        assertTrue(String.join("|", TvSession.texts(main.errorDialog.getView())).contains("(PaymentRequired)"));
    }

    @Test
    public void aDownloadFromTheDetailsThatGetsNoOfflineKeyIsDroppedAndSaysSo() {
        tv.middleware.setRented("m1", true);
        MainActivity main = tv.signIn().openMain();
        main.showPlayableDetails(TvSession.searchHit(main, "first", "The First Movie"));
        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null
                && download(main) != null && download(main).isShown());
        download(main).performClick();

        // it asks for the play entity and SMIL and stores the row; the offline key needs the stream's
        // manifest and a licence (whose URL names a fixed host), so StartDownloadCoroutine drops the row
        TvSession.waitFor(() -> main.errorDialog != null && main.errorDialog.isShowing());
        assertTrue(tv.middleware.plays().contains("m1"));
        assertTrue(TvSession.texts(main.errorDialog.getView()).contains("The First Movie"));
    }

    private static View download(MainActivity main) {
        return main.findViewById(R.id.vodDetailsRecycler).findViewById(R.id.btnDownload);
    }

    private static View play(MainActivity main) {
        return main.findViewById(R.id.vodDetailsRecycler).findViewById(R.id.btnPlay);
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
