package dt.ote.poc.presentation.view.voddetails;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.PlayableAdapter;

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
        TvSession.waitFor(() -> main.getBinding().navView.getMenu().findItem(R.id.searchResultsFragment) != null);
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.searchResultsFragment, 0);
        TvSession.waitFor(() -> main.findViewById(R.id.et_search) != null);
        ((EditText) main.findViewById(R.id.et_search)).setText("second");
        TvSession.waitFor(() -> TvSession.texts(main).contains("The Second Movie"));
        Playable hit = ((PlayableAdapter) ((RecyclerView) main.findViewById(R.id.rv_search)).getAdapter()).getDiffer().getCurrentList().get(0);

        main.showPlayableDetails(hit);

        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null);
        TvSession.waitFor(() -> TvSession.texts(main.findViewById(R.id.vodDetailsRecycler)).contains("The Second Movie"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof VodDetailsFragment);
    }
}
