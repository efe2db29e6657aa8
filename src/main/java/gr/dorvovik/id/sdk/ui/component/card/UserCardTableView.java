/*
 * Abstract shimmer component view that shows NativePaymentCards through UserCardInterface. Its
 * constructor hands null, null and 0 to ShimmerComponentView.
 */
package gr.dorvovik.id.sdk.ui.component.card;

import app.ui.component2.ShimmerComponentView;

public abstract class UserCardTableView extends ShimmerComponentView<UserCardInterface, app.ui.component.ComponentPresenter<UserCardInterface>, gr.dorvovik.id.sdk.core.models.NativePaymentCards> implements UserCardInterface {

    protected UserCardTableView() {
        super(null, null, 0);
    }

}
