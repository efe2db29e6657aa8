package viewstate;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.address.AddressTableView;

/** Ends the address list's loading state: the loading view goes, the content placeholder shows. */
public final class HideProgressTask implements Runnable {
    public final AddressTableView view;

    public HideProgressTask(AddressTableView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.loadingView != null) {
            view.loadingView.setVisibility(View.GONE);
        }
        if (view.placeholderView != null) {
            view.placeholderView.setVisibility(View.VISIBLE);
        }
    }
}
