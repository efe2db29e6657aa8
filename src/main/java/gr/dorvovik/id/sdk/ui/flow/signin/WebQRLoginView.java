package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.ui.base.BaseView;

/**
 * Declares no methods of its own; everything comes from BaseView.
 */
public interface WebQRLoginView extends BaseView {

    /** Closes the screen (after the service took the scanned key). */
    void close();
}
