/*
 * On click, reads the buy-now URL from the controller's cached terminal parameters and starts an
 * ACTION_VIEW activity for it.
 */
package login.wiring;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;
import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;

public final class BuyNowClickListener implements View.OnClickListener {
    public final NoSubscriberFragment fragment;

    public BuyNowClickListener(NoSubscriberFragment noSubscriberFragment) {
        this.fragment = noSubscriberFragment;
    }

    @Override
    public final void onClick(View view) {
        TerminalParametersResponse terminalParameters = this.fragment.getController().loadCachedParameters();
        String buyNowURL = terminalParameters != null ? terminalParameters.getBuyNowURL() : null;
        // When there are no cached parameters or the URL is null, the click does nothing.
        if (buyNowURL != null) {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(buyNowURL)));
        }
    }
}
