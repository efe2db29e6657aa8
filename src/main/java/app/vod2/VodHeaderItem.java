/*
 * Binds a section header row in the VOD details list: the title, an optional divider and an
 * optional "see all" link whose click handler receives this whole item. The six-argument
 * constructor reads a bitmask in which each set bit replaces one argument with false or null,
 * while the five-argument constructor stores its arguments as given.
 */
package app.vod2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;


import gr.dorvovik.cosmotetv.android.R;

import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;

import app.ui.listeners.ProfileClickListener;

import voddetails.VodDetailsListener;

public final class VodHeaderItem extends ItemAdapterBase {
    public final VodDetailsListener action;
    public final boolean showDivider;
    public final boolean showMore;
    public final String subtitle;
    public String title;

    // Set bits in defaults mark arguments left at their default values.
    public VodHeaderItem(String title, boolean showDivider, boolean showMore, String subtitle, VodDetailsListener action, int defaults) {
        super();
        // Bit 2 resets showDivider, 4 showMore, 8 subtitle and 16 action, and title has no bit;
        // for example defaults = 24 nulls subtitle and action but keeps showDivider and showMore
        // as passed.
        showDivider = (defaults & 2) != 0 ? false : showDivider;
        showMore = (defaults & 4) != 0 ? false : showMore;
        subtitle = (defaults & 8) != 0 ? null : subtitle;
        action = (defaults & 16) != 0 ? null : action;
        this.title = title;
        this.showDivider = showDivider;
        this.showMore = showMore;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        View divider = itemView.findViewById(R.id.divider);

        // A hidden (GONE) divider takes no space in the layout.
        divider.setVisibility(this.showDivider ? View.VISIBLE : View.GONE);
        TextView textView = itemView.findViewById(R.id.txtVodHeader);
        textView.setText(this.title);
        textView = itemView.findViewById(R.id.txtMore);
        // Only the link's visibility follows showMore; its text and click listener are set on
        // every bind either way.
        textView.setVisibility(this.showMore ? View.VISIBLE : View.GONE);
        Context context = itemView.getContext();
        StringBuilder builder = new StringBuilder();
        builder.append(context.getString(R.string.gen_see_all));
        builder.append("\u00a0");
        textView.setText(builder.toString());
        // A new listener wrapping this item is created on each bind, replacing any listener a
        // recycled view held.
        textView.setOnClickListener(new VodSeeAllClickListener(this));
    }

    public VodHeaderItem(String title, boolean showDivider, boolean showMore, String subtitle, VodDetailsListener action) {
        this.title = title;
        this.showDivider = showDivider;
        this.showMore = showMore;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    public int getLayout() {
        return R.layout.item_vod_header;
    }
}
