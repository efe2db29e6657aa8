/*
 * Holds three one-argument callbacks in one Function1, picked by the kind field of the shared
 * instance used. One sets slide animations on an AnimBuilder. One posts a play event for a
 * Playable's channel. One returns the negation of a callback's Boolean result.
 */
package app.landing.actions;

import app.ui.events.PlayPlayableEvent;
import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.AnimBuilder;
import org.greenrobot.eventbus.EventBus;
import ui.insets.PreconditionsKt;

public final class ChannelActionLambda extends Lambda implements Function1 {
    public static final ChannelActionLambda ANIMATION_SETUP = new ChannelActionLambda(0);
    public static final ChannelActionLambda CHANNEL_SELECTED = new ChannelActionLambda(1);
    public static final ChannelActionLambda NEGATED_CALLBACK = new ChannelActionLambda(2);
    public final int kind;

    public ChannelActionLambda(int kind2) {
        super(1);
        this.kind = kind2;
    }

    @Override
    public Object invoke(Object p1) {
        // Kinds 0 and 1 have their own cases. Kind 2, and any other value, reaches the default,
        // which treats the argument as a Function0.
        switch (this.kind) {
            case 0:
                AnimBuilder anim = (AnimBuilder) p1;
                PreconditionsKt.checkParameterNotNull(anim, "$receiver");
                anim.setEnter(R.anim.slide_in_right);
                anim.setExit(R.anim.slide_out_left);
                anim.setPopEnter(R.anim.slide_in_left);
                anim.setPopExit(R.anim.slide_out_right);
                return Unit.INSTANCE;
            case 1:
                PreconditionsKt.checkParameterNotNull(p1, "it");
                Playable channel = ((Playable) p1).getChannel();
                // A Playable whose getChannel returns null posts nothing, but the result is still
                // Unit.
                if (channel != null) {
                    EventBus.getDefault().post(new PlayPlayableEvent(channel, 0, null, 6));
                }
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) p1;
                PreconditionsKt.checkArgumentNotNull(callback, "callback");
                // A callback returning true gives false, and false gives true; a null result fails
                // when it is unboxed.
                return !((Boolean) callback.invoke()).booleanValue();
        }
    }
}
