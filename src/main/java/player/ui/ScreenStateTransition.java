package player.ui;

import java.util.Objects;

public final class ScreenStateTransition extends ql.k_2 implements pl.c_2 {
    public final ne.d_2.a_2 $state;
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        final ErrorState errorState = (ErrorState) o;
        a0.g_2.a(o2);
        ve.c_2.h(errorState, "$receiver");
        ve.c_2.h(null, "it");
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
