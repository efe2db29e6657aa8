/*
 * Abstract component view implementing ChangePasswordInterface with no data type. Its constructor
 * passes null, null and 0 to ComponentView.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import app.ui.component.ComponentView;

public abstract class ChangePasswordView extends ComponentView<ChangePasswordInterface, app.ui.component.ComponentPresenter<ChangePasswordInterface>, Void> implements ChangePasswordInterface {

    protected ChangePasswordView() {
        super(null, null, 0);
    }

}
