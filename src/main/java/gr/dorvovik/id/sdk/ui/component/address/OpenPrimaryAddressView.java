/*
 * Button view that opens the add-or-update address screen for a primary address. The caller must
 * set the primary address and the full list through the two setters before a click, since
 * openAddress throws otherwise. Clicks reach openAddress through the generated binding, and
 * calling setOnClickListener replaces that handler on the button.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import codes.RequestCodes;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.NewOrUpdateAddressActivity_;

import java.util.ArrayList;

public class OpenPrimaryAddressView extends LinearLayout {

    @BindView(R.id.open_address)
    public Button openAddress;

    public Address            primaryAddress;
    public ArrayList<Address> allAddresses;

    public OpenPrimaryAddressView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        // The layout is inflated, added as a child and bound, so openAddress is set once the
        // constructor returns.
        addView(LayoutInflater.from(context).inflate(R.layout.sdk_component_address_open_primary, this, false));
        ButterKnife.bind(this, this);
        setClickable(true);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // A view holds one click listener, so this replaces the binding's call to openAddress.
        this.openAddress.setOnClickListener(onClickListener);
    }

    /**
     * No ids are given here; the generated binding attaches this to open_address.
     */
    @OnClick
    public void openAddress(View view) {
        // Both checks run before any intent is built, so a missing value throws RuntimeException
        // and no screen starts.
        if (this.primaryAddress == null) {
            throw new RuntimeException("You must provide the primary address");
        }
        if (this.allAddresses == null) {
            throw new RuntimeException("You must provide all addresses");
        }

        final Context context = getContext();
        int requestCode = NewOrUpdateAddressActivity_.REQUEST_CODE;
        final Intent intent = new Intent(context, NewOrUpdateAddressActivity_.class);
        // Unlike the table view's edit action, no requestReason extra is added.
        intent.putExtra("address", this.primaryAddress);
        intent.putExtra("allAddresses", this.allAddresses);
        // An Activity context launches through startActivityForResult; any other context uses
        // plain startActivity.
        if (context instanceof Activity) {
            int addressRequest = RequestCodes.ADDRESS_REQUEST;
            ((Activity) context).startActivityForResult(intent, -1, null);
        } else {
            context.startActivity(intent, null);
        }
    }

    public void setPrimaryAddress(Address primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public void setAllAddress(ArrayList<Address> allAddresses) {
        // Stores the reference, so later changes to the list are seen by the next click.
        this.allAddresses = allAddresses;
    }
}
