/*
 * Closes the hosting activity when the bound view is clicked.
 */
package webview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.id.sdk.ui.common.web.WebViewFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final WebViewFragment fragment;

    public CloseClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, so a click at that point throws
        // NullPointerException.
        activity.finish();
    }
}
