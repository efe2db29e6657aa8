/*
 * Contract the recovery-options presenter uses to close, toggle submit and show both contacts.
 */
package gr.dorvovik.id.sdk.ui.flow.optionr;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface UserOptionRecoverView extends BaseView {
    void close();
    void setSubmitEnabled(boolean enabled);
    void showContactDetails(String phone, String email);
}
