/*
 * A TextView with two custom drawable states, pin_completed and pin_error, for state-list
 * backgrounds or colors to react to. The flags are first read from XML attributes and later
 * changed through the setters. Each setter calls refreshDrawableState, which leads the framework
 * to call onCreateDrawableState again and merge the matching states.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;

import app.theme.StyleableIds;

public final class PinTextView extends TextView {

    public final int[] completedState;
    public final int[] errorState;

    public boolean pinIsCompleted;
    public boolean pinError;

    public PinTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        completedState = new int[] { R.attr.pin_completed };
        errorState = new int[] { R.attr.pin_error };

        if (attrs != null) {
            // Index 0 sets completed and index 1 sets error, both false by default. If reading
            // fails, the exception is printed and the array is still recycled.
            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.attrsGroupC);

            try {
                setPinIsCompleted(attributes.getBoolean(0, false));
                setPinError(attributes.getBoolean(1, false));
            } catch (Exception e) {
                e.printStackTrace();
            }

            attributes.recycle();
        }
    }

    public final boolean getPinIsCompleted() {
        return this.pinIsCompleted;
    }

    public final void setPinIsCompleted(boolean value) {
        this.pinIsCompleted = value;

        refreshDrawableState();
    }

    public final boolean getPinError() {
        return this.pinError;
    }

    public final void setPinError(boolean value) {
        this.pinError = value;

        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved, one per custom state, so both fit when completed and error
        // are true together. mergeDrawableStates needs that space in the array.
        int[] state = super.onCreateDrawableState(extraSpace + 2);

        if (this.pinIsCompleted) {
            mergeDrawableStates(state, this.completedState);
        }

        if (this.pinError) {
            mergeDrawableStates(state, this.errorState);
        }

        return state;
    }

}
