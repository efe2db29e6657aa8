package app.settings.channels;

import android.view.View;
import android.widget.Switch;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Click on a whole genre row of the channel selection: works the row's own control. In view mode 0
 * that is the heart (the holder's click handling); in every other mode the switch is toggled,
 * which selects or clears the genre through the holder's checked-change handling.
 */
public final class CategoryRowClickListener implements View.OnClickListener {
    public final ChannelSelectAdapter.CategoryHolder holder;

    public CategoryRowClickListener(ChannelSelectAdapter.CategoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.getAdapter().viewMode == 0) {
            holder.onClick(view);
        } else {
            Switch categorySwitch = holder.itemView.findViewById(R.id.switch1);
            if (categorySwitch != null) {
                categorySwitch.toggle();
            }
        }
    }
}
