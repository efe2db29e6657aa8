package player.ui;

/**
 * Transition taking ErrorState as receiver, shaped like UnimplementedStateTransition.
 */
public final class PendingStateTransition extends ql.k_2 implements pl.c_2 {
    public final ne.d_2.a_2 $state;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        a0.g_2.a(o2);
        ve.c_2.h(errorState, "$receiver");
        ve.c_2.h(null, "params");
        throw null;
    }
    
    public PendingStateTransition(final ne.d_2.a_2 scope) {
        super(2);
        $state = scope;
    }
}
