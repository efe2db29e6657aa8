/*
 * Shows change-order rows in a RecyclerView: items with a title become header rows, and the rest
 * become channel cards showing a logo and name. Pressing down on a card reports its position
 * through onItemSelected. setSelectedPosition stores a chosen position and rebinds every row, so
 * only that row stays fully opaque and the others drop to half opacity. The value -1 leaves all
 * rows opaque. The static diff callback lets ListAdapter compare submitted lists by item equality.
 */
package app.settings.channels;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dt.ote.poc.data.entity.middleware.common.ChangeOrderItem;
import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.functions.Function1;
import app.flow.throttle.ImageLoader;
import app.ui.listeners.ViewInflater;
import kotlin.Unit;
import collections.CollectionUtils;
public final class ChangeOrderAdapter extends ListAdapter {
   public static final DiffUtil.ItemCallback<ChangeOrderItem> diffCallback;
   public int lastSelected;
   public final Function1<Integer, Unit> onItemFocused;
   public final Function1<Integer, Unit> onItemSelected;
   /**
    * Position of the highlighted row, or -1 for none; onBindViewHolder compares every row against
    * it.
    */
   public int selectedPosition;

   static {
      diffCallback = (DiffUtil.ItemCallback<ChangeOrderItem>) (new ChangeOrderDiffCallback());
   }

   public ChangeOrderAdapter(Function1<? super Integer, Unit> onItemSelected, Function1<? super Integer, Unit> onItemFocused) {
      super(diffCallback);
      this.onItemSelected = (Function1)onItemSelected;
      this.onItemFocused = (Function1)onItemFocused;
      this.lastSelected = -1;
      this.selectedPosition = -1;
   }

   @Override
   public int getItemViewType(int position) {
      // Type 1 is a header row, chosen when the item has a title, and type 0 is a channel row;
      // onCreateViewHolder maps these to the two holder classes.
      return ((ChangeOrderItem)this.getItem(position)).getTitle() != null ? 1 : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ChangeOrderHolder changeOrderHolder = (ChangeOrderHolder)holder;
      Object item = this.getItem(position);
      // The flag is true for the selected row, or for every row while nothing is selected. With
      // selectedPosition 2, row 2 binds true and row 3 binds false; with -1, both bind true.
      changeOrderHolder.bindItem(item, position == this.selectedPosition || this.selectedPosition == -1);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ChangeOrderHolder holder;
      View view;
      switch(viewType) {
      case 0:
         view = ViewInflater.inflate(parent, R.layout.item_change_order, parent, false);
         holder = new ChangeOrderItemHolder(view);
         break;
      case 1:
         view = ViewInflater.inflate(parent, R.layout.item_change_order_title, parent, false);
         holder = new ChangeOrderTitleHolder(view);
         break;
      default:
         // getItemViewType only returns 0 or 1, so any other type is rejected here.
         throw new IllegalArgumentException("Invalid view type");
      }

      return holder;
   }

   /**
    * Every index is notified, not just the old and new positions, because each row's opacity
    * depends on whether any selection exists.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      Iterable currentList = (Iterable)this.getCurrentList();
      int i = 0;

      // Rebind every row so the highlight state is refreshed.
      for (Object item : currentList) {
         int next = i + 1;
         // The counter is checked for wrapping negative before it is used as an index.
         if (i < 0) {
            CollectionUtils.throwCountOverflow();
            throw null;
         }

         this.notifyItemChanged(i);
         i = next;
      }

   }

   @SuppressLint({"ClickableViewAccessibility"})
   public final class ChangeOrderItemHolder extends ChangeOrderHolder<ChangeOrderItem> {
      public ChangeOrderItemHolder(View view) {
         super(view);
         MaterialCardView channelCard = view.findViewById(R.id.channelCard);
         if (channelCard != null) {
            // The touch listener is attached only when the layout has a channel card.
            // A touch on the card starts dragging this row.
            channelCard.setOnTouchListener((touched, event) -> {
               // Only ACTION_DOWN reports, so one touch gesture invokes onItemSelected once, with
               // the row's current binding position.
               if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                  ChangeOrderAdapter.this.onItemSelected.invoke(getBindingAdapterPosition());
               }
               // Returning false leaves the touch unconsumed, so the card keeps its normal press
               // and click handling.
               return false;
            });
         }

      }

      @Override
      public void bindItem(ChangeOrderItem item, boolean position) {
         View rowView = this.itemView;
         Playable channelsItem = item.getChannelsItem();
         ImageView channelLogo = rowView.findViewById(R.id.channelLogo);
         String text;
         if (channelLogo != null) {
            ChannelLogos logos;
            if (channelsItem != null) {
               logos = channelsItem.getLogos();
            } else {
               logos = null;
            }

            if (logos != null) {
               text = logos.getWide();
            } else {
               text = null;
            }

            ImageLoader.loadImage(channelLogo, text, false, false, false, 14);
         }

         TextView channelName = rowView.findViewById(R.id.channelName);
         if (channelName != null) {
            if (channelsItem != null) {
               text = channelsItem.getFilteredTitle();
            } else {
               text = null;
            }

            channelName.setText((CharSequence)text);
         }

         // Rows that are not highlighted are drawn at half opacity while another row is selected.
         if (position) {
            rowView = this.itemView;
            rowView.setAlpha(1.0F);
         } else {
            rowView = this.itemView;
            rowView.setAlpha(0.5F);
         }

      }
   }

   public final class ChangeOrderTitleHolder extends ChangeOrderHolder<ChangeOrderItem> {
      public ChangeOrderTitleHolder(View view) {
         super(view);
      }

      @Override
      public void bindItem(ChangeOrderItem item, boolean position) {
         // Header text comes from the item's title, the same field that made getItemViewType
         // choose this holder.
         TextView title = this.itemView.findViewById(R.id.txtChangeOrderTitle);
         title.setText((CharSequence)item.getTitle());
      }
   }
}
