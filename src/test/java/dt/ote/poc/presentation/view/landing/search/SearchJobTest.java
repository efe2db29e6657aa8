/*
 * Each test signs in through its own TvSession, opens the search page directly and waits for the
 * et_search field, because the page's views appear only after navigation has run. Setting the
 * field's text starts a search. The hits are read back either as on-screen text through
 * TvSession.texts or from the PlayableAdapter's differ list. setUp builds a fresh session before
 * each test and tearDown closes it after.
 */
package dt.ote.poc.presentation.view.landing.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.PlayableAdapter;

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

/** Search, from the menu, lists what the middleware finds for the typed words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchJobTest {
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
    public void typingSearchesAndListsTheHits() {
        MainActivity main = tv.signIn().openPage(R.id.searchResultsFragment);
        // Typing before the field exists would throw, so the wait comes first.
        TvSession.waitFor(() -> main.findViewById(R.id.et_search) != null);

        // three letters start a search
        ((EditText) main.findViewById(R.id.et_search)).setText("mov");

        // The wait passes only once both films are listed, so the absence check on the next line
        // runs against a filled result list and not an empty one.
        TvSession.waitFor(() -> TvSession.texts(main).containsAll(java.util.Arrays.asList("The First Movie", "The Second Movie")));
        assertFalse(TvSession.texts(main).contains("A Series"));
    }

    @Test
    public void theMoviesFilterKeepsTheFilmsAndNoHitSaysSo() {
        MainActivity main = tv.signIn().openPage(R.id.searchResultsFragment);
        TvSession.waitFor(() -> main.findViewById(R.id.et_search) != null);
        EditText field = main.findViewById(R.id.et_search);
        // A query that matches nothing makes the page show the no-results string. That string is
        // read from resources so the check holds in any locale.
        field.setText("zzz");
        TvSession.waitFor(() -> TvSession.texts(main).contains(main.getString(R.string.search_no_results)));

        // all results hold Channel Two too (its genre is Movies); the Movies filter keeps the films
        field.setText("movie");
        // The filter is opened only after Channel Two shows, so the filter has a full result list
        // to narrow.
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel Two"));
        main.findViewById(R.id.txtFilter).performClick();
        RecyclerView content = main.findViewById(R.id.recContentFilters);
        TvSession.waitFor(() -> TvSession.texts(content).contains("Movies"));
        // Adapter position 1 is taken as the Movies filter; findViewHolderForAdapterPosition needs
        // that row bound, which the wait above ensures.
        content.findViewHolderForAdapterPosition(1).itemView.performClick();
        PlayableAdapter hits = (PlayableAdapter) ((RecyclerView) main.findViewById(R.id.rv_search)).getAdapter();
        // The differ applies new lists asynchronously, so the size is polled. Two means Channel
        // Two was dropped from the three hits.
        TvSession.waitFor(() -> hits.getDiffer().getCurrentList().size() == 2);
        assertTrue(hits.getDiffer().getCurrentList().stream().allMatch(p -> p.getTitle().contains("Movie")));
    }
}
