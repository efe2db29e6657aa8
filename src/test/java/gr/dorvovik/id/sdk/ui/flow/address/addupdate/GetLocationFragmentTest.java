package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location picker: the device's location updates it asked for stop when its view goes. */
@RunWith(RobolectricTestRunner.class)
public class GetLocationFragmentTest {

    @Test
    public void locationUpdatesStopWhenTheViewGoesWithoutAnAddress() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        GetLocationFragment picker = new GetLocationFragment();
        // as onViewCreated asks for them
        picker.lm = lm;
        lm.requestLocationUpdates("gps", 50L, 0.0f, picker);

        picker.onDestroyView();

        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
