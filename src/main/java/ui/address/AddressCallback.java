package ui.address;

import android.os.Handler;
import android.os.Looper;

import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.models.Address;

import java.util.ArrayList;

import callback.Callback;

/**
 * This is a callback class to address fetching
 */
public class AddressCallback implements Callback<ArrayList<Address>> {

    public final AddressListPresenter presenter;

    public AddressCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Posts to the main looper, so the presenter's list is only replaced on the main thread; the
     * formatted addresses then reach the view while one is attached.
     */
    @Override
    public void onSuccess(ArrayList<Address> addresses) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> presenter.addresses = addresses);
        presenter.formatAddresses(addresses);
        handler.post(() -> {
            if (presenter.getView() != null) {
                presenter.getView().setData(addresses);
            }
        });
    }

    @Override
    public void onError(AuthException ex) {
        // Errors are handed to the presenter on the main thread as well.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> presenter.showError(ex));
    }
}
