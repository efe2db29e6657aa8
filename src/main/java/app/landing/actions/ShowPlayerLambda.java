/*
 * Callback that PlayerRevealRunnable gives to the info background fade. When invoked, it reads the
 * activity and the expanded flag from that runnable and passes the flag to onPlayerRevealed,
 * returning Unit.
 */
package app.landing.actions;

import kotlin.Unit;
import dt.ote.poc.presentation.view.landing.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ShowPlayerLambda extends Lambda implements Function0 {
    public final PlayerRevealRunnable runnable;

    public ShowPlayerLambda(PlayerRevealRunnable playerRevealRunnable) {
        super(0);
        this.runnable = playerRevealRunnable;
    }

    @Override
    public Object invoke() {
        PlayerRevealRunnable runnable = this.runnable;
        MainActivity activity = runnable.activity;
        boolean expanded = runnable.expanded;
        boolean staticFlag = MainActivity.staticFlag;
        activity.onPlayerRevealed(expanded);
        return Unit.INSTANCE;
    }
}
