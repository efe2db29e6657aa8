package changephone;

import app.base2.BasePresenter;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.details.phone.ChangeUserPhoneView;
import login.UserManager;

/** Presenter of the change-recovery-phone screen: the user shown and the manager that sends. */
public class ChangePhonePresenter extends BasePresenter<ChangeUserPhoneView> {
    public final UserManager userManager;
    public User user;

    public ChangePhonePresenter(UserManager userManager) {
        this.userManager = userManager;
    }
}
