package dt.ote.poc.presentation.view.channels;

import android.view.View;

import numpad.SubscriberSelectorHolder;

/** The delete key of a numpad: removes the last typed digit. */
public class ChannelClick implements View.OnClickListener {
    public final int kind;
    public final SubscriberSelectorHolder selector;

    public ChannelClick(int kind, SubscriberSelectorHolder selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        selector.delete();
    }
}
