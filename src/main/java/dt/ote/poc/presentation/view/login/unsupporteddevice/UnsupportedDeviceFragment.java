/*
 * Screen telling the user the device is unsupported, with a single close button that finishes the
 * host activity. onCreate sets a move enter transition and a 500 ms decelerating ChangeBounds for
 * shared elements, and onActivityCreated wires up and focuses the button. Views come from a map
 * keyed by id that is cleared in onDestroyView. Every flag override here returns false.
 */
package dt.ote.poc.presentation.view.login.unsupporteddevice;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import app.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

import androidx.transition.ChangeBounds;
import androidx.transition.TransitionInflater;
import androidx.transition.Transition;

public final class UnsupportedDeviceFragment extends BaseFragment2 {
    public HashMap viewCache;

    public UnsupportedDeviceFragment() {
        super(0, 1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after the view is created, so the close button can be looked up; it gets its click
        // listener and then takes focus.
        super.onActivityCreated(savedInstanceState);

        ((MaterialButton) _$_findCachedViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The activity is read at click time and is finished only if the fragment is still
                // attached.
                Activity activity = UnsupportedDeviceFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        ((MaterialButton) _$_findCachedViewById(R.id.btnClose)).requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unsupported_device, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // The enter transition comes from the platform move transition, while shared elements use
        // a separate ChangeBounds configured below.
        Transition transition = TransitionInflater.from(activity).inflateTransition(android.R.transition.move);
        Transition sharedElementEnterTransition = new ChangeBounds();
        setEnterTransition(transition);
        sharedElementEnterTransition.setDuration(500L);
        sharedElementEnterTransition.setInterpolator(new DecelerateInterpolator());
        setSharedElementEnterTransition(sharedElementEnterTransition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public boolean isPhonePersonalData() {
        return false;
    }

    @Override
    public boolean isNavHostChild() {
        return false;
    }

    @Override
    public boolean isNotNetworkCheck() {
        return false;
    }

    @Override
    public boolean isNotFirstTimeLogin() {
        return false;
    }

    @Override
    public boolean shouldHideLogo() {
        return false;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null result is stored but not treated as a hit, so a missing id is searched again;
        // with no root view the method returns null.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
