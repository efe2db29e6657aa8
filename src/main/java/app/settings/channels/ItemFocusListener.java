/*
 * When a subscriber row gains focus, calls the subscriber adapter's onRadioChecked callback with
 * that row's binding position. Losing focus does nothing, and neither does a null callback. Both
 * references are stored as Object and cast back when used.
 */
package app.settings.channels;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.login.selectsubscriber.SubscriberAdapter;
import app.login.selectsubscriber.SubscriberViewHolder;

public final class ItemFocusListener implements View.OnFocusChangeListener {
   public final Object callbackHolder;
   public final Object itemHolder;

   public ItemFocusListener(SubscriberAdapter callbackHolder, SubscriberViewHolder itemHolder) {
      this.callbackHolder = callbackHolder;
      this.itemHolder = itemHolder;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (hasFocus) {
         Function1 onRadioChecked = ((SubscriberAdapter)this.callbackHolder).onRadioChecked;
         if (onRadioChecked != null) {
            onRadioChecked.invoke(((SubscriberViewHolder)this.itemHolder).getBindingAdapterPosition());
         }
      }

   }
}
