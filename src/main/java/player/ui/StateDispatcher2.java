package player.ui;

/**
 * Transition out of ErrorState, registered by ModuleSetupLambda kind 0. A navigation while the player shows an error (NavigationKey): the player goes back to loading.
 */
public final class StateDispatcher2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder $state;

    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "$receiver");
        return new com.tinder.StateMachine.Graph.State.TransitionTo<>(LoadingState.INSTANCE, IdleState.INSTANCE);
    }

    public StateDispatcher2(final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope) {
        super(2);
        $state = scope;
    }
}
