/*
 * Shows a four-position PIN either as dots or as digits, with two buttons that switch between the
 * modes. setText stores the string, paints each dot filled or empty and writes each character into
 * its digit view, then calls updateVisibility. updateVisibility reads the stored pinText and the
 * digitsVisible flag to decide which dots, digits and buttons are shown. Both button listeners
 * invert digitsVisible and re-run updateVisibility, so the chosen mode carries over to later
 * setText calls. The view starts in dot mode.
 */
package gr.dorvovik.id.sdk.ui.component.deviceAuthorization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import logging2.StringUtils;

import gr.dorvovik.cosmotetv.android.R;

public class PinView extends LinearLayout {
    public static final int INITIAL_STATE = 0;

    public View dot1;
    public View dot2;
    public View dot3;
    public View dot4;
    public TextView digit1;
    public TextView digit2;
    public TextView digit3;
    public TextView digit4;
    public ImageView openButton;
    public ImageView closeButton;

    /**
     * True when digits replace dots; the constructor starts it false and each button click inverts
     * it.
     */
    public boolean digitsVisible;
    public boolean allowShowing;

    /**
     * Last string given to setText; it is null until then, which updateVisibility treats as length
     * 0.
     */
    public String pinText;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);

        // Inflated without attaching so the child views can be looked up first; the layout is
        // added to this view at the end of the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pin, this, false);
        dot1 = view.findViewById(R.id.dot_1);
        dot2 = view.findViewById(R.id.dot_2);
        dot3 = view.findViewById(R.id.dot_3);
        dot4 = view.findViewById(R.id.dot_4);
        digit1 = view.findViewById(R.id.digit1);
        digit2 = view.findViewById(R.id.digit2);
        digit3 = view.findViewById(R.id.digit3);
        digit4 = view.findViewById(R.id.digit4);
        openButton = view.findViewById(R.id.open);
        closeButton = view.findViewById(R.id.close);

        // openButton is visible only in digit mode, so a click here switches back to dots.
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                digitsVisible = !digitsVisible;
                updateVisibility();
            }
        });

        // closeButton is visible only in dot mode, so a click here reveals the digits.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                digitsVisible = !digitsVisible;
                updateVisibility();
            }
        });

        // pinText is still null at this point, so updateVisibility must handle a missing string.
        digitsVisible = false;
        updateVisibility();

        addView(view);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return performClick();
        } else {
            return true;
        }
    }

    public final void updateVisibility() {
        // Null-safe because the constructor calls this before any setText.
        int textLen = pinText == null ? 0 : pinText.length();

        // Dot mode shows all four dots whatever the PIN length.
        if (!digitsVisible) {
            dot1.setVisibility(VISIBLE);
            dot2.setVisibility(VISIBLE);
            dot3.setVisibility(VISIBLE);
            dot4.setVisibility(VISIBLE);
            closeButton.setVisibility(VISIBLE);
            digit1.setVisibility(GONE);
            digit2.setVisibility(GONE);
            digit3.setVisibility(GONE);
            digit4.setVisibility(GONE);
            openButton.setVisibility(GONE);
        } else {
            digit1.setVisibility(VISIBLE);
            digit2.setVisibility(VISIBLE);
            digit3.setVisibility(VISIBLE);
            digit4.setVisibility(VISIBLE);
            dot1.setVisibility(GONE);
            dot2.setVisibility(GONE);
            dot3.setVisibility(GONE);
            dot4.setVisibility(GONE);

            // Positions not yet entered keep showing a dot
            if (textLen < 4) {
                dot4.setVisibility(VISIBLE);
            }
            // Example: pinText "12" gives textLen 2, so dot3 and dot4 reappear beside the digits
            // while dot1 and dot2 stay hidden.
            if (textLen < 3) {
                dot3.setVisibility(VISIBLE);
            }
            if (textLen < 2) {
                dot2.setVisibility(VISIBLE);
            }
            if (textLen < 1) {
                dot1.setVisibility(VISIBLE);
            }

            closeButton.setVisibility(GONE);
            openButton.setVisibility(VISIBLE);
        }
    }

    /**
     * text must be non-null because its length is read directly; characters after the fourth are
     * ignored.
     */
    public void setText(String text) {
        pinText = text;
        int length = text.length();

        // Resetting every dot and digit first stops a shorter string from leaving marks of a
        // longer one.
        dot1.setBackgroundResource(R.drawable.black_dot_empty);
        dot2.setBackgroundResource(R.drawable.black_dot_empty);
        dot3.setBackgroundResource(R.drawable.black_dot_empty);
        dot4.setBackgroundResource(R.drawable.black_dot_empty);

        digit1.setText("");
        digit2.setText("");
        digit3.setText("");
        digit4.setText("");

        // "_" marks a position without a digit
        if (length >= 1) {
            if (StringUtils.isEqual(Character.toString(text.charAt(0)), "_")) {
                dot1.setBackgroundResource(R.drawable.black_dot_empty);
            } else {
                dot1.setBackgroundResource(R.drawable.black_dot_filled);
            }
        }
        if (length >= 2) {
            if (StringUtils.isEqual(Character.toString(text.charAt(1)), "_")) {
                dot2.setBackgroundResource(R.drawable.black_dot_empty);
            } else {
                dot2.setBackgroundResource(R.drawable.black_dot_filled);
            }
        }
        if (length >= 3) {
            if (StringUtils.isEqual(Character.toString(text.charAt(2)), "_")) {
                dot3.setBackgroundResource(R.drawable.black_dot_empty);
            } else {
                dot3.setBackgroundResource(R.drawable.black_dot_filled);
            }
        }
        if (length >= 4) {
            if (StringUtils.isEqual(Character.toString(text.charAt(3)), "_")) {
                dot4.setBackgroundResource(R.drawable.black_dot_empty);
            } else {
                dot4.setBackgroundResource(R.drawable.black_dot_filled);
            }
        }

        // Characters are copied as they are, so "12_" shows "1", "2" and "_" and leaves the fourth
        // digit blank.
        if (text.length() >= 1) {
            digit1.setText(String.valueOf(text.charAt(0)));
        }
        if (text.length() >= 2) {
            digit2.setText(String.valueOf(text.charAt(1)));
        }
        if (text.length() >= 3) {
            digit3.setText(String.valueOf(text.charAt(2)));
        }
        if (text.length() >= 4) {
            digit4.setText(String.valueOf(text.charAt(3)));
        }

        // Re-run so that, in digit mode, the number of trailing dots matches the new length.
        updateVisibility();
    }

    /**
     * Plain accessor pair; the flag plays no part in updateVisibility or setText.
     */
    public boolean getAllowShowing() {
        return allowShowing;
    }

    public void setAllowShowing(boolean value) {
        allowShowing = value;
    }
}
