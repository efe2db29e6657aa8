package app.downloads.items;

import app.adapter.base.SectionItemBase;
import coroutines.Coroutines;
import app.util.types.ItemsFlow;

import analytics.eventparams.EventPropertyProvider;

import java.util.ArrayList;

/**
 * Section built from a profile header. It starts with an empty child list and a flow created from
 * EventPropertyProvider.EMPTY.
 */
public final class ProfileSectionItem extends SectionItemBase {
    public final ItemsFlow items;
    public final ProfileHeaderItem header;

    public ProfileSectionItem(ProfileHeaderItem header) {
        super(header, new ArrayList<>());
        this.header = header;
        this.items = Coroutines.createFlow(EventPropertyProvider.EMPTY);
    }

}
