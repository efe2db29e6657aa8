package dt.ote.poc.presentation.view.landing.moviesClub;

import app.ui.navigation.NavigationItem;
import app.waterfall.ribbon.BasePromotionFragment;

/**
 * The MOVIES_CLUB catalogue page: the ribbons of the MOVIES_CLUB page type.
 */
public final class MoviesClubFragment extends BasePromotionFragment {

    @Override
    public NavigationItem getPageType() {
        return NavigationItem.MOVIES_CLUB;
    }
}
