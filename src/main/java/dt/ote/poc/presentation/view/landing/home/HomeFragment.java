/*
 * Home landing page on the shared promotion fragment, opting into phone personal data and flagged
 * as documentaries, not a navigation host child. Views are memoised by id, filled on demand from
 * the root view and cleared in onDestroyView so the next view hierarchy starts empty.
 */
package dt.ote.poc.presentation.view.landing.home;

import android.view.View;

import java.util.HashMap;

import app.waterfall.ribbon.BasePromotionFragment;

public final class HomeFragment extends BasePromotionFragment {
    public HashMap _$_findViewCache;

    @Override
    public boolean isPhonePersonalData() {
        return true;
    }

    @Override
    public boolean isNavHostChild() {
        return false;
    }

    @Override
    public boolean isDocumentaries() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cachedView = (View)this._$_findViewCache.get(id);
        // Null covers both a missing key and a cached failed lookup, so either retries
        // findViewById.
        if (cachedView == null) {
            View foundView;
            View rootView = this.getView();
            // No root view means no lookup is possible; null is returned without touching the
            // cache.
            if (rootView == null) {
                return null;
            } else {
                foundView = rootView.findViewById(id);
                this._$_findViewCache.put(id, foundView);
                return foundView;
            }
        }
        return cachedView;
    }
}
