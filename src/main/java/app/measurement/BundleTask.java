/*
 * Deferred call against the client's measurement service, chosen by kind. Kind 0 asks for the GMP
 * app id and kind 1 asks for the current screen name, both through a BundleReceiver, while kind 2
 * passes a Bundle to setConditionalUserProperty. b() hands a null bundle to the receiver for the
 * two receiver kinds.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.d_2;

public final class BundleTask extends d_2 {
   public final int kind;
   public final ClientImpl owner;
   public final Object payload;

   /**
    * Precondition: kind is 0 or 1, because a() sends every other kind down the Bundle branch and
    * casts the payload to Bundle.
    */
   public BundleTask(ClientImpl client, BundleReceiver receiver, int kind) {
      super(client, true);
      this.kind = kind;
      this.owner = client;
      this.payload = receiver;
   }

   public BundleTask(ClientImpl client, Bundle bundle) {
      super(client, true);
      this.kind = 2;
      this.owner = client;
      this.payload = bundle;
   }

   @Override
   public final void a() throws RemoteException {
      int kind = this.kind;
      if (kind == 0) {
         this.owner.service.getGmpAppId((BundleReceiver)this.payload);
      } else if (kind == 1) {
         this.owner.service.getCurrentScreenName((BundleReceiver)this.payload);
      } else {
         this.owner.service.setConditionalUserProperty((Bundle)this.payload, r);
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
