/*
 * Hosts one of two address screens in a shared fragment container, chosen by the requestCode field
 * when the activity is first created. With requestCode 1000 it passes the address and the full
 * address list to an AddUpdateAddressFragment as serialized arguments. With 1001 it opens a
 * GetLocationFragment to pick a new address, with this activity as its host. The public fields are
 * read inside onCreate, so they must be set before it runs; any other requestCode leaves the
 * container empty.
 */
package address;

import android.os.Bundle;

import app.base2.BaseActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.AddressEditMode;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.AddressPickerMode;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.GetLocationFragment;

import java.util.ArrayList;

public abstract class AddUpdateAddressActivity extends BaseActivity implements GetLocationFragment.GetLocationHost {

    public Address address;
    public ArrayList<Address> allAddresses;
    public int requestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_fragment);

        // The savedInstanceState check stops a second fragment from being added on recreation,
        // because the fragment manager already restores the earlier one.
        if (savedInstanceState == null && requestCode == 1000) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("address", address);
            bundle.putSerializable("allAddresses", allAddresses);
            AddUpdateAddressFragment fragment = new AddUpdateAddressFragment();
            fragment.setArguments(bundle);
            transaction.add(R.id.fragment_container, fragment, null);
            transaction.commit();
        }

        if (savedInstanceState == null && requestCode == 1001) {
            AddressEditMode editMode = AddressEditMode.addAddress;
            AddressPickerMode pickerMode = AddressPickerMode.choose;
            GetLocationFragment fragment = new GetLocationFragment();
            fragment.host = this;
            fragment.mode = pickerMode;
            fragment.action = editMode;
            // No address is preselected, which fits the addAddress action.
            fragment.selectedAddress = null;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment, null);
            transaction.commit();
        }
    }

}
