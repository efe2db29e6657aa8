/*
 * Reacts to a profiles result; loading and failure results are ignored. On success it builds a new
 * profile list adapter, attaches it to the lstProfiles list and picks a layout from the
 * orientation and the profile count. It then submits the available profiles to that adapter. The
 * adapter is stored in the fragment's pinHandler field, and every later step reads it back from
 * there, so it is assigned before the list is wired.
 */
package app.settings.resetpin;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;


import ui.insets.PreconditionsKt;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import androidx.lifecycle.Observer;
import app.ui.util.AndroidUtilsKt;

public final class ProfilesObserver<T> implements Observer {
    public final ResetProfilePinFragment fragment;

    public ProfilesObserver(ResetProfilePinFragment resetProfilePinFragment) {
        this.fragment = resetProfilePinFragment;
    }

    @Override // app.lifecycle.coroutines.Observer
    public void onChanged(Object obj) {
        LinearLayoutManager linearLayoutManager;
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            ResetProfilePinFragment resetProfilePinFragment = this.fragment;
            Resource.Success success = (Resource.Success) resource;
            List<SimpleProfile> availableProfiles2 = ((SettingsResponse) success.getData()).getAvailableProfiles();
            // True only for more than two profiles, with a null list counting as zero: 3 profiles
            // give true, and 2 or null give false.
            boolean z2 = (availableProfiles2 != null ? availableProfiles2.size() : 0) > 2;

            ResetProfilePinFragment resetProfilePinFragment2 = this.fragment;
            // Each callback is given this observer, which gives it a path back to the same
            // fragment.
            resetProfilePinFragment.pinHandler = new ProfileListAdapter(z2, new ProfileSelectedAction(this), new ButtonColorHandler(this));
            // A null lookup only skips attaching the adapter; the profiles are still submitted to
            // the adapter further down.
            RecyclerView recyclerView = (RecyclerView) resetProfilePinFragment2._$_findCachedViewById(R.id.lstProfiles);
            if (recyclerView != null) {
                ProfileListAdapter profileListAdapter = resetProfilePinFragment2.pinHandler;
                // This cannot be null right after the assignment above; the check keeps the
                // uninitialized-property error path.
                if (profileListAdapter == null) {
                    PreconditionsKt.throwUninitializedProperty("adapter");
                    throw null;
                }
                recyclerView.setAdapter(profileListAdapter);
            }
            RecyclerView recyclerView2 = (RecyclerView) resetProfilePinFragment2._$_findCachedViewById(R.id.lstProfiles);
            if (recyclerView2 != null) {
                FragmentActivity activity2 = resetProfilePinFragment2.getActivity();
                // Portrait: a two-column grid for more than two profiles, else one column; otherwise a single row
                if (activity2 != null && AndroidUtilsKt.isPortrait(activity2)) {
                    List<SimpleProfile> availableProfiles = ((SettingsResponse) success.getData()).getAvailableProfiles();
                    if ((availableProfiles != null ? availableProfiles.size() : 0) > 2) {
                        FragmentActivity activity3 = resetProfilePinFragment2.getActivity();
                        // With 4 profiles in portrait, items fill a vertical grid of two columns,
                        // two per row.
                        linearLayoutManager = new GridLayoutManager(activity3, 2, GridLayoutManager.VERTICAL, false);
                    } else {
                        resetProfilePinFragment2.getActivity();
                        linearLayoutManager = new LinearLayoutManager(resetProfilePinFragment2.getActivity(), LinearLayoutManager.VERTICAL, false);
                    }
                } else {
                    resetProfilePinFragment2.getActivity();
                    // A missing activity also lands here, so a fragment without an activity gets
                    // the horizontal single-row layout.
                    linearLayoutManager = new LinearLayoutManager(resetProfilePinFragment2.getActivity(), LinearLayoutManager.HORIZONTAL, false);
                }
                recyclerView2.setLayoutManager(linearLayoutManager);
            }
            ListAdapter profileListAdapter2 = resetProfilePinFragment2.pinHandler;
            if (profileListAdapter2 != null) {
                // ListAdapter diffs this list against the current one and runs the commit callback
                // once it is applied; a null profile list clears the adapter.
                profileListAdapter2.submitList(((SettingsResponse) success.getData()).getAvailableProfiles(), new ProfilesCommitCallback(this));
            } else {
                PreconditionsKt.throwUninitializedProperty("adapter");
                throw null;
            }
        }
    }
}
