package app.settings.storage;

import android.widget.CompoundButton;

import dt.ote.poc.data.entity.middleware.profile.SettingsItem;

/******************************************************************************
 * This OnCheckedChangeListener implementation is used by the toggle setting
 * item to intercept the toggled state so it can notify its listener.
 *****************************************************************************/
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsAdapter.SettingViewHolder holder;
    public final SettingsItem settingsItem;

    /**
     * Created on every bind for a WIFI_ONLY row, so it always carries that row's current item.
     */
    public SettingToggleListener(SettingsAdapter.SettingViewHolder holder, SettingsItem settingsItem) {
        this.holder = holder;
        this.settingsItem = settingsItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Also fires on programmatic setChecked, which is why the adapter detaches it before
        // restoring state.
        holder.adapter.onItemToggled.invoke(settingsItem, isChecked);
    }
}
