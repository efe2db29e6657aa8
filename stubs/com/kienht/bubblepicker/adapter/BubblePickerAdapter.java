// Stand-in for com.kienht.bubblepicker.adapter.BubblePickerAdapter (the BubblePicker library, only
// on JitPack): what a BubblePicker shows, a bubble for each of its items.
package com.kienht.bubblepicker.adapter;

import com.kienht.bubblepicker.model.PickerItem;

public interface BubblePickerAdapter {
    int getTotalCount();

    PickerItem getItem(int position);
}
