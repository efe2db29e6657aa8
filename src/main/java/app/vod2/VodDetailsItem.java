/*
 * Fills the VOD details row from the item's playable: the description on every bind, then, for
 * anything other than a series, the director list, the actor list and the expiration date, each
 * inside its own layout group that is shown or hidden with the data. bind looks up every view by
 * id on the holder's item view and hands both list fields to bindListField, which decides
 * visibility from the list and picks the join separator from the screen orientation. getLayout
 * supplies the layout in which all these ids must exist.
 */
package app.vod2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;


import collections.ChannelUtils;

import dates.DateFormatter;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import app.view.holder.ItemViewHolder;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

import app.ui.util.AndroidUtilsKt;

public final class VodDetailsItem extends PlayableItem {
    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        ItemViewHolder holder = viewHolder;
        // A null playable leaves every view in the row untouched.
        if (playable != null) {
            View view = holder.itemView;
            TextView textView = view.findViewById(R.id.txtDescription);
            textView.setText(playable.getFilteredDescription());
            // Series rows hide the director, actor and availability groups.
            if (playable.getType() != ItemType.SERIES) {
                List<String> directorsList = playable.getDirectorsList();
                TextView textView2 = view.findViewById(R.id.txtDirectorValue);
                Group group = view.findViewById(R.id.grpDirector);
                bindListField(directorsList, textView2, group);
                List<String> actorsList = playable.getActorsList();
                TextView textView3 = view.findViewById(R.id.txtActorsValue);
                Group group2 = view.findViewById(R.id.grpActors);
                bindListField(actorsList, textView3, group2);
                DateTime expirationDate = playable.getExpirationDate();
                TextView textView4 = view.findViewById(R.id.txtAvailableUntilValue);
                Group group3 = view.findViewById(R.id.grpAvailableUntil);
                // A missing expiration date hides the whole available-until group, label included,
                // rather than showing an empty value.
                if (expirationDate == null) {
                    group3.setVisibility(View.GONE);
                } else {
                    group3.setVisibility(View.VISIBLE);
                    // The download flag is compared with Boolean.TRUE through Objects.equals, so a
                    // null isDownload counts as false instead of failing on unboxing.
                    textView4.setText(DateFormatter.format(expirationDate, null, Objects.equals(this.playable.isDownload(), Boolean.TRUE), 1));
                }
            } else {
                view.findViewById(R.id.grpDirector).setVisibility(View.GONE);
                view.findViewById(R.id.grpActors).setVisibility(View.GONE);
                view.findViewById(R.id.grpAvailableUntil).setVisibility(View.GONE);
            }
        }
    }

    public VodDetailsItem(Playable playable) {
        super(playable);
    }

    public final void bindListField(List<String> list, TextView textView, Group group) {
        String text;
        boolean empty = true;
        // A null list and an empty list both count as empty and end with the group hidden.
        if (list != null && !list.isEmpty()) {
            empty = false;
        }
        if (!empty) {
            Context context = textView.getContext();
            // In portrait each name goes on its own line through the newline separator, so [A, B]
            // becomes "A\nB"; in landscape no separator is passed, so the helper's handling of a
            // null separator applies.
            if (AndroidUtilsKt.isPortrait(context)) {
                text = ChannelUtils.joinToString(list, "\n", null, null, 0, null, null, 62);
            } else {
                text = ChannelUtils.joinToString(list, null, null, null, 0, null, null, 63);
            }
            textView.setText(text);
            group.setVisibility(View.VISIBLE);
            return;
        }
        group.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.item_vod_details;
    }
}
