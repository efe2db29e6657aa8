/*
 * Handler that delivers queued notifications to whatever listener its holder currently holds, on
 * the looper it was built with.
 */
package api.manager;

import android.os.Looper;
import android.os.Message;

import handler.LooperHandler;

public final class ListenerHandler extends LooperHandler {
   public final ListenerHolder holder;

   public ListenerHandler(ListenerHolder holder, Looper looper) {
      super(looper);
      this.holder = holder;
   }

   @Override
   public final void handleMessage(Message message) {
      boolean isNotifyMessage;
      if (message.what == 1) {
         isNotifyMessage = true;
      } else {
         isNotifyMessage = false;
      }

      // Whether the message code is 1 is passed to r_2.a before the object is cast to a notifier.
      com.google.android.exoplayer2.source.r_2.a(isNotifyMessage);
      ListenerNotifier notifier = (ListenerNotifier)message.obj;
      ListenerHolder holder = this.holder;
      Object listener = holder.listener;
      // Reads the holder's volatile listener once; if it has been cleared, the notifier is told
      // delivery failed instead of being run.
      if (listener == null) {
         notifier.onDeliveryFailed();
      } else {
         try {
            notifier.deliver(listener);
         } catch (RuntimeException e) {
            // A throwing listener also reports failure to the notifier before the exception
            // carries on up the looper thread.
            notifier.onDeliveryFailed();
            throw e;
         }
      }

   }
}
