/*
 * Transition handler from ErrorState: after checking its arguments it returns a TransitionTo
 * LoadingState with UnitLambda as side effect, so the machine moves from error to loading. A null
 * event fails the null-check before any transition is built.
 */
package player.ui;

import java.util.Objects;

public final class ScreenStateTransition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        vault.VaultHelper.check(o2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o2, "it");
        final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope = this.scope;
        final LoadingState target = LoadingState.INSTANCE;
        final UnitLambda sideEffect = UnitLambda.INSTANCE;
        // The captured scope is only null-checked here; the result is built without it.
        Objects.requireNonNull(scope);
        return new com.tinder.StateMachine.Graph.State.TransitionTo<>(target, sideEffect);
    }
    
    public ScreenStateTransition(final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope) {
        super(2);
        this.scope = scope;
    }
}
