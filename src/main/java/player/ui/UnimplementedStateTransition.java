/*
 * Transition handler that NavConfigurer registers for ParamsEvent on LoadingState; it keeps the
 * state-definition scope it is built with, casts its receiver, passes the event to
 * VaultHelper.check and null-checks the receiver.
 */
package player.ui;

public final class UnimplementedStateTransition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final LoadingState loadingState = (LoadingState) o;
        vault.VaultHelper.check(o2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingState, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "params");
        throw null;
    }
    
    public UnimplementedStateTransition(final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope) {
        super(2);
        this.scope = scope;
    }
}
