/*
 * Hosts the address list screen in one fragment container and keeps that list current when a child
 * screen reports a change. onCreate reads the pick mode from the launch intent, stores it in a
 * field and passes it to a new AddressListFragment, whose reference is kept for later.
 * onActivityResult edits the presenter's address list in place according to the created, updated
 * or deleted flags. It then hands that same list to the fragment and its adapter, so presenter,
 * view and adapter share one ArrayList.
 */
package gr.dorvovik.id.sdk.ui.flow.address;

import addresslist.AddressListCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.addresses.AddressListPresenter;
import app.base2.BaseActivity;
import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.models.Address;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AddressListActivity extends BaseActivity  implements AddressListCallback {

    /**
     * Read from the launch intent's PICK_ADDRESS_TAG extra in onCreate, and false when that extra
     * is absent.
     */
    public boolean pickAddressMode;
    /**
     * Set in onCreate and used by onActivityResult to reach the presenter and its address list.
     */
    public AddressListFragment addressListFragment;

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // By operator precedence this reads 1000 == requestCode || (1001 == requestCode &&
        // RESULT_OK == resultCode). Request 1000 is handled whatever the result code, and request
        // 1001 only on RESULT_OK; for example, 1001 with RESULT_CANCELED skips every update.
        if (1000 == requestCode ||
                1001 == requestCode && RESULT_OK == resultCode) {
            if(intent != null) {
                boolean addressCreated = intent.getBooleanExtra("ADDRESS_CREATED", false);
                boolean addressDeleted = intent.getBooleanExtra("ADDRESS_DELETED", false);
                boolean addressUpdated = intent.getBooleanExtra("ADDRESS_UPDATED", false);
                // The flags default to false, so an intent without them changes nothing; more than
                // one flag can be set, and each matching block then runs in turn.
                Address address = (Address) intent.getSerializableExtra("ADDRESS");

                // Keep the presenter's list and the shown list in sync
                if (addressCreated) {
                    AddressListPresenter presenter = addressListFragment.presenter;
                    ArrayList<Address> addresses = presenter.addresses;
                    // With no list in the presenter the change is dropped; no new list is created.
                    if (addresses != null) {
                        addresses.add(address);
                        AddressListFragment view = (AddressListFragment) presenter.getView();
                        // The view receives the very list object the presenter holds, and the
                        // adapter is then given it again to refresh what is shown.
                        view.addresses = presenter.addresses;
                        view.adapter.setAddresses(presenter.addresses);
                    }
                }

                if (addressUpdated) {
                    AddressListPresenter presenter = addressListFragment.presenter;
                    ArrayList<Address> addresses = presenter.addresses;
                    if (addresses != null) {
                        // indexOf here and remove below match entries with Address.equals, so the
                        // returned Address must compare equal to the stored one.
                        int index = addresses.indexOf(address);
                        presenter.addresses.set(index, address);
                        AddressListFragment view = (AddressListFragment) presenter.getView();
                        view.addresses = presenter.addresses;
                        view.adapter.setAddresses(presenter.addresses);
                    }
                }

                if (addressDeleted) {
                    AddressListPresenter presenter = addressListFragment.presenter;
                    ArrayList<Address> addresses = presenter.addresses;
                    if (addresses != null) {
                        addresses.remove(address);
                        AddressListFragment view = (AddressListFragment) presenter.getView();
                        view.addresses = presenter.addresses;
                        view.adapter.setAddresses(presenter.addresses);
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (pickAddressMode) {
            WeakReference<Activity> compatWeakReferenceActivity =
                    new WeakReference<>(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.fragment_holder);

        pickAddressMode = getIntent().getBooleanExtra("PICK_ADDRESS_TAG", false);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction =
                fragmentManager.beginTransaction();

        boolean pickAddressMode = this.pickAddressMode;

        AddressListFragment fragment = new AddressListFragment();

        Bundle arguments = new Bundle();
        // The same flag is passed on to the fragment as an argument under the same key.
        arguments.putBoolean("PICK_ADDRESS_TAG", pickAddressMode);

        fragment.setArguments(arguments);
        addressListFragment = fragment;

        // replace removes whatever fragment the container already holds before adding this one.
        transaction.replace(R.id.frameHolder, fragment, null);

        transaction.commit();
    }
}
