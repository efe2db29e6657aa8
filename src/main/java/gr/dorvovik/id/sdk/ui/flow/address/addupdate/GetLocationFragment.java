/*
 * Lets the user pick an address on a map, either by typing a query that goes to Places
 * autocomplete and then a place-details fetch, or by reverse geocoding the coordinates of an
 * address set before the view is built. Each lookup result passes through copyPreviousDetails,
 * which carries user-entered fields over from the previous selectedAddress and makes the new one
 * current, and then through showSelectedAddress and a camera zoom. GPS and network fixes arrive
 * through onLocationChanged and only update lastLocation, which the current-location button and
 * onMapReady read. The mode field must be set before onViewCreated, which also creates
 * placesClient and asks for the map, so map stays null and camera moves do nothing until
 * onMapReady runs. The confirm button checks the selection's fields, and saveAddress then either
 * pops the back stack or opens the address editor with the selection.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import address.AddUpdateAddressActivity;
import address.AddUpdateAddressFragment;
import address.AddressSelectionHost;
import address.CancelAddressListener;
import address.ClearStreetNumberListener;
import address.MapSearchCompletionCallback;

import dialogs.Dialogs;
import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import kotlin.Unit;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.Address;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import logging2.StringUtils;

/**
 * Of the camera listener methods, only idle, move and move-started are registered, in onMapReady,
 * and all four bodies are empty. The provider and status callbacks of LocationListener are empty
 * too, so onLocationChanged is the only listener method that does work.
 */
public final class GetLocationFragment extends Fragment implements OnMapReadyCallback, AddressSelectionHost, LocationListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {
    /**
     * Maps a view id to the View found for it. It is filled lazily by _$_findCachedViewById and
     * cleared in onDestroyView, so a new view hierarchy is looked up afresh. A lookup that found
     * nothing stores null, which reads the same as absent, so a missing view is searched for again
     * on the next call.
     */
    public HashMap viewCache;
    /**
     * Every zoom in this class passes this value: zoomToAddress, onMapReady's zoom to the last
     * fix, and the current-location button.
     */
    public final float zoomLevel = 18.0f;
    /**
     * Defaults to addAddress. editAddress hides the current-location button in onMapReady and
     * skips the location update requests in onViewCreated. Combined with the manage mode, it makes
     * saveAddress pop the back stack instead of opening the editor.
     */
    public AddressEditMode action = AddressEditMode.addAddress;
    /**
     * The current choice. copyPreviousDetails replaces it with each new lookup result. A value set
     * before onViewCreated seeds the reverse geocode and the dialogs there, and while it is null,
     * confirm and saveAddress do nothing.
     */
    public Address selectedAddress;
    /**
     * Created in onViewCreated; findPredictions and fetchPlaceDetails dereference it without a
     * null check, so they need the view to have been set up first.
     */
    public PlacesClient placesClient;

    /**
     * saveAddress casts this to AddUpdateAddressActivity, so a host of any other type throws
     * ClassCastException there; while it is null, saveAddress opens nothing.
     */
    public GetLocationHost host;

    /**
     * Set only by setSearchText: true for non-empty text, false for null or empty text.
     */
    public boolean searchHasText;
    /**
     * Created on the first prediction response for a non-empty query and reused afterwards.
     * showSelectedAddress empties its list.
     */
    public AutocompleteAdapter suggestionsAdapter;


    /**
     * Null when there is no activity or the service is not a LocationManager. Updates are
     * requested in onViewCreated and removed in showSelectedAddress, or at the latest in
     * onDestroyView.
     */
    public LocationManager lm;
    /**
     * Must be non-null before onViewCreated, otherwise the fragment goes back at once and sets
     * nothing up. The manage value changes how saveAddress behaves when editing.
     */
    public AddressPickerMode mode;
    /**
     * The latest fix from onLocationChanged. While it is null, the current-location button and
     * onMapReady leave the camera where it is.
     */
    public Location lastLocation;
    /**
     * The map once onMapReady has run; a zoom asked for before then moves nothing.
     */
    public GoogleMap map;


    /**
     * Declares no methods; saveAddress treats the host as an AddUpdateAddressActivity.
     */
    public interface GetLocationHost {

    }

    /**
     * The single mapper instance, since the constructor is private; fetchPlaceDetails uses it to
     * turn a fetched Place into an Address.
     */
    public static final PlaceAddressMapper Companion = new PlaceAddressMapper();

    /** A suggestion picked in the list: its place is fetched and shown. */
    @Override
    public void onAddressClick(AutocompletePrediction prediction) {
        fetchPlaceDetails(prediction);
    }


    public void fetchPlaceDetails(final AutocompletePrediction prediction) {
        // The suggestion overlay closes as soon as a suggestion is picked, before the network
        // reply arrives. With no selection and no permission, setOverlayVisible(false) still shows
        // the help card.
        setOverlayVisible(false);
        // PlaceAddressMapper reads only the components and the location; the map zoom needs the
        // location.
        List placeFields = java.util.Arrays.asList(new Place.Field[]{Place.Field.FORMATTED_ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LOCATION});

        // A null prediction, or a prediction with a null id, turns into an empty place id, which
        // is sent in the request as is.
        String placeId = null;
        if (prediction != null) {
            placeId = prediction.getPlaceId();
        }
        if (placeId == null) {
            placeId = "";
        }
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
        PlacesClient placesClient = this.placesClient;

        // The fetch runs asynchronously; the listeners added below run later on the main thread.
        Task<FetchPlaceResponse> task = placesClient.fetchPlace(request);
        com.google.android.gms.tasks.OnSuccessListener<FetchPlaceResponse> successListener = new com.google.android.gms.tasks.OnSuccessListener<FetchPlaceResponse>() {
            @Override
            public final void onSuccess(FetchPlaceResponse response) {
                Place place = response.getPlace();
                // A place without a location gives an Address without coordinates, and
                // zoomToAddress then unboxes null values.
                Address address = GetLocationFragment.Companion.toAddress(place);
                // The order matters: copyPreviousDetails must set selectedAddress before
                // showSelectedAddress. showSelectedAddress clears the search text, so the primary
                // text is set after it or it would be wiped. Clearing the focus last hides the
                // keyboard.
                GetLocationFragment.this.copyPreviousDetails(address);
                GetLocationFragment.this.showSelectedAddress(address);
                GetLocationFragment.this.zoomToAddress(address, true);
                GetLocationFragment.this.setSearchText(String.valueOf(prediction != null ? prediction.getPrimaryText(null) : null));
                GetLocationFragment.this.clearSearchFocus();

            }
        };
        Task taskImpl = task;
        // The main-thread executor makes the view updates in the listener run on the UI thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        taskImpl.addOnSuccessListener(executor, successListener);
        // A failed fetch is only logged; the overlay stays closed and selectedAddress is
        // unchanged.
        taskImpl.addOnFailureListener(executor, PlaceFetchFailureListener.INSTANCE);

    }


    /**
     * Returns null unless both a latitude and a longitude are present. Fields whose source is null
     * stay at the values new Address() gives them, and a locality of "None" is skipped like a
     * missing one.
     */
    public final Address toAddress(android.location.Address apiAddress) {
        if (apiAddress == null || !apiAddress.hasLatitude() || !apiAddress.hasLongitude()) {
            return null;
        }
        Address result = new Address();
        // The result never carries an id, whatever the caller does with it next.
        result.setAddressId(null);
        result.setLatitude(apiAddress.getLatitude());
        result.setLongitude(apiAddress.getLongitude());
        if (apiAddress.getLocality() != null && !Objects.equals(apiAddress.getLocality(), "None")) {
            result.setRegion(apiAddress.getLocality());
        }
        if (apiAddress.getThoroughfare() != null) {
            result.setStreet(apiAddress.getThoroughfare());
        }
        if (apiAddress.getSubThoroughfare() != null) {
            result.setStreetNum(apiAddress.getSubThoroughfare());
        }
        if (apiAddress.getPostalCode() != null) {
            String postalCode = apiAddress.getPostalCode();
            // All spaces are removed from the postal code, so "123 45" becomes "12345".
            result.setZipcode(postalCode.replace(" ", ""));
        }
        return result;
    }

    /**
     * Calls Geocoder on a background thread and hands its result to the main thread, where it is
     * dropped once the fragment has left its activity. With shouldRetry, one more attempt is
     * made when no usable address comes back. The retry passes false, so there are at most two
     * attempts. A found address is not zoomed to unless zoomToLocation is set.
     */
    public final void reverseGeocode(final Location coordinate, final boolean zoomToLocation, final boolean shouldRetry) {
        Log.d("GetLocationFragment", "getAddressForLocation()");

        // This block can be invoked from the geocoder thread, so it posts its work to the main
        // thread before touching views.
        kotlin.jvm.functions.Function1<Address, Unit> completionBlock = new kotlin.jvm.functions.Function1<Address, Unit>() {
            @Override
            public Unit invoke(Address address) {
                TaskExecutors.MAIN_THREAD.execute(new Runnable() {
                @Override
                public void run() {
                if (GetLocationFragment.this.getActivity() == null) {
                    return;
                }
                if (address != null) {
                    // The copy happens before the display, so the shown address and
                    // selectedAddress are the same object.
                    GetLocationFragment.this.copyPreviousDetails(address);
                    GetLocationFragment.this.showSelectedAddress(address);
                    if (zoomToLocation) {
                        GetLocationFragment.this.zoomToAddress(address, true);
                    }

                } else if (shouldRetry) {
                    // A null result covers both failed lookups and results without a street. The
                    // retry uses the same coordinates and zoom flag, and passes false so it cannot
                    // retry again.
                    GetLocationFragment.this.reverseGeocode(coordinate, zoomToLocation, false);
                }
                }
                });
                return Unit.INSTANCE;
            }
        };

        Log.d("AddressManager", "reverseGeocode");

        // The Geocoder is built on the calling thread with getContext() and the default locale, so
        // the context must be available at call time.
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        // getFromLocation blocks on a lookup, so it runs on its own thread instead of the UI
        // thread.
        new Thread(new Runnable() {
        @Override
        public void run() {
        List<android.location.Address> addresses;
        try {
            // At most two results are asked for, matching the two positions checked below.
            addresses = geocoder.getFromLocation(coordinate.getLatitude(), coordinate.getLongitude(), 2);
        } catch (IOException e) {
            e.printStackTrace();
            completionBlock.invoke(null);
            return;
        }

        // Prefer the first result that has a street name
        if (addresses != null && !addresses.isEmpty()) {
            // For example, if result 0 has no street and result 1 has one, result 1 is used; if
            // neither has one, null is passed on. toAddress can also give null when the chosen
            // result lacks coordinates.
            if (addresses.get(0).getThoroughfare() != null) {
                completionBlock.invoke(toAddress(addresses.get(0)));
                return;
            } else if (addresses.size() > 1 && addresses.get(1).getThoroughfare() != null) {
                completionBlock.invoke(toAddress(addresses.get(1)));
                return;
            }
        }
        completionBlock.invoke(null);
        }
        }).start();

    }


    /**
     * Null in gives null out, which callers use as the signal that no fix exists yet.
     */
    public final LatLng toLatLng(Location location) {
        if (location == null) {
            return null;
        }
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public final void findPredictions(final String query) {
        // A new session token is made for every query, so each request is its own session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // A fixed rectangle biases the ranking without excluding places outside it; the country
        // code "gr" restricts the results.
        RectangularBounds bounds = RectangularBounds.newInstance(new LatLng(34.698854d, 19.186141d), new LatLng(42.07489d, 27.380382d));
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setLocationBias(bounds).setCountries("gr").setSessionToken(token).setQuery(query).build();

        PlacesClient placesClient = this.placesClient;
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);
        com.google.android.gms.tasks.OnSuccessListener<FindAutocompletePredictionsResponse> successListener = new com.google.android.gms.tasks.OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public final void onSuccess(FindAutocompletePredictionsResponse response) {
                // A response that arrives once the fragment has left its activity is dropped.
                if (GetLocationFragment.this.getActivity() == null) {
                    return;
                }
                List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
                // The predictions are copied into a new list that the adapter then holds.
                ArrayList<AutocompletePrediction> predictions2 = new ArrayList<>(predictions);
                // The query is the one captured when the request was made. For an empty query the
                // results are ignored, the help card is hidden, and the adapter keeps whatever
                // list it had.
                if (query.length() == 0) {
                    CardView cardView2 = (CardView) GetLocationFragment.this._$_findCachedViewById(R.id.blurredBackgroundHelpMessageView);
                    if (cardView2 != null) {
                        cardView2.setVisibility(View.GONE);
                    }
                    return;
                }

                AutocompleteAdapter adapter = GetLocationFragment.this.suggestionsAdapter;
                // The first response creates the adapter and attaches it to the list view; later
                // responses swap the list and notify, so the ListView keeps a single adapter.
                if (adapter == null) {
                    GetLocationFragment.this.suggestionsAdapter = new AutocompleteAdapter(GetLocationFragment.this.getContext(), predictions2, GetLocationFragment.this);
                    ListView listView = (ListView) GetLocationFragment.this._$_findCachedViewById(R.id.placesSuggestionsListView);
                    if (listView != null) {
                        listView.setAdapter(GetLocationFragment.this.suggestionsAdapter);
                    }
                } else if (adapter != null) {
                    adapter.predictions = predictions2;
                    adapter.notifyDataSetChanged();
                }

                // For a non-empty query, zero predictions show the help card and one or more hide
                // it.
                if (predictions2.size() > 0) {
                    CardView cardView2 = (CardView) GetLocationFragment.this._$_findCachedViewById(R.id.blurredBackgroundHelpMessageView);
                    if (cardView2 != null) {
                        cardView2.setVisibility(View.GONE);
                    }
                } else {
                    CardView cardView = (CardView) GetLocationFragment.this._$_findCachedViewById(R.id.blurredBackgroundHelpMessageView);
                    if (cardView != null) {
                        cardView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        Task taskImpl = task;
        Executor executor = TaskExecutors.MAIN_THREAD;
        taskImpl.addOnSuccessListener(executor, successListener);
        taskImpl.addOnFailureListener(executor, PlacePredictionFailureListener.INSTANCE);
    }

    /**
     * Does nothing once the fragment is detached from its activity.
     */
    public final void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Shows the keyboard, focuses the edit text inside the search view, and opens the suggestion
     * overlay; onViewCreated calls it when permission is missing or to prefill a search.
     */
    public final void focusSearchView() {
        Log.d("GetLocationFragment", "focusOnSearchView()");
        Object systemService = null;

        Activity activity = getActivity();
        if (activity != null) {
            systemService = activity.getSystemService("input_method");
        }
        InputMethodManager inputMethodManager = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService : null);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(2, 1);
        }
        SdkSearchView sdkSearchView = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
        if (sdkSearchView != null) {
            ((EditText) sdkSearchView.findCachedView(R.id.editText)).requestFocus();
        }
        SdkSearchView sdkSearchView2 = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
        // Null when the search view is absent; the helper receives it as is.
        EditText editText2 = sdkSearchView2 != null ? (EditText) sdkSearchView2.findCachedView(R.id.editText) : null;
        RepositoryHelpers.showKeyboardFor(editText2, getContext());
        setOverlayVisible(true);
    }

    /**
     * Hides the keyboard using the search view's window token, or a null token when the view is
     * absent. It then closes the overlay, which can still leave the help card showing, and removes
     * focus from the search view.
     */
    public final void clearSearchFocus() {
        IBinder windowToken;
        Log.d("GetLocationFragment", "clearFocusFromSearchView()");
        Object systemService = null;

        Activity activity = getActivity();
        if (activity != null) {
            systemService = activity.getSystemService("input_method");
        }
        InputMethodManager inputMethodManager = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService : null);
        if (inputMethodManager != null) {
            SdkSearchView sdkSearchView = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
            if (sdkSearchView != null) {
                windowToken = sdkSearchView.getWindowToken();
            } else {
                windowToken = null;
            }
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
        setOverlayVisible(false);
        SdkSearchView sdkSearchView2 = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
        if (sdkSearchView2 != null) {
            sdkSearchView2.clearFocus();
        }
    }

    /**
     * Besides setting the text, it hides the keyboard and clears focus like clearSearchFocus, but
     * it leaves the overlay alone. For example, "" or null sets searchHasText to false.
     */
    public final void setSearchText(String text) {
        this.searchHasText = true;
        if (text == null || text.length() == 0) {
            this.searchHasText = false;
        }
        SdkSearchView sdkSearchView = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
        if (sdkSearchView != null) {
            sdkSearchView.setSearchText(text);
        }
        Object systemService = null;

        IBinder iBinder = null;

        Activity activity = getActivity();
        if (activity != null) {
            systemService = activity.getSystemService("input_method");
        }

        InputMethodManager inputMethodManager = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService : null);
        if (inputMethodManager != null) {
            SdkSearchView sdkSearchView2 = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
            if (sdkSearchView2 != null) {
                iBinder = sdkSearchView2.getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
        }
        SdkSearchView sdkSearchView3 = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
        if (sdkSearchView3 != null) {
            sdkSearchView3.clearFocus();
        }
    }

    /**
     * Needs a non-null address, since toDisplayString is called on it. It clears the search text,
     * restores the hint, shows the address text, empties the suggestions and stops location
     * updates.
     */
    public final void showSelectedAddress(Address address) {
        Log.d("GetLocationFragment", "updateUiForSelectedAddress()");
        setSearchText("");
        SdkSearchView sdkSearchView = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
        if (sdkSearchView != null) {
            String hint = getString(R.string.get_location_hint);
            sdkSearchView.setHint(hint);
        }
        String displayString = address.toDisplayString();
        TextView textView = (TextView) _$_findCachedViewById(R.id.addressTextView);
        if (textView != null) {
            textView.setText(displayString);
        }
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.addressTextViewContainer);
        // Only a GONE container is made visible; one that is INVISIBLE stays that way.
        if (linearLayout != null && linearLayout.getVisibility() == View.GONE) {
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.addressTextViewContainer);
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
        }
        AutocompleteAdapter autocompleteAdapter = this.suggestionsAdapter;
        if (autocompleteAdapter != null) {
            // The adapter keeps existing but shows an empty list, so later responses reuse it.
            autocompleteAdapter.predictions = new ArrayList();
            autocompleteAdapter.notifyDataSetChanged();
        }
        Log.d("GetLocationFragment", "removeLocator()");
        // Updates stop once an address is shown, so lastLocation keeps the last fix from before
        // the selection. This requires an activity, both location permissions and a
        // LocationManager.
        if (getActivity() != null && hasLocationPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION") && lm != null) {
            lm.removeUpdates(this);
        }
    }

    /**
     * Every listed permission must be granted; the first one missing returns false.
     */
    public final boolean hasLocationPermission(Context context, String... permissions) {
        // Runtime permissions exist from API 23; below that, and for an empty permission list, the
        // method returns true without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * With no previous selection, the new address is stored as it is. Otherwise the user-entered
     * fields are carried over, and the id is cleared again.
     */
    public final void copyPreviousDetails(Address address) {
        Address currentAddress = this.selectedAddress;
        if (currentAddress != null) {
            // The new address's region is overwritten by the previous one's, even when that is
            // null. For example, a lookup that found region A after a selection with region B ends
            // with B.
            address.setRegion(currentAddress.getRegion());
            address.setUserFirstName(currentAddress.getUserFirstName());
            address.setUserLastName(currentAddress.getUserLastName());
            address.setComments(currentAddress.getComments());
            address.setAddressAlias(currentAddress.getAddressAlias());
            address.setAddressId(null);
        }
        this.selectedAddress = address;
    }

    /**
     * Does nothing while no address is selected.
     */
    public final void saveAddress() {
        Address address = this.selectedAddress;
        if (address == null) {
            return;
        }

        // When editing in manage mode, it only pops the back stack and passes the address to no
        // one, and a missing activity returns silently.
        if (this.action == AddressEditMode.editAddress) {
            AddressPickerMode addressPickerMode = this.mode;
            if (addressPickerMode == AddressPickerMode.manage) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                        return;
                    }
                }
                return;
            }
        }

        if (this.host != null) {
            // The host is cast to the activity so that its fragment manager and address list can
            // be reached.
            AddUpdateAddressActivity host = (AddUpdateAddressActivity) this.host;
            FragmentManager supportFragmentManager = host.getSupportFragmentManager();
            FragmentTransaction autoDisposable = supportFragmentManager.beginTransaction();
            Bundle extras = new Bundle();
            // The editor receives the selection, the host's full address list, and a newAddress
            // flag that is always true here.
            extras.putSerializable("address", address);
            extras.putSerializable("allAddresses", host.allAddresses);
            extras.putBoolean("newAddress", true);
            Fragment fragment = new AddUpdateAddressFragment();
            fragment.setArguments(extras);
            autoDisposable.replace(gr.dorvovik.cosmotetv.android.R.id.fragment_container, fragment, null);
            // Added under the back stack name "editAddress", so going back returns to this map
            // screen.
            autoDisposable.addToBackStack("editAddress");
            autoDisposable.commit();
        }

    }

    /**
     * Showing the overlay shows the suggestion container and the blur and hides the map
     * instructions. Hiding it can still leave the blur and the help card up, depending on the
     * selection and the permission state.
     */
    public final void setOverlayVisible(boolean show) {
        if (show) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(R.id.placesSuggestionsContainer);
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.VISIBLE);
            }
            ImageView imageView3 = (ImageView) _$_findCachedViewById(R.id.blurBackgroundView);
            if (imageView3 != null) {
                imageView3.setVisibility(View.VISIBLE);
            }
            CardView cardView = (CardView) _$_findCachedViewById(R.id.mapOverlayInstructionsContainer);
            if (cardView != null) {
                cardView.setVisibility(View.GONE);
            }
        } else {
            // Help message is shown without an address and location permission,
            // or for an address that has text but no coordinates
            boolean showHelpMessage = false;
            // For example, no selection and no location permission shows the help card. A
            // selection with display text but unset coordinates shows it too, and a selection with
            // coordinates hides it.
            if (this.selectedAddress == null && !hasLocationPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                showHelpMessage = true;
            } else {
                Address address = this.selectedAddress;
                if (address != null && !address.coordinatesAreSet()) {
                    String displayString = address.toDisplayString();
                    if (displayString != null && displayString.length() != 0) {
                        showHelpMessage = true;
                    }
                }
            }
            if (!showHelpMessage) {
                ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.placesSuggestionsContainer);
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.GONE);
                }
                ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.blurBackgroundView);
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                }

                CardView cardView3 = (CardView) _$_findCachedViewById(R.id.mapOverlayInstructionsContainer);
                if (cardView3 != null) {
                    cardView3.setVisibility(View.VISIBLE);
                }

                CardView cardView4 = (CardView) _$_findCachedViewById(R.id.blurredBackgroundHelpMessageView);
                if (cardView4 != null) {
                    cardView4.setVisibility(View.GONE);
                }
            } else {
                // In this branch the suggestion container is left in whatever state it had.
                ImageView imageView = (ImageView) _$_findCachedViewById(R.id.blurBackgroundView);
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                CardView cardView2 = (CardView) _$_findCachedViewById(R.id.blurredBackgroundHelpMessageView);
                if (cardView2 != null) {
                    cardView2.setVisibility(View.VISIBLE);
                }
                CardView cardView5 = (CardView) _$_findCachedViewById(R.id.mapOverlayInstructionsContainer);
                if (cardView5 != null) {
                    cardView5.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * When the fragment has no context of its own, it falls back to the application context of its
     * activity.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null) {
            context = getActivity().getApplicationContext();
        }
        return context;
    }

    /**
     * Precondition: both coordinates are non-null. Unboxing a null Double throws before
     * zoomToLocation2's try block is reached.
     */
    public final void zoomToAddress(Address address, boolean animate) {
        Double latitude = address.getLatitude();
        Double longitude = address.getLongitude();
        zoomToLocation2(new LatLng(latitude, longitude), this.zoomLevel, animate);
    }

    /**
     * The zoomLevel parameter shadows the field. Any exception is printed and swallowed. Before the
     * map is ready nothing moves; onMapReady then zooms to the selection or the last fix.
     */
    public final void zoomToLocation2(LatLng location, float zoomLevel, boolean animate) {
        Log.d("GetLocationFragment", "zoomToLocation()");
        try {
            // The camera update is applied to the map, animated when asked
            CameraPosition.Builder builder = new CameraPosition.Builder().target(location);
            builder.zoom(zoomLevel);
            CameraPosition cameraPosition = builder.build();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            // Animated only when asked; while map is still null, neither branch runs.
            if (this.map != null && animate) {
                this.map.animateCamera(cameraUpdate);
            } else if (this.map != null) {
                this.map.moveCamera(cameraUpdate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in onMapReady, but the camera callbacks carry no behaviour.
     */
    @Override
    public void onCameraIdle() {
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraMoveCanceled() {
    }

    @Override
    public void onCameraMoveStarted(int reason) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the map fragment as the first child fragment, which
        // onViewCreated and onDestroy both rely on.
        return inflater.inflate(gr.dorvovik.cosmotetv.android.R.layout.fragment_get_location, container, false);
    }

    /**
     * Removes the embedded map fragment before this fragment is destroyed. commitAllowingStateLoss
     * lets the removal go through even after the state has been saved, and any exception is
     * printed and ignored.
     */
    @Override
    public void onDestroy() {
        FragmentManager childFragmentManager = getChildFragmentManager();

        if (childFragmentManager.getFragments().size() > 0) {

            FragmentManager childFragmentManager2 = getChildFragmentManager();
            Object fragment2 = childFragmentManager2.getFragments().get(0);

            SupportMapFragment fragment = (SupportMapFragment) (fragment2 instanceof SupportMapFragment ? fragment2 : null);
            // When the first child is not a map fragment, nothing is removed.
            if (fragment == null) {
                super.onDestroy();
                return;
            }

            try {
                FragmentManager childFragmentManager3 = getChildFragmentManager();
                FragmentTransaction beginTransaction = childFragmentManager3.beginTransaction();
                beginTransaction.remove(fragment);
                beginTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        super.onDestroy();
    }

    /**
     * The cache is cleared so that views from the destroyed hierarchy are never returned for a
     * later view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
        // Updates asked for in onViewCreated stop with the view when no address was shown.
        if (this.lm != null) {
            this.lm.removeUpdates(this);
        }
    }

    /**
     * Only stores the fix; the camera moves to it only in onMapReady or on a tap of the
     * current-location button.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d("GetLocationFragment", "onLocationChanged");
        lastLocation = location;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setAllGesturesEnabled(false);
        // For example, addAddress with no selection shows the button and jumps to lastLocation if
        // a fix has already arrived. editAddress, or a selection with coordinates, hides it.
        if (this.action == AddressEditMode.editAddress || (this.selectedAddress != null && this.selectedAddress.coordinatesAreSet())) {
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.goToCurrentLocationButton);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.goToCurrentLocationButton);
            if (imageView2 != null) {
                imageView2.setVisibility(View.VISIBLE);
            }
            LatLng latLng = toLatLng(this.lastLocation);
            if (latLng != null) {
                zoomToLocation2(latLng, this.zoomLevel, false);
            }
        }
        // Runs after the branch above, so a selection with coordinates wins over the last fix.
        if (this.selectedAddress != null && this.selectedAddress.coordinatesAreSet()) {
            zoomToAddress(this.selectedAddress, false);
        }
        // Registered last; the camera moves made above happen before the listeners are set.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    /**
     * Nothing is written to the bundle, so no field of this fragment survives recreation through
     * it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a mode the fragment leaves at once, and placesClient, lm and the click handlers
        // stay unset.
        if (this.mode == null) {
            goBack();
            return;
        }
        Activity it = getActivity();
        if (it != null) {
            Window it2 = it.getWindow();
            if (it2 != null) {
                // The window pans instead of resizing when the
                // keyboard opens.
                it2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

        if (((TextView) _$_findCachedViewById(R.id.toolbar_title)) != null) {
            TextView toolbar_title = (TextView) _$_findCachedViewById(R.id.toolbar_title);
            toolbar_title.setText(getString(R.string.my_location_string));
        }
        // INVISIBLE keeps its place in the layout.
        ImageView imageView = (AppCompatImageView) _$_findCachedViewById(R.id.done);
        if (imageView != null) {
            // The done button keeps its layout space.
            imageView.setVisibility(View.INVISIBLE);
        }
        // The close view is used without a null check, so the layout must contain it.
        AppCompatImageView close = (AppCompatImageView) _$_findCachedViewById(R.id.close);
        close.setVisibility(View.VISIBLE);
        ((AppCompatImageView) _$_findCachedViewById(R.id.close)).setImageDrawable(getContext().getDrawable(gr.dorvovik.cosmotetv.android.R.drawable.ic_arrow_back));
        ((AppCompatImageView) _$_findCachedViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GetLocationFragment.this.goBack();
            }
        });
        ((AppCompatImageView) _$_findCachedViewById(R.id.close)).setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.id_sdk_toolbarButtonColor), PorterDuff.Mode.SRC_IN);
        // Places is initialized with the key from resources on each view creation, before the
        // client that the searches use is made.
        Places.initializeWithNewPlacesApiEnabled(getContext(), getString(R.string.google_maps_key));
        PlacesClient createClient = Places.createClient(getContext());
        this.placesClient = createClient;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The map fragment is expected as the first child. With no child at all the fragment goes
        // back, but no return follows, so the rest of the setup still runs.
        if (childFragmentManager.getFragments().size() > 0) {
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            Object firstFragment = childFragmentManager2.getFragments().get(0);

            SupportMapFragment fragment = (SupportMapFragment) (firstFragment instanceof SupportMapFragment ? firstFragment : null);
            if (fragment != null) {
                fragment.getMapAsync((OnMapReadyCallback) this);
            }
        } else {
            goBack();
        }
        SdkSearchView sdkSearchView = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
        if (sdkSearchView != null) {
            // Hands the search view a callback bound to this fragment.
            sdkSearchView.setCompletionBlock(new MapSearchCompletionCallback(this));
        }
        Activity fragmentActivity = getActivity();
        Object locationManager2 = null;
        if (fragmentActivity != null) {
            locationManager2 = fragmentActivity.getSystemService("location");
        }
        // Stays null when there is no activity or the service is not a LocationManager.
        this.lm = (LocationManager) (locationManager2 instanceof LocationManager ? locationManager2 : null);
        boolean hasLocationPermission = hasLocationPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        if (hasLocationPermission) {
            // Updates are asked for only when not editing, from "gps" and "network" if the device
            // has them. Each allows 50 ms between updates and no minimum distance.
            if (this.action != AddressEditMode.editAddress) {
                LocationManager locationManager3 = this.lm;
                if (locationManager3 != null) {
                    List<String> allProviders = locationManager3.getAllProviders();
                    if (allProviders != null && allProviders.contains("gps")) {
                        LocationManager locationManager4 = this.lm;
                        if (locationManager4 != null) {
                            locationManager4.requestLocationUpdates("gps", 50L, 0.0f, this);
                        }
                    }
                }
                LocationManager locationManager5 = this.lm;
                if (locationManager5 != null) {
                    List<String> allProviders2 = locationManager5.getAllProviders();
                    if (allProviders2 != null && allProviders2.contains("network")) {
                        LocationManager locationManager6 = this.lm;
                        if (locationManager6 != null) {
                            locationManager6.requestLocationUpdates("network", 50L, 0.0f, this);
                        }
                    }
                }
            }
            // With permission, the overlay starts closed, which may still show the help card.
            setOverlayVisible(false);
        } else {
            // Without permission, the search gets focus, the address line is hidden, and a fixed
            // hint text is shown.
            focusSearchView();
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.addressTextViewContainer);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            SdkSearchView sdkSearchView2 = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
            if (sdkSearchView2 != null) {
                sdkSearchView2.setHint("\u03a0\u03bb\u03b7\u03ba\u03c4\u03c1\u03bf\u03bb\u03cc\u03b3\u03b7\u03c3\u03b5 \u03c4\u03b7 \u03b4\u03b9\u03b5\u03cd\u03b8\u03c5\u03bd\u03c3\u03ae \u03c3\u03bf\u03c5 \u03b5\u03b4\u03ce");
            }
        }
        // A selection made before the view exists is handled here. With coordinates, a reverse
        // geocode runs with zoom and one retry, and its result later replaces the selection
        // through copyPreviousDetails.
        Address address = this.selectedAddress;
        if (address != null) {
            if (address.coordinatesAreSet()) {
                // The empty provider name is never read; the Location only carries the coordinates
                // into reverseGeocode.
                Location location = new Location("");
                Double d = address.getLatitude();
                location.setLatitude(d.doubleValue());

                Double d2 = address.getLongitude();
                location.setLongitude(d2.doubleValue());
                reverseGeocode(location, true, true);
            }
            if (address.isLocalityOk()) {
                // With an acceptable locality but no coordinates, a fixed message dialog is shown,
                // and the search is focused and prefilled with the address's reverse geocode text.
                if (!address.coordinatesAreSet()) {
                    Dialogs.showDialog(null, "\u0397 \u03b4\u03b9\u03b5\u03cd\u03b8\u03c5\u03bd\u03c3\u03ae \u03c3\u03bf\u03c5 \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03c0\u03bb\u03ae\u03c1\u03b7\u03c2!\n\u03a0\u03ac\u03bc\u03b5 \u03bd\u03b1 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03b9\u03ce\u03c3\u03bf\u03c5\u03bc\u03b5 \u03ba\u03b1\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03b9\u03c2 \u03c4\u03b1 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03c0\u03bf\u03c5 \u03bb\u03b5\u03af\u03c0\u03bf\u03c5\u03bd!", getContext());
                    if (StringUtils.isNotEmpty(address.toReverseGeocodeDisplayString())) {
                        String reverseGeocodeDisplayString = address.toReverseGeocodeDisplayString();
                        if (reverseGeocodeDisplayString != null && reverseGeocodeDisplayString.length() != 0) {
                            focusSearchView();
                            SdkSearchView sdkSearchView3 = (SdkSearchView) _$_findCachedViewById(R.id.sdkSearchView);
                            if (sdkSearchView3 != null) {
                                sdkSearchView3.setSearchText(reverseGeocodeDisplayString);
                            }
                        }
                    }
                } else if (!address.isReadyForDelivery()) {
                    Dialogs.showDialog(null, "\u0392\u03c1\u03ae\u03ba\u03b1\u03bc\u03b5 \u03c4\u03b7 \u03b4\u03b9\u03b5\u03cd\u03b8\u03c5\u03bd\u03c3\u03ae \u03c3\u03bf\u03c5!\n\u03a0\u03ac\u03bc\u03b5 \u03bd\u03b1 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03b9\u03ce\u03c3\u03bf\u03c5\u03bc\u03b5 \u03ba\u03b1\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03b9\u03c2 \u03c4\u03b1 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03c0\u03bf\u03c5 \u03bb\u03b5\u03af\u03c0\u03bf\u03c5\u03bd!", getContext());
                }
            }
        }

        Button confirm = (Button) _$_findCachedViewById(R.id.confirm);
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    GetLocationFragment getLocationFragment = GetLocationFragment.this;
                    Address address = getLocationFragment.selectedAddress;

                    if (address != null) {
                        // Saving needs street, street number, zip code and region to pass
                        // isNotEmpty. Otherwise the first missing item is reported, checked in the
                        // order street, zip code, street number.
                        if (StringUtils.isNotEmpty(address.getStreet()) && StringUtils.isNotEmpty(address.getStreetNum()) && StringUtils.isNotEmpty(address.getZipcode()) && StringUtils.isNotEmpty(address.getRegion())) {
                            getLocationFragment.saveAddress();
                        } else if (StringUtils.isNullOrEmpty(address.getStreet())) {
                            Dialogs.showDialog(GetLocationFragment.this.getString(R.string.app_name), GetLocationFragment.this.getString(gr.dorvovik.cosmotetv.android.R.string.address_not_full_street), GetLocationFragment.this.getContext());
                        } else if (StringUtils.isNullOrEmpty(address.getZipcode())) {
                            Dialogs.showDialog(GetLocationFragment.this.getString(R.string.app_name), GetLocationFragment.this.getString(gr.dorvovik.cosmotetv.android.R.string.address_not_full_postalcode), GetLocationFragment.this.getContext());
                        } else if (StringUtils.isNullOrEmpty(address.getStreetNum())) {
                            String message = GetLocationFragment.this.getString(gr.dorvovik.cosmotetv.android.R.string.address_confirmation_message);
                            AlertDialog.Builder builder = new AlertDialog.Builder(GetLocationFragment.this.getContext());
                            builder.setTitle(R.string.app_name);
                            builder.setMessage(message);
                            builder.setPositiveButton(gr.dorvovik.cosmotetv.android.R.string.ok_button, new ClearStreetNumberListener(GetLocationFragment.this, address));
                            builder.setNegativeButton(gr.dorvovik.cosmotetv.android.R.string.return_button_simple, new CancelAddressListener(GetLocationFragment.this));
                            builder.create().show();
                        } else {
                            Dialogs.showDialog(GetLocationFragment.this.getString(R.string.app_name), GetLocationFragment.this.getString(gr.dorvovik.cosmotetv.android.R.string.address_not_full_simple), GetLocationFragment.this.getContext());
                        }
                    }
                }
            });
        }
        TextView textView = (TextView) _$_findCachedViewById(R.id.blurredBackgroundHelpMessageTextView);
        if (textView != null) {
            textView.setText(getString(gr.dorvovik.cosmotetv.android.R.string.help_hint_nogps));
        }
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.mapOverlayInstructionsTextView);
        if (textView2 != null) {
            textView2.setText(getString(gr.dorvovik.cosmotetv.android.R.string.get_location_help_text));
        }
        ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.goToCurrentLocationButton);
        if (imageView2 != null) {
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Does nothing until the first fix arrives; otherwise it animates to the fix
                    // at zoomLevel.
                    LatLng latLng = GetLocationFragment.this.toLatLng(GetLocationFragment.this.lastLocation);
                    if (latLng != null) {
                        GetLocationFragment.this.zoomToLocation2(latLng, GetLocationFragment.this.zoomLevel, true);
                    }
                }
            });
        }
    }

    /**
     * Returns null when the fragment has no view, without storing anything. The int id is boxed to
     * an Integer key in the raw HashMap.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View v = (View) this.viewCache.get(i);
        if (v == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            v = view.findViewById(i);
            this.viewCache.put(i, v);
        }
        return v;
    }

    /**
     * Turns a Places Place into the SDK Address; fetchPlaceDetails reaches it through Companion.
     */
    public static final class PlaceAddressMapper {
        private PlaceAddressMapper() {
        }

        /**
         * A null place gives an empty Address. A component whose types match several cases sets
         * several fields, and a later component with the same type overwrites an earlier one.
         */
        public final Address toAddress(Place place) {
            Address address = new Address();

            LatLng location = place != null ? place.getLocation() : null;
            if (location != null) {
                address.setLatitude(location.latitude);
                address.setLongitude(location.longitude);
            }

            AddressComponents components = place != null ? place.getAddressComponents() : null;
            if (components != null) {
                for (AddressComponent component : components.asList()) {
                    List<String> types = component.getTypes();

                    if (types.size() > 0) {
                        for (String type : component.getTypes()) {
                            if (type != null) {
                                switch (type) {
                                    case "route":
                                        address.setStreet(component.getName());
                                        break;
                                    case "street_number":
                                        address.setStreetNum(component.getName());
                                        break;
                                    case "locality":
                                        address.setRegion(component.getName());
                                        break;
                                    case "postal_code":
                                        String name = component.getName();
                                        // Spaces are removed and the ends are trimmed, so "123 45"
                                        // becomes "12345".
                                        address.setZipcode(name.replace(" ", "").trim());
                                        break;
                                }
                            }
                        }
                    }
                }
            }
            return address;
        }
    }
}
