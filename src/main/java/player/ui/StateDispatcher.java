package player.ui;

/**
 * Transition out of ErrorState, registered by ModuleSetupLambda kind 0. A channel chosen (ChannelSelectionKey) or a
 * navigation (NavigationKey) while the player shows an error: the player goes back to loading.
 */
public final class StateDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope;

    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "$receiver");
        return new com.tinder.StateMachine.Graph.State.TransitionTo<>(LoadingState.INSTANCE, IdleState.INSTANCE);
    }

    public StateDispatcher(final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope) {
        super(2);
        this.scope = scope;
    }
}
