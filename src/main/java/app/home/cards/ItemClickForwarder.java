/*
 * One-argument callback for a GradientHeaderHolder that rejects a null item and then hands it
 * unchanged to the owning adapter's onItemClick handler, returning Unit.
 */
package app.home.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

public final class ItemClickForwarder
extends Lambda
implements Function1 {
    public final HeaderAdapter.GradientHeaderHolder holder;

    public ItemClickForwarder(final HeaderAdapter.GradientHeaderHolder holder) {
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
