package dt.ote.poc.presentation.view.landing.sports;

import app.ui.navigation.NavigationItem;
import app.waterfall.ribbon.BasePromotionFragment;

/**
 * The SPORTS catalogue page: the ribbons of the SPORTS page type.
 */
public final class SportsFragment extends BasePromotionFragment {

    @Override
    public NavigationItem getPageType() {
        return NavigationItem.SPORTS;
    }
}
