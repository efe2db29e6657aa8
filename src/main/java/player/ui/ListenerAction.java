/*
 * Transition listener for the state machine: each call hands its argument to VaultHelper.check,
 * then requires it non-null and returns Unit.
 */
package player.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import vault.VaultHelper;

import kotlin.jvm.internal.Lambda;
import static ui.insets.PreconditionsKt.checkParameterNotNull;

public final class ListenerAction extends Lambda implements Function1 {
    public final StateInitializer initializer;

    public ListenerAction(StateInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }

    @Override
    public Object invoke(Object p1) {
        // The check runs before the null test, so it also receives null.
        VaultHelper.check(p1);
        checkParameterNotNull(p1, "it");
        return Unit.INSTANCE;
    }
}
