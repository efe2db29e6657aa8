/*
 * Hosts one of two SDK flows, chosen by the mode given to the constructor: mode 0 shows a
 * PickAddressFragment address list, and any other mode shows a ConsentScreen. onCreate places the
 * fragment and keeps it in activeFragment. onActivityResult and onBackPressed later cast that
 * field back to reach the fragment's presenter, so both rely on onCreate having run in the same
 * mode. In address mode, editor results add, replace or remove an address in the presenter's list
 * and then redisplay it.
 */
package app.addresses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.AddressListFragment;
import gr.dorvovik.id.sdk.ui.flow.address.AddressListView;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentFragment;

import app.base2.BaseActivity;
import consent.ConsentScreen;

import java.lang.ref.WeakReference;

public abstract class AddressFlowActivity extends BaseActivity {
    /**
     * 0 selects the address list flow; every other value selects the consent flow.
     */
    public final int mode;
    /**
     * Read once in onCreate. It becomes the fragment's startForPickAddress flag in mode 0 and
     * showPostConsent otherwise, so it must be set before onCreate runs.
     */
    public boolean pickAddressMode = false;
    public Object activeFragment;

    public AddressFlowActivity(int mode) {
        this.mode = mode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(this.mode) {
            case 0:
                super.onActivityResult(requestCode, resultCode, data);
                // && binds tighter than ||. So request 1000 is handled for any result code, and
                // 1001 only when resultCode is Activity.RESULT_OK.
                if (1000 == requestCode || 1001 == requestCode && resultCode == Activity.RESULT_OK) {
                    // A result without an Intent changes nothing.
                    if (data != null) {
                        boolean addressAdded = data.getBooleanExtra("ADDRESS_CREATED", false);
                        boolean addressUpdated = data.getBooleanExtra("ADDRESS_UPDATED", false);
                        boolean addressDeleted = data.getBooleanExtra("ADDRESS_DELETED", false);
                        Address updatedAddress = (Address)data.getSerializableExtra("ADDRESS");
                        int i;
                        // The three flags are checked independently, so one result can apply more
                        // than one change, in this order. activeFragment is a PickAddressFragment
                        // here, which is why the cast to AddressListFragment holds.
                        if (addressAdded) {
                            AddressListPresenter presenter = ((AddressListFragment)this.activeFragment).presenter;
                            presenter.addresses.add(updatedAddress);
                            ((AddressListView)presenter.getView()).showAddresses(presenter.addresses);
                        }

                        if (addressUpdated) {
                            AddressListPresenter presenter = ((AddressListFragment)this.activeFragment).presenter;
                            // The returned address must equal an element already in the list;
                            // otherwise indexOf gives -1 and set then throws.
                            i = presenter.addresses.indexOf(updatedAddress);
                            presenter.addresses.set(i, updatedAddress);
                            ((AddressListView)presenter.getView()).showAddresses(presenter.addresses);
                        }

                        if (addressDeleted) {
                            AddressListPresenter presenter = ((AddressListFragment)this.activeFragment).presenter;
                            // remove relies on Address equality. An address that is not in the
                            // list leaves the list unchanged, and the list is redisplayed anyway.
                            presenter.addresses.remove(updatedAddress);
                            ((AddressListView)presenter.getView()).showAddresses(presenter.addresses);
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        switch(this.mode) {
            case 0:
                // Back is dispatched first in both modes; the consent mode then tells its
                // presenter to navigate onward as it would after a submit.
                getOnBackPressedDispatcher().onBackPressed();
                if (this.pickAddressMode) {
                    new WeakReference<>(this);
                }
                break;
            default:
                getOnBackPressedDispatcher().onBackPressed();
                ConsentFragment consentFragment = (ConsentFragment)this.activeFragment;
                consentFragment.presenter.navigateAfterSubmit(consentFragment.getContext(), true);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction;
        switch(this.mode) {
            case 0: {
                super.onCreate(savedInstanceState);
                this.setContentView(R.layout.sdk_activity_fragment);
                // Arguments are attached before the transaction is committed, so the fragment can
                // read them in its own onCreate.
                fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                PickAddressFragment addressListFragment = new PickAddressFragment();
                Bundle args = new Bundle();
                args.putBoolean("startForPickAddress", this.pickAddressMode);
                addressListFragment.setArguments(args);
                this.activeFragment = addressListFragment;
                fragmentTransaction.replace(R.id.fragment_container, addressListFragment, (String)null);
                fragmentTransaction.commit();
                break;
            }
            default: {
                super.onCreate(savedInstanceState);
                this.setContentView(R.layout.sdk_activity_fragment);
                fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                ConsentScreen consentFragment = new ConsentScreen();
                Bundle args = new Bundle();
                args.putBoolean("showPostConsent", this.pickAddressMode);
                // The consent screen is always asked to send its sign callback.
                args.putBoolean("sendSignCallback", true);
                consentFragment.setArguments(args);
                this.activeFragment = consentFragment;
                fragmentTransaction.replace(R.id.fragment_container, consentFragment, (String)null);
                fragmentTransaction.commit();
            }
        }

    }
}
