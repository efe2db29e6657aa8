/*
 * Reacts to each settings load result for a BaseSettingsFragment. On success it stores the
 * response on the fragment and builds the menu entries in a fixed order: TV settings, language,
 * storage, switch product, system, troubleshooting, terms. It then replaces the adapter's items
 * and focuses the list. On failure it passes the throwable to the fragment's handleError. Other
 * Resource states change nothing.
 */
package app.settings;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import collections.ChannelUtils;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import dt.ote.poc.data.entity.middleware.profile.Type;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsObserver<T> implements Observer<Resource<? extends SettingsResponse>> {
    public final BaseSettingsFragment fragment;

    public SettingsObserver(BaseSettingsFragment baseSettingsFragment) {
        this.fragment = baseSettingsFragment;
    }

    @Override
    public void onChanged(Resource<? extends SettingsResponse> resource) {
        Resource<? extends SettingsResponse> current = resource;
        if (current instanceof Resource.Success) {
            this.fragment.settingsResponse = (SettingsResponse) ((Resource.Success) current).getData();
            BaseSettingsFragment settingsFragment = this.fragment;
            SettingsResponse settingsResponse = settingsFragment.settingsResponse;
            ArrayList arrayList = new ArrayList();
            // Three entries appear only when the response carries the matching section. A null
            // response drops all three.
            if ((settingsResponse != null ? settingsResponse.getMyTvSettings() : null) != null) {
                arrayList.add(new SettingsItem(null, settingsFragment.getString(R.string.ms_tv_settings), Type.MY_TV_SETTINGS, null));
            }
            if ((settingsResponse != null ? settingsResponse.getLanguage() : null) != null) {
                arrayList.add(new SettingsItem(null, settingsFragment.getString(R.string.ms_language), Type.LANGUAGE, null));
            }
            // Storage and troubleshooting depend only on isLoggedIn returning false, not on the
            // response. With every section present, the list has seven entries when isLoggedIn is
            // false and five when it is true.
            if (!settingsFragment.isLoggedIn()) {
                arrayList.add(new SettingsItem(null, settingsFragment.getString(R.string.ms_dowloads), Type.STORAGE, null));
            }
            if ((settingsResponse != null ? settingsResponse.getSwitchSubscription() : null) != null) {
                arrayList.add(new SettingsItem(null, settingsFragment.getString(R.string.ms_switch_product), Type.SWITCH_PRODUCT, null));
            }
            arrayList.add(new SettingsItem(null, settingsFragment.getString(R.string.ms_system), Type.SYSTEM, null));
            if (!settingsFragment.isLoggedIn()) {
                arrayList.add(new SettingsItem(null, settingsFragment.getString(R.string.ts_troubleshooting_title), Type.TROUBLESHOOTING, null));
            }
            arrayList.add(new SettingsItem(null, settingsFragment.getString(R.string.ms_terms), Type.TERMS, null));
            // The adapter must exist by the time a success arrives. If it is null, the Kotlin
            // lateinit check throws rather than skipping the update.
            SettingsAdapter settingsAdapter = this.fragment.adapter;
            if (settingsAdapter != null) {
                Intrinsics.checkNotNullParameter(arrayList, "settings");
                // The old items are cleared, then replaced by a mutable copy of the new list.
                // notifyDataSetChanged then redraws every row, since no per-item diff is computed.
                settingsAdapter.items.clear();
                settingsAdapter.items = ChannelUtils.toMutableList(arrayList);
                settingsAdapter.notifyDataSetChanged();
                RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.settings_rec);
                if (recyclerView != null) {
                    recyclerView.requestFocus();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (current instanceof Resource.Failure) {
            this.fragment.handleError(((Resource.Failure) current).getThrowable());
        }
    }
}
