/*
 * Shared switch listener that changes the toggle's label to match its checked state and writes the
 * playerAsynchronousBufferQueueingEnabled preference on every change.
 */
package app.troubleshooting;

import android.widget.CompoundButton;

import app.util.AppUtils;

import gr.dorvovik.cosmotetv.android.R;

public final class BufferQueueToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The listener keeps no state, so one shared instance serves every toggle it is attached to.
     */
    public static final BufferQueueToggleListener INSTANCE = new BufferQueueToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            button.setText(R.string.tr_enabled);
        }
        else {
            button.setText(R.string.tr_disabled);
        }
        AppUtils.setPrefBoolean("playerAsynchronousBufferQueueingEnabled", !checked);
    }
}
