package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of a two-choice options dialog (R.layout.fragment_vod_download_purchase_selection), as
 * DownloadPurchaseSelectionDialogFragment looks them up: the backdrop, the two choice buttons and
 * the title.
 */
public final class OptionsDialogBinding {
    public final ConstraintLayout root;
    public final RealtimeBlurView backdrop;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final int kind;

    public OptionsDialogBinding(ConstraintLayout root, RealtimeBlurView backdrop, MaterialButton primaryButton,
            MaterialButton secondaryButton, TextView titleView, int kind) {
        this.root = root;
        this.backdrop = backdrop;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.kind = kind;
    }
}
