package dt.ote.poc.presentation.view.landing.search;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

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

/** Job T12: search, from the menu, lists what the middleware finds for the typed words. */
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
        MainActivity main = tv.signIn().openMain();
        TvSession.waitFor(() -> main.getBinding().navView.getMenu().findItem(R.id.searchResultsFragment) != null);
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.searchResultsFragment, 0);
        TvSession.waitFor(() -> main.findViewById(R.id.et_search) != null);

        // three letters start a search
        ((EditText) main.findViewById(R.id.et_search)).setText("mov");

        TvSession.waitFor(() -> TvSession.texts(main).containsAll(java.util.Arrays.asList("The First Movie", "The Second Movie")));
        assertFalse(TvSession.texts(main).contains("A Series"));
    }
}
