package app.base;

import ao.z0_2;

import dt.ote.poc.data.entity.middleware.metadata.MovieDataObject;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

/**
 * One function class for several shared lambdas, with kind picking the body. Any kind outside 0 to
 * 2 runs the cast branch.
 */
public final class LambdaFactory extends ql.k_2 implements pl.b_2 {
    public static final LambdaFactory SLIDE_ANIMATION = new LambdaFactory(0);
    public static final LambdaFactory LANGUAGE_NAME = new LambdaFactory(1);
    public static final LambdaFactory NULL_CHECK = new LambdaFactory(2);
    public static final LambdaFactory INSTANCE_CAST = new LambdaFactory(3);
    public final int kind;

    public LambdaFactory(int i2) {
        super(1);
        this.kind = i2;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                t1.d_2 receiver = (t1.d_2) obj;
                PreconditionsKt.checkParameterNotNull(receiver, "$receiver");
                // Fields a, b, c, d receive slide-in-right, slide-out-left, slide-in-left and
                // slide-out-right, in that order.
                receiver.a = R.anim.slide_in_right;
                receiver.b = R.anim.slide_out_left;
                receiver.c = R.anim.slide_in_left;
                receiver.d = R.anim.slide_out_right;
                return fl.m_2.a;
            }
            case 1: {
                MovieDataObject movieDataObject = (MovieDataObject) obj;
                PreconditionsKt.checkParameterNotNull(movieDataObject, "lang");
                String name = movieDataObject.getName();
                // Never returns null: a missing name becomes an empty string.
                return name == null ? "" : name;
            }
            case 2: {
                return obj == null;
            }
            default: {
                il.i_2 descriptor = (il.i_2) obj;
                // Returns null instead of throwing when the descriptor is not a z0_2.
                return (z0_2) (!(descriptor instanceof z0_2) ? null : descriptor);
            }
        }
    }
}
