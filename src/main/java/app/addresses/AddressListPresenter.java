/*
 * Presenter for the address list: attachView pushes the editable flag to the view, and
 * startAddressEditor launches the add-or-update screen with the full address list. When the editor
 * returns, AddressFlowActivity edits addresses in place and asks the view to show them again.
 */
package app.addresses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.AddressListView;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.NewOrUpdateAddressActivity_;

import java.util.ArrayList;

import app.base2.BasePresenter;
import mvp.MvpView;
public class AddressListPresenter extends BasePresenter {


    /**
     * The list shown by the view; AddressFlowActivity mutates it directly after editor results.
     */
    public ArrayList<Address> addresses;
    public boolean editable;

    @Override
    public void attachView(MvpView view) {
        this.view = (AddressListView)view;
        ((AddressListView)this.getView()).updateAddressComponent(this.editable);
    }

    public void startAddressEditor(ArrayList<Address> addresses, Context context) {
        Intent editAddressIntent = new Intent(context, NewOrUpdateAddressActivity_.class);
        editAddressIntent.putExtra("allAddresses", addresses);
        // 1001 is also the request code that AddressFlowActivity accepts, and only with RESULT_OK.
        editAddressIntent.putExtra("requestReason", 1001);
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            activity.startActivityForResult(editAddressIntent, 1001, null);
        } else {
            context.startActivity(editAddressIntent, null);
        }
    }
}
