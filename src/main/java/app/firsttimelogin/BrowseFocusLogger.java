/*
 * Logs focus events from a BrowseConstraintLayout at debug level without changing focus behaviour.
 * Each message is built only when Logger2 reports at least one tree.
 */
package app.firsttimelogin;

import android.graphics.Rect;
import android.view.View;

import dt.ote.poc.presentation.view.BrowseConstraintLayout;

import logging.Logger2;

import ui.insets.PreconditionsKt;

/**
 * A debugging {@link BrowseConstraintLayout.OnChildFocusListener} that simply prints a debug message.
 */
public final class BrowseFocusLogger implements BrowseConstraintLayout.OnChildFocusListener {

    @Override
    public boolean interceptFocusRequest(int direction, Rect previouslyFocusedRect) {
        // With no trees, this skips building the string concatenation on every focus request.
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null, "onRequestFocusInDescendants direction=" + direction + " previouslyFocusedRect=" + previouslyFocusedRect);
        }
        // Returning false leaves the focus request to the layout's normal handling, so this
        // listener only observes.
        return false;
    }

    @Override
    public void onChildRequestFocus(View child, View focused) {
        // Both views must be non-null; the checks run before the logging guard, so a null argument
        // fails even when nothing would be logged.
        PreconditionsKt.checkParameterNotNull(child, "child");
        PreconditionsKt.checkParameterNotNull(focused, "focused");
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null, "onRequestChildFocus: child=" + child + " focused=" + focused);
        }

    }
}
