package app.clicks;

import android.view.View;

import app.settings.SettingsAdapter;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;

/**
 * Click on a settings row: reports the row's item and position to the adapter's action callback,
 * with false for "not a long press".
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    public final SettingsAdapter.SettingsViewHolder holder;
    public final SettingsItem settingsItem;

    public SettingsItemClickListener(SettingsAdapter.SettingsViewHolder holder, SettingsItem settingsItem) {
        this.holder = holder;
        this.settingsItem = settingsItem;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.onItemAction.invoke(settingsItem, holder.getBindingAdapterPosition(), false);
    }
}
