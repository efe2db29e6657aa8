package gr.dorvovik.id.sdk.ui.flow.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationActivity_;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job I7 (change details): the recovery phone's change sends the new phone a code, whose check at the ID service makes it the account's recovery phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserDetailsJobTest {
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
    public void newRecoveryPhoneReachesTheServiceWithItsCode() throws Exception {
        Activity app = sdk.signIn("maria@mail.example.gr");
        User user = new User();
        user.setUsername("maria@mail.example.gr");
        user.setRecoverPhone("6911111111");
        Intent intent = new Intent(app, ChangeUserDetailsActivity_.class).putExtra("user", user);
        Activity details = Robolectric.buildActivity(ChangeUserDetailsActivity_.class, intent).setup().get();
        // the info button explains the recovery data, the form scrolled to it
        ((FormLabelTextView) details.findViewById(R.id.recoverPhone)).rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        details.findViewById(R.id.changeRecoverPhoneButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FormLabelTextView) details.findViewById(R.id.recoverPhone)).value.setText("6912345678");
        details.findViewById(R.id.submitButton).performClick();
        Intent[] next = new Intent[1];
        IdSdkScreens.waitUntil(() -> (next[0] = shadowOf(details).getNextStartedActivity()) != null);
        assertEquals(PhoneValidationActivity_.class.getName(), next[0].getComponent().getClassName());

        Activity code = IdSdkScreens.start(next[0]);
        ((EditText) code.findViewById(R.id.phoneValidationCode)).setText(sdk.server.lastCode("6912345678"));
        code.findViewById(R.id.done).performClick();
        IdSdkScreens.waitUntil(() -> "6912345678".equals(sdk.server.findAccount("maria@mail.example.gr").altMsisdn));
    }
}
