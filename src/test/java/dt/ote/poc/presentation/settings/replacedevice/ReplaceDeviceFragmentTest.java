/*
 * Sets a two-device limit with two devices registered, so the device check refuses this third
 * device and returns the account's devices. The test passes those devices to the replace-device
 * screen, as the device-limit dialog does. It then deletes the first device through its
 * confirmation dialog and checks the middleware's device list. The device must be set on the check
 * before it is awaited, and the check must run before the screen opens, since the screen's
 * argument is built from its answer.
 */
package dt.ote.poc.presentation.settings.replacedevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import app.request.CheckDeviceUseCase;

import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.devicecheck.DeviceCheckResponse;
import dt.ote.poc.data.general.Devices;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Replace device. At the device limit the user removes one of the account's devices and this device takes its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = dt.ote.poc.OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReplaceDeviceFragmentTest {
    private TvSession app;

    @Before
    public void signIn() throws Exception {
        app = new TvSession();
        // With a limit of 2 and two devices already registered, this device exceeds the limit.
        app.middleware.setDeviceLimit(2);
        app.middleware.registerDevice("tv-livingroom", "Living room TV");
        app.middleware.registerDevice("tablet-kids", "Kids tablet");
        app.signIn();
    }

    @After
    public void close() {
        app.close();
    }

    @Test
    public void removingADeviceFreesItsPlace() {
        MainActivity main = app.openMain();
        TvSession.idle();
        // the middleware's device check refuses this third device and lists the account's devices;
        // the device-limit dialog then opens the replace-device screen with them
        CheckDeviceUseCase check = app.component.profileUseCaseProvider.get();
        // The check needs this device before it runs, and its hardware id is compared at the end.
        check.device = app.component.playDeviceProvider.get();
        DeviceCheckResponse refused = TvSession.await(check);
        // Comparing with Boolean.FALSE also fails on a null success.
        assertEquals(Boolean.FALSE, refused.getSuccess());
        app.open(R.id.nav_settings, null);
        Bundle args = new Bundle();
        // The devices are copied into an ArrayList and wrapped in the Parcelable that the screen
        // reads under "devices".
        args.putParcelable("devices", new Devices(new ArrayList<>(refused.getDevices())));
        app.open(R.id.replaceDeviceFragment, args);

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof ReplaceDeviceFragment);
        RecyclerView list = shown.requireView().findViewById(R.id.devicesRec);
        // Both registered devices are listed, in registration order, as the first row's name
        // shows.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Living room TV", ((TextView) first.findViewById(R.id.deviceName)).getText().toString());
        first.findViewById(R.id.btnDelete).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // getActionButton is a Kotlin extension, called from Java as a static on DialogActionExtKt
        // with the dialog as first argument.
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        TvSession.idle();

        // this device takes the removed one's place
        assertEquals(List.of("tablet-kids", check.device.getHardwareId()), app.middleware.deviceIds());
    }
}
