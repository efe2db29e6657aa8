/*
 * Deferred measurement-service call picked by the constructor used. An ad unit id ends ad unit
 * exposure, a BundleReceiver requests a generated event id, an EventHandlerStub registers an event
 * listener, and an Activity reports that it paused. a() makes the call, and b() acts only for the
 * receiver kind by giving it a null bundle.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.measurement2.ClientWrapper;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.k0_2;
import dynamic.ObjectHolder;

public final class ServiceCallTask extends d_2 {
   public final int kind;
   public final Object payload;
   /**
    * Typed Object because kind 3 stores the ClientWrapper rather than the ClientImpl; a() casts it
    * back according to kind.
    */
   public final Object owner;

   public ServiceCallTask(ClientImpl client, String adUnitId) {
      super((ClientImpl)client, true);
      this.kind = 0;
      this.owner = client;
      this.payload = adUnitId;
   }

   public ServiceCallTask(ClientImpl client, BundleReceiver receiver) {
      super((ClientImpl)client, true);
      this.kind = 1;
      this.owner = client;
      this.payload = receiver;
   }

   public ServiceCallTask(ClientImpl client, EventHandlerStub handler) {
      super((ClientImpl)client, true);
      this.kind = 2;
      this.owner = client;
      this.payload = handler;
   }

   public ServiceCallTask(ClientWrapper wrapper, Activity activity) {
      // The base task is tied to the wrapper's client, while the wrapper itself is kept as owner.
      super((ClientImpl)wrapper.client, true);
      this.kind = 3;
      this.owner = wrapper;
      this.payload = activity;
   }

   @Override
   public final void a() throws RemoteException {
      int kind = this.kind;
      if (kind == 0) {
         ((ClientImpl)this.owner).service.endAdUnitExposure((String)this.payload, s);
      } else if (kind == 1) {
         ((ClientImpl)this.owner).service.generateEventId((BundleReceiver)this.payload);
      } else if (kind != 2) {
         k0_2 service = ((ClientImpl)((ClientWrapper)this.owner).client).service;
         Activity activity = (Activity)this.payload;
         // The activity is wrapped in an ObjectHolder before it is passed across the service
         // interface.
         service.onActivityPaused(new ObjectHolder(activity), s);
      } else {
         ((ClientImpl)this.owner).service.registerOnMeasurementEventListener((EventHandlerStub)this.payload);
      }
   }

   @Override
   public final void b() {
      int kind = this.kind;
      if (kind == 1) {
         ((BundleReceiver)this.payload).onBundle(null);
      }
   }
}
