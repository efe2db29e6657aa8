/*
 * Exercises GetLocationFragment's teardown in three ways. A location listener registered on a
 * LocationManager is removed by onDestroyView. Removing the fragment from a plain FragmentActivity
 * completes when its child manager holds an ordinary Fragment. A places search whose task
 * completes after removal leaves the suggestions adapter null. The lm and placesClient fields are
 * set directly, so no location fix or network call is involved.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The location picker: the device's location updates it asked for stop when its view goes; it is
 * destroyed whatever its first child is, and a search answer that comes after it left is dropped.
 */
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
        // The fragment itself is the listener, registered for the "gps" provider every 50 ms with
        // no minimum distance; the shadow records it, so its removal can be checked.
        lm.requestLocationUpdates("gps", 50L, 0.0f, picker);

        picker.onDestroyView();

        // An empty listener set means onDestroyView removed the fragment from lm even though no
        // address was ever chosen.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void itIsDestroyedWhenItsFirstChildIsNotTheMap() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        GetLocationFragment picker = new GetLocationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(picker, null).commitNow();
        // The first child is a bare Fragment rather than a map, so teardown has to cope with that
        // for the removal below to complete.
        picker.getChildFragmentManager().beginTransaction().add(new Fragment(), null).commitNow();

        activity.getSupportFragmentManager().beginTransaction().remove(picker).commitNow();

        // A null activity shows the fragment was fully detached after the removal.
        assertNull(picker.getActivity());
    }

    @Test
    public void searchSuggestionsArrivingAfterThePickerLeftAreDropped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        GetLocationFragment picker = new GetLocationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(picker, null).commitNow();
        // PlacesClient is implemented by a dynamic proxy whose every method returns an already
        // completed task holding an empty predictions response.
        picker.placesClient = (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class[]{PlacesClient.class},
                (proxy, method, args) -> Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.emptyList())));
        picker.findPredictions("Stadiou");
        // The fragment is removed before the main looper runs, so the search answer is handled
        // only after the fragment has left, when the looper is idled below.
        activity.getSupportFragmentManager().beginTransaction().remove(picker).commitNow();

        shadowOf(Looper.getMainLooper()).idle();

        // A null adapter shows the late answer was dropped rather than used to fill suggestions.
        assertNull(picker.suggestionsAdapter);
    }
}
