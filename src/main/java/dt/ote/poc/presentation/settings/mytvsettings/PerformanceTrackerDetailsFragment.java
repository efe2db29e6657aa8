/*
 * Builds a details screen whose title and body text come from string resources and whose layout id
 * is given to the base constructor. The screen asks for home-as-up navigation. After the view is
 * created, it sets the resize mode and window background, then looks up four required child views
 * in a fixed order. If all four exist, they are bound into a ViewAnimator and the info text is
 * set; otherwise a NullPointerException names the first missing view. findViewCache is emptied on
 * view destruction and on an explicit cache clear.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

import viewguard.ViewGuard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.base.BaseFragment2;
import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;

import viewfinder.ViewFinder;

import resize.ResizeMode;

import fragmenthelper.FragmentHelper;

import uihelper.UiHelper;

import viewanimator.ViewAnimator;

import yl.ObfuscationHelper;
import views.ViewUtils;
public final class PerformanceTrackerDetailsFragment extends BaseFragment2 {
    /**
     * Map from view id to view. This class only ever clears it, in onDestroyView and
     * _$_clearFindViewByIdCache, so no views from a destroyed layout stay held here.
     */
    public LinkedHashMap findViewCache;

    @Override
    public final boolean showsHomeAsUp() {
        return true;
    }

    @Override
    public final String getTitle() {
        int parseInt = Integer.parseInt("");
        String title = null;
        int step;
        if (parseInt != 0) {
            step = 14;
        } else {
            title = getString(R.string.tr_performance_title);
            step = 12;
        }
        int key = 1;
        int factor;
        int divisor;
        if (step != 0) {
            key = ObfuscationHelper.altSeed();
            factor = 2;
            divisor = key;
        } else {
            factor = 1;
            divisor = 1;
        }
        // The message argument is picked by the key, factor and divisor chosen above; title is the
        // value being checked.
        ViewUtils.requireValue(title,
                ObfuscationHelper.decodeAt(key * factor % divisor == 0 ? ""
                : ObfuscationHelper.decodeAt("", 18), -7));
        return title;
    }

    public PerformanceTrackerDetailsFragment() {
        // The layout resource id goes to BaseFragment2's constructor; findViewCache starts empty.
        super(R.layout.fragment_performance_tracker_details);
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int seed = ObfuscationHelper.seed();
        // super.onViewCreated runs only when ViewGuard.check returns 0 for this view.
        if (ViewGuard.check(6, seed * 3 % seed == 0 ? "" : ObfuscationHelper.decodeAt("", 110), view, "") == 0) {
            super.onViewCreated(view, bundle);
        }
        ViewFinder.applyResizeMode(view, ResizeMode.DEFAULT);
        UiHelper.setBackgroundColorRes(view, R.color.windowBackground);
        // Each lookup records its id so that a missing view can be reported by name.
        int missingId = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewFinder.findChildViewById(view, R.id.backBtn);
        // The lookups are nested, so each runs only after the previous one found its view.
        // missingId therefore ends as the id of the first absent view. For example, if
        // groupTvViews is absent, missingId is R.id.groupTvViews and the title and txtInfo lookups
        // never run.
        if (backBtn != null) {
            missingId = R.id.groupTvViews;
            Group groupTvViews = (Group) ViewFinder.findChildViewById(view, R.id.groupTvViews);
            if (groupTvViews != null) {
                // This fully qualified R is the same class as the imported R, so this is the app's
                // own title id.
                missingId = gr.dorvovik.cosmotetv.android.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, gr.dorvovik.cosmotetv.android.R.id.title);
                if (title != null) {
                    missingId = R.id.txtInfo;
                    TextView txtInfo = (TextView) ViewFinder.findChildViewById(view, R.id.txtInfo);
                    if (txtInfo != null) {
                        // The root view must be a ConstraintLayout or this cast throws
                        // ClassCastException. The four found views and the value 1 go to the
                        // ViewAnimator.
                        ViewAnimator viewAnimator = new ViewAnimator((ConstraintLayout) view, backBtn, groupTvViews, title, txtInfo, 1);
                        int parseInt = Integer.parseInt("");
                        int marker = 11;
                        PerformanceTrackerDetailsFragment fragment = null;
                        int branch;
                        int factorA;
                        int factorB;
                        if (parseInt != 0) {
                            branch = 14;
                            factorA = 0;
                            viewAnimator = null;
                            factorB = 0;
                        } else {
                            branch = 11;
                            factorA = 19;
                            factorB = 13;
                        }
                        int textRes = 1;
                        int key;
                        int keySeed;
                        if (branch != 0) {
                            key = factorB * factorA;
                            keySeed = ObfuscationHelper.seed();
                        } else {
                            keySeed = 1;
                            key = 1;
                        }
                        String checkMessage = ObfuscationHelper.decode(key, keySeed * 5 % keySeed != 0 ? ObfuscationHelper.decode(57, "") : "");
                        if (Integer.parseInt("") != 0) {
                            txtInfo = null;
                        } else {
                            ViewUtils.requireValue(viewAnimator, checkMessage);
                            marker = 2;
                        }
                        if (marker != 0) {
                            // textRes changes from its placeholder 1 to the Android body string,
                            // and fragment becomes this so FragmentHelper can resolve it.
                            textRes = R.string.tr_performance_body_android;
                            fragment = this;
                        }
                        // The resolved body string becomes txtInfo's text. The method returns
                        // here, so the throw below is reached only after a failed lookup.
                        txtInfo.setText(FragmentHelper.getStringRes(fragment, textRes));
                        return;
                    }
                }
            }
        }
        // getResourceName turns missingId into its full resource name, which is appended to the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        int messageSeed;
        throw new NullPointerException(ObfuscationHelper.decode(5,
                (messageSeed = ObfuscationHelper.seed()) * 3 % messageSeed == 0 ? ""
                : ObfuscationHelper.decodeAt("", 121)).concat(resourceName));
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            findViewCache.clear();
        } catch (PerformanceTrackerDetailsFragment$CleanupException e) {}
    }

    @Override
    public final void onDestroyView() {
        try {
            super.onDestroyView();
            findViewCache.clear();
        } catch (PerformanceTrackerDetailsFragment$CleanupException e) {}
    }
}
