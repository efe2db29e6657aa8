package dt.ote.poc.presentation.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job T6: the menu (the drawer of the main screen) lists the profile's pages and opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenuJobTest {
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
    public void menuListsThePagesOfTheProfileAndOpensOne() {
        MainActivity main = tv.signIn().openMain();
        Menu menu = main.getBinding().navView.getMenu();
        TvSession.waitFor(() -> menu.size() > 0);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // search first, the middleware's pages in its order, then the app's own entries
        assertEquals(Arrays.asList("Search", "Home", "Channels", "Films", "Series", "Kids", "Documentaries", "Sports",
                "Movies club", "My downloads", "Settings", "Help"), titles.subList(0, 12));

        main.getBinding().navView.getMenu().performIdentifierAction(R.id.films_dest, 0);
        TvSession.waitFor(() -> TvSession.texts(main).contains("New in Films"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof MoviesFragment);
        // the page keeps the menu button that opens the drawer
        assertNotNull(main.getBinding().toolbar.getNavigationIcon());
    }
}
