/*
 * Marker view contract that adds nothing to BaseView.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface LoginInformationView extends BaseView {
}
