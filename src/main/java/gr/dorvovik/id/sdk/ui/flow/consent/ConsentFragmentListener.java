package gr.dorvovik.id.sdk.ui.flow.consent;

import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

/**
 * The listener ConsentFragment gives each of its consent views: it ties the view to the fragment,
 * so the view's continue/complete buttons (and ConsentClickListener) reach the fragment's
 * presenter and read this view's value.
 */
public final class ConsentFragmentListener implements ConsentView.ConsentViewListener {
    public final ConsentFragment fragment;
    public final ConsentView consentView;

    public ConsentFragmentListener(ConsentFragment fragment, ConsentView consentView) {
        this.fragment = fragment;
        this.consentView = consentView;
    }
}
