/*
 * Play callback for a DefaultHeaderHolder. Given a Playable, it forwards three things to the
 * adapter's onPlayClick handler: the playable, the header item at the holder's current position,
 * and that position.
 */
package app.home.cards;

import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.general.HeaderItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class PlayableActionInvoker extends Lambda implements Function1 {
    
    public final HeaderAdapter.DefaultHeaderHolder holder;
    
    public PlayableActionInvoker(final HeaderAdapter.DefaultHeaderHolder holder) {
        super(1);
        this.holder = holder;
    }
    
    @Override
    public Object invoke(final Object object) {
        // The cast runs before the null check, so a non-Playable argument throws
        // ClassCastException, while null passes the cast and is then rejected by the check.
        final Playable playable = (Playable) object;
        PreconditionsKt.checkParameterNotNull(playable, "it");
        final Function3 onPlayClick = this.holder.adapter.onPlayClick;
        final HeaderAdapter adapter = this.holder.adapter;
        final int position = this.holder.getAdapterPosition();
        final Object item = HeaderAdapter.getItem3(adapter, position);
        PreconditionsKt.checkNotNullMessage(item, "getItem(adapterPosition)");
        // The third argument is the adapter position itself, for example 4 for the fifth row.
        onPlayClick.invoke(playable, (HeaderItem) item, this.holder.getAdapterPosition());
        return Unit.INSTANCE;
    }
}
