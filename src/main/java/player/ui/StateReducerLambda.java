/*
 * State machine transition callback. It null-checks the current player state and the event, then
 * returns a transition to LoadingState carrying a new FixedArityLambda, whatever the current state
 * was.
 */
package player.ui;

import vault.VaultHelper;
import kotlin.jvm.functions.Function2;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import com.tinder.StateMachine;
import ui.insets.PreconditionsKt;

public final class StateReducerLambda extends Lambda implements Function2 {
    public final StateMachine.GraphBuilder.StateDefinitionBuilder scope;

    public StateReducerLambda(StateMachine.GraphBuilder.StateDefinitionBuilder scope2) {
        super(2);
        this.scope = scope2;
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        AbstractPlayerState state = (AbstractPlayerState) receiver;
        VaultHelper.check(it);
        PreconditionsKt.checkParameterNotNull(state, "$receiver");
        PreconditionsKt.checkParameterNotNull(it, "it");
        StateMachine.GraphBuilder.StateDefinitionBuilder scope = this.scope;
        LoadingState other = LoadingState.INSTANCE;
        FixedArityLambda fixedArityLambda = new FixedArityLambda(null, 1);
        // The stored scope must be non-null; requireNonNull throws a NullPointerException when it
        // is not.
        Objects.requireNonNull(scope);
        PreconditionsKt.checkArgumentNotNull(state, "receiver$0");
        PreconditionsKt.checkArgumentNotNull(other, "state");
        // Every call builds a new transition object instead of reusing one.
        return new StateMachine.Graph.State.TransitionTo(other, fixedArityLambda);
    }
}
