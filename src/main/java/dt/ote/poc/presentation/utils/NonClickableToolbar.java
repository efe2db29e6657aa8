/*
 * A Material toolbar whose own onTouchEvent never consumes an event; touches that reach it without
 * a child handling them are reported as unhandled and can go to other views behind it.
 */
package dt.ote.poc.presentation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar that does not consume touch events.
 */
public final class NonClickableToolbar extends MaterialToolbar {
    public NonClickableToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // super is not called, so the toolbar's own touch handling is skipped; its child views
        // still receive events through normal dispatch.
        return false;
    }
}
