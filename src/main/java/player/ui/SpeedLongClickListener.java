/*
 * Long-press handler that opens a single-choice playback speed dialog. It acts only when the
 * content is not live and the playerEnableRWFWMediaKeys preference is on. It builds labels for
 * sixteen speeds from 0.25x to 4.0x in steps of 0.25, preselects the player's current speed and
 * hands the choice to SpeedSelectedAction. The long press is reported as consumed whether or not
 * the dialog opens.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import app.util.AppUtils;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.presentation.player.PlaybackManager;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import ui.insets.PreconditionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SpeedLongClickListener implements View.OnLongClickListener {
    public final PlayerFragmentMobile owner;

    @Override
    public final boolean onLongClick(View view) {
        PlayerFragmentMobile fragment = this.owner;
        if (fragment.getCurrentPlayType() != PlayType.LIVE && AppUtils.getPrefBoolean("playerEnableRWFWMediaKeys", false)) {
            // Every step is exactly representable as a float, which lets indexOf below match the
            // player's speed by equality.
            List speedList = CollectionUtils.asList(new Float[]{Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(1.75f), Float.valueOf(2.0f), Float.valueOf(2.25f), Float.valueOf(2.5f), Float.valueOf(2.75f), Float.valueOf(3.0f), Float.valueOf(3.25f), Float.valueOf(3.5f), Float.valueOf(3.75f), Float.valueOf(4.0f)});
            int capacity = CollectionsKt.collectionSizeOrDefault(speedList, 10);
            ArrayList speedLabels = new ArrayList<>(capacity);

            Iterator iterator = speedList.iterator();
            while (iterator.hasNext()) {
                // Labels keep two decimals, so 0.25 becomes 0.25x and 1 becomes 1.00x; the default
                // locale decides the decimal separator.
                String label = String.format("%.2fx", Arrays.copyOf(new Object[]{Float.valueOf(((Number) iterator.next()).floatValue())}, 1));
                PreconditionsKt.checkNotNullMessage(label, "java.lang.String.format(format, *args)");
                speedLabels.add(label);
            }

            PlaybackManager videoPlayer = fragment.videoPlayer;
            if (videoPlayer == null) {
                PreconditionsKt.throwUninitializedProperty("videoPlayer");
                throw null;
            }
            // 1.0 is assumed when there is no active player or no playback parameters.
            float currentSpeed = 1.0f;
            Player activePlayer = videoPlayer.getActivePlayer();
            if (activePlayer != null) {
                PlaybackParameters param = activePlayer.getPlaybackParameters();
                if (param != null) {
                    currentSpeed = param.speed;
                }
            }

            // A speed that is not in the list, such as 1.1, yields -1, and that value is passed on
            // as the initial selection.
            int selectedIndex = speedList.indexOf(Float.valueOf(currentSpeed));
            Context dialogContext = fragment.requireContext();
            PreconditionsKt.checkNotNullMessage(dialogContext, "requireContext()");
            MaterialDialog dialog = new MaterialDialog(dialogContext, MaterialDialog.getDEFAULT_BEHAVIOR());

            dialog.title(null, "Playback speed");

            // SpeedSelectedAction receives the same labels, starting index and speed list that the
            // dialog shows.
            DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, speedLabels, null, selectedIndex, false, -1, -1, new SpeedSelectedAction(fragment, speedLabels, selectedIndex, speedList));
            dialog.show();
        }

        return true;
    }

    public SpeedLongClickListener(PlayerFragmentMobile owner) {
        this.owner = owner;
    }
}
