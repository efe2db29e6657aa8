package profile;

import login.UserManager;

/**
 * What RecoverFlowCallback (kind 1) needs from its owner to change the user's username or email:
 * the UserManager whose API client sends the change.
 */
public class ActivityHelper {
    public final UserManager userManager;

    public ActivityHelper(UserManager userManager) {
        this.userManager = userManager;
    }
}
