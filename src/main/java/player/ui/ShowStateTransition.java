package player.ui;

import java.util.Objects;

public final class ShowStateTransition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ne.d_2.a_2 $state;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final LoadingState loadingState = (LoadingState) o;
        a0.g_2.a(o2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingState, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        final ne.d_2.a_2 scope = $state;
        final ErrorState target = ErrorState.INSTANCE;
        final IdleState sideEffect = IdleState.INSTANCE;
        Objects.requireNonNull(scope);
        return new ne.a_2<>(target, sideEffect);
    }
    
    public ShowStateTransition(final ne.d_2.a_2 scope) {
        super(2);
        $state = scope;
    }
}
