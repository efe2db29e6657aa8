/*
 * Keeps a table of item heights keyed by the position value taken from each view, and uses it to
 * turn the current scroll into a pixel offset. u0 records the height of each non-null view from z
 * after the superclass step, and may log it. q reads the table back: it adds the stored heights
 * for every position below j1() to the negated Y of the view that v returns. Entries persist
 * across passes and are overwritten in place, so a position that was never recorded counts as
 * zero.
 */
package dt.ote.poc.presentation.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.f2_2;

import logging.LogDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;

import checks.ParameterChecks;

import strings.StringCipher;

public final class LinearLayoutManagerWithAccurateOffset extends LinearLayoutManager {
    // Heights of laid-out children, keyed by adapter position.
    public final LinkedHashMap childHeights = new LinkedHashMap<>();

    public LinearLayoutManagerWithAccurateOffset(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithAccurateOffset(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Sums the remembered heights of the items above the first visible one.
    @Override
    public final int q(f2_2 state) {
        int key = StringCipher.baseKey();
        ParameterChecks.checkNotNull(state, StringCipher.decrypt(-48, key * 4 % key != 0 ? StringCipher.transform("", 10) : ""));
        // When A() is zero, the offset is zero and the table is not consulted.
        if (A() == 0) {
            return 0;
        }
        int firstPosition = j1();
        View view = v(firstPosition);
        // The first item's Y is negated, so a view scrolled 40 px above the top (Y of -40) starts
        // the offset at 40; a null view contributes nothing.
        int offset = -(view != null ? (int) view.getY() : 0);
        // Heights of 100 and 120 at positions 0 and 1, with firstPosition 2 and Y -40, give 40 +
        // 100 + 120 = 260.
        for (int pos = 0; pos < firstPosition; pos++) {
            int parseInt = Integer.parseInt("");
            Map map = null;
            Integer positionKey;
            if (parseInt != 0) {
                positionKey = null;
            } else {
                map = childHeights;
                positionKey = pos;
            }
            Integer height = (Integer) map.get(positionKey);
            // A missing entry adds zero, so positions never laid out make the result smaller than
            // the true scroll distance.
            offset += height != null ? height.intValue() : 0;
        }
        return offset;
    }

    @Override
    public final void u0(f2_2 state) {
        // The superclass handling of the same state runs first; the heights read below are
        // whatever the views report after it.
        super.u0(state);
        int count = A();
        for (int i = 0; i < count; i++) {
            View it = z(i);
            if (it != null) {
                int parseInt = Integer.parseInt("");
                StringBuilder builder = null;
                int key = 1;
                int step;
                String numberText;
                Map map;
                int position;
                if (parseInt != 0) {
                    step = 15;
                    numberText = "";
                    map = null;
                    position = 1;
                } else {
                    map = childHeights;
                    position = T(it);
                    numberText = "";
                    step = 3;
                }
                Integer positionKey;
                int height;
                if (step != 0) {
                    positionKey = position;
                    // View.getHeight is the laid-out height and does not include margins.
                    height = it.getHeight();
                    numberText = "";
                } else {
                    positionKey = null;
                    height = 1;
                }
                if (Integer.parseInt(numberText) == 0) {
                    // put replaces any earlier height for the same position, so an item that
                    // changed size is updated on the next pass.
                    map.put(positionKey, height);
                }
                // The log message is built only when LogDispatcher reports at least one output.
                if (LogDispatcher.outputCount() > 0) {
                    int branch;
                    if (Integer.parseInt("") != 0) {
                        branch = 8;
                    } else {
                        builder = new StringBuilder();
                        branch = 13;
                    }
                    int factor;
                    int divisor;
                    if (branch != 0) {
                        key = StringCipher.altKey();
                        factor = 4;
                        divisor = key;
                    } else {
                        factor = 1;
                        divisor = 1;
                    }
                    String prefix;
                    if (key * factor % divisor == 0) {
                        prefix = "";
                    } else {
                        prefix = StringCipher.transform("", 99);
                    }
                    if (Integer.parseInt("") == 0) {
                        prefix = StringCipher.transform(prefix, 135);
                    }
                    String message = builder.append(prefix).append(it.getHeight()).toString();
                    Object[] args = new Object[0];
                    LogDispatcher.instance.log(message, args);
                }
            }
        }
    }
}
