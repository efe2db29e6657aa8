// Stand-in for com.kienht.bubblepicker.adapter.BubblePickerAdapter (the BubblePicker library, only
// on JitPack): what a BubblePicker shows. The app's adapters add their own data; the picker reads
// nothing from it here.
package com.kienht.bubblepicker.adapter;

public interface BubblePickerAdapter {
}
