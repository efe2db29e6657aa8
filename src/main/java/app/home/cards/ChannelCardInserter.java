/*
 * Property-change observer that turns a changed value into refresh calls on a HeaderAdapter, with
 * the behaviour fixed by the branch passed at construction. Branch 0 fully refreshes row 0 and
 * then sends a payload notification to every row whose style is CHANNEL_CARD.
 */
package app.home.cards;

import collections.CollectionUtils;

import dt.ote.poc.data.general.HeaderItem;
import dt.ote.poc.data.general.HeaderStyle;

import properties.ObservableProperty;

import reflect.KProperty;

public final class ChannelCardInserter
extends ObservableProperty {
    // Branch 0 also refreshes every channel card; any other branch refreshes only the first item

    public final int branch;
    public final Object value;
    public final HeaderAdapter adapter;

    public ChannelCardInserter(final Object x, final Object copyDataA, final HeaderAdapter adapter, final int branch) {
        super(null);
        this.branch = branch;
        if (branch != 1) {
            value = null;
            this.adapter = adapter;
            return;
        }
        value = null;
        this.adapter = adapter;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        int nextPosition;
        int position;
        switch (this.branch) {
            default: {
                this.adapter.notifyItemChanged(0);
                return;
            }
            case 0: {
                this.adapter.notifyItemChanged(0);
                position = 0;
                // Example: rows [BASE_CARD, CHANNEL_CARD, CHANNEL_CARD] give a full change at 0,
                // then payload changes at 1 and 2.
                for (HeaderItem headerItem : this.adapter.getCurrentList()) {
                    nextPosition = position + 1;
                    // The running index turns negative only after passing Integer.MAX_VALUE rows,
                    // and that case is handed to CollectionUtils.throwIndexOverflow.
                    if (position < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (headerItem.getStyle() == HeaderStyle.CHANNEL_CARD) {
                        HeaderAdapter headerAdapter = this.adapter;
                        // The PlayableChangedPayload reaches the holder's payload-aware bind, so
                        // the row can update without a full rebind.
                        headerAdapter.notifyItemChanged(position, headerAdapter.new PlayableChangedPayload());
                    }
                    position = nextPosition;
                }
                return;
            }
        }
    }
}
