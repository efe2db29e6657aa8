package dt.ote.poc.presentation.view.landing.home;

import static org.junit.Assert.assertTrue;

import app.ribbon.RibbonViewModel;
import app.waterfall.ribbon.BasePromotionFragment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home, its ribbons as the middleware's home page lays them out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeJobTest {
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
    public void homeShowsTheRibbonsOfTheHomePage() {
        MainActivity main = tv.signIn().openMain();

        // A ribbon shows once its items arrived; the home page of the stand-in has two.
        TvSession.waitFor(() -> TvSession.texts(main).contains("Movies and series"));
        assertTrue(TvSession.texts(main).contains("Live channels"));
    }

    @Test
    public void seeAllListsTheRibbonsTitles() {
        MainActivity main = tv.signIn().openMain();
        TvSession.waitFor(() -> TvSession.texts(main).contains("Movies and series"));

        // the See all of Movies and series, the second ribbon
        ViewGroup rows = main.findViewById(R.id.rvRows);
        TvSession.waitFor(() -> rows.getChildCount() > 1);
        rows.getChildAt(1).findViewById(R.id.txtMore).performClick();

        // its page holds all three titles of the catalogue
        TvSession.waitFor(() -> main.findViewById(R.id.rvWaterfall) != null
                && ((RecyclerView) main.findViewById(R.id.rvWaterfall)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void homesAssociationsAnswerTheHrefAskedFor() {
        MainActivity main = tv.signIn().openMain();
        TvSession.waitFor(() -> TvSession.texts(main).contains("Movies and series"));
        BasePromotionFragment home = (BasePromotionFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        RibbonViewModel ribbons = home.ribbonViewModel();

        // the first movie's associations, asked for as home's view model asks
        ribbons.loadAssociations(new HrefContainer(tv.middleware.baseUrl() + "api/associations/m1"));
        TvSession.waitFor(() -> ribbons.getAssociationsLiveData().getValue() instanceof Resource.Success);
    }
}
