/*
 * Keeps MyInterestsFragment.selectedIds in step with the bubble picker, using the Integer id each
 * bubble carries as its custom data.
 */
package app.firsttimelogin;

import com.kienht.bubblepicker.BubblePickerListener;
import com.kienht.bubblepicker.model.PickerItem;

public final class InterestsBubbleListener implements BubblePickerListener {
    public final MyInterestsFragment fragment;

    public InterestsBubbleListener(MyInterestsFragment fragment) {
        this.fragment = fragment;
    }

    /** A picked bubble's interest id joins the fragment's selectedIds. */
    @Override
    public void onBubbleSelected(PickerItem item) {
        if (item.getCustomData() != null) {
            fragment.selectedIds.add((Integer) item.getCustomData());
        }
    }

    @Override
    public void onBubbleDeselected(PickerItem item) {
        // With an Object argument this is List.remove(Object), so it removes the first equal id
        // rather than an index; an absent id leaves the list unchanged.
        fragment.selectedIds.remove(item.getCustomData());
    }
}
