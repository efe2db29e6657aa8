/*
 * One-shot observer that takes the seasons info from a successful content result and shows its
 * filtered title. It stores the title as the fragment's lastTitle and the seasons info itself as
 * pendingNextItem. It writes the title to the overlay's current-program text and, when the host
 * activity has a binding with a title view, to that view too. It then removes itself from the
 * content data, while non-success results leave it registered.
 */
package player.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.PlayerOverlayBinding;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.common.PlayerContent;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.landing.MainActivity;
import ui.insets.PreconditionsKt;

public final class SeasonsInfoObserver implements Observer {
    public final BasePlayerFragment owner;

    public SeasonsInfoObserver(BasePlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        Resource it = (Resource) o;
        if (it instanceof Resource.Success) {
            Playable seasonsInfo = ((PlayerContent) ((Resource.Success) it).getData()).getSeasonsInfo();
            this.owner.lastTitle = seasonsInfo != null ? seasonsInfo.getFilteredTitle() : null;
            BasePlayerFragment fragment = this.owner;
            fragment.pendingNextItem = seasonsInfo;
            PlayerOverlayBinding controlsBinding = fragment.controlsBinding;
            // controlsBinding must already be bound; a null binding or a missing text view fails
            // these checks.
            PreconditionsKt.checkNotNull(controlsBinding);
            TextView textView = controlsBinding.txtCurrentProgramName;
            PreconditionsKt.checkNotNullMessage(textView, "controlsBinding.txtCurrentProgramName");
            textView.setText(seasonsInfo != null ? seasonsInfo.getFilteredTitle() : null);

            BasePlayerFragment.PlayerHost hostActivity = this.owner.hostActivity;
            if (hostActivity != null) {
                // The host is cast to MainActivity, so any other PlayerHost implementation fails
                // here.
                MainActivityBinding binding = ((MainActivity) hostActivity).getBinding();
                if (binding != null) {
                    TextView titleText = binding.titleText;
                    if (titleText != null) {
                        String title;
                        if (seasonsInfo == null || (title = seasonsInfo.getFilteredTitle()) == null) {
                            // The overlay text may receive null, but the activity title falls back
                            // to an empty string.
                            title = "";
                        }
                        titleText.setText(title);
                    }
                }
            }

            this.owner.getContentViewModel().contentLiveData.removeObserver(this);
        }
    }
}
