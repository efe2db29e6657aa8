/*
 * Calls the reset-password presenter makes on its screen: toggle next, close.
 */
package gr.dorvovik.id.sdk.ui.flow.reset;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ResetPasswordView
extends BaseView {
    public void setNextEnabled(boolean enable);

    public void dismiss();
}
