/*
 * Item-selected callback for a playback speed list dialog: the chosen index picks an entry in the
 * speeds list, and that value, as a float, becomes the playback speed of the fragment's video
 * player. The dialog and text arguments are only null-checked.
 */
package player.ui;

import java.util.List;

public final class SpeedSelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final BasePlayerFragment $this_run;
    public final List $speedsString$inlined;
    public final int $speedPosition$inlined;
    public final List $speeds$inlined;

    public SpeedSelectedAction(final BasePlayerFragment basePlayerFragment, final List list, final int n, final List list2) {
        super(3);

        $this_run = basePlayerFragment;
        $speedsString$inlined = list;
        $speedPosition$inlined = n;
        $speeds$inlined = list2;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        final s2.e_2 dialog = (s2.e_2) o;
        final int n = ((Number) o2).intValue();
        final CharSequence charSequence = (CharSequence) o3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "text");
        // The index reads speeds directly, so it must line up with the shown list; e.g. speeds
        // [0.5, 1.0, 1.5] and index 2 set 1.5x, and an index past the end throws
        // IndexOutOfBoundsException.
        $this_run.getVideoPlayer().setPlaybackSpeed(((Number) $speeds$inlined.get(n)).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
