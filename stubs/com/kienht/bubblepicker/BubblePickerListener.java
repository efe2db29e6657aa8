// Stand-in for com.kienht.bubblepicker.BubblePickerListener (the BubblePicker library, only on
// JitPack): told of bubble (de)selections. The app's listeners keep their own state.
package com.kienht.bubblepicker;

public interface BubblePickerListener {
}
