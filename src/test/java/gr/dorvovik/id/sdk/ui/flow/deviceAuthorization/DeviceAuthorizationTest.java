/*
 * Drives PIN activation end to end under Robolectric. The options screen's PIN row starts
 * DeviceAuthActivity in ACTIVATE_PIN mode, and the numpad's digit keys are clicked one by one. The
 * result is checked through DeviceAuthorizationManager's stored auth type and PIN check, and
 * through the next started activity. A second options screen, built only after the PIN is saved,
 * reads that same stored state, so the order of the steps matters.
 */
package gr.dorvovik.id.sdk.ui.flow.deviceAuthorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import gr.dorvovik.cosmotetv.android.R;
import auth.AuthType;
import gr.dorvovik.id.sdk.core.flow.deviceAuthorization.DeviceAuthorizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device authorization: from DeviceAuthOptionsActivity the user picks "activate PIN",
 * types four digits on DeviceAuthActivity's numpad; the PIN is kept for this device, the success
 * screen opens, and the options screen then offers the PIN options.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAuthorizationTest {

    /**
     * Clicks each key by id inside the numpad in the given order, then drains the main looper so
     * work the clicks posted runs before the caller asserts; for example b2, b0, b2, b6 enters
     * 2026.
     */
    private static void type(View numpad, int... keys) {
        for (int key : keys) {
            numpad.findViewById(key).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPinTypedOnTheNumpadIsActivatedForThisDevice() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceAuthOptionsActivity options = Robolectric.buildActivity(DeviceAuthOptionsActivity.class).setup().get();
        assertEquals(View.VISIBLE, options.findViewById(R.id.deviceAuthOptionHeaderLayout).getVisibility());
        options.findViewById(R.id.pin_option_layout).performClick();
        // The recorded intent is reused below to build DeviceAuthActivity, so its SELECTED_MODE
        // extra reaches that screen the way a real launch would deliver it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACTIVATE_PIN", next.getStringExtra("SELECTED_MODE"));

        DeviceAuthActivity auth = Robolectric.buildActivity(DeviceAuthActivity.class, next).setup().get();
        type(auth.findViewById(R.id.numpad), R.id.b2, R.id.b0, R.id.b2, R.id.b6);

        assertEquals(AuthType.PIN, DeviceAuthorizationManager.getAuthType(app));
        assertTrue(DeviceAuthorizationManager.checkPin(app, "2026"));
        // A PIN differing only in its last digit must fail, which shows the digits themselves are
        // compared and not merely that a PIN exists.
        assertFalse(DeviceAuthorizationManager.checkPin(app, "2025"));
        assertEquals(DeviceAuthSuccessActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        DeviceAuthOptionsActivity again = Robolectric.buildActivity(DeviceAuthOptionsActivity.class).setup().get();
        // Built after the PIN was saved on the same application, the options screen now hides its
        // header and shows the PIN options instead.
        assertEquals(View.GONE, again.findViewById(R.id.deviceAuthOptionHeaderLayout).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.pin_options).getVisibility());
    }
}
