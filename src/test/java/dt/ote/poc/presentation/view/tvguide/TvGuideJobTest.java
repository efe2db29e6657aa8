package dt.ote.poc.presentation.view.tvguide;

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

/** Job T8: the TV guide, opened from the channels screen, lists the first channel's programmes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TvGuideJobTest {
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
    public void tvGuideListsTheProgrammesOfTheChannel() {
        MainActivity main = tv.signIn().openMain();
        TvSession.waitFor(() -> main.getBinding().navView.getMenu().findItem(R.id.channels_dest) != null);
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.channels_dest, 0);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel One"));

        main.findViewById(R.id.btnTvGuide).performClick();

        // the middleware's EPG names each hour's programme after its channel
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel One programme")));
        assertTrue(TvSession.texts(main).stream().noneMatch(t -> t.startsWith("Channel Two programme")));
    }
}
