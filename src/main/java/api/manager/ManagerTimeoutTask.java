/*
 * Callback that, when invoked, passes its client to j_2.o, provided the client still exists.
 */
package api.manager;

import java.lang.ref.WeakReference;

import callback.ClientCallback;

public final class ManagerTimeoutTask extends ClientCallback {
   /**
    * A weak reference, so a pending callback does not keep the client alive; once the client is
    * collected, invoke does nothing.
    */
   public final WeakReference<com.google.android.gms.common.api.internal.j_2> clientRef;

   public ManagerTimeoutTask(com.google.android.gms.common.api.internal.j_2 client) {
      super(1);
      this.clientRef = new WeakReference<>(client);
   }

   @Override
   public final void invoke() {
      com.google.android.gms.common.api.internal.j_2 client = this.clientRef.get();
      if (client != null) {
         com.google.android.gms.common.api.internal.j_2.o(client);
      }
   }
}
