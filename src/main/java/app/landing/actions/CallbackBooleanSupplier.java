package app.landing.actions;

import conditions.EnabledCheck;
import kotlin.jvm.functions.Function0;
import player.ui.MapOrFlagFactory;
import ui.insets.PreconditionsKt;

public final class CallbackBooleanSupplier implements EnabledCheck {

    public CallbackBooleanSupplier(Function0 function0) {
    }

    @Override
    public final boolean isEnabled() {
        // The answer comes from MapOrFlagFactory.FALSE_FLAG. A null result throws instead of
        // being unboxed.
        Object invoke = MapOrFlagFactory.FALSE_FLAG.invoke();
        PreconditionsKt.checkStateNotNull(invoke, "invoke(...)");
        return (Boolean) invoke;
    }
}
