/*
 * Fills a state machine GraphBuilder when invoked: LoadingState.INSTANCE becomes the start state,
 * LoadingState, ErrorState and AbstractPlayerState matches each get a definition block, and a
 * transition listener bound to this initializer is registered.
 */
package player.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.tinder.StateMachine;

import static ui.insets.PreconditionsKt.checkArgumentNotNull;
import static ui.insets.PreconditionsKt.checkParameterNotNull;

public final class StateInitializer extends Lambda implements Function1 {
    public final StateMachineHolder holder;

    public StateInitializer(StateMachineHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1) {
        StateMachine.GraphBuilder builder = (StateMachine.GraphBuilder) p1;
        checkParameterNotNull(builder, "$receiver");
        LoadingState initialState = LoadingState.INSTANCE;
        checkArgumentNotNull(initialState, "initialState");
        // The start state is that one instance, while the matchers below accept any instance of
        // each class.
        builder.initialState(initialState);
        NavConfigurer states = NavConfigurer.STATES;
        checkArgumentNotNull(LoadingState.class, "clazz");
        builder.state(StateMachine.Matcher.Companion.any(LoadingState.class), states);
        ModuleSetupLambda moduleSetup = ModuleSetupLambda.STATE_SETUP;
        checkArgumentNotNull(ErrorState.class, "clazz");
        builder.state(StateMachine.Matcher.Companion.any(ErrorState.class), moduleSetup);
        ActionHandler configure = ActionHandler.CONFIGURE;
        checkArgumentNotNull(AbstractPlayerState.class, "clazz");
        // CONFIGURE is ActionHandler kind 0, which adds two event handlers to each
        // AbstractPlayerState definition.
        builder.state(StateMachine.Matcher.Companion.any(AbstractPlayerState.class), configure);
        // A new listener is made on each invocation, so each built graph gets its own.
        ListenerAction listener = new ListenerAction(this);
        checkArgumentNotNull(listener, "listener");
        builder.onTransition(listener);
        return Unit.INSTANCE;
    }
}
