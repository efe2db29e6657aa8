package player.ui;

import gr.dorvovik.cosmotetv.android.R;

/**
 * kind chooses the job. 0 registers the LoadingState event transitions, and any other value sets
 * navigation animations.
 */
public final class NavConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    
    public final int kind;
    
    public static final NavConfigurer ANIMATIONS = new NavConfigurer(1);
    public static final NavConfigurer STATES = new NavConfigurer(0);

    public NavConfigurer(final int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object p1) {
        switch(kind) {

            // Each event class gets its own transition. Only ErrorEvent gives a result here,
            // moving to ErrorState.
            case 0: {
                final ne.d_2.a_2 scope = (ne.d_2.a_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
                final ShowStateTransition showTransition = new ShowStateTransition(scope);
                scope.a(new ne.f_2<>(ErrorEvent.class, null), showTransition);
                final UnimplementedStateTransition paramsTransition = new UnimplementedStateTransition(scope);
                scope.a(new ne.f_2<>(ParamsEvent.class, null), paramsTransition);
                final ChannelInfoStateTransition channelInfoTransition = new ChannelInfoStateTransition(scope);
                scope.a(new ne.f_2<>(ShowChannelInfoEvent.class, null), channelInfoTransition);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                final t1.d_2 anim = (t1.d_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anim, "$receiver");
                // The first two get the right-to-left slides, the last two the left-to-right
                // slides.
                anim.a = R.anim.slide_in_right;
                anim.b = R.anim.slide_out_left;
                anim.c = R.anim.slide_in_left;
                anim.d = R.anim.slide_out_right;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
