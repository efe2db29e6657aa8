// Stand-in for com.kienht.bubblepicker.rendering.BubblePicker (the BubblePicker library, only on
// JitPack; the real one draws physics bubbles with OpenGL): a plain view that keeps the adapter,
// listener and options the app sets on it, and shows a bubble for each of the adapter's items: a
// tap picks it or lets it go, and tells the listener. Only the members the app calls.
package com.kienht.bubblepicker.rendering;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kienht.bubblepicker.BubblePickerListener;
import com.kienht.bubblepicker.adapter.BubblePickerAdapter;
import com.kienht.bubblepicker.model.PickerItem;

public class BubblePicker extends FrameLayout {
    private BubblePickerAdapter adapter;
    private BubblePickerListener listener;
    private int bubbleSize = 50;
    private boolean centerImmediately;
    private boolean miniOnBoarding;

    public BubblePicker(Context context) {
        super(context);
    }

    public BubblePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubblePickerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BubblePickerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        LinearLayout bubbles = new LinearLayout(getContext());
        bubbles.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < adapter.getTotalCount(); i++) {
            PickerItem item = adapter.getItem(i);
            TextView bubble = new TextView(getContext());
            bubble.setText(item.getTitle());
            bubble.setSelected(item.isSelected());
            bubble.setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                v.setSelected(item.isSelected());
                if (listener != null && item.isSelected()) {
                    listener.onBubbleSelected(item);
                } else if (listener != null) {
                    listener.onBubbleDeselected(item);
                }
            });
            bubbles.addView(bubble);
        }
        addView(bubbles);
        requestLayout();
    }

    public BubblePickerListener getListener() {
        return listener;
    }

    public void setListener(BubblePickerListener listener) {
        this.listener = listener;
    }

    public int getBubbleSize() {
        return bubbleSize;
    }

    /** Bubble size, 1..100 (values outside are clamped). */
    public void setBubbleSize(int bubbleSize) {
        this.bubbleSize = Math.max(1, Math.min(100, bubbleSize));
    }

    public boolean getCenterImmediately() {
        return centerImmediately;
    }

    public void setCenterImmediately(boolean centerImmediately) {
        this.centerImmediately = centerImmediately;
    }

    public boolean isMiniOnBoarding() {
        return miniOnBoarding;
    }

    public void setMiniOnBoarding(boolean miniOnBoarding) {
        this.miniOnBoarding = miniOnBoarding;
    }
}
