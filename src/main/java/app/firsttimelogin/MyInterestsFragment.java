/*
 * Shows a profile's avatar and a bubble picker of interests, reading the profile, the interest
 * list and the mini-onboarding flag from the arguments that newInstance puts. onActivityCreated
 * filters the interests into parallel name, image, selection and id lists, hands them to an
 * InterestsBubbleAdapter, sizes the bubbles for tablet or phone, and attaches an
 * InterestsBubbleListener that collects picked ids into selectedIds. Views are looked up through a
 * per-fragment cache that onDestroyView and _$_clearFindViewByIdCache empty, so lookups made
 * against a new view do not return views of an old one.
 */
package app.firsttimelogin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kienht.bubblepicker.rendering.BubblePicker;

import app.base.BaseFragment2;
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import gr.dorvovik.cosmotetv.android.R;
import app.flow.throttle.ImageLoader;
import app.ui.util.AndroidUtilsKt;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class MyInterestsFragment extends BaseFragment2 {
    public ArrayList<MyInterestsItem> interests;
    public SimpleProfile simpleProfile;
    public HashMap viewCache;

    /**
     * Starts empty and is changed only by the listener; the loop that marks bubbles as selected
     * when building the adapter does not add their ids here.
     */
    public final List<Integer> selectedIds = new ArrayList<>();

    public MyInterestsFragment() {
        super(0, 1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = this.getArguments();
        SimpleProfile profile;
        if (arguments != null) {
            profile = (SimpleProfile) arguments.getParcelable("simpleProfile");
        } else {
            profile = null;
        }

        // Throws NullPointerException when the arguments are missing or hold no profile, so the
        // fragment must be created through newInstance or given the same keys.
        this.simpleProfile = Objects.requireNonNull(profile);
        ImageView avatar = (ImageView) this._$_findCachedViewById(R.id.imgAvatar);
        ImageLoader.load(avatar, this.simpleProfile.getAvatar(), null, 2);
        ImageView adminIcon = (ImageView) this._$_findCachedViewById(R.id.adminIcon);
        if (adminIcon != null) {
            ViewUtils.showIf(adminIcon, this.simpleProfile.getType() == ProfileType.ADMIN);
        }

        Bundle interestsArguments = this.getArguments();
        // getParcelableArrayList returns null when the key is missing; a null or empty list skips
        // all picker setup below, leaving the picker with no adapter or listener.
        this.interests = interestsArguments != null ? interestsArguments.getParcelableArrayList("interests") : null;
        if (this.interests != null && !this.interests.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> images = new ArrayList<>();
            ArrayList<Boolean> selections = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();

            for (MyInterestsItem item : this.interests) {
                String name = item.getName();
                Number id = item.getId();
                // Items without a name or id are skipped whole; a null image is still dropped, so
                // the image list can be shorter than the others.
                if (name == null || id == null) {
                    continue;
                }
                names.add(name);

                String image = item.getImage();
                if (image != null) {
                    images.add(image);
                }

                // Each kept item adds exactly one entry to names, selections and ids, so index i
                // in these three lists refers to the same interest.
                selections.add(item.getSelected());
                // Stored as Integer because the listener casts each bubble's custom data to
                // Integer; intValue() narrows whatever Number the id is, so an id of 3.7 would be
                // kept as 3.
                ids.add(id.intValue());
            }

            BubblePicker picker = (BubblePicker) this._$_findCachedViewById(R.id.bubblePicker);
            if (picker != null) {
                picker.setAdapter(new InterestsBubbleAdapter(this, names, images, ids, selections));
            }

            Context context = this.requireContext();
            if (AndroidUtilsKt.isTablet(context)) {
                picker = (BubblePicker) this._$_findCachedViewById(R.id.bubblePicker);
                if (picker != null) {
                    picker.setBubbleSize(1);
                }
            } else {
                picker = (BubblePicker) this._$_findCachedViewById(R.id.bubblePicker);
                if (picker != null) {
                    picker.setBubbleSize(45);
                }
            }

            // The picker is fetched again before each call; after the first lookup these fetches
            // are cache hits returning the same view.
            picker = (BubblePicker) this._$_findCachedViewById(R.id.bubblePicker);
            if (picker != null) {
                picker.setCenterImmediately(true);
            }

            picker = (BubblePicker) this._$_findCachedViewById(R.id.bubblePicker);
            if (picker != null) {
                Bundle onBoardingArguments = this.getArguments();
                // Missing arguments or a missing key read as false, so mini-onboarding is off
                // unless newInstance was given true.
                picker.setMiniOnBoarding(onBoardingArguments != null && onBoardingArguments.getBoolean("isMiniOnBoarding"));
            }

            picker = (BubblePicker) this._$_findCachedViewById(R.id.bubblePicker);
            if (picker != null) {
                picker.setListener(new InterestsBubbleListener(this));
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my_interests, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here means lookups after the view is recreated go to the new
        // layout instead of returning views of the destroyed one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        BubblePicker picker = (BubblePicker) this._$_findCachedViewById(R.id.bubblePicker);
        if (picker != null) {
            ViewUtils.showIf(picker, true);
        }

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks views up once per id and keeps them until the cache is cleared
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // Before onCreateView or after the view is gone there is nothing to search; null is
            // returned and nothing is cached, so a later call retries.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A null from findViewById is cached as well, but since get then yields null the next
            // call looks the id up again.
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * The keys written here are the ones onActivityCreated reads; a null profile makes
     * onActivityCreated throw.
     */
    public static final MyInterestsFragment newInstance(SimpleProfile simpleProfile, ArrayList<MyInterestsItem> interests, boolean isMiniOnBoarding) {
        MyInterestsFragment fragment = new MyInterestsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("simpleProfile", simpleProfile);
        bundle.putParcelableArrayList("interests", interests);
        bundle.putBoolean("isMiniOnBoarding", isMiniOnBoarding);
        fragment.setArguments(bundle);
        return fragment;
    }
}
