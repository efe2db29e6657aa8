package address;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/** Takes the place suggestion the user picked in the address search's suggestion list. */
public interface AddressSelectionHost {
    void onAddressClick(AutocompletePrediction prediction);
}
