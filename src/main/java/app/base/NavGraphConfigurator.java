/*
 * Singleton function object that sets a NavOptionsBuilder's animations to
 * LambdaFactory.SLIDE_ANIMATION; BaseFragment2 passes it to navOptions to build its navigation
 * options.
 */
package app.base;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavGraphConfigurator extends Lambda implements Function1 {
    public static final NavGraphConfigurator INSTANCE = new NavGraphConfigurator();

    @Override
    public Object invoke(Object receiver) {
        NavOptionsBuilder receiver2 = (NavOptionsBuilder) receiver;
        receiver2.anim(LambdaFactory.SLIDE_ANIMATION);
        return Unit.INSTANCE;
    }

    public NavGraphConfigurator() {
        super(1);
    }
}
