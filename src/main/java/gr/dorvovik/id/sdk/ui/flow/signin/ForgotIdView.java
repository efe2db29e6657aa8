/*
 * Screen contract for forgot-ID: the presenter can toggle the submit button.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ForgotIdView
extends BaseView {
    public void setSubmitEnabled(boolean value);
}
