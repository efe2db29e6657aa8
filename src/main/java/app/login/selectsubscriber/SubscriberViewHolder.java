/*
 * Holds one subscriber row's views. The constructor looks up the radio button, product name and
 * subscription id views once by id, so binding reuses these fields instead of searching the row
 * again.
 */
package app.login.selectsubscriber;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.insets.PreconditionsKt;

import gr.dorvovik.cosmotetv.android.R;

public final class SubscriberViewHolder extends RecyclerView.ViewHolder {
   public final TextView productNameText;
   public final RadioButton radioSelected;
   public final TextView subscriptionIdText;

   public SubscriberViewHolder(View itemView) {
      super(itemView);
      View view = itemView.findViewById(R.id.rdSelected);
      // Each lookup is passed to checkNotNullMessage with the view's name before the cast and
      // store; the same pattern repeats for all three views.
      PreconditionsKt.checkNotNullMessage(view, "itemView.rdSelected");
      this.radioSelected = (RadioButton)view;
      view = itemView.findViewById(R.id.txtProductName);
      PreconditionsKt.checkNotNullMessage(view, "itemView.txtProductName");
      this.productNameText = (TextView)view;
      view = itemView.findViewById(R.id.txtSubscriptionIdValue);
      PreconditionsKt.checkNotNullMessage(view, "itemView.txtSubscriptionIdValue");
      this.subscriptionIdText = (TextView)view;
   }
}
