/*
 * RecyclerView list adapter for subscribers, diffed by RentalDiffCallback(2). Each row shows the
 * subscriber's title and subscriber id, with a radio button checked only at selectedPosition. Rows
 * are inflated from item_select_subscriber and given click and focus listeners that receive both
 * this adapter and the new holder. The selection and radio callbacks are kept in public fields.
 */
package app.login.selectsubscriber;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.settings.channels.ItemFocusListener;

import ui.insets.PreconditionsKt;

import account.ui.RentalDiffCallback;

import dt.ote.poc.data.entity.middleware.auth.Subscriber;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gr.dorvovik.cosmotetv.android.R;

import app.ui.listeners.HolderClickListener;

import kotlin.Unit;
import player.channels.ViewUtils;

public final class SubscriberAdapter extends ListAdapter {
   public Function1<? super Integer, Unit> onRadioChecked;
   public Function2<? super Subscriber, ? super Integer, Unit> onSubscriberSelected;
   /**
    * Starts at 0, so the first row shows as checked before any choice is made; null leaves every
    * row unchecked.
    */
   public Integer selectedPosition;

   public SubscriberAdapter(Function2<? super Subscriber, ? super Integer, Unit> onSubscriberSelected, Function1<? super Integer, Unit> onRadioChecked) {
      // The double cast only adapts the callback's generic type to the ListAdapter constructor.
      super((DiffUtil.ItemCallback<Subscriber>)(DiffUtil.ItemCallback)new RentalDiffCallback(2));
      this.onSubscriberSelected = onSubscriberSelected;
      this.onRadioChecked = onRadioChecked;
      this.selectedPosition = Integer.valueOf(0);
   }

   @Override
   public Subscriber getItem(int position) {
      // Narrows the superclass item to Subscriber; a position outside the current list throws from
      // the backing list.
      return (Subscriber) super.getItem(position);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PreconditionsKt.checkParameterNotNull(viewHolder, "holder");
      SubscriberViewHolder holder = (SubscriberViewHolder)viewHolder;
      // The null test must come first, because the comparison unboxes the Integer.
      // Every bind sets the radio explicitly, so a recycled holder never keeps a stale check.
      holder.radioSelected.setChecked(this.selectedPosition != null && this.selectedPosition == position);
      TextView productName = holder.productNameText;
      // Both texts are read from getCurrentList at bind time, so they follow the latest list
      // submitted to the adapter.
      String title = ((Subscriber)getCurrentList().get(position)).getTitle();
      productName.setText(title);
      holder.subscriptionIdText.setText(((Subscriber)getCurrentList().get(position)).getSubscriberId());
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = ViewUtils.inflate2(parent, "parent", R.layout.item_select_subscriber, parent, false);
      PreconditionsKt.checkNotNullMessage(itemView, "itemView");
      SubscriberViewHolder holder = new SubscriberViewHolder(itemView);
      itemView.setOnClickListener(new HolderClickListener(this, holder));
      itemView.setOnFocusChangeListener(new ItemFocusListener(this, holder));
      return holder;
   }
}
