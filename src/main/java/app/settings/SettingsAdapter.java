/*
 * RecyclerView adapter for the settings list. onCreateViewHolder inflates one row layout for every
 * view type. onBindViewHolder fills the row with the item's label and an icon chosen by the item's
 * Type, and attaches click and long-click listeners. Both listeners get the holder and the item,
 * and they report back through onItemAction.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.SettingsItemClickListener;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.List;

import ui.insets.PreconditionsKt;
import player.channels.ViewUtils;

public final class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Called with the item, its adapter position and a flag. The long-click listener passes true.
     */
    public final Function3<SettingsItem, Integer, Boolean, Unit> onItemAction;
    /**
     * Public and replaceable. getItemCount reads it directly, and the adapter issues no change
     * notification of its own when the list changes.
     */
    public List<SettingsItem> items;

    public SettingsAdapter(Function3<? super SettingsItem, ? super Integer, ? super Boolean, Unit> onItemAction) {
        this.onItemAction = (Function3<SettingsItem, Integer, Boolean, Unit>) onItemAction;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderIn, final int position) {
        final SettingsViewHolder holder = (SettingsViewHolder) holderIn;
        PreconditionsKt.checkParameterNotNull(holder, "holder");
        // The position must be a valid index into items, or get throws IndexOutOfBoundsException.
        final SettingsItem settingsItem = this.items.get(position);
        PreconditionsKt.checkParameterNotNull(settingsItem, "settingsItem");
        final View itemView = holder.itemView;
        TextView name = itemView.findViewById(R.id.setting_name);
        PreconditionsKt.checkNotNullMessage(name, "setting_name");
        name.setText(settingsItem.getLabel());
        Type type = settingsItem.getType();

        int icon;
        // A null type and any type not listed below both use ic_language_black_24dp.
        if (type != null) {
            switch(type) {
                case PIN:
                    icon = R.drawable.ic_reset_pin;
                    break;
                case LANGUAGE:
                    icon = R.drawable.ic_language;
                    break;
                case SWITCH_PRODUCT:
                    icon = R.drawable.ic_switch_product;
                    break;
                case HELP:
                    icon = R.drawable.ic_help_outline_black_24dp;
                    break;
                case TERRESTRIAL_CHANNELS:
                    icon = R.drawable.ic_antenna;
                    break;
                case STORAGE:
                    icon = R.drawable.ic_download;
                    break;
                case TROUBLESHOOTING:
                    icon = R.drawable.ic_wrench;
                    break;
                case PIN_PROTECTION:
                    icon = R.drawable.ic_user_lock;
                    break;
                case MY_TV_SETTINGS:
                    icon = R.drawable.ic_profile;
                    break;
                case TERMS:
                    icon = R.drawable.ic_terms1;
                    break;
                case SYSTEM:
                    icon = R.drawable.ic_settings;
                    break;
                case RENTAL_HISTORY:
                    icon = R.drawable.ic_euro;
                    break;
                case LOGOUT:
                    icon = R.drawable.ic_exit_to_app_black_24dp;
                    break;
                case MANAGE_PROFILES:
                    icon = R.drawable.ic_editprofile;
                    break;
                case PRIVACY:
                    icon = R.drawable.ic_privacy;
                    break;
                default:
                    icon = R.drawable.ic_language_black_24dp;
            }
        } else {
            icon = R.drawable.ic_language_black_24dp;
        }

        ImageView iconView = itemView.findViewById(R.id.setting_icon);
        PreconditionsKt.checkNotNullMessage(iconView, "setting_icon");
        Context context = iconView.getContext();
        Drawable drawable;
        // Without a context the image is cleared with a null drawable instead of keeping the
        // previous row's icon.
        if (context != null) {
            drawable = context.getDrawable(icon);
        } else {
            drawable = null;
        }
        iconView.setImageDrawable(drawable);
        // New listeners are made on every bind so they carry the current item. The position itself
        // is read from the holder when the row is pressed.
        itemView.setOnClickListener(new SettingsItemClickListener(holder, settingsItem));
        itemView.setOnLongClickListener(new SettingsItemLongClickListener(holder, settingsItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentIn, int viewType) {
        ViewGroup parent = parentIn;
        // One layout serves every viewType. The false argument leaves attaching the row to the
        // RecyclerView.
        View view = ViewUtils.inflate2(parentIn, "parent", R.layout.setting_single, parent, false);
        PreconditionsKt.checkNotNullMessage(view, "view");
        return new SettingsViewHolder(view);
    }

    /**
     * Gives item listeners a path from the holder back to the adapter and its onItemAction.
     */
    public final class SettingsViewHolder extends RecyclerView.ViewHolder {
        // the owning adapter, reached from the item listeners
        public final SettingsAdapter adapter = SettingsAdapter.this;

        public SettingsViewHolder(View view) {
            super(view);
        }
    }
}
