/*
 * Runs the push path end to end against a local LocpushServer. setUp resets the app process and
 * the Locpush singleton, and points the library at the server through the locpush.base_url system
 * property; tearDown undoes both. Each test hands a RemoteMessage, built from a Bundle, to a
 * freshly created MessageService. It then polls up to 200 × 10 ms = 2 s for the notification or
 * the server's metadata to appear. Finally it checks what was posted, what the notification's tap
 * starts and what the rich page loads.
 */
package dt.ote.poc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.landevan.locpush.FullRichPageActivity;
import com.landevan.locpush.Locpush;
import com.landevan.locpush.LocpushActivity;
import com.landevan.locpush.stub.LocpushServer;

import dt.ote.poc.AppProcess;
import dt.ote.poc.OteApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A push message arrives, shows as a notification, and its tap opens the rich page it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushMessageJobTest {

    /**
     * Local server that serves the rich pages and records the metadata posted to it.
     */
    private final LocpushServer server = new LocpushServer();

    @Before
    public void setUp() throws Exception {
        // A fresh process state keeps one test's app state from leaking into the next.
        AppProcess.fresh();
        // Cleared so that the Locpush made during the test is built while the property names this
        // server.
        Locpush.instance = null;
        System.setProperty("locpush.base_url", server.start());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("locpush.base_url");
        // Cleared again so the next test does not reuse an instance bound to a stopped server.
        Locpush.instance = null;
    }

    @Test
    public void pushShowsNotificationWhoseTapOpensTheRichPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        // push_type "1" is a message to show; the metadata test below uses "2".
        data.putString("push_type", "1");
        // The campaign id is also the notification id the poll below reads (41).
        data.putString("campaign_id", "41");
        data.putString("message_type", "0");
        data.putString("title", "New film");
        data.putString("body", "Tonight at 21:00");
        // action_type "2" together with rich_page_url makes the tap open that page.
        data.putString("action_type", "2");
        data.putString("rich_page_url", server.baseUrl() + "pages/41.html");

        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        // The notification is posted off the test thread, so the test polls for up to 2 s before
        // failing.
        for (int i = 0; i < 200 && (shown = shadowOf(manager).getNotification(41)) == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull("no notification for campaign 41", shown);
        assertEquals("New film", shadowOf(shown).getContentTitle().toString());
        assertEquals("Tonight at 21:00", shadowOf(shown).getContentText().toString());

        // The saved intent is the one the notification's PendingIntent sends on a tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LocpushActivity.class.getName(), tap.getComponent().getClassName());
        // Starting LocpushActivity with the tap's intent stands for the user's tap.
        Robolectric.buildActivity(LocpushActivity.class, tap).setup();
        // Runs work posted to the main looper, so the start of the rich page is queued before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the oldest started intent off Robolectric's queue.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opened nothing", page);
        assertEquals(FullRichPageActivity.class.getName(), page.getComponent().getClassName());
        FullRichPageActivity richPage = Robolectric.buildActivity(FullRichPageActivity.class, page).setup().get();
        WebView web = richPage.findViewById(gr.dorvovik.cosmotetv.android.R.id.web_view);
        // The web view must have loaded exactly the URL the push carried.
        assertEquals(server.baseUrl() + "pages/41.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aPushTappedWhileTheAppIsOnScreenOpensItsRichPageOverIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A plain activity set up on screen stands for the app being open when the tap comes.
        Robolectric.buildActivity(Activity.class).setup();
        Bundle data = new Bundle();
        // This message carries no message_type or body; a title and a rich page are enough for a
        // notification.
        data.putString("push_type", "1");
        data.putString("campaign_id", "42");
        data.putString("title", "Offer");
        data.putString("action_type", "2");
        data.putString("rich_page_url", server.baseUrl() + "pages/42.html");
        Robolectric.buildService(MessageService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        for (int i = 0; i < 200 && (shown = shadowOf(manager).getNotification(42)) == null; i++) {
            Thread.sleep(10);
        }

        Robolectric.buildActivity(LocpushActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        // the rich page opens over the app; the app is not launched anew (which would close the page)
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullRichPageActivity.class.getName(), page.getComponent().getClassName());
        // After the rich page, the queue holds no other started activity, so the app was not
        // launched again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void metadataPushSendsThisDevicesMetadataAndShowsNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the uuid is stored before the service handles the
        // message.
        app.getSharedPreferences("locpush_preferences", Context.MODE_PRIVATE).edit().putString("uuid", "dev-1").commit();
        Bundle data = new Bundle();
        data.putString("push_type", "2");

        Robolectric.buildService(MessageService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // Idles the main looper on each turn, so work posted to it can run while the test waits
        // for the server.
        for (int i = 0; i < 200 && server.metadata().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one metadata record arrived, carrying the stored uuid.
        assertEquals(1, server.metadata().size());
        assertEquals("dev-1", server.metadata().get(0).get("uuid").getAsString());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A metadata push posts no notification at all.
        assertEquals(0, shadowOf(manager).size());
    }
}
