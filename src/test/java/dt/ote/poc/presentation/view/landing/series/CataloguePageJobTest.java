/*
 * Signs in, opens the series destination directly and waits for the page's own ribbon title. It
 * then checks that the current navigation destination is a SeriesFragment and that home's Live
 * channels ribbon never appears.
 */
package dt.ote.poc.presentation.view.landing.series;

import static org.junit.Assert.assertTrue;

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

/** A catalogue page (series) shows the ribbons of its own page, not those of home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CataloguePageJobTest {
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
    public void seriesPageShowsItsRibbons() {
        MainActivity main = tv.signIn().openPage(R.id.series_dest);


        // Ribbons show only after their items load, so the title is awaited before any assertion.
        TvSession.waitFor(() -> TvSession.texts(main).contains("New in Series"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof SeriesFragment);
        // This absence check means something only because the wait above proved the page had
        // already loaded.
        assertTrue(!TvSession.texts(main).contains("Live channels"));
    }
}
