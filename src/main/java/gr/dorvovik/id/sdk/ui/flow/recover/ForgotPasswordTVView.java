/*
 * Marker view contract for the TV forgot-password screen, adding nothing to BaseView.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ForgotPasswordTVView extends BaseView {

}
