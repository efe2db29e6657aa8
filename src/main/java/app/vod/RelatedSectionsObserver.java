/*
 * Builds the related-content row from a successful sections response. A non-empty item list
 * becomes a Section holding a recommendations row. When the current playable has a related title,
 * the Section also gets a header. The Section is appended to the end of mainAdapter and the
 * details list is scrolled to the top. Failures and empty results add nothing.
 */
package app.vod;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AndroidUtilsKt;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.common.ExploreItem;
import dt.ote.poc.data.entity.middleware.film.SectionsItem;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.metadata.RelatedContent;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import gr.dorvovik.cosmotetv.android.R;

import com.xwray.groupie.Section;
import com.xwray.groupie.GroupAdapter;

import java.util.List;

import androidx.lifecycle.Observer;
import app.vod2.RecommendationsItem;
import app.vod2.VodHeaderItem;

public final class RelatedSectionsObserver<T> implements Observer<T> {
    public final VodDetailsFragment fragment;

    public RelatedSectionsObserver(VodDetailsFragment VodDetailsFragment) {
        this.fragment = VodDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            VodDetailsFragment detailsFragment = this.fragment;
            SectionsItem sectionsItem = (SectionsItem) ((Resource.Success) resource).getData();
            if (sectionsItem != null) {
                List<Playable> items = sectionsItem.getItems();
                // A null or empty item list leaves the adapter unchanged.
                if (items != null && !items.isEmpty()) {
                    Section section = new Section();
                    Playable playable = detailsFragment.playable;
                    if (playable != null) {
                        RelatedContent related = playable.getRelated();
                        if (related != null) {
                            String title = related.getTitle();
                            if (title != null) {
                                Context context;
                                // True only when the screen was not opened from the player and the
                                // fragment has a context on a non-tablet device.
                                boolean phoneLayout = !detailsFragment.fromPlayer && (context = detailsFragment.getContext()) != null && !AndroidUtilsKt.isTablet(context);
                                // Needs at least 20 items and an explore entry; for example, 19
                                // items give false even with an explore entry. The href below is
                                // computed on its own, so it can be non-null while hasMore is
                                // false.
                                boolean hasMore = sectionsItem.getItems().size() >= 20 && sectionsItem.getExplore() != null;
                                ExploreItem explore = sectionsItem.getExplore();
                                HrefContainer more;
                                String href;
                                if (explore != null && (more = explore.getMore()) != null) {
                                    href = more.getHref();
                                } else {
                                    href = null;
                                }
                                section.setHeader(new VodHeaderItem(title, phoneLayout, hasMore, href, detailsFragment));
                            }
                        }
                    }
                    // The recommendations row is added even when no header could be built.
                    section.add(new RecommendationsItem(sectionsItem.getItems(), new ContentSelectionHandler(detailsFragment)));
                    GroupAdapter adapter = detailsFragment.mainAdapter;
                    // Inserting at getGroupCount appends after every existing group, so each
                    // successful emission adds one more section at the end.
                    adapter.add(adapter.getGroupCount(), section);
                    ((RecyclerView) detailsFragment._$_findCachedViewById(R.id.vodDetailsRecycler)).scrollToPosition(0);
                }
            }
        }
    }
}
