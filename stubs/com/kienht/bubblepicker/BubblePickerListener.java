// Stand-in for com.kienht.bubblepicker.BubblePickerListener (the BubblePicker library, only on
// JitPack): told of each bubble the user picks or lets go.
package com.kienht.bubblepicker;

import com.kienht.bubblepicker.model.PickerItem;

public interface BubblePickerListener {
    void onBubbleSelected(PickerItem item);

    void onBubbleDeselected(PickerItem item);
}
