/*
 * Connection state that forwards calls straight to their client. enqueue records the call in the
 * client's queue, attaches the queue token and hands the call to the matching client. Both
 * suspension and a dead remote object lead to j(null) and a state-change report; for a dead
 * object, this goes through a ReconnectCommand posted to the manager handler. connect, disconnect,
 * onConnected and onSignInComplete do nothing in this state.
 */
package api.manager;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;

import client.ApiClient;
import client.CallResult;
import client.ClientKey;

import com.google.android.gms.common.api.Status;

import common.ConnectionOutcome;

import java.util.Objects;

public final class RequestDispatcher implements ConnectionCallbacks {
   public final com.google.android.gms.common.api.internal.k_2 manager;

   public RequestDispatcher(com.google.android.gms.common.api.internal.k_2 manager) {
      this.manager = manager;
   }

   @Override
   public final <A extends ApiClient, T extends com.google.android.gms.common.api.internal.b_2<? extends CallResult, A>> T enqueue(T call) {
      try {
         ApiQueue queue = this.manager.n.N;
         // The call is recorded and tagged with the queue's token before it is run or failed.
         queue.calls.add(call);
         ClientToken token = queue.token;
         call.g.set(token);
         com.google.android.gms.common.api.internal.j_2 client = this.manager.n;
         ClientKey key = call.n;
         ApiClient apiClient = client.F.get(key);
         // The client is looked up by the call's key, and the result goes to r_2.k with a message
         // naming a missing Api.
         com.google.android.exoplayer2.source.r_2.k(apiClient, "Appropriate Api was not requested.");
         // If b() returns false and the manager's g map holds the call's key, the call gets status
         // code 17 instead of being run on the client.
         if (!((com.google.android.gms.common.internal.a_2)apiClient).b() && this.manager.g.containsKey(call.n)) {
            call.t(new Status(17, null));
         } else {
            call.s((A)apiClient);
         }
      } catch (DeadObjectException e) {
         com.google.android.gms.common.api.internal.k_2 manager = this.manager;
         ReconnectCommand command = new ReconnectCommand(this, this);
         Handler handler = manager.e;
         handler.sendMessage(handler.obtainMessage(1, command));
      }

      // The same call object is returned whether it ran, got status 17 or hit a dead object.
      return call;
   }

   @Override
   public final void connect() {
   }

   @Override
   public final boolean isConnecting() {
      // Requires manager.n to be non-null, calls j(null) and then returns true on every path that
      // does not throw.
      Objects.requireNonNull(this.manager.n);
      this.manager.j(null);
      return true;
   }

   @Override
   public final void onSignInComplete(ConnectionOutcome result, com.google.android.gms.common.api.a_2<?> api, boolean flag) {
   }

   @Override
   public final void onConnected(Bundle connectionHint) {
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      // Clears via j(null) first, then passes the suspension cause on with false.
      this.manager.j(null);
      this.manager.o.onStateChanged(cause, false);
   }

   @Override
   public final void disconnect() {
   }
}
