package dt.ote.poc.presentation.view.voddetails;

import static org.junit.Assert.assertTrue;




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

/** Job T11: the details of a title found by search, loaded from its details link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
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
}
