package gr.dorvovik.id.sdk.ui.flow.pass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;




import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;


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
        Activity app = sdk.signIn("maria@mail.example.gr");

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
