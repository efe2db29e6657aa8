/*
 * Same forwarding as ItemClickForwarder but for a DefaultHeaderHolder: a non-null tapped item goes
 * straight to the adapter's onItemClick handler.
 */
package app.home.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class ItemTapForwarder
extends Lambda
implements Function1 {
    public final HeaderAdapter.DefaultHeaderHolder holder;

    public ItemTapForwarder(final HeaderAdapter.DefaultHeaderHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(final Object object) {
        PreconditionsKt.checkParameterNotNull((Object)object, (String)"it");
        this.holder.adapter.onItemClick.invoke(object);
        return Unit.INSTANCE;
    }
}
