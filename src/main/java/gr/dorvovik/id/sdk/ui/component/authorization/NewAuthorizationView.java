/*
 * Abstract component view that implements NewAuthorizationInterface with a presenter over that
 * interface and no data type. Its constructor passes null, null and 0 to ComponentView.
 */
package gr.dorvovik.id.sdk.ui.component.authorization;

import app.ui.component.ComponentView;

public abstract class NewAuthorizationView extends ComponentView<NewAuthorizationInterface, app.ui.component.ComponentPresenter<NewAuthorizationInterface>, Void> implements NewAuthorizationInterface {

    protected NewAuthorizationView() {
        super(null, null, 0);
    }

}
