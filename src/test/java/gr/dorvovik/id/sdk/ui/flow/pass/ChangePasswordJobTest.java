package gr.dorvovik.id.sdk.ui.flow.pass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.dialogs.SignInManager;

import callback.Callback;

import auth.sdk.error.AuthException;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job I7 (password): a signed-in user changes the password; the service takes the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest {
    private IdSdkScreens sdk;

    @Before
    public void setUp() throws Exception {
        sdk = new IdSdkScreens();
    }

    @After
    public void tearDown() throws Exception {
        sdk.close();
    }

    @Test
    public void newPasswordReachesTheService() throws Exception {
        sdk.server.addAccount("maria@mail.example.gr", "Secret123!", "Maria", "Papa");
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        List<YoloToken> signedIn = new ArrayList<>();
        SignInManager.getInstance(app).loginWithCredentials("maria@mail.example.gr", "Secret123!", null, null, null, false,
                new Callback<YoloToken>() {
                    @Override
                    public void onSuccess(YoloToken token) {
                        signedIn.add(token);
                    }

                    @Override
                    public void onError(AuthException error) {
                    }
                });
        IdSdkScreens.waitUntil(() -> !signedIn.isEmpty());

        User user = new User();
        user.setUsername("maria@mail.example.gr");
        Intent intent = new Intent(app, ChangeUserPasswordActivity_.class).putExtra("user", user);
        Activity screen = Robolectric.buildActivity(ChangeUserPasswordActivity_.class, intent).setup().get();
        ((FormLabelTextView) screen.findViewById(R.id.newPassword)).value.setText("Newer456!");
        screen.findViewById(R.id.submitButton).performClick();
        IdSdkScreens.waitUntil(() -> "Newer456!".equals(sdk.server.findAccount("maria@mail.example.gr").password));

        assertEquals("Newer456!", sdk.server.findAccount("maria@mail.example.gr").password);
    }
}
