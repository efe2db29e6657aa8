/*
 * Two-argument click callback that forwards a rental month's position and item to
 * RentalHistoryFragment.selectMonth on the observer's fragment, then returns Unit.
 */
package account.ui;

import dt.ote.poc.data.entity.middleware.profile.RentalMonth;
import dt.ote.poc.presentation.settings.mytvsettings.RentalHistoryFragment;

public final class RentalHistoryItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RentalHistoryObserver observer;

    @Override
    public Object invoke(Object positionObject, Object rentalObject) {
        // The position arrives boxed, so it is unboxed through Number.
        int position = ((Number) positionObject).intValue();
        RentalMonth rentalItem = (RentalMonth) rentalObject;
        RentalHistoryFragment.selectMonth(observer.fragment, position, rentalItem);
        return kotlin.Unit.INSTANCE;
    }

    public RentalHistoryItemClickHandler(RentalHistoryObserver observer) {
        // The arity of 2 matches the two parameters of invoke.
        super(2);
        this.observer = observer;
    }
}
