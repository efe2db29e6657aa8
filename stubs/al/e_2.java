/*
 * Shows the text held by a built al.b_2 as a non-focusable PopupWindow below its anchor, or above
 * it for TOP. The popup closes on touches and after f ms as the b_2 close-policy bits say. Nothing
 * is shown while the anchor has no window token.
 */
package al;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import it.sephiroth.android.library.tooltip.a_2;

/**
 * Stand-in for a tooltip library that is not served (no registry has it): one tooltip described by
 * a built al.b_2, shown as a popup beside its anchor view. Only the called members are written.
 */
public class e_2 {
    private final Context context;
    private final b_2 builder;
    private PopupWindow popup;

    public e_2(Context context, b_2 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** shows the tooltip beside the anchor; closes on touch per the close policy and after f ms when f > 0 */
    public void i() {
        View anchor = builder.anchor;
        if (context == null || anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        TextView text = new TextView(context);
        if (builder.styleRes != 0) {
            text.setTextAppearance(context, builder.styleRes);
        }
        text.setText(builder.arrow && builder.gravity == a_2.BOTTOM ? "\u25B2 " + nonNull(builder.a) : nonNull(builder.a));
        text.setTag(builder.d);
        final int policy = builder.e;
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable((policy & b_2.CLOSE_OUTSIDE) != 0);
        popup.setFocusable(false);
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                if (event.getAction() != MotionEvent.ACTION_DOWN && !outside) {
                    return false;
                }
                if (outside ? (policy & b_2.CLOSE_OUTSIDE) != 0 : (policy & b_2.CLOSE_INSIDE) != 0) {
                    hide();
                }
                return (policy & (outside ? b_2.CONSUME_OUTSIDE : b_2.CONSUME_INSIDE)) != 0;
            }
        });
        if (builder.gravity == a_2.TOP) {
            text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(anchor, 0, -anchor.getHeight() - text.getMeasuredHeight(), Gravity.START);
        } else {
            popup.showAsDropDown(anchor, 0, 0, Gravity.START);
        }
        if (builder.f > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, builder.f);
        }
    }

    private void hide() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }

    private static CharSequence nonNull(CharSequence s) {
        return s == null ? "" : s;
    }
}
