/*
 * Deferred call against the client's measurement service, chosen by kind. Kind 0 asks for the
 * cached app instance id and kind 1 asks for the current screen class, both through a
 * BundleReceiver, while kind 2 begins ad unit exposure for a String id. b() gives the receiver
 * kinds a null bundle.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.d_2;

public final class CallbackTask extends d_2 {
   public final int kind;
   public final Object payload;
   public final ClientImpl owner;

   /**
    * Precondition: kind is 0 or 1, because a() treats every other kind as the ad unit form and
    * casts the payload to String.
    */
   public CallbackTask(ClientImpl client, BundleReceiver receiver, int kind) {
      super(client, true);
      this.kind = kind;
      this.owner = client;
      this.payload = receiver;
   }

   public CallbackTask(ClientImpl client, String adUnitId) {
      super(client, true);
      this.kind = 2;
      this.owner = client;
      this.payload = adUnitId;
   }

   @Override
   public final void a() throws RemoteException {
      int kind = this.kind;
      if (kind == 0) {
         this.owner.service.getCachedAppInstanceId((BundleReceiver)this.payload);
      } else if (kind == 1) {
         this.owner.service.getCurrentScreenClass((BundleReceiver)this.payload);
      } else {
         this.owner.service.beginAdUnitExposure((String)this.payload, s);
      }
   }

   @Override
   public final void b() {
      int kind = this.kind;
      if (kind == 0) {
         ((BundleReceiver)this.payload).onBundle(null);
      } else if (kind == 1) {
         ((BundleReceiver)this.payload).onBundle(null);
      }
   }
}
