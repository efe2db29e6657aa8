/*
 * Handles a tap on the help screen's contact entry. It reads the cached terminal parameters
 * through the fragment's controller, and when they hold a non-empty contact number it opens the
 * phone dialer with a "tel:" URI for that number. Missing parameters, a null number and an empty
 * number all lead to a short "No phone number" toast instead.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import logging.Logger2;
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;
import dt.ote.poc.presentation.settings.HelpFragment;

import ui.insets.PreconditionsKt;

public final class ContactDialer implements View.OnClickListener {
    public final HelpFragment fragment;

    @Override
    public final void onClick(View view) {
        TerminalParametersResponse helpParams = this.fragment.getController().loadCachedParameters();
        String phone = helpParams != null ? helpParams.getContactUs() : null;
        if (phone != null) {
            // An empty string counts as no number, so "tel:" is never dialled with nothing after
            // it.
            if (phone.length() != 0) {
                Intent callIntent = new Intent();
                callIntent.setAction("android.intent.action.DIAL");
                callIntent.setData(Uri.parse("tel:" + phone));

                try {
                    // A failure here is only logged, and only when Logger2 reports at least one
                    // tree. The method then still returns, so the toast below is not shown in that
                    // case.
                    this.fragment.startActivity(callIntent);
                } catch (Exception e) {
                    if (Logger2.treeCount() > 0) {
                        Logger2.error(e, "Error starting ACTION_DIAL Activity");
                    }
                }

                return;
            }
        }

        // Reached for null parameters, a null number and "" alike.
        FragmentActivity activity = this.fragment.requireActivity();
        PreconditionsKt.checkStateNotNull(activity, "requireActivity()");
        Toast.makeText(activity, "No phone number", Toast.LENGTH_SHORT).show();
    }

    public ContactDialer(HelpFragment fragment) {
        this.fragment = fragment;
    }
}
