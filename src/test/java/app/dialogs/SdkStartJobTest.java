/*
 * Runs SignInManager against a fresh IdSdkScreens for each test, closed again afterwards. An
 * account is added on the SDK's server, and sign-in is started twice from a plain activity. The
 * first start has an empty store; the second comes after a remember-me token from the service's
 * login flow is saved in the manager's session store. The first start must open the sign-in
 * activity, and the second must sign the account in through the callback without starting any
 * screen.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import app.account.AccountClient;

import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.SignInActivity_;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK initialises itself on first use (its component, its configuration's service
 * address) and starts sign-in: the sign-in screen when nothing is stored, a silent sign-in with
 * the stored remember-me token otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartJobTest {
    private IdSdkScreens sdk;
    private final List<User> signedIn = new ArrayList<>();
    /**
     * Records only successful sign-ins; errors and completion are ignored, so a failed silent
     * sign-in shows only as no user recorded.
     */
    private final SignInCallback callback = new SignInCallback() {
        @Override
        public void onSuccess(User user) {
            signedIn.add(user);
        }

        @Override
        public void onError(Throwable error, String message) {
        }

        @Override
        public void onComplete() {
        }
    };

    @Before
    public void setUp() throws Exception {
        sdk = new IdSdkScreens();
    }

    @After
    public void tearDown() throws Exception {
        sdk.close();
    }

    @Test
    public void startSignInOpensTheScreenThenSignsInSilentlyWithTheStoredToken() throws Exception {
        sdk.server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa");
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        SignInManager manager = SignInManager.getInstance(app);

        manager.startSignIn(callback);
        // With nothing stored, the next started intent targets SignInActivity_.
        assertEquals(SignInActivity_.class.getName(), IdSdkScreens.nextStarted().getComponent().getClassName());

        // an earlier sign-in left the service's remember-me token in the SDK's store
        AccountClient client = (AccountClient) manager.authService.api;
        YoloToken stored = new YoloToken();
        // Calls the login flow synchronously through Retrofit's execute and keeps the yolo token
        // from the answer.
        stored.setYoloToken(client.getApiServices().firestarterChooseFlow("TV",
                new ApiLoginCredentialsRequest("maria@mail.example.gr", "Secret123!", null), "device-1").execute().body().getYolo());
        // Saving the token in the manager's session store is what sends the next start down the
        // silent path.
        manager.sessionStore.saveYoloToken(stored);

        manager.startSignIn(callback);
        // Waits until the callback has recorded a user, since the silent sign-in finishes after
        // startSignIn returns.
        IdSdkScreens.waitUntil(() -> !signedIn.isEmpty());

        assertEquals("maria@mail.example.gr", signedIn.get(0).getUsername());
        // No further activity was started, so the silent sign-in bypassed the sign-in screen.
        assertNull(IdSdkScreens.nextStarted());
    }
}
