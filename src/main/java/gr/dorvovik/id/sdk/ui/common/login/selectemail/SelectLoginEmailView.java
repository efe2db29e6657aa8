package gr.dorvovik.id.sdk.ui.common.login.selectemail;

import gr.dorvovik.id.sdk.ui.base.BaseView;

/** The screen that lists the accounts of one phone number. */
public interface SelectLoginEmailView extends BaseView {
    void setNewAccountVisible(Boolean visible);
}
