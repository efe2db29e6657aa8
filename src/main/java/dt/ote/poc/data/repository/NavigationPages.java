package dt.ote.poc.data.repository;

import java.util.List;
import java.util.Objects;

import dt.ote.poc.data.entity.middleware.landing.NavigationPage;
import util.MaybeValue;

/**
 * RepositoryHelpers.filterNavigationPages for the use cases (RepositoryHelpers itself does not
 * compile yet): the href of the first menu entry whose type is the given drawer abbreviation, or
 * EMPTY when no entry has it.
 */
public final class NavigationPages {
    public static MaybeValue<String> filterNavigationPages(List<NavigationPage> pages, String type) {
        for (NavigationPage page : pages) {
            if (Objects.equals(page.getType(), type)) {
                return MaybeValue.of(page.getLink().getHref());
            }
        }
        return MaybeValue.EMPTY;
    }
}
