/*
 * Long-press handler for a settings row. It reports the row's item, its current position and true
 * to the owning adapter's onItemAction, and it consumes the event.
 */
package app.settings;

import android.view.View;

import dt.ote.poc.data.entity.middleware.profile.SettingsItem;

public final class SettingsItemLongClickListener implements View.OnLongClickListener {
    public final SettingsItem settingsItem;
    public final SettingsAdapter.SettingsViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        SettingsAdapter.SettingsViewHolder holder = this.holder;
        // The position is read from the holder at press time, not stored at bind time, so it
        // reflects moves since binding.
        holder.adapter.onItemAction.invoke(this.settingsItem, holder.getPosition(), true);
        // Returning true marks the long press as handled, so Android does not also deliver a click
        // for it.
        return true;
    }

    public SettingsItemLongClickListener(SettingsAdapter.SettingsViewHolder holder, SettingsItem settingsItem) {
        this.holder = holder;
        this.settingsItem = settingsItem;
    }
}
