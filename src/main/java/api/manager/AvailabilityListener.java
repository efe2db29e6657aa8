/*
 * Forwards availability changes to the manager's handler instead of acting on them on the calling
 * thread.
 */
package api.manager;

import android.os.Handler;

public final class AvailabilityListener implements AvailabilityCallback {
   public final com.google.android.gms.common.api.internal.c_2 manager;

   public AvailabilityListener(com.google.android.gms.common.api.internal.c_2 manager) {
      this.manager = manager;
   }

   @Override
   public final void onAvailabilityChanged(boolean available) {
      Handler handler = this.manager.D;
      // Posts message code 1 with the boolean boxed as the message object, so the handler's thread
      // reacts to the change.
      handler.sendMessage(handler.obtainMessage(1, available));
   }
}
