package gr.dorvovik.id.sdk.ui.flow.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Account deletion, its last screen: SecuritySuccessfulDeletionActivity tells the user the
 * account was deleted and its close control closes it; however it closes it answers the security
 * screen with result -2.
 */
@RunWith(RobolectricTestRunner.class)
public class SecuritySuccessfulDeletionTest {

    @Test
    public void showsTheDeletionAndAnswersMinusTwoOnClose() {
        SecuritySuccessfulDeletionActivity activity = Robolectric.buildActivity(SecuritySuccessfulDeletionActivity.class).setup().get();
        assertEquals(activity.getString(R.string.title_security_successful_deletion),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // the close control in its toolbar
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(-2, shadowOf(activity).getResultCode());
    }
}
