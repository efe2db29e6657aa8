package app.playback;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyLambda extends Lambda implements Function0 {

    public static final DependencyLambda modelFactory = new DependencyLambda(0);

    public static final DependencyLambda presenceCheck = new DependencyLambda(1);

    public final int kind;


    /**
     * The arity passed to super is zero, matching Function0.
     */
    public DependencyLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    // Kind 0 creates a new state holder; any other kind reports whether the class can be loaded.
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Each call returns a fresh MutableLiveData; nothing is cached between calls.
                return new MutableLiveData();
            }
            default: {
                boolean present;
                try {
                    // Catching Throwable means any load failure, linkage errors included, reads as
                    // absent instead of propagating.
                    Class.forName("b1.y");
                    present = true;
                } catch (Throwable th) {
                    present = false;
                }
                return present;
            }
        }
    }
}
