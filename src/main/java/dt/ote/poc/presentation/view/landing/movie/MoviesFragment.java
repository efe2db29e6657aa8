package dt.ote.poc.presentation.view.landing.movie;

import app.ui.navigation.NavigationItem;
import app.waterfall.ribbon.BasePromotionFragment;

/**
 * The MOVIES catalogue page: the ribbons of the MOVIES page type.
 */
public final class MoviesFragment extends BasePromotionFragment {

    @Override
    public NavigationItem getPageType() {
        return NavigationItem.MOVIES;
    }
}
