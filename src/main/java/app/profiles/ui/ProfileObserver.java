/*
 * One Observer class serves two targets, chosen by the constructor through kind. With kind 0 it
 * passes each ProfileType value to the ParentalRatingFragment's updateRatings. With kind 1 it
 * treats the value as a List, clears the stored scroll positions of the guide's ribbons adapter
 * and submits the list to it.
 */
package app.profiles.ui;

import app.epg.ribbon.TvGuideRibbonAdapter;
import androidx.lifecycle.Observer;
import app.tasks.TaskRunner;
import app.tvguide.GuideSetupRunnable;
import app.tvguide.TvGuideRibbonsFragment;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;

import java.util.List;

import logging.Logger2;
public final class ProfileObserver<T> implements Observer {

    public final Object target;
    public final int kind;

    @Override
    public void onChanged(Object value) {
        // kind is fixed by the constructor. Any value other than 0 takes the list path, which
        // casts target to GuideSetupRunnable.
        switch (this.kind) {
            case 0:
                ((ParentalRatingFragment) this.target).updateRatings((ProfileType) value);
                break;
            default:
                List list = (List) value;
                // Clear stored scroll positions before submitting the new list
                TvGuideRibbonAdapter ribbonAdapter = ((GuideSetupRunnable) this.target).fragment.ribbonsAdapter;
                if (Logger2.treeCount() > 0)
                    Logger2.debug(null, "Clearing stored scroll positions from clearStoredPositions()");
                // Clearing happens before submitList, so no stored position carries over into the
                // new list.
                ribbonAdapter.clearStoredPositions();
                androidx.recyclerview.widget.ListAdapter listAdapter = ((GuideSetupRunnable) this.target).fragment.ribbonsAdapter;
                // The TaskRunner wrapping this observer is passed as the commit callback, which
                // ListAdapter runs once the new list has been applied.
                TaskRunner commitCallback = new TaskRunner(this);
                listAdapter.submitList(list, commitCallback);
                break;
        }
    }

    public ProfileObserver(GuideSetupRunnable guideSetupRunnable) {
        target = guideSetupRunnable;
        kind = 1;
    }

    public ProfileObserver(ParentalRatingFragment parentalRatingFragment) {
        target = parentalRatingFragment;
        kind = 0;
    }
}
