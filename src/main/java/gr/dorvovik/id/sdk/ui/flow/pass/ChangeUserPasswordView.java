/*
 * Calls the presenter makes on the password screen: toggle submit, close.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ChangeUserPasswordView extends BaseView {
    void setSubmitEnabled(boolean enabled);
    void close();
}
