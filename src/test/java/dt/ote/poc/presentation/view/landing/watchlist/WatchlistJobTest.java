/*
 * Both tests ask the middleware for the watchlist page before signing in, and both open My
 * watchlist through the drawer menu. The first adds a title from its details screen. It checks the
 * middleware's record, the overview's count and title, and then the full list opened from the
 * overview. The second picks a channel on the add-channels screen and saves it. It goes back and
 * checks the favourites row, then taps the favourite and expects a play. shown reads the current
 * navigation destination, and watchlistActions finds the controller that the button's ancestors
 * carry as a tag.
 */
package dt.ote.poc.presentation.view.landing.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import app.associations.FavoriteButtonController;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import player.ui.PlayerJobTest;

/**
 * The watchlist button of a title's details puts the title on the middleware's watchlist, and the drawer's
 * My watchlist shows it, in its overview and in the full list that the overview's row opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WatchlistJobTest {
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
    public void watchlistButtonAddsTheTitleAndMyWatchlistShowsIt() {
        // Called before signIn, so the page is in place when the main screen loads.
        tv.middleware.offerWatchlistPage();
        MainActivity main = tv.signIn().openMain();
        // searchHit is given the query and the title to pick. The Playable it returns is what
        // showPlayableDetails opens.
        Playable hit = TvSession.searchHit(main, "second", "The Second Movie");

        main.showPlayableDetails(hit);
        // The view can exist before it is visible, so both presence and isShown are required.
        TvSession.waitFor(() -> main.findViewById(R.id.btnWatchlist) != null && main.findViewById(R.id.btnWatchlist).isShown());
        // the button acts once its controller has loaded the title's watchlist actions
        TvSession.waitFor(() -> watchlistActions(main.findViewById(R.id.btnWatchlist)) != null);
        main.findViewById(R.id.btnWatchlist).performClick();
        // The add reaches the middleware asynchronously, so its record is polled before being
        // compared.
        TvSession.waitFor(() -> !tv.middleware.watchlist().isEmpty());
        // Exactly one entry is expected: the guid of The Second Movie, the same one checked in the
        // full list below.
        assertEquals(Collections.singletonList("m2"), tv.middleware.watchlist());

        // performIdentifierAction runs the menu item as if it were chosen, which navigates to My
        // watchlist.
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.my_list_dest, 0);
        // The count view is laid out before its text arrives. Waiting for a non-empty text keeps
        // the equality check from reading an empty string.
        TvSession.waitFor(() -> main.findViewById(R.id.watchlistMyWatchlistCount) != null
                && main.findViewById(R.id.watchlistMyWatchlistCount).isShown()
                && ((TextView) main.findViewById(R.id.watchlistMyWatchlistCount)).length() > 0);
        assertEquals("1", ((TextView) main.findViewById(R.id.watchlistMyWatchlistCount)).getText().toString());
        assertTrue(TvSession.texts(main).contains("The Second Movie"));

        // The overview's gradient row opens the full list.
        main.findViewById(R.id.watchlistMyWatchlistGradient).performClick();
        TvSession.waitFor(() -> shown(main) instanceof MyWatchlistFragment
                && ((MyWatchlistFragment) shown(main)).adapter.getItemCount() == 1);
        assertEquals("m2", ((MyWatchlistFragment) shown(main)).adapter.getCurrentList().get(0).getGuid());
    }

    @Test
    public void addChannelsMakesTheChosenChannelAFavourite() {
        tv.middleware.offerWatchlistPage();
        MainActivity main = tv.signIn().openMain();
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.my_list_dest, 0);
        TvSession.waitFor(() -> main.findViewById(R.id.watchlistFavoriteAddBtn) != null
                && main.findViewById(R.id.watchlistFavoriteAddBtn).isShown());
        main.findViewById(R.id.watchlistFavoriteAddBtn).performClick();
        // Lets the navigation to the add-channels screen run before its list is looked up.
        TvSession.idle();

        // the channels by genre (News, Channel One, Movies, Channel Two, ...): Channel Two is chosen and saved
        RecyclerView channels = main.findViewById(R.id.selectedChannelsRec);
        // Six rows in all, genre rows and channels together, so position 3 is Channel Two.
        TvSession.waitFor(() -> channels.getAdapter().getItemCount() == 6);
        // A view holder exists only for a bound row, so the row is scrolled into place first.
        channels.scrollToPosition(3);
        TvSession.idle();
        channels.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Lets the click's update rebind the row before its heart is inspected.
        TvSession.idle();
        // My channels marks a chosen channel with its heart, filled
        ImageView heart = channels.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgSelectedHeart);
        assertTrue(heart.isShown());
        // getCreatedFromResId tells which resource the shown drawable was built from, so it tells
        // filled from empty.
        assertEquals(R.drawable.ic_heart_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.btnSave).performClick();
        // The Save button hides once the save is done; back is pressed only after that.
        TvSession.waitFor(() -> !main.findViewById(R.id.btnSave).isShown());
        main.getOnBackPressedDispatcher().onBackPressed();

        // Back returns to the overview. The wait covers both the navigation and the favourites
        // adapter receiving its one item.
        TvSession.waitFor(() -> shown(main) instanceof WatchListFragment
                && ((WatchListFragment) shown(main)).favoriteAdapter.getItemCount() == 1);
        assertEquals("ch2", ((Playable) ((WatchListFragment) shown(main)).favoriteAdapter.getCurrentList().get(0)).getGuid());

        // a tap on the favourite plays its channel
        RecyclerView favorites = main.findViewById(R.id.watchlistFavoriteRec);
        TvSession.waitFor(() -> favorites.findViewHolderForAdapterPosition(0) != null);
        favorites.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Plays are recorded as strings, and Channel Two's start with the CH2- prefix.
        TvSession.waitFor(() -> tv.middleware.plays().stream().anyMatch(p -> p.startsWith("CH2-")));
    }

    /**
     * The fragment in fragment_container is the navigation host. Its primary navigation fragment
     * is the destination on screen, and the tests' casts depend on that.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The watchlist actions that the button's FavoriteButtonController (the tag of its item view) holds. */
    private static Object watchlistActions(View button) {
        // Walks from the button up through its View ancestors. The walk stops at the first parent
        // that is not a View, so it ends at the top of the hierarchy.
        for (View view = button; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getTag(R.id.associationsManager) instanceof FavoriteButtonController) {
                FavoriteButtonController controller = (FavoriteButtonController) view.getTag(R.id.associationsManager);
                // The second entry of the controller's properties array selects the
                // watchlistActions delegate when its getter is called from Java.
                return controller.watchlistActions.getValue(controller, FavoriteButtonController.properties[1]);
            }
        }
        // No ancestor carries the controller tag; waitFor treats this null as not ready yet.
        return null;
    }
}
