package player.ui;


import app.associations.ResourceViewModel;
import app.associations.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.tinder.StateMachine;

/**
 * ViewModel that publishes its state through a SingleLiveEvent.
 */
public final class StateMachineHolder extends ResourceViewModel {
    public final SingleLiveEvent<Object> state = new SingleLiveEvent<>();
    public final StateMachine<Object, Object, Object> stateMachine;

    public StateMachineHolder() {
        // StateInitializer fills the builder and must set an initial state: building the graph
        // fails with IllegalArgumentException when it left the initial state unset.
        Function1<StateMachine.GraphBuilder<Object, Object, Object>, Unit> stateInitializer = new StateInitializer(this);
        this.stateMachine = StateMachine.Companion.create(stateInitializer);
    }
}
