package loadstate;

import gr.dorvovik.id.sdk.ui.component.address.AddressTableView;

/** Puts the address list back into its loading look (placeholder rows) while it reloads. */
public final class RefreshTask implements Runnable {
    public final AddressTableView view;

    public RefreshTask(AddressTableView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.initViews();
    }
}
