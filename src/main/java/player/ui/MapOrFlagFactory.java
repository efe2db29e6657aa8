/*
 * Zero-argument factory whose kind selects the result: kind 0 returns a new insertion-ordered
 * LinkedHashMap on every call, any other kind returns Boolean.FALSE. MAP and FALSE_FLAG are the
 * shared instances.
 */
package player.ui;

import java.util.LinkedHashMap;

public final class MapOrFlagFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public static final MapOrFlagFactory MAP = new MapOrFlagFactory(0);
    public static final MapOrFlagFactory FALSE_FLAG = new MapOrFlagFactory(1);

    public MapOrFlagFactory(final int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return new LinkedHashMap();
            default:
                return Boolean.FALSE;
        }
    }

}
