/*
 * An abstract view for the user-recover component that is both a StyledComponentView over an
 * android View and its own UserRecoverInterface.
 */
package gr.dorvovik.id.sdk.ui.component.user.recover;

import app.ui.component2.StyledComponentView;

public abstract class UserRecoverTableView extends StyledComponentView<android.view.View, UserRecoverInterface, app.ui.component.ComponentPresenter<UserRecoverInterface>, gr.dorvovik.id.sdk.core.models.User> implements UserRecoverInterface {

    protected UserRecoverTableView() {
        // Passes null, null and 0 to the superclass, since the constructor takes no arguments to
        // forward.
        super(null, null, 0);
    }
}
