/*
 * Popup window base that measures its content, caps its height to the room above an anchor view
 * and shows itself just above that anchor. Subclasses supply the view in getPopupView, fill it in
 * bindContent and arrange it in layoutContent; showAbove measures first, then calls bindContent,
 * then layoutContent. A listener passed to setOnDismissListener is stored, not handed to the
 * window, and runs from the window's own dismiss callback after the anchor is deselected.
 */
package player.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import gr.dorvovik.cosmotetv.android.R;

public abstract class AnchoredPopup extends PopupWindow {
    /**
     * Caller's listener, run after the anchor is deselected; when null, dismissing only deselects
     * the anchor.
     */
    public OnDismissListener dismissListener;

    public AnchoredPopup(Context context) {
        super(context);

        setOutsideTouchable(true);
        setFocusable(true);

        setAnimationStyle(android.R.style.Animation_Dialog);

        setBackgroundDrawable(new ColorDrawable());
        setElevation(8.0f);
    }

    public final void showAbove(final View anchor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anchor, "anchor");

        final int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // The anchor stays selected while the popup is open; the dismiss callback set below clears
        // it again.
        anchor.setSelected(true);

        // UNSPECIFIED on both axes yields the content's natural size, which the height cap and the
        // width below both read.
        this.getPopupView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // On dismiss the anchor is deselected again and the listener set on this popup is told.
        super.setOnDismissListener(() -> {
            anchor.setSelected(false);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        this.bindContent();

        int anchorY = anchorLocation[1];
        int marginPx = this.getPopupView().getContext().getResources().getDimensionPixelSize(R.dimen.player_panel_top_margin);
        // Room between the panel top margin and the anchor's top edge; e.g. anchor at y=900 with a
        // 100px margin leaves 800, so an 1200px-tall view is cut to 800 while a 500px one keeps
        // 500.
        int maxHeight = anchorY - marginPx;
        if (maxHeight > this.getPopupView().getMeasuredHeight()) {
            maxHeight = this.getPopupView().getMeasuredHeight();
        }
        this.setHeight(maxHeight);
        // Width is the natural measured width and, unlike the height, is never capped.
        this.setWidth(this.getPopupView().getMeasuredWidth());

        this.layoutContent();
        // Centre the popup horizontally on the anchor and place it right above it.
        this.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, anchorLocation[0] + (anchor.getWidth() / 2) - (this.getPopupView().getMeasuredWidth() / 2), anchorLocation[1] - this.getHeight());
    }

    @Override
    public void setOnDismissListener(final OnDismissListener dismissListener) {
        // Stored instead of forwarded so the wrapper installed in showAbove stays the window's
        // only dismiss callback and still deselects the anchor.
        this.dismissListener = dismissListener;
    }

    public abstract void bindContent();

    public abstract void layoutContent();

    public abstract View getPopupView();
}
