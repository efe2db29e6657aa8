/*
 * Tests the account client against an in-process ID service server whose address reaches the SDK
 * through a system property set in setUp. Each test adds the accounts it needs, then either calls
 * the Retrofit services synchronously via execute, or goes through the client's callback methods,
 * where failureOf waits on a latch while idling the Robolectric main looper. Session tokens live
 * in a private shared-preferences file that both the test and the client use. tearDown stops the
 * server and clears the property.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.login.response.GenericResponseMapper;
import app.login.response.YoloTokenMapper;

import auth.sdk.error.AuthException;

import callback.Callback;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ChangePasswordRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiYoloTokenResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UserResponse;
import gr.dorvovik.id.sdk.core.exception.ErrorType;
import gr.dorvovik.id.sdk.core.models.GenericResponse;
import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.stub.IdServiceServer;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import login.TokenStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ID SDK's account client as the app builds it (AccountClient: connectivity guard, response
 * cache, session header) against the ID service stand-in: sign-in answers and their errors,
 * the session token on account calls, account details kept for when the service is down, and
 * the error kinds the callbacks get.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountClientTest {

    private final IdServiceServer server = new IdServiceServer();
    private Context context;
    private TokenStorage session;
    private AccountClient client;

    @Before
    public void setUp() throws Exception {
        // The address that start returns becomes the property before the client or any
        // SDKConfiguration in this test is created.
        System.setProperty(SDKConfiguration.BASE_URL_PROPERTY, server.start());
        context = RuntimeEnvironment.getApplication();
        // The same TokenStorage goes to the client and stays here, so the test can save a session
        // later and the client's following calls see it.
        session = new TokenStorage(context.getSharedPreferences("pt-session", Context.MODE_PRIVATE));
        client = new AccountClient(new SDKConfiguration(), context, null, null, null, session);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(SDKConfiguration.BASE_URL_PROPERTY);
    }

    /**
     * Runs the sign-in request synchronously on the test thread with a fixed device id and returns
     * the parsed body unmapped, so a refused sign-in also comes back as a body rather than an
     * exception.
     */
    private ApiYoloTokenResponse signIn(String alias, String password) throws IOException {
        return client.getApiServices().firestarterChooseFlow("TV",
                new ApiLoginCredentialsRequest(alias, password, null), "device-1").execute().body();
    }

    /**
     * Feeds an answer through the mapper as if it came with HTTP 200 and returns the reason of the
     * AuthException it throws. An answer the mapper accepts fails the test, and the final return
     * is never reached.
     */
    private static ErrorType mappingError(ApiYoloTokenResponse answer) {
        try {
            new YoloTokenMapper(new GenericResponseMapper(1), new SDKConfiguration()).convertResponse(200, answer);
        } catch (AuthException e) {
            return e.getReason();
        }
        fail("expected the answer to be refused");
        return null;
    }

    @Test
    public void signInGivesATokenWithTheUserOrTheServiceError() throws Throwable {
        server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        // Added unvalidated, so even the correct password gives an error answer, which maps to
        // INVALID_STATUS below.
        server.addAccount("nikos@mail.example.gr", "abc123", "Nikos", "Pap").validated = false;

        YoloToken token = (YoloToken) new YoloTokenMapper(new GenericResponseMapper(1), new SDKConfiguration())
                .convertResponse(200, signIn("maria@mail.example.gr", "abc123"));
        assertNotNull(token.getAccessToken());
        assertNotNull(token.getSessionId());
        assertEquals(server.findAccount("maria@mail.example.gr").guid, token.getGuid());
        assertEquals("Maria", token.getUser().getFirstName());

        // A wrong password and an unvalidated account both come back as answers from the server;
        // only the mapper turns them into distinct error types.
        assertSame(ErrorType.WRONG_CREDENTIALS, mappingError(signIn("maria@mail.example.gr", "nope99")));
        assertSame(ErrorType.INVALID_STATUS, mappingError(signIn("nikos@mail.example.gr", "abc123")));
    }

    @Test
    public void accountCallsCarryTheSessionTokenOnceSignedIn() throws Exception {
        server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa");
        ApiYoloTokenResponse signedIn = signIn("maria@mail.example.gr", "abc123");
        String guid = signedIn.getUserInfo().getGuid();

        // The body code is 401 here, before any session is saved, and 0 once the access token is
        // stored. This shows that the token from storage is what authorises the call; the stored
        // password then confirms that the change took effect.
        assertEquals(401, client.getApiServices().changePassword(guid, "TV", new ChangePasswordRequest("xyz789"), null)
                .execute().body().getResponseCode());

        session.saveSessionInfo(new SessionInfo(signedIn.getAccessToken()));
        assertEquals(0, client.getApiServices().changePassword(guid, "TV", new ChangePasswordRequest("xyz789"), null)
                .execute().body().getResponseCode());
        assertEquals("xyz789", server.findAccount("maria@mail.example.gr").password);
    }

    @Test
    public void accountDetailsComeFromTheCacheWhenTheServiceIsDownOtherCallsFail() throws Exception {
        String guid = server.addAccount("maria@mail.example.gr", "abc123", "Maria", "Papa").guid;
        assertEquals("Maria", client.getApiServices().userDetails(guid, "TV").execute().body().getFirstname());

        // After one successful userDetails call, stopping the server leaves only what the client
        // cached from that call.
        server.stop();
        UserResponse cached = client.getApiServices().userDetails(guid, "TV").execute().body();
        assertEquals("Maria", cached.getFirstname());
        try {
            client.getApiServices().checkCredentialsAvailability("maria@mail.example.gr", "TV").execute();
            fail("a call that is not cacheable must fail while the service is down");
        } catch (IOException expected) {
            // not cacheable: nothing was stored for it, so the network failure comes through
        }
    }

    /**
     * Runs the given call with a callback that records the error, then alternates 50 ms latch
     * waits with idling the main looper, at most 200 rounds (about 10 s), since callbacks may be
     * posted to the main thread. It returns null when onSuccess ran; the assertion only checks
     * that some callback ran.
     */
    private static AuthException failureOf(java.util.function.Consumer<Callback<GenericResponse>> call) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<AuthException> error = new AtomicReference<>();
        call.accept(new Callback<GenericResponse>() {
            @Override
            public void onSuccess(GenericResponse response) {
                done.countDown();
            }

            @Override
            public void onError(AuthException e) {
                error.set(e);
                done.countDown();
            }
        });
        for (int i = 0; i < 200 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the callback was not called", 0, done.getCount());
        return error.get();
    }

    @Test
    public void callbackErrorsTellServiceDownFromNoNetwork() throws Exception {
        server.stop();
        // With the server stopped but the network still reported as up, the failure reads as
        // CONNECT_EXCEPTION.
        AuthException down = failureOf(callback -> client.checkCredentials("maria@mail.example.gr", callback));
        assertSame(ErrorType.CONNECT_EXCEPTION, down.getReason());

        // With Robolectric reporting no active network, the same call now gives
        // NO_INTERNET_CONNECTION, caused by NoConnectivityException, although the server is just
        // as stopped as above.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AuthException offline = failureOf(callback -> client.checkCredentials("maria@mail.example.gr", callback));
        assertSame(ErrorType.NO_INTERNET_CONNECTION, offline.getReason());
        assertTrue(offline.getCause() instanceof gr.dorvovik.id.sdk.core.adapter.retrofit.NoConnectivityException);
    }
}
