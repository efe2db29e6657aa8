/*
 * Serves the interests collected by MyInterestsFragment to the bubble picker as parallel lists
 * that share one index per interest. getTotalCount reports the size of names taken at
 * construction, and getItem builds a new PickerItem per position holding the title, selection
 * state and id.
 */
package app.firsttimelogin;

import java.util.List;

import com.kienht.bubblepicker.adapter.BubblePickerAdapter;
import com.kienht.bubblepicker.model.PickerItem;

public final class InterestsBubbleAdapter implements BubblePickerAdapter {
    public final int count;
    public final MyInterestsFragment owner;
    public final List names;
    public final List images;
    public final List ids;
    public final List selections;

    public InterestsBubbleAdapter(MyInterestsFragment owner, List names, List images, List ids, List selections) {
        this.owner = owner;
        this.names = names;
        this.images = images;
        this.ids = ids;
        this.selections = selections;
        this.count = names.size();
    }

    @Override
    public int getTotalCount() {
        return count;
    }

    /** The interest's bubble: its name, whether it is picked, and its id for the listener. */
    @Override
    public PickerItem getItem(int position) {
        PickerItem item = new PickerItem();
        item.setTitle((String) names.get(position));
        // The bounds checks let selections and ids be shorter than names; a missing entry reads as
        // unselected with a null id.
        item.setSelected(position < selections.size() && Boolean.TRUE.equals(selections.get(position)));
        item.setCustomData(position < ids.size() ? ids.get(position) : null);
        return item;
    }
}
