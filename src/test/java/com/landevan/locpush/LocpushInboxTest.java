/*
 * Starts a local push server for each test, points the locpush.base_url property at it, and clears
 * the Locpush singleton before and after. Locpush.with therefore builds a fresh instance against
 * that server. A device identifier, when a test needs one, is stored as uuid in
 * locpush_preferences before the request. The inbox helper turns a callback into a return value by
 * pumping the main looper. The tests cover the unread device inbox, the refusals without uuid or
 * JWT, the inbox view model's list and the account inbox read with a JWT.
 */
package com.landevan.locpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.landevan.locpush.model.response.GetBannerResponse;
import com.landevan.locpush.model.response.GetInboxResponse;
import com.landevan.locpush.model.response.LocpushResult;
import com.landevan.locpush.stub.LocpushServer;

import dt.ote.poc.presentation.view.notifications.NotificationsInboxItem;
import dt.ote.poc.presentation.view.notifications.NotificationsInboxViewModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notifications inbox through the push library as the app sets it up (Locpush.with,
 * base URL from the system property AssetsRepository reads) against the push service stand-in:
 * this device's messages, and the calls refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LocpushInboxTest {

    /**
     * Messages are seeded here, then read back through the library at the base URL start returns.
     */
    private final LocpushServer server = new LocpushServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        System.setProperty("locpush.base_url", server.start());
        // Clearing the singleton makes the next Locpush.with build an instance after the property
        // above is set.
        Locpush.instance = null;
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("locpush.base_url");
        Locpush.instance = null;
    }

    /**
     * Waits up to 200 rounds of 50 ms, about ten seconds, idling the main looper between waits so
     * callbacks posted to it run. The assertion fails if the callback never came.
     */
    private static LocpushResult<GetInboxResponse> inbox(Consumer<InboxCenter.GetInboxCallback> call) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<LocpushResult<GetInboxResponse>> answer = new AtomicReference<>();
        call.accept(result -> {
            answer.set(result);
            done.countDown();
        });
        for (int i = 0; i < 200 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the inbox callback was not called", 0, done.getCount());
        return answer.get();
    }

    @Test
    public void deviceInboxListsOnlyThisDevicesUnreadMessages() throws Exception {
        context.getSharedPreferences("locpush_preferences", Context.MODE_PRIVATE).edit().putString("uuid", "dev-1").commit();
        server.sendToDevice("dev-1", 7, "New film", "Tonight at 21:00", Collections.singletonMap("action_type", "1"));
        server.sendToDevice("dev-1", 8, "Old news", "read already", Collections.emptyMap());
        server.sendToDevice("dev-2", 9, "Someone else's", "not ours", Collections.emptyMap());
        // The second message sent becomes read and drops out under ONLY_UNREAD, and dev-2's
        // message belongs to another device, so only message 7 should be listed.
        server.inbox().get(1).read = true;

        InboxCenter center = Locpush.with(context).getInboxCenter();
        LocpushResult<GetInboxResponse> result = inbox(callback -> center.getInbox(callback, InboxCenter.MAX_LIMIT, 0,
                InboxCenter.Filter.ONLY_UNREAD, -1L, -1L, null));

        // The assertion message carries the error, if any, so a failure shows why the result was
        // not a Success.
        assertTrue(String.valueOf(result instanceof LocpushResult.Error ? ((LocpushResult.Error<?>) result).getError() : ""),
                result instanceof LocpushResult.Success);
        assertEquals(1, result.getData().getMessages().size());
        assertEquals("New film", result.getData().getMessages().get(0).getTitle());
        assertEquals("1", result.getData().getMessages().get(0).getData().get("action_type"));
    }

    @Test
    public void withoutDeviceIdOrJwtNothingIsAsked() throws Exception {
        // No uuid is stored in this test, so the device inbox must fail with NoUuidException.
        InboxCenter center = Locpush.with(context).getInboxCenter();

        LocpushResult<GetInboxResponse> noUuid = inbox(callback -> center.getInbox(callback, InboxCenter.MAX_LIMIT, 0,
                InboxCenter.Filter.DEFAULT, -1L, -1L, null));
        assertTrue(((LocpushResult.Error<?>) noUuid).getError() instanceof NoUuidException);

        // This shorter overload is asked with no JWT set and must fail with MissingJWToken.
        LocpushResult<GetInboxResponse> noJwt = inbox(callback -> center.getInbox(callback, 7, null));
        assertTrue(((LocpushResult.Error<?>) noJwt).getError() instanceof MissingJWToken);

        List<LocpushResult<GetBannerResponse>> banners = new ArrayList<>();
        // The banner callback has no latch, so the loop waits a fixed 40 rounds of 50 ms, two
        // seconds, idling the looper, before checking that exactly one result arrived.
        Locpush.with(context).getBannersCenter().getBanners(banners::add, "en", "home");
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, banners.size());
        assertTrue(((LocpushResult.Error<?>) banners.get(0)).getError() instanceof MissingJWToken);
    }

    @Test
    public void inboxScreenListsThisDevicesMessages() throws Exception {
        context.getSharedPreferences("locpush_preferences", Context.MODE_PRIVATE).edit().putString("uuid", "dev-1").commit();
        server.sendToDevice("dev-1", 7, "New film", "Tonight at 21:00", Collections.emptyMap());

        NotificationsInboxViewModel viewModel = new NotificationsInboxViewModel(RuntimeEnvironment.getApplication());
        // Polls for up to about ten seconds until the view model has data or reports an error,
        // whichever comes first.
        for (int i = 0; i < 200 && viewModel.getOteData().getValue() == null && !Boolean.TRUE.equals(viewModel.getError().getValue()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<NotificationsInboxItem> items = viewModel.getOteData().getValue();
        assertEquals(1, items.size());
        assertEquals("New film", items.get(0).getTitle());
    }

    @Test
    public void accountInboxIsReadWithTheJwt() throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // Assembles header, payload and signature parts, Base64url without padding. The payload's
        // sub matches the account the message is sent to, and exp is an hour from now in seconds.
        String jwt = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"sub\":\"acc-1\",\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}")
                        .getBytes(StandardCharsets.UTF_8)) + ".sig";
        server.sendToAccount("acc-1", 7, "For you", "x", Collections.emptyMap());
        InboxCenter center = Locpush.with(context).getInboxCenter();
        // The token is set on the center before the request.
        center.setJwToken(jwt);

        LocpushResult<GetInboxResponse> result = inbox(callback -> center.getInbox(callback, InboxCenter.MAX_LIMIT, 0,
                InboxCenter.Filter.DEFAULT, -1L, -1L, null));

        assertTrue(String.valueOf(result instanceof LocpushResult.Error ? ((LocpushResult.Error<?>) result).getError() : ""),
                result instanceof LocpushResult.Success);
        assertEquals("For you", result.getData().getMessages().get(0).getTitle());
    }
}
