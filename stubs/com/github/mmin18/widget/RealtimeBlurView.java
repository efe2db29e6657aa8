// Stand-in for com.github.mmin18.widget.RealtimeBlurView (the RealtimeBlurView library, not served
// by Maven Central): instead of blurring what lies behind it, it covers it with a translucent dark
// overlay. Only a View's own members are called on it.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int OVERLAY_COLOR = 0xAA000000;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(OVERLAY_COLOR);
    }
}
