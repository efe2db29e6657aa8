/*
 * Shows a list of devices in a RecyclerView, each row with an operating-system icon, the device
 * title and a delete button. When a new list is submitted, items are diffed with the shared
 * DIFF_CALLBACK. Rows are inflated from the single-device layout. Binding wires the delete button
 * to the callback given at construction, which receives that row's DeviceItem.
 */
package app.ui.replacedevice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.channels.ProfileDiffCallback;

import app.ui.listeners.HolderClickListener;

import kotlin.Unit;
import dt.ote.poc.data.general.DeviceItem;
import dt.ote.poc.data.general.OperatingSystem;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.functions.Function1;
import player.channels.ViewUtils;

public final class DeviceListAdapter extends ListAdapter {
    /**
     * ProfileDiffCallback with code 2 is cast to compare DeviceItem values; the rules for same
     * item and same content live in that class.
     */
    public static final DiffUtil.ItemCallback<DeviceItem> DIFF_CALLBACK =
            (DiffUtil.ItemCallback<DeviceItem>) (DiffUtil.ItemCallback) new ProfileDiffCallback(2);
    /**
     * Called with the device whose delete button was tapped; the adapter takes no other action
     * itself.
     */
    public final Function1<DeviceItem, Unit> onDeleteClick;

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public DeviceViewHolder(View view) {
            super(view);
        }
    }

    public DeviceListAdapter(Function1<? super DeviceItem, Unit> function1) {
        super(DIFF_CALLBACK);
        this.onDeleteClick = (Function1<DeviceItem, Unit>) function1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is not attached to the parent here, because RecyclerView attaches rows itself.
        View inflate = ViewUtils.inflate2(viewGroup, "parent", R.layout.item_device_single, viewGroup, false);
        return new DeviceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        DeviceItem deviceItem = (DeviceItem) getItem(i);
        View view = holder.itemView;
        OperatingSystem type = deviceItem.getType();
        ((ImageView) view.findViewById(R.id.operationSystemImg)).setImageDrawable(view.getContext().getDrawable(type != null ? type.getIconRes() : R.drawable.ic_help));
        TextView textView = view.findViewById(R.id.deviceName);
        textView.setText(deviceItem.getTitle());
        // The listener captures the item bound at this position, and each rebind replaces it, so a
        // click always reports the device the row currently shows.
        view.findViewById(R.id.btnDelete).setOnClickListener(v -> this.onDeleteClick.invoke(deviceItem));
    }
}
