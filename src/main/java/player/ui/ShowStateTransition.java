/*
 * Transition handler that NavConfigurer registers for ErrorEvent: from LoadingState it returns a
 * TransitionTo ErrorState carrying IdleState as side effect. Both arguments are null-checked
 * first, so a null event throws before any transition is built.
 */
package player.ui;

import java.util.Objects;

public final class ShowStateTransition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final LoadingState loadingState = (LoadingState) o;
        vault.VaultHelper.check(o2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingState, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "it");
        final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope = this.scope;
        final ErrorState target = ErrorState.INSTANCE;
        final IdleState sideEffect = IdleState.INSTANCE;
        // The captured scope is only null-checked here; the result is built without it.
        Objects.requireNonNull(scope);
        return new com.tinder.StateMachine.Graph.State.TransitionTo<>(target, sideEffect);
    }
    
    public ShowStateTransition(final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope) {
        super(2);
        this.scope = scope;
    }
}
