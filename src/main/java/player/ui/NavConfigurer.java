/*
 * Single-argument configurer with two behaviours chosen by kind. STATES (0) takes a
 * state-definition scope and registers three transitions on it: ShowStateTransition for
 * ErrorEvent, UnimplementedStateTransition for ParamsEvent and ChannelInfoStateTransition for
 * ShowChannelInfoEvent. ANIMATIONS (1), like any kind other than 0, takes a navigation AnimBuilder
 * and sets slide animations: a new screen enters from the right and pushes the old one left, and
 * back navigation reverses both.
 */
package player.ui;

import gr.dorvovik.cosmotetv.android.R;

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

            case 0: {
                final com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder scope = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$receiver");
                final ShowStateTransition showTransition = new ShowStateTransition(scope);
                // Each transition captures this same scope; Matcher.any matches every event of the
                // given class whatever its fields.
                scope.on(com.tinder.StateMachine.Matcher.Companion.any(ErrorEvent.class), showTransition);
                final UnimplementedStateTransition paramsTransition = new UnimplementedStateTransition(scope);
                scope.on(com.tinder.StateMachine.Matcher.Companion.any(ParamsEvent.class), paramsTransition);
                final ChannelInfoStateTransition channelInfoTransition = new ChannelInfoStateTransition(scope);
                scope.on(com.tinder.StateMachine.Matcher.Companion.any(ShowChannelInfoEvent.class), channelInfoTransition);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                final androidx.navigation.AnimBuilder anim = (androidx.navigation.AnimBuilder) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anim, "$receiver");
                // Push and pop pairs mirror each other, so going back plays the forward motion in
                // reverse.
                anim.setEnter(R.anim.slide_in_right);
                anim.setExit(R.anim.slide_out_left);
                anim.setPopEnter(R.anim.slide_in_left);
                anim.setPopExit(R.anim.slide_out_right);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
