package optionrecover;

import app.base2.BasePresenter;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.optionr.UserOptionRecoverView;
import login.UserManager;
import logging2.StringUtils;

/**
 * Presenter of the recovery-options screen (alternative phone and e-mail): submit is enabled once
 * either field holds something.
 */
public class OptionRecoverPresenter extends BasePresenter<UserOptionRecoverView> {
    public final UserManager userManager;
    public User user;

    public OptionRecoverPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    public void onContactChanged(String phone, String email) {
        if (getView() != null) {
            getView().setSubmitEnabled(StringUtils.isNotEmpty(phone) || StringUtils.isNotEmpty(email));
        }
    }
}
