/*
 * Reacts to a changed selection count on the select-channels screen. In my-channels mode it shows
 * the count in the toolbar. In my-channels or parental-control mode it passes the count to the
 * fragment and posts a shadow update.
 */
package app.settings.channels;

import android.view.View;
import android.widget.TextView;


import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectChannelsCounterHandler extends Lambda implements Function1 {
    public final SelectChannelsFragment fragment;

    public SelectChannelsCounterHandler(SelectChannelsFragment selectChannelsFragment) {
        super(1);
        this.fragment = selectChannelsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument is the number of selected channels, boxed as a Number.
        int intValue = ((Number) obj).intValue();
        SelectChannelsFragment selectChannelsFragment = this.fragment;
        if (selectChannelsFragment.isMyChannels) {
            TextView textView = (TextView) selectChannelsFragment._$_findCachedViewById(R.id.fakeToolbarCounter);
            if (textView != null) {
                textView.setText(String.valueOf(intValue));
            }
        }
        SelectChannelsFragment selectChannelsFragment2 = this.fragment;
        if (selectChannelsFragment2.isMyChannels || selectChannelsFragment2.isParentalControl) {
            selectChannelsFragment2.onSelectionChanged(intValue);
            View view = this.fragment.getView();
            if (view != null) {
                // Posted so the shadow and padding check runs after the views react to the new
                // count.
                view.post(new SelectChannelsShadowUpdater(this.fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
