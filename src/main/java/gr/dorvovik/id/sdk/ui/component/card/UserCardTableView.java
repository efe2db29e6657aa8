package gr.dorvovik.id.sdk.ui.component.card;

import app.ui.component2.ShimmerComponentView;

/**
 * Card table component on ShimmerComponentView, fed NativePaymentCards through UserCardInterface.
 */
public abstract class UserCardTableView extends ShimmerComponentView implements UserCardInterface {

    protected UserCardTableView() {
        super(null, null, 0);
    }

}
