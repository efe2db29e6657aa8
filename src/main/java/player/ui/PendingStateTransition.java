/*
 * Transition handler whose receiver is ErrorState; it keeps the state-definition scope it is built
 * with, casts its first argument, passes the second to VaultHelper.check and null-checks the
 * receiver.
 */
package player.ui;

public final class PendingStateTransition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        vault.VaultHelper.check(o2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "params");
        throw null;
    }
    
    public PendingStateTransition(final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope) {
        super(2);
        this.scope = scope;
    }
}
