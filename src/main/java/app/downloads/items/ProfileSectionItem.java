package app.downloads.items;

import com.xwray.groupie.Section;
import coroutines.Coroutines;
import java.util.Map;

import analytics.eventparams.EventPropertyProvider;

import java.util.ArrayList;

/**
 * Section built from a profile header. It starts with an empty child list and an empty map of its
 * series rows by series and season.
 */
public final class ProfileSectionItem extends Section {
    public final Map<kotlin.Pair<String, Integer>, SeriesItem> seriesItems;
    public final ProfileHeaderItem header;

    public ProfileSectionItem(ProfileHeaderItem header) {
        super(header, new ArrayList<>());
        this.header = header;
        this.seriesItems = new java.util.HashMap<>();
    }

    /** Appends a row (a download or a series) to this profile's section. */
    public void addItem(com.xwray.groupie.Group item) {
        add(item);
    }

}
