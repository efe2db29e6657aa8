/*
 * Opens the device-replacement help page in an external viewer when clicked. It reads the cached
 * terminal parameters from the fragment's device source. It takes the English link when the
 * current language string equals the English one, and the EL link otherwise, then starts a VIEW
 * intent for that link.
 */
package app.ui.replacedevice;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class MoreInfoClickListener implements View.OnClickListener {
    public final ReplaceDeviceFragment fragment;

    public MoreInfoClickListener(ReplaceDeviceFragment replaceDeviceFragment) {
        this.fragment = replaceDeviceFragment;
    }

    @Override
    public final void onClick(View view) {
        String moreInformationEN;
        try {
            // Pick the help link matching the current UI language.
            if (Intrinsics.areEqual(this.fragment.getString(R.string.current_language), this.fragment.getString(R.string.english_language))) {
                TerminalParametersResponse cachedParameters = this.fragment.deviceSource.loadCachedParameters();
                moreInformationEN = cachedParameters != null ? cachedParameters.getMoreInformationEN() : null;
            } else {
                TerminalParametersResponse cachedParameters2 = this.fragment.deviceSource.loadCachedParameters();
                moreInformationEN = cachedParameters2 != null ? cachedParameters2.getMoreInformationEL() : null;
            }
            // With no cached parameters the link is null and Uri.parse throws; a missing handler
            // activity also throws. The catch below only prints these, so the click does nothing.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(moreInformationEN)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
