package app.ui.handlers;

import android.view.View;

import gr.dorvovik.id.sdk.ui.base.BaseFragment;

/** The close button of an ID SDK screen: closes it as the toolbar's close button does (BaseFragment.close). */
public final class CloseClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public CloseClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.close();
    }
}
