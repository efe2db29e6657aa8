package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.mediarouter.app.MediaRouteControllerDialog;

/**
 * A route controller dialog whose volume group list expands and collapses; RowClickListener kind 0
 * toggles it, picking the interpolator for the change before the layout is updated.
 */
public class RouteGroupDialog extends MediaRouteControllerDialog {
    public boolean groupExpanded;
    public View groupList;
    public Interpolator interpolator;
    public final Interpolator expandInterpolator = new LinearOutSlowInInterpolator();
    public final Interpolator collapseInterpolator = new FastOutSlowInInterpolator();

    public RouteGroupDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupList = findViewById(androidx.mediarouter.R.id.mr_volume_group_list);
    }

    /** Shows or hides the group list as groupExpanded says, fading it when animate is set. */
    public void updateLayoutHeight(boolean animate) {
        if (groupList == null) {
            return;
        }
        float alpha = groupExpanded ? 1f : 0f;
        if (animate) {
            groupList.animate().alpha(alpha).setInterpolator(interpolator).withEndAction(() -> {
                if (!groupExpanded) {
                    groupList.setVisibility(View.GONE);
                }
            });
        } else {
            groupList.setAlpha(alpha);
            groupList.setVisibility(groupExpanded ? View.VISIBLE : View.GONE);
        }
    }
}
