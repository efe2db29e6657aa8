package player.ui;

import app.util.types.EmptyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import statemachine.StateBuilder;
import statemachine.StateMatcher;

import static ui.insets.NullChecks.checkArgumentNotNull;
import static ui.insets.NullChecks.checkParameterNotNull;

/**
 * Builds the player state machine: it starts in LoadingState, gives handlers to the loading, error
 * and player states, and adds one listener.
 */
public final class StateInitializer extends Lambda implements Function1 {
    public final StateMachineHolder this$0;

    public StateInitializer(StateMachineHolder this$0) {
        super(1);
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object p1) {
        StateBuilder builder = (StateBuilder) p1;
        checkParameterNotNull(builder, "$receiver");
        LoadingState initialState = LoadingState.INSTANCE;
        checkArgumentNotNull(initialState, "initialState");
        // The initial state is set before any state handlers are registered.
        builder.initialState = initialState;
        NavConfigurer states = NavConfigurer.STATES;
        checkArgumentNotNull(LoadingState.class, "clazz");
        builder.addState(new StateMatcher<>(LoadingState.class, null), states);
        ModuleSetupLambda moduleSetup = ModuleSetupLambda.INSTANCE;
        checkArgumentNotNull(ErrorState.class, "clazz");
        builder.addState(new StateMatcher<>(ErrorState.class, null), moduleSetup);
        ActionHandler configure = ActionHandler.CONFIGURE;
        checkArgumentNotNull(AbstractPlayerState.class, "clazz");
        builder.addState(new StateMatcher<>(AbstractPlayerState.class, null), configure);
        // Each call appends a new listener, so invoking this twice on one builder registers two.
        ListenerAction listener = new ListenerAction(this);
        checkArgumentNotNull(listener, "listener");
        builder.listeners.add(listener);
        return EmptyResult.INSTANCE;
    }
}
