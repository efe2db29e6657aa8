// Stand-in for com.andexert:expandablelayout (ExpandableLayout), not served by the registry:
// a vertical layout with a header row and a content part that show() and hide() open and close.
// Only the members the ID SDK's ConsentView calls.
package com.andexert.expandablelayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ExpandableLayout extends LinearLayout {
    private final RelativeLayout headerRelativeLayout;
    private final FrameLayout contentRelativeLayout;
    private boolean opened;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerRelativeLayout = new RelativeLayout(context);
        contentRelativeLayout = new FrameLayout(context);
        contentRelativeLayout.setVisibility(View.GONE);
        addView(headerRelativeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentRelativeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public RelativeLayout getHeaderRelativeLayout() {
        return headerRelativeLayout;
    }

    public FrameLayout getContentRelativeLayout() {
        return contentRelativeLayout;
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        opened = true;
        contentRelativeLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        opened = false;
        contentRelativeLayout.setVisibility(View.GONE);
    }
}
