package dt.ote.poc.presentation.view.landing.series;

import app.ui.navigation.NavigationItem;
import app.waterfall.ribbon.BasePromotionFragment;

/**
 * The SERIES catalogue page: the ribbons of the SERIES page type.
 */
public final class SeriesFragment extends BasePromotionFragment {

    @Override
    public NavigationItem getPageType() {
        return NavigationItem.SERIES;
    }
}
