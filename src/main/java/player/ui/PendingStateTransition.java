package player.ui;

/**
 * Transition taking ErrorState as receiver, shaped like UnimplementedStateTransition.
 */
public final class PendingStateTransition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ne.d_2.a_2 $state;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        a0.g_2.a(o2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "params");
        throw null;
    }
    
    public PendingStateTransition(final ne.d_2.a_2 scope) {
        super(2);
        $state = scope;
    }
}
