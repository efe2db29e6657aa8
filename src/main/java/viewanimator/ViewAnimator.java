package viewanimator;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * The views of R.layout.fragment_performance_tracker_details as PerformanceTrackerDetailsFragment
 * looks them up (kind 1): root, back button, TV views group, title and info text.
 */
public final class ViewAnimator {
    public final ConstraintLayout root;
    public final ImageView backBtn;
    public final Group groupTvViews;
    public final TextView title;
    public final TextView txtInfo;
    public final int kind;

    public ViewAnimator(ConstraintLayout root, ImageView backBtn, Group groupTvViews, TextView title, TextView txtInfo, int kind) {
        this.root = root;
        this.backBtn = backBtn;
        this.groupTvViews = groupTvViews;
        this.title = title;
        this.txtInfo = txtInfo;
        this.kind = kind;
    }
}
