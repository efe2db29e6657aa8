package dt.ote.poc.presentation.view.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landevan.locpush.FullRichPageActivity;
import com.landevan.locpush.LocpushActivity;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.presentation.settings.HelpFragment;
import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;
import dt.ote.poc.presentation.view.notifications.NotificationsInboxFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The menu (the drawer of the main screen) lists the profile's pages and opens them; the toolbar's bell opens the push inbox. */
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
        // The menu fills only after the profile's pages load, so its size is waited on before it
        // is read.
        TvSession.waitFor(() -> menu.size() > 0);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // search first, the middleware's pages in its order, then the app's own entries
        assertEquals(Arrays.asList("Search", "Home", "Channels", "Films", "Series", "Kids", "Documentaries", "Sports",
                "Movies club", "My downloads", "Settings", "Help"), titles.subList(0, 12));

        main.getBinding().navView.getMenu().performIdentifierAction(R.id.films_dest, 0);
        // Waits for the page's content, not just the tap, before checking which fragment is shown.
        TvSession.waitFor(() -> TvSession.texts(main).contains("New in Films"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof MoviesFragment);
        // Help, from any page
        main.getBinding().navView.getMenu().performIdentifierAction(R.id.help_dest, 0);
        TvSession.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof HelpFragment);
        // the page keeps the menu button that opens the drawer
        assertNotNull(main.getBinding().toolbar.getNavigationIcon());
    }

    @Test
    public void toolbarBellShowsTheUnreadCountAndOpensTheInbox() {
        // Stores the device id the push service reads, so the messages sent to dev-1 reach this
        // device.
        tv.app.getSharedPreferences("locpush_preferences", Context.MODE_PRIVATE).edit().putString("uuid", "dev-1").commit();
        // Message 7 carries an action type and a rich page URL; the link is opened when the
        // message is tapped below.
        tv.locpush.sendToDevice("dev-1", 7, "New film", "Tonight at 21:00",
                Map.of("action_type", "2", "rich_page_url", "https://www.example.com/film.html"));
        tv.locpush.sendToDevice("dev-1", 8, "Series finale", "Tomorrow", Collections.emptyMap());
        MainActivity main = tv.signIn().openMain();

        View bell = main.optionsMenu.findItem(R.id.menuNotifications).getActionView();
        // Both messages are unread, so the bell's badge shows 2.
        TvSession.waitFor(() -> TvSession.texts(bell).contains("2"));
        bell.performClick();
        TvSession.waitFor(() -> TvSession.texts(main).contains("Series finale"));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment() instanceof NotificationsInboxFragment);
        assertTrue(TvSession.texts(main).contains("New film"));

        // a tapped message opens what it carries, as a tapped notification does: its rich page; the service keeps it read
        RecyclerView list = main.findViewById(R.id.inboxList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TvSession.texts(list.getChildAt(i)).contains("New film")) {
                // The New film row is tapped, wherever it lies among the laid-out rows.
                list.getChildAt(i).performClick();
            }
        }
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(LocpushActivity.class.getName(), detail.getComponent().getClassName());
        // Setting up LocpushActivity with the intent runs it, and it starts the rich-page activity
        // read next from the same queue.
        Robolectric.buildActivity(LocpushActivity.class, detail).setup();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(FullRichPageActivity.class.getName(), page.getComponent().getClassName());
        // The rich page receives the URL sent with message 7, unchanged.
        assertEquals("https://www.example.com/film.html", page.getStringExtra("com.landevan.locpush.URL"));
        TvSession.waitFor(() -> tv.locpush.inbox().get(0).read);
        // read, and the inbox left, the bell lowers
        main.onBackPressed();
        TvSession.waitFor(() -> TvSession.texts(main.optionsMenu.findItem(R.id.menuNotifications).getActionView()).contains("1"));
    }

    @Test
    public void theInboxLoadsOnTryAgainOnceThePushServiceIsBack() throws Exception {
        tv.app.getSharedPreferences("locpush_preferences", Context.MODE_PRIVATE).edit().putString("uuid", "dev-1").commit();
        tv.locpush.sendToDevice("dev-1", 7, "New film", "Tonight at 21:00", Collections.emptyMap());
        MainActivity main = tv.signIn().openMain();
        // The push service is stopped after the main screen is open, so only the inbox's own load
        // fails and shows Try again.
        tv.locpush.stop();
        tv.open(R.id.notificationsInboxFragment, null);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Try again"));

        tv.locpush.start();
        // Retrying after restart must fetch again and show the message.
        main.findViewById(R.id.inboxRetryButton).performClick();
        TvSession.waitFor(() -> TvSession.texts(main).contains("New film"));
    }
}
