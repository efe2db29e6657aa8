/*
 * A ConstraintLayout that lets listeners take part in key dispatch and focus movement. Key events
 * the children do not handle go to onDispatchKeyListener. Focus entering the layout can be
 * intercepted, and child focus changes are reported through OnChildFocusListener. When a focus
 * search listener is set, focusSearch can keep focus pinned on the first-time login button. Each
 * listener is a public field that may be null, and a null listener leaves the default
 * ConstraintLayout behaviour in place.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

import logging.Logger2;

import app.firsttimelogin.FirstTimeLoginFocusHandler;

public class BrowseConstraintLayout extends ConstraintLayout {
    /**
     * focusSearch casts any non-null value here to FirstTimeLoginFocusHandler and reads its
     * fragment, so only that type works here.
     */
    public BrowseConstraintLayout.OnFocusSearchListener onFocusSearchListener;
    public BrowseConstraintLayout.OnChildFocusListener onChildFocusListener;
    public View.OnKeyListener onDispatchKeyListener;

    public BrowseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Children see the key first. The listener is asked only when they return false, and its
        // answer becomes the result. It receives the root view, not this layout.
        boolean handled = super.dispatchKeyEvent(event);
        View.OnKeyListener listener = onDispatchKeyListener;
        if (listener != null && !handled) {
            return listener.onKey(getRootView(), event.getKeyCode(), event);
        }
        return handled;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // The framework's choice is computed first so it can be logged and used as the fallback.
        View originalViewToFocus = super.focusSearch(focused, direction);
        BrowseConstraintLayout.OnFocusSearchListener listener = onFocusSearchListener;
        if (listener != null) {
            FirstTimeLoginFocusHandler handler = (FirstTimeLoginFocusHandler) listener;
            // The log string is built only when at least one logging tree is present.
            if (Logger2.treeCount() > 0) {
                Logger2.debug(null, "onFocusSearch: focused=" + focused + " direction=" + direction
                        + " originalViewToFocus=" + originalViewToFocus);
            }
            View viewToFocus;
            // Focus stays on the login button when moving right, left or down from it.
            if (Objects.equals(focused, handler.fragment._$_findCachedViewById(R.id.btnFirstTimeLogin))
                    && (direction == View.FOCUS_RIGHT || direction == View.FOCUS_LEFT
                    || direction == View.FOCUS_DOWN)) {
                viewToFocus = handler.fragment._$_findCachedViewById(R.id.btnFirstTimeLogin);
            } else {
                viewToFocus = originalViewToFocus;
            }
            // A null choice falls back to originalViewToFocus. Up moves, and moves from any other
            // view, keep the framework's choice.
            if (viewToFocus != null) {
                return viewToFocus;
            }
        }
        return originalViewToFocus;
    }

    public BrowseConstraintLayout.OnChildFocusListener getOnChildFocusListener() {
        return onChildFocusListener;
    }

    public BrowseConstraintLayout.OnFocusSearchListener getOnFocusSearchListener() {
        return onFocusSearchListener;
    }

    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        BrowseConstraintLayout.OnChildFocusListener listener = onChildFocusListener;
        // Returning true reports that focus has been placed, which skips the default search among
        // descendants.
        if (listener != null && listener.interceptFocusRequest(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        BrowseConstraintLayout.OnChildFocusListener listener = onChildFocusListener;
        if (listener != null) {
            // The listener runs before ConstraintLayout's own handling of the new focused child.
            listener.onChildRequestFocus(child, focused);
        }
        super.requestChildFocus(child, focused);
    }

    public void setOnChildFocusListener(BrowseConstraintLayout.OnChildFocusListener onChildFocusListener) {
        this.onChildFocusListener = onChildFocusListener;
    }

    public void setOnDispatchKeyListener(View.OnKeyListener onDispatchKeyListener) {
        this.onDispatchKeyListener = onDispatchKeyListener;
    }

    public void setOnFocusSearchListener(BrowseConstraintLayout.OnFocusSearchListener onFocusSearchListener) {
        this.onFocusSearchListener = onFocusSearchListener;
    }

    public interface OnChildFocusListener {
        /**
         * Return true to take over a focus request entering this layout.
         */
        boolean interceptFocusRequest(int direction, Rect previouslyFocusedRect);

        /**
         * Called on every child focus request, before the layout handles it.
         */
        void onChildRequestFocus(View child, View focused);
    }

    /** Marker for focus search handlers; the search itself is done in focusSearch. */
    public interface OnFocusSearchListener {}
}
