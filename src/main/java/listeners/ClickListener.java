package listeners;

import android.view.View;

import dt.ote.poc.presentation.settings.TermsContainerFragment;

/**
 * Click handler of the terms dialog's back button (kind 8): closes the dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final TermsContainerFragment fragment;
    public final int kind;

    public ClickListener(TermsContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
