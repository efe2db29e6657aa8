package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.ui.base.BaseView;

/**
 * Declares no methods of its own; everything comes from BaseView.
 */
public interface WebQRLoginView extends BaseView {

}
