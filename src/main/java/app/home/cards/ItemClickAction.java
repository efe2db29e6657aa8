/*
 * No-argument click callback for a GradientHeaderHolder. It looks up the header item at the
 * holder's current adapter position and passes it to the adapter's onSeeAllClick handler.
 */
package app.home.cards;

import kotlin.Unit;
import dt.ote.poc.data.general.HeaderItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class ItemClickAction
extends Lambda
implements Function0 {
    public final HeaderAdapter.GradientHeaderHolder holder;

    public ItemClickAction(final HeaderAdapter.GradientHeaderHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        final Function1 onSeeAllClick = this.holder.adapter.onSeeAllClick;
        final HeaderAdapter adapter = this.holder.adapter;
        // Position is read when the click fires, not at bind time, so the lookup follows the row
        // after it moves.
        final int position = this.holder.getAdapterPosition();
        final Object item = HeaderAdapter.getItem3((HeaderAdapter)adapter, (int)position);
        PreconditionsKt.checkNotNullMessage((Object)item, (String)"getItem(adapterPosition)");
        onSeeAllClick.invoke((HeaderItem)item);
        return Unit.INSTANCE;
    }
}
