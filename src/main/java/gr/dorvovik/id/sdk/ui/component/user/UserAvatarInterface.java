package gr.dorvovik.id.sdk.ui.component.user;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

/** The user avatar component as its presenter drives it: the user shown, reload, loading. */
public interface UserAvatarInterface extends BaseComponentView<User> {
    void refresh();

    void hideLoading();
}
