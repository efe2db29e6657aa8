/*
 * Two-argument state machine callback. It casts its receiver to AbstractPlayerState, passes the
 * event to VaultHelper.check and null-checks the receiver.
 */
package player.ui;

import vault.VaultHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.tinder.StateMachine;
import ui.insets.PreconditionsKt;

public final class ChannelInfoLambda extends Lambda implements Function2 {
    public final StateMachine.GraphBuilder.StateDefinitionBuilder scope;

    public ChannelInfoLambda(StateMachine.GraphBuilder.StateDefinitionBuilder scope2) {
        super(2);
        this.scope = scope2;
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        // A receiver that is not an AbstractPlayerState fails here with a ClassCastException,
        // before any other check runs.
        AbstractPlayerState state = (AbstractPlayerState) receiver;
        VaultHelper.check(it);
        PreconditionsKt.checkParameterNotNull(state, "$receiver");
        PreconditionsKt.checkParameterNotNull(null, "showChannelInfo");
        throw null;
    }
}
