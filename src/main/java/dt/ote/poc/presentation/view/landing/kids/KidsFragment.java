package dt.ote.poc.presentation.view.landing.kids;

import app.ui.navigation.NavigationItem;
import app.waterfall.ribbon.BasePromotionFragment;

/**
 * The KIDS catalogue page: the ribbons of the KIDS page type.
 */
public final class KidsFragment extends BasePromotionFragment {

    @Override
    public NavigationItem getPageType() {
        return NavigationItem.KIDS;
    }
}
