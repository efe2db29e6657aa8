/*
 * One LiveData Observer class serves two targets, picked by the constructor: kind 0 for
 * ChooseAvatarFragment and kind 1 for GridSetupRunnable. For kind 0, each emitted SimpleProfile
 * becomes the fragment's newProfile before its user name is shown. For kind 1, a successful
 * Resource replaces the ribbon rows of the runnable's fragment, after the ribbon adapter's stored
 * scroll positions are dropped.
 */
package app.settings.channels;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;

import app.tvguide.ChannelLogosFragment;
import app.tvguide.GridSetupRunnable;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;
import app.epg.ribbon.EpgRibbonAdapter;

import java.util.List;

public final class FragmentObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    public FragmentObserver(ChooseAvatarFragment chooseAvatarFragment) {
        this.kind = 0;
        this.target = chooseAvatarFragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SimpleProfile simpleProfile = (SimpleProfile) obj;
                ChooseAvatarFragment chooseAvatarFragment = (ChooseAvatarFragment) this.target;
                // A null emission throws here, before newProfile is touched, so this path never
                // stores null in the field.
                Intrinsics.checkNotNullExpressionValue(simpleProfile, "it");
                chooseAvatarFragment.newProfile = simpleProfile;
                ((ChooseAvatarFragment) this.target).showUserName();
                return;
            default:
                Resource resource = (Resource) obj;
                // Any Resource other than Success is ignored, leaving the ribbons as they were.
                if (resource instanceof Resource.Success) {
                    // Drop saved scroll positions before the new rows are submitted
                    EpgRibbonAdapter adapter = ((GridSetupRunnable) this.target).fragment.ribbonsAdapter;
                    // The debug message is built only when treeCount is positive; the clearing
                    // below happens either way.
                    if (Logger2.treeCount() > 0) {
                        Logger2.debug(null, "Clearing stored scroll positions from clearStoredPositions()");
                    }
                    adapter.clearStoredPositions();
                    ListAdapter epgRibbonsAdapter = ((GridSetupRunnable) this.target).fragment.ribbonsAdapter;
                    List listData = (List) ((Resource.Success) resource).getData();
                    // The callback runs once the submitted list has been committed to the adapter,
                    // so it always follows the clearing of stored positions above.
                    Runnable callback = new RibbonRowsResetRunnable(this);
                    epgRibbonsAdapter.submitList(listData, callback);
                }
                return;
        }
    }

    public FragmentObserver(GridSetupRunnable gridSetupRunnable) {
        this.kind = 1;
        this.target = gridSetupRunnable;
    }
}
