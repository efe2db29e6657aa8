package player.ui;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.associations.ResourceViewModel;
import app.associations.SingleLiveEvent;
import collections.ChannelUtils;
import collections.MapUtils;
import dialogs.Dialogs;
import input.Input;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import statemachine.StateBuilder;
import states.State;

/**
 * ViewModel that publishes its state through a SingleLiveEvent.
 */
public final class StateMachineHolder extends ResourceViewModel {
    public final SingleLiveEvent<State> state = new SingleLiveEvent<>();

    public StateMachineHolder() {
        // StateInitializer fills the builder and must set an initial state.
        Function1<StateBuilder<Input, Dialogs, State>, Unit> stateInitializer = new StateInitializer(this);
        StateBuilder stateBuilder = new StateBuilder<>(null);
        stateInitializer.invoke(stateBuilder);
        Object initialState = stateBuilder.initialState;
        // Construction fails with IllegalArgumentException when the initializer left the initial
        // state unset.
        if (initialState == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Map stateDefinitions = MapUtils.toMap(stateBuilder.stateDefinitions);
        List onTransitionListeners = ChannelUtils.toList(stateBuilder.onTransitionListeners);
        new AtomicReference<>(initialState);
    }
}
