package dt.ote.poc.presentation.view.login.selectsubscriber;

import android.view.View;

import numpad.SubscriberSelectorHolder;

/** A digit key of a numpad: types its digit into the numpad's state. */
public class SubscriberClick implements View.OnClickListener {
    public final int kind;
    public final SubscriberSelectorHolder selector;
    public final String digit;

    public SubscriberClick(int kind, SubscriberSelectorHolder selector, String digit) {
        this.kind = kind;
        this.selector = selector;
        this.digit = digit;
    }

    @Override
    public void onClick(View view) {
        selector.type(digit);
    }
}
