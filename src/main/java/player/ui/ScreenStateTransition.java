package player.ui;

import java.util.Objects;

public final class ScreenStateTransition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ne.d_2.a_2 $state;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        a0.g_2.a(o2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorState, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        final ne.d_2.a_2 scope = $state;
        final LoadingState target = LoadingState.INSTANCE;
        final UnitLambda sideEffect = UnitLambda.INSTANCE;
        Objects.requireNonNull(scope);
        return new ne.a_2<>(target, sideEffect);
    }
    
    public ScreenStateTransition(final ne.d_2.a_2 scope) {
        super(2);
        $state = scope;
    }
}
