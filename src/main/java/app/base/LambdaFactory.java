/*
 * One Function1 implementation serves four unrelated one-argument functions. Each is exposed as a
 * shared instance whose kind selects the branch in invoke. Kind 0 sets the navigation slide
 * animations, 1 maps a language item to its name, 2 tests for null and 3 narrows a coroutine
 * context element to a dispatcher.
 */
package app.base;

import androidx.navigation.AnimBuilder;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;

import dt.ote.poc.data.entity.middleware.metadata.MovieDataObject;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class LambdaFactory extends Lambda implements Function1 {
    public static final LambdaFactory SLIDE_ANIMATION = new LambdaFactory(0);
    public static final LambdaFactory LANGUAGE_NAME = new LambdaFactory(1);
    public static final LambdaFactory NULL_CHECK = new LambdaFactory(2);
    public static final LambdaFactory INSTANCE_CAST = new LambdaFactory(3);
    /**
     * Fixed at construction; any value other than 0, 1 or 2 takes the dispatcher branch.
     */
    public final int kind;

    public LambdaFactory(int i2) {
        super(1);
        this.kind = i2;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AnimBuilder receiver = (AnimBuilder) obj;
                PreconditionsKt.checkParameterNotNull(receiver, "$receiver");
                // enter, exit, popEnter and popExit receive slide-in-right, slide-out-left, slide-in-left and
                // slide-out-right, in that order.
                receiver.setEnter(R.anim.slide_in_right);
                receiver.setExit(R.anim.slide_out_left);
                receiver.setPopEnter(R.anim.slide_in_left);
                receiver.setPopExit(R.anim.slide_out_right);
                return Unit.INSTANCE;
            }
            case 1: {
                MovieDataObject movieDataObject = (MovieDataObject) obj;
                PreconditionsKt.checkParameterNotNull(movieDataObject, "lang");
                String name = movieDataObject.getName();
                // A missing name yields an empty string, so this branch never returns null.
                return name == null ? "" : name;
            }
            case 2: {
                // Returns a Boolean that is true only for a null argument.
                return obj == null;
            }
            default: {
                CoroutineContext.Element descriptor = (CoroutineContext.Element) obj;
                // Returns null instead of throwing when the element is not a CoroutineDispatcher.
                return (CoroutineDispatcher) (!(descriptor instanceof CoroutineDispatcher) ? null : descriptor);
            }
        }
    }
}
