/*
 * Shows settings rows in a RecyclerView, each with a label and a switch that only the Wi-Fi-only
 * row shows. Row clicks get a ClickActionRunner, and switch changes go through
 * SettingToggleListener, which calls the onItemToggled callback given to the constructor by way of
 * the holder's adapter field. The switch state comes from the saved downloadWifiOnly preference on
 * every bind.
 */
package app.settings.storage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;

import kotlin.Unit;
import app.profiles.ui.ClickActionRunner;

import app.util.AppUtils;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import ui.insets.PreconditionsKt;

import player.channels.ViewUtils;

public final class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is public and replaceable; it must stay non-null and the adapter must be
     * notified after changes, since the count and binding read it directly.
     */
    public List<SettingsItem> items;
    public final Function2<SettingsItem, Boolean, Unit> onItemToggled;

    /**
     * Keeps no view references, so binding looks up the views again on each call.
     */
    public final class SettingViewHolder extends RecyclerView.ViewHolder {
        // Gives listeners outside the adapter access to the owning adapter.
        public final SettingsAdapter adapter = SettingsAdapter.this;

        public SettingViewHolder(View view) {
            super(view);
        }
    }

    public SettingsAdapter(Function2<? super SettingsItem, ? super Boolean, Unit> onItemToggled) {
        this.onItemToggled = (Function2<SettingsItem, Boolean, Unit>) onItemToggled;
        this.items = new ArrayList<SettingsItem>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;
        PreconditionsKt.checkParameterNotNull(viewHolder, "holder");
        SettingsItem settingsItem = items.get(position);
        PreconditionsKt.checkParameterNotNull(settingsItem, "settingsItem");
        View view = viewHolder.itemView;
        TextView textView = view.findViewById(R.id.setting_name);
        PreconditionsKt.checkNotNullMessage(textView, "setting_name");
        textView.setText(settingsItem.getLabel());
        Switch switchView = view.findViewById(R.id.storageSwitch);
        PreconditionsKt.checkNotNullMessage(switchView, "storageSwitch");
        // GONE rather than INVISIBLE, so rows without the switch take no space for it.
        int visibility = (settingsItem.getType() == Type.WIFI_ONLY) ? View.VISIBLE : View.GONE;
        switchView.setVisibility(visibility);
        view.setOnClickListener(new ClickActionRunner(view, viewHolder, settingsItem));
        ((Switch) view.findViewById(R.id.storageSwitch)).setOnCheckedChangeListener(null);
        // The listener was cleared just above, so setChecked on a recycled row can't report a
        // toggle to the previous item's listener; the new listener is attached only after the
        // value is set.
        if (settingsItem.getType() == Type.WIFI_ONLY) {
            Switch switchView2 = view.findViewById(R.id.storageSwitch);
            PreconditionsKt.checkNotNullMessage(switchView2, "storageSwitch");
            // Defaults to true when nothing has been saved yet.
            switchView2.setChecked(AppUtils.getPrefBoolean("downloadWifiOnly", true));
            ((Switch) view.findViewById(R.id.storageSwitch)).setOnCheckedChangeListener(new SettingToggleListener(viewHolder, settingsItem));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate2(parent, "parent", R.layout.storage_single, parent, false);
        PreconditionsKt.checkNotNullMessage(view, "view");
        return new SettingViewHolder(view);
    }
}
